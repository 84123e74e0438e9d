/*
 * Collects what a request builder sets: test devices in insertion order without duplicates,
 * keywords in order with duplicates, one extras Bundle per adapter class, and birthday, gender and
 * two flags. The fields are package-private so AdRequestInfo can copy them.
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
 * What an AdRequest.Builder fills in. Network extras are kept per adapter class.
 */
public class AdRequestParams {
    final Set<String> testDevices = new LinkedHashSet<>();
    final List<String> keywords = new ArrayList<>();
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
    Date birthday;
    /**
     * -1 is what stays when setGender is never called.
     */
    int gender = -1;
    boolean childDirected;
    boolean underAgeOfConsent;

    public void addTestDevice(String testDevice) {
        testDevices.add(testDevice);
    }

    public void excludeTestDevice(String testDevice) {
        // Removing a device that was never added does nothing.
        testDevices.remove(testDevice);
    }

    public void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    public void addNetworkExtras(Class<?> adapter, Bundle extras) {
        // A second call for the same adapter class replaces the earlier Bundle rather than merging
        // into it.
        networkExtras.put(adapter, extras);
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setChildDirected(boolean childDirected) {
        this.childDirected = childDirected;
    }

    public void setUnderAgeOfConsent(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }
}
