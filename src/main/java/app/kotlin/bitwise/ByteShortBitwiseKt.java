package app.kotlin.bitwise;

import kotlin.SinceKotlin;

/**
 * Bitwise operations on byte and short values.
 */
public final class ByteShortBitwiseKt {
	/**
	 * Both operands widen to int with equal sign extension, so casting back loses nothing.
	 */
	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte and(byte $this$and, byte other) {
		return (byte)($this$and & other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short and(short $this$and, short other) {
		return (short)($this$and & other);
	}

	/**
	 * ~ flips all 32 bits of the widened value; the cast keeps the low eight, e.g. 0x0F gives
	 * (byte)0xF0 = -16.
	 */
	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte inv(byte $this$inv) {
		return (byte) ~$this$inv;
	}

	/**
	 * Same as the byte form, kept to 16 bits: inv((short)0) is -1.
	 */
	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short inv(short $this$inv) {
		return (short) ~$this$inv;
	}

	/**
	 * OR of two sign-extended values stays in range, e.g. (byte)0x80 | 0x01 is -127.
	 */
	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte or(byte $this$or, byte other) {
		return (byte)($this$or | other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short or(short $this$or, short other) {
		return (short)($this$or | other);
	}

	/**
	 * XOR of equal sign bits clears them, so 0x80 ^ 0x80 gives 0, not an overflow.
	 */
	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte xor(byte $this$xor, byte other) {
		return (byte)($this$xor ^ other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short xor(short $this$xor, short other) {
		return (short)($this$xor ^ other);
	}
}
