/*
 * Wraps request parameters gathered by a nested builder into an AdRequestInfo that the request
 * keeps for its lifetime. The builder fills one AdRequestParams object through chained calls, and
 * build passes it to the protected constructor.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;

public class AdRequest {
    protected final AdRequestInfo info;

    protected AdRequest(Builder builder) {
        info = new AdRequestInfo(builder.params, null);
    }

    public final AdRequestInfo getInfo() {
        return info;
    }

    public static class Builder {
        protected final AdRequestParams params = new AdRequestParams();

        /**
         * Every new builder registers this fixed test device id. It stays in the params unless
         * addNetworkExtrasBundle removes it.
         */
        public Builder() {
            params.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public Builder addKeyword(String keyword) {
            params.addKeyword(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<Object> adapterClass, Bundle extras) {
            params.addNetworkExtras(adapterClass, extras);
            // Only AdMob adapter extras whose _emulatorLiveAds flag is true remove the default
            // test device. For that adapter, extras must be non-null, because getBoolean is called
            // on it.
            if (adapterClass.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds"))
                params.excludeTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            return this;
        }

        /**
         * Because the constructor is protected, build is the only way for code outside subclasses
         * to obtain an AdRequest.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        @Deprecated
        public final Builder addTestDevice(String testDevice) {
            params.addTestDevice(testDevice);
            return this;
        }

        @Deprecated
        public final Builder setBirthday(Date birthday) {
            params.setBirthday(birthday);
            return this;
        }

        @Deprecated
        public final Builder setGender(int gender) {
            params.setGender(gender);
            return this;
        }

        @Deprecated
        public final Builder setChildDirected(boolean childDirected) {
            params.setChildDirected(childDirected);
            return this;
        }

        @Deprecated
        public final Builder setUnderAgeOfConsent(boolean underAgeOfConsent) {
            params.setUnderAgeOfConsent(underAgeOfConsent);
            return this;
        }
    }
}
