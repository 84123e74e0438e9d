/*
 * Encoding rule for instructions with one register and a nonzero literal that passes fitsInShort.
 * The instruction is written as two code units: the opcode unit carrying the register, then the
 * literal. INSTANCE is the only instance, because the constructor is private.
 */
package unnamed;

import java.util.BitSet;

public final class ShortLiteralFormat extends InstructionFormat {
    public static final InstructionFormat INSTANCE =
            new ShortLiteralFormat();


    private ShortLiteralFormat() {
        // This space intentionally left blank.
    }


    @Override
    public void writeTo(CodeOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();
        int value = ((LiteralInstruction) insn).getLiteralInt();
        // The register number must fit in an unsigned byte, as isCompatible checks, because
        // opcodeUnit combines it with the opcode for the first unit.
        int regA = opcodeUnit(insn, regs.get(0).getNumber());

        InstructionFormat.write(out, regA, (short) value);
    }


    @Override
    public boolean literalFits(LiteralInstruction insn) {
        int value = insn.getLiteralInt();
        // Zero is rejected here even though it would fit.
        return (value != 0) && fitsInShort(value);
    }


    @Override
    public int codeSize() {
        return 2;
    }

    @Override
    public BitSet compatibleRegs(Instruction insn) {

        RegisterList regs = insn.getRegisters();
        BitSet result = new BitSet(1);

        // A single bit 0 for the only register, set when its number fits in an unsigned byte.
        result.set(0, fitsInUnsignedByte(regs.get(0).getNumber()));

        return result;
    }

    @Override
    public String argString(Instruction insn) {
        return insn.getRegisters().get(0).regString() + ", " + InstructionFormat.literalString(insn);
    }

    @Override
    public String commentString(Instruction insn,
                                       boolean noContext) {
        return InstructionFormat.literalComment(insn);
    }


    @Override
    public boolean isCompatible(Instruction insn) {
        RegisterList regs = insn.getRegisters();

        // Requires all of the following: a LiteralInstruction, exactly one register, a register
        // number within an unsigned byte, a literal present, and literalFits returning true.
        if ((insn instanceof LiteralInstruction) && (regs.size() == 1)) {
            if (fitsInUnsignedByte(regs.get(0).getNumber())) {
                LiteralInstruction lit = (LiteralInstruction) insn;
                // Instructions without a literal are not compatible.
                return (lit.isLiteral()) ? literalFits(lit) : false;
            }
        }

        return false;
    }
}
