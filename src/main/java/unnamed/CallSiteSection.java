/*
 * Maps call site strings to data entries; put for a string already present replaces its entry, and
 * get returns null if absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The data entry of each call site.
 */
public final class CallSiteSection {
    private final Map<String, CallSiteEntry> entries = new HashMap<>();

    public CallSiteEntry get(String callSite) {
        return entries.get(callSite);
    }

    public void put(String callSite, CallSiteEntry entry) {
        entries.put(callSite, entry);
    }
}
