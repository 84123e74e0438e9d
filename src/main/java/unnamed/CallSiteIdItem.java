package unnamed;

/**
 * One entry of the call-site id table: a 4-byte offset to its call-site data. Entries are ordered
 * by the referenced call site.
 */
public final class CallSiteIdItem extends IndexedEntry implements Comparable {

    CallSiteRef b;

    CallSiteEntry c;

    @Override
    public void a(DexModel file) {
        String site = b.getCallSite();
        CallSiteSection section = file.getCallSiteSection();
        CallSiteEntry callSite = section.get(site);

        // The entry is created only once, then added to the data section and cached in the section
        // for later items.
        if (callSite == null) {
            DataSection list = file.getDataSection();

            callSite = new CallSiteEntry(site);
            list.add(callSite);
            section.put(site, callSite);
        }

        this.c = callSite;
    }

    @Override
    public int g() {
        return 4;
    }

    @Override
    public ItemType c() {
        return ItemType.TYPE_CALL_SITE_ID_ITEM;
    }

    @Override
    public int compareTo(Object obj) {
        CallSiteIdItem that = (CallSiteIdItem) obj;

        return this.b.compareTo(that.b);
    }

    @Override
    public void m(DexModel file, CodeOutput out) {
        int managedDefOffset = this.c.getOffset();

        // Annotations are added only when the output asks for them. The bytes written are the same
        // either way.
        if (out.annotates()) {
            out.annotate(0, this.indexString() + " " + b.toString());
            out.annotate(4, "call_site_off: " + HexUtil.toHex(managedDefOffset));
        }

        out.writeInt(managedDefOffset);
    }
}
