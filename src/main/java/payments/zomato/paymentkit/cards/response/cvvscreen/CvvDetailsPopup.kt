/*
 * Holds a popup's title, subtitle and image from same-named JSON keys; an absent key leaves its
 * field null.
 */
package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CvvDetailsPopup(

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("subtitle")
    val subtitle: String?,

    @Expose
    @SerializedName("image")
    val image: String?
) : Serializable
