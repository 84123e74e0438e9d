/*
 * Lists dex item kinds, of which there is one: call site IDs.
 */
package unnamed;

public enum ItemType {
    TYPE_CALL_SITE_ID_ITEM
}
