/*
 * Bundles a completion action, an extra parameter string and a PaymentInstrument into one
 * serializable value.
 */
package payments.zomato.paymentkit.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

import java.io.Serializable

/**
 * Every field defaults to null.
 */
data class PaymentsCompletionData(
    val completionActionData: ActionItemData? = null,
    val additionalParams: String? = null,
    val paymentInstrument: PaymentInstrument? = null,
) : Serializable
