/*
 * Pairs an opcode with its register list, both fixed at construction, for formats to encode.
 */
package unnamed;

public class Instruction {
    private final int opcode;
    private final RegisterList registers;

    public Instruction(int opcode, RegisterList registers) {
        this.opcode = opcode;
        this.registers = registers;
    }

    public int getOpcode() {
        return opcode;
    }

    public RegisterList getRegisters() {
        return registers;
    }
}
