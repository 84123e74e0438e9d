package unnamed;

/**
 * The sections of a dex file that its items add to.
 */
public final class DexModel {
    private final CallSiteSection callSiteSection = new CallSiteSection();
    private final DataSection dataSection = new DataSection();

    public CallSiteSection getCallSiteSection() {
        return callSiteSection;
    }

    public DataSection getDataSection() {
        return dataSection;
    }
}
