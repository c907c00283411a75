/*
 * Supplies Wire JsonFormatter objects that turn proto scalar values into the text or number JSON
 * uses for them, and back. Unsigned 32-bit and 64-bit values are held in a signed Int or Long.
 * When writing, the formatters widen or mask these values to their unsigned number, and when
 * reading they narrow the number back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zomato.commons.network

import com.squareup.wire.internal.JsonFormatter
import java.math.BigInteger
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/**
 * The proto3 JSON forms of scalar fields that JSON can't hold as they are (ZWireTypeAdapterFactory): bytes as
 * base64, 64-bit integers as strings, unsigned values by their unsigned number, map keys as strings.
 */
internal object ZJsonIntegration {
    /**
     * This is 2^64 − 1, with all 64 bits set; and-ing with it gives a signed Long's unsigned
     * value, so -1 becomes 18446744073709551615.
     */
    private val ULONG_MASK = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE)

    private fun unsignedLong(value: Long): BigInteger = BigInteger.valueOf(value).and(ULONG_MASK)

    /**
     * Any fraction after '.' is dropped, and BigInteger.toLong keeps the low 64 bits, so
     * "18446744073709551615" reads back as -1.
     */
    private fun parseUnsignedLong(value: String): Long = BigInteger(value.substringBefore('.')).toLong()

    object ByteStringFormatter : JsonFormatter<ByteString> {
        override fun fromString(value: String): ByteString? = value.decodeBase64()
        override fun toStringOrNumber(value: ByteString): Any = value.base64()
    }

    object StringFormatter : JsonFormatter<String> {
        override fun fromString(value: String): String = value
        override fun toStringOrNumber(value: String): Any = value
    }

    object LongAsStringFormatter : JsonFormatter<Long> {
        /**
         * Reading through BigDecimal also accepts forms such as "1e3" (1000) or "12.0"; toLong
         * then drops any fraction.
         */
        override fun fromString(value: String): Long = value.toBigDecimal().toLong()
        override fun toStringOrNumber(value: Long): Any = value.toString()
    }

    object UnsignedLongAsStringFormatter : JsonFormatter<Long> {
        override fun fromString(value: String): Long = parseUnsignedLong(value)
        override fun toStringOrNumber(value: Long): Any = unsignedLong(value).toString()
    }

    object UnsignedLongAsNumberFormatter : JsonFormatter<Long> {
        override fun fromString(value: String): Long = parseUnsignedLong(value)
        /**
         * Non-negative values stay a Long; only negative ones, which stand for values above
         * Long.MAX_VALUE, become a BigInteger.
         */
        override fun toStringOrNumber(value: Long): Any = if (value < 0) unsignedLong(value) else value
    }

    /** An unsigned 32-bit value is held in an Int: 4294967295 is -1. */
    object UnsignedIntFormatter : JsonFormatter<Int> {
        /**
         * The value goes through Long first because the unsigned range doesn't fit an Int; toInt
         * then keeps the low 32 bits.
         */
        override fun fromString(value: String): Int = value.toBigDecimal().toLong().toInt()
        /**
         * Masking the widened Long gives the unsigned number, so -2 becomes 4294967294.
         */
        override fun toStringOrNumber(value: Int): Any = value.toLong() and 0xffffffffL
    }

    object IntKeyFormatter : JsonFormatter<Int> {
        /**
         * Keys are parsed strictly as a decimal Int, so a key such as "1.0" throws
         * NumberFormatException.
         */
        override fun fromString(value: String): Int = value.toInt()
        override fun toStringOrNumber(value: Int): Any = value.toString()
    }

    object UnsignedIntKeyFormatter : JsonFormatter<Int> {
        /**
         * The key is parsed as a Long first, so keys up to 4294967295 fit before being narrowed to
         * the stored Int.
         */
        override fun fromString(value: String): Int = value.toLong().toInt()
        override fun toStringOrNumber(value: Int): Any = (value.toLong() and 0xffffffffL).toString()
    }
}
