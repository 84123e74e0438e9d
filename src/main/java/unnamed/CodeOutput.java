package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Output of dex bytes, little-endian. Annotation lines are kept only when it was made annotating.
 */
public final class CodeOutput {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final List<String> annotations;

    public CodeOutput(boolean annotates) {
        annotations = annotates ? new ArrayList<String>() : null;
    }

    public void writeShort(int value) {
        bytes.write(value);
        bytes.write(value >> 8);
    }

    public void writeInt(int value) {
        writeShort(value);
        writeShort(value >> 16);
    }

    public boolean annotates() {
        return annotations != null;
    }

    /**
     * Keeps the line for the next width bytes.
     */
    public void annotate(int width, String text) {
        if (annotations != null)
            annotations.add(text);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public List<String> getAnnotations() {
        return annotations;
    }
}
