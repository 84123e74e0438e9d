/*
 * Checks that each CallSiteIdItem writes the data-entry offset of its call site as a little-endian
 * int, with annotation lines only in an annotating output. It also checks that ShortLiteralFormat
 * takes a one-byte register with a nonzero short literal and encodes it as two code units.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class DexTest {

    private static CallSiteIdItem item(String callSite, int index) {
        CallSiteIdItem item = new CallSiteIdItem();
        item.callSiteRef = new CallSiteRef(callSite);
        // The index is set by hand, as a table layout would, and shows in annotations as [hex].
        item.setIndex(index);
        return item;
    }

    @Test
    public void callSiteItemsWriteTheirOwnEntrysOffset() {
        DexModel file = new DexModel();
        CallSiteIdItem other = item("b", 0), first = item("a", 1), twin = item("a", 2);
        CodeOutput annotated = new CodeOutput(true), plain = new CodeOutput(false);
        // All contents go in before any write, so offsets exist first. b's entry gets 0, a's gets
        // 4, and the twin gets 4 too, which shows no second entry was placed, since a third would
        // take 8.
        for (CallSiteIdItem item : List.of(other, first, twin))
            item.addContents(file);
        for (CallSiteIdItem item : List.of(other, first, twin)) {
            item.writeTo(file, annotated);
            item.writeTo(file, plain);
        }
        // Three little-endian ints: 0, 4 and 4.
        byte[] offsets = {0, 0, 0, 0, 4, 0, 0, 0, 4, 0, 0, 0};
        assertArrayEquals(offsets, annotated.toByteArray());
        assertArrayEquals(offsets, plain.toByteArray());
        assertNull(plain.getAnnotations());
        // Each item gives two lines: its index and reference, then its offset in eight hex digits.
        assertEquals(List.of("[0] call_site{b}", "call_site_off: 00000000", "[1] call_site{a}",
                "call_site_off: 00000004", "[2] call_site{a}", "call_site_off: 00000004"), annotated.getAnnotations());
        // Items order by call site string, so a comes before b whatever their indexes.
        assertTrue(first.compareTo(other) < 0);
    }

    private static LiteralInstruction constInsn(int register, Object constant) {
        // Opcode 0x13 with one register; the register number and the constant decide whether the
        // format fits.
        return new LiteralInstruction(0x13, new RegisterList(new Register(register)), constant);
    }

    @Test
    public void shortLiteralFormatTakesOneByteRegisterAndNonZeroShort() {
        InstructionFormat format = ShortLiteralFormat.INSTANCE;
        LiteralInstruction insn = constInsn(255, -2);
        assertTrue(format.isCompatible(insn));
        CodeOutput out = new CodeOutput(false);
        format.writeTo(out, insn);
        // The first unit is 0x13 | 255 << 8 = 0xff13, written 13 ff; the literal -2 is 0xfffe as a
        // short, written fe ff.
        assertArrayEquals(new byte[]{0x13, (byte) 0xff, (byte) 0xfe, (byte) 0xff}, out.toByteArray());
        assertEquals("v255, #-2", format.argString(insn));

        // 32768 overflows a signed short.
        assertFalse(format.isCompatible(constInsn(0, 32768)));
        // A zero literal is refused.
        assertFalse(format.isCompatible(constInsn(0, 0)));
        // A String constant is not a literal.
        assertFalse(format.isCompatible(constInsn(0, "string")));
        // Register 256 needs more than one byte.
        assertFalse(format.isCompatible(constInsn(256, 1)));
    }
}
