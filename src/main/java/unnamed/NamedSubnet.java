/*
 * Pairs a name with the prefix length of a four-part subnet mask. The prefix length is computed
 * once in the constructor and shown by toString.
 */
package unnamed;

import java.util.Locale;

public class NamedSubnet {
    String name;
    int prefixLength;

    public NamedSubnet(String name, String subnet) {
        this.name = name;

        // an extra bit above the 32-bit mask ends the count of trailing zero bits
        long trailing = 0, current = parseAddress(subnet) + 4294967296L;

        while ((current & 1) == 0) {
            trailing++;
            current >>= 1;
        }

        // A contiguous mask leaves 33 - trailing one bits, which equals (2^33 - 1) >> trailing.
        // For 0xFFFFFF00 there are 8 zeros, both sides equal 2^25 - 1, and the prefix is 24. A
        // non-contiguous mask falls back to 32.
        prefixLength = current == 8589934591L >> trailing ? 32 - (int) trailing : 32;
    }

    static long parseAddress(String subnet) {
        String[] parts = subnet.split(new EncodedString(new long[]{
                -370180977052304316L,
                2319794294626422056L
        }).toString());
        long r = 0;
        // Each part fills its own byte of the 32-bit value. Fewer than four parts throw
        // ArrayIndexOutOfBoundsException.
        r += Long.parseLong(parts[0]) << 24;
        r += Integer.parseInt(parts[1]) << 16;
        r += Integer.parseInt(parts[2]) << 8;
        r += Integer.parseInt(parts[3]);
        return r;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, new EncodedString(new long[]{
                934065147595280425L,
                5187596048995342517L
        }).toString(), name, prefixLength);
    }
}
