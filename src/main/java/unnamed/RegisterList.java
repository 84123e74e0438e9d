package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A growable list copied from the given varargs registers.
 */
public final class RegisterList extends ArrayList<Register> {
    public RegisterList(Register... registers) {
        super(Arrays.asList(registers));
    }
}
