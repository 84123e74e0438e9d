/*
 * Index entry that points at a shared call site record. addContents looks up or creates that
 * record in the model, and writeTo emits the record's offset as one 4-byte field. addContents must
 * run first, because entry stays null until then.
 */
package unnamed;

public final class CallSiteIdItem extends IndexedEntry implements Comparable {

    CallSiteRef callSiteRef;

    CallSiteEntry entry;

    @Override
    public void addContents(DexModel file) {
        // Records are keyed by the call site string, so equal sites reuse one record. A new record
        // is added to the data section and to the map.
        String site = callSiteRef.getCallSite();
        CallSiteSection section = file.getCallSiteSection();
        CallSiteEntry callSite = section.get(site);

        if (callSite == null) {
            DataSection data = file.getDataSection();

            callSite = new CallSiteEntry(site);
            data.add(callSite);
            section.put(site, callSite);
        }

        this.entry = callSite;
    }

    @Override
    public int writeSize() {
        return 4;
    }

    @Override
    public ItemType itemType() {
        return ItemType.TYPE_CALL_SITE_ID_ITEM;
    }

    /**
     * Ordering follows callSiteRef. Comparing with any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        CallSiteIdItem that = (CallSiteIdItem) obj;

        return this.callSiteRef.compareTo(that.callSiteRef);
    }

    @Override
    public void writeTo(DexModel file, CodeOutput out) {
        int offset = this.entry.getOffset();

        if (out.annotates()) {
            out.annotate(0, this.indexString() + " " + callSiteRef.toString());
            out.annotate(4, "call_site_off: " + HexUtil.toHex(offset));
        }

        out.writeInt(offset);
    }
}
