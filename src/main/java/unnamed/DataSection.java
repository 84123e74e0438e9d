package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Places entries one after another, 4 bytes apart, and gives each its offset.
 */
public final class DataSection {
    private final List<CallSiteEntry> entries = new ArrayList<>();

    public void add(CallSiteEntry entry) {
        entry.offset = 4 * entries.size();
        entries.add(entry);
    }
}
