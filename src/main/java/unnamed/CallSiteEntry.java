package unnamed;

/**
 * A call site's entry in the data section.
 */
public final class CallSiteEntry {
    private final String callSite;
    int offset = -1;

    public CallSiteEntry(String callSite) {
        this.callSite = callSite;
    }

    public int getOffset() {
        return offset;
    }
}
