package unnamed;

/**
 * Base of the indexed items of a dex file. The index is set by whoever lays out the table.
 */
public abstract class IndexedEntry {
    private int index = -1;

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String indexString() {
        return "[" + Integer.toHexString(index) + "]";
    }

    /** Adds its contents to the file. */
    public abstract void a(DexModel file);

    /** Its size in bytes. */
    public abstract int g();

    public abstract ItemType c();

    /** Writes it. */
    public abstract void m(DexModel file, CodeOutput out);
}
