package unnamed;

/**
 * A reference to a call site. Items sort by it.
 */
public final class CallSiteRef implements Comparable<CallSiteRef> {
    private final String callSite;

    public CallSiteRef(String callSite) {
        this.callSite = callSite;
    }

    public String getCallSite() {
        return callSite;
    }

    @Override
    public int compareTo(CallSiteRef other) {
        return callSite.compareTo(other.callSite);
    }

    @Override
    public String toString() {
        return "call_site{" + callSite + "}";
    }
}
