/*
 * Provides private inline-only byte and short versions of and, or, xor and inversion. Each method
 * lets Java promote its operands to int, applies the int operator and casts back, keeping just the
 * low 8 or 16 bits. Because of that cast, sign extension during promotion does not change the
 * result.
 */
package app.kotlin.bitwise;

import kotlin.SinceKotlin;

/**
 * Bitwise operations on byte and short values.
 */
public final class ByteShortBitwiseKt {
	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte and(byte value, byte other) {
		return (byte)(value & other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short and(short value, short other) {
		return (short)(value & other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte inv(byte value) {
		// Example: 0x0F becomes int 15, ~15 is -16, and the byte cast gives 0xF0.
		return (byte) ~value;
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short inv(short value) {
		return (short) ~value;
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte or(byte value, byte other) {
		return (byte)(value | other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short or(short value, short other) {
		return (short)(value | other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final byte xor(byte value, byte other) {
		return (byte)(value ^ other);
	}

	@kotlin.internal.InlineOnly
	@SinceKotlin(version = "1.1")
	private static final short xor(short value, short other) {
		return (short)(value ^ other);
	}
}
