/*
 * Lists payment instrument types, and getType and getValue both return the same stored string.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

/**
 * Indicates the payment instrument type.
 */
enum class PaymentInstrumentType(private val typeString: String) {
    AMAZON_PAY_WALLET("AMAZON_PAY_WALLET");

    fun getType() = typeString

    fun getValue() = typeString
}
