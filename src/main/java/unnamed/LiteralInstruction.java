package unnamed;

/**
 * An instruction with a constant. Only an Integer constant is a literal value.
 */
public class LiteralInstruction extends Instruction {
    private final Object constant;

    public LiteralInstruction(int opcode, RegisterList registers, Object constant) {
        super(opcode, registers);
        this.constant = constant;
    }

    public boolean isLiteral() {
        return constant instanceof Integer;
    }

    public int getLiteralInt() {
        return (Integer) constant;
    }
}
