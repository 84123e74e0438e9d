/*
 * Wraps a register number, which regString shows as v and the number, e.g. v255.
 */
package unnamed;

public final class Register {
    private final int number;

    public Register(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public String regString() {
        return "v" + number;
    }
}
