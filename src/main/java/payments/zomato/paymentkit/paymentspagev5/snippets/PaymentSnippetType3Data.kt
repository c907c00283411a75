package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Type 1 snippet data with an expandable section of two buttons; only data with an expanded
 * section toggles.
 */
data class PaymentSnippetType3Data(
    @Expose
    @SerializedName("expanded_container")
    val expandedContainerData: PaymentSnippetType3ExpandedContainerData? = null
) : PaymentSnippetType1Data()
