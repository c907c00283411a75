package payments.zomato.paymentkit.common

import java.math.BigDecimal

/**
 * Payment status values the payments API sends, and amount formatting for wallet screens.
 */
object PaymentUtils {

    enum class PaymentStatusValue(val value: String) {
        SUCCESS("success"),
        PENDING("pending"),
    }

    /** The amount without trailing zeros, e.g. 150.0 gives "150" and 150.50 gives "150.5". */
    @JvmStatic
    fun formatAmount(amount: Double): String =
        BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()

    /** The amount with the currency before it, or after it when the currency is a suffix. */
    @JvmStatic
    fun formatAmountWithCurrency(currency: String?, amount: Double, isCurrencySuffix: Boolean): String {
        val formatted = formatAmount(amount)
        val symbol = currency.orEmpty()
        return if (isCurrencySuffix) "$formatted$symbol" else "$symbol$formatted"
    }
}
