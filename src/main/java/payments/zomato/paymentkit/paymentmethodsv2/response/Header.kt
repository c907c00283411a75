/*
 * Gson model for a header's title and subtitle text and their colours, each sent under its
 * snake_case JSON key; every field is optional and defaults to null.
 */
package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Header(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: String? = null,
    @SerializedName("title_color")
    @Expose
    val titleColor: String? = null,
    @SerializedName("subtitle_color")
    @Expose
    val subtitleColor: String? = null
) : Serializable
