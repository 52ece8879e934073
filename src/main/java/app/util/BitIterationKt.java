package app.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BitIterationKt {

    /**
     * Iterates the set bits of {@code bitMask} from lowest to highest, passing each bit and its index.
     *
     * @param bitMask remaining set bits
     * @param action  receives (bit, index)
     */
    public static final void forEachSetBit(int bitMask, @NotNull Function2<? super Integer, ? super Integer, Unit> action) {
        int index = 0;

        while (true) {
            if (bitMask == 0) {
                return;
            }

            // Isolates the lowest set bit by two's complement, e.g. 0b1100 & -0b1100 = 0b0100.
            int bit = bitMask & -bitMask;
            action.invoke(bit, index);
            bitMask ^= bit;
            // Index counts visited set bits, not bit positions: 0b1100 yields (4, 0) then (8, 1).
            ++index;
        }
    }
}
