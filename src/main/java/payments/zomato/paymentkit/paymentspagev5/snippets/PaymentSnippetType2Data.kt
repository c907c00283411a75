/*
 * Adds an optional expanded container to the type-1 snippet model, read from "expanded_container".
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentSnippetType2Data(
    @Expose
    @SerializedName("expanded_container")
    val expandedContainerData: PaymentSnippetType2ExpandedContainerData? = null
) : PaymentSnippetType1Data()
