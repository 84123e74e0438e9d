package unnamed;

import java.util.Arrays;

/**
 * Keeps the chunks of a hidden string as given. It decodes nothing: toString() gives the chunks
 * as they stand.
 */
final class EncodedString {
    private final long[] chunks;

    EncodedString(long[] chunks) {
        this.chunks = chunks;
    }

    @Override
    public String toString() {
        return Arrays.toString(chunks);
    }
}
