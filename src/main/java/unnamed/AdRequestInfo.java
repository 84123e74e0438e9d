/*
 * Freezes the AdRequestParams at build time: the constructor copies each collection into a new one
 * of the same kind and clones the birthday, so builder calls after build leave this object
 * unchanged. The getters return these held values for AdRequest callers to read.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A copy of the params taken when the request is built, so later builder calls do not change it.
 */
public final class AdRequestInfo {
    private final Set<String> testDevices;
    private final List<String> keywords;
    private final Map<Class<?>, Bundle> networkExtras;
    private final Date birthday;
    private final int gender;
    private final boolean childDirected;
    private final boolean underAgeOfConsent;

    /**
     * The second argument is always null and is not kept.
     */
    public AdRequestInfo(AdRequestParams params, Object unused) {
        // LinkedHashSet keeps the devices' insertion order, as in the params.
        testDevices = new LinkedHashSet<>(params.testDevices);
        keywords = new ArrayList<>(params.keywords);
        // The map is new, but its Bundle values are the same objects the params hold.
        networkExtras = new HashMap<>(params.networkExtras);
        // Date is mutable, so a new Date with the same millisecond time is made; a null birthday
        // stays null.
        birthday = params.birthday == null ? null : new Date(params.birthday.getTime());
        gender = params.gender;
        childDirected = params.childDirected;
        underAgeOfConsent = params.underAgeOfConsent;
    }

    public Set<String> getTestDevices() {
        return testDevices;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Keyed by the class object itself; returns null when no extras were added for that adapter.
     */
    public Bundle getNetworkExtras(Class<?> adapter) {
        return networkExtras.get(adapter);
    }

    public Date getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public boolean isChildDirected() {
        return childDirected;
    }

    public boolean isUnderAgeOfConsent() {
        return underAgeOfConsent;
    }
}
