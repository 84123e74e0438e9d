/*
 * Formats an int as eight lowercase hex digits, 4 giving 00000004.
 */
package unnamed;

public final class HexUtil {
    /**
     * Eight hex digits.
     */
    public static String toHex(int value) {
        return String.format("%08x", value);
    }
}
