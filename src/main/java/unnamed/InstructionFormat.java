/*
 * Declares what each dex instruction format provides: encoding, size, register and literal checks,
 * and listing text. It also supplies helpers for packing a byte above the opcode, writing two
 * 16-bit units, range checks and literal text.
 */
package unnamed;

import java.util.BitSet;

/**
 * Base of the dex instruction formats.
 */
public abstract class InstructionFormat {

    public abstract void writeTo(CodeOutput out, Instruction insn);

    public abstract boolean literalFits(LiteralInstruction insn);

    public abstract int codeSize();

    public abstract BitSet compatibleRegs(Instruction insn);

    public abstract String argString(Instruction insn);

    public abstract String commentString(Instruction insn, boolean noContext);

    public abstract boolean isCompatible(Instruction insn);

    /**
     * The instruction's opcode in the low byte and a in the high byte.
     */
    protected static int opcodeUnit(Instruction insn, int a) {
        // Opcode 0x13 with a = 255 gives 0xff13; a must fit in one byte.
        return insn.getOpcode() | (a << 8);
    }

    protected static void write(CodeOutput out, int unit0, int unit1) {
        // writeShort puts the low byte first, so 0xff13 lands as 13 ff.
        out.writeShort(unit0);
        out.writeShort(unit1);
    }

    protected static boolean fitsInShort(int value) {
        // Round-trips through short: 32767 fits, while 32768 becomes -32768 and fails.
        return (short) value == value;
    }

    protected static boolean fitsInUnsignedByte(int value) {
        // 255 passes; 256 fails, and so does -1, which masks to 255.
        return value == (value & 0xff);
    }

    protected static String literalString(Instruction insn) {
        // Needs a LiteralInstruction with an Integer constant, else a cast throws; -2 gives #-2
        // here and // #fffffffe below.
        return "#" + ((LiteralInstruction) insn).getLiteralInt();
    }

    protected static String literalComment(Instruction insn) {
        return "// #" + HexUtil.toHex(((LiteralInstruction) insn).getLiteralInt());
    }
}
