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
    public abstract void addContents(DexModel file);

    /** Its size in bytes. */
    public abstract int writeSize();

    public abstract ItemType itemType();

    /** Writes it. */
    public abstract void writeTo(DexModel file, CodeOutput out);
}
