package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;

/**
 * Wraps the request info taken from a Builder. The info is fixed once the request is built.
 */
public class AdRequest {
    protected final AdRequestInfo a;

    protected AdRequest(Builder builder) {
        a = new AdRequestInfo(builder.a, null);
    }

    public final AdRequestInfo a() {
        return a;
    }

    public static class Builder {
        protected final AdRequestParams a = new AdRequestParams();

        /**
         * Every new builder starts with this fixed test device id already registered.
         */
        public Builder() {
            a.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public Builder a(String keyword) {
            a.addKeyword(keyword);
            return this;
        }

        /**
         * For the AdMob adapter only, the "_emulatorLiveAds" flag in extras removes the default
         * test device again. In that case extras must be non-null.
         */
        public Builder b(Class<Object> networkExtras, Bundle extras) {
            a.addNetworkExtras(networkExtras, extras);
            if (networkExtras.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds"))
                a.excludeTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

        @Deprecated
        public final Builder d(String testDevice) {
            a.addTestDevice(testDevice);
            return this;
        }

        @Deprecated
        public final Builder e(Date birthday) {
            a.setBirthday(birthday);
            return this;
        }

        @Deprecated
        public final Builder f(int i) {
            a.setGender(i);
            return this;
        }

        @Deprecated
        public final Builder g(boolean z) {
            a.setChildDirected(z);
            return this;
        }

        @Deprecated
        public final Builder h(boolean z) {
            a.setUnderAgeOfConsent(z);
            return this;
        }
    }
}
