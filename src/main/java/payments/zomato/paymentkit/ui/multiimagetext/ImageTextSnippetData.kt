/*
 * JSON-mapped data for one row of a multi-image text snippet: a title, its color and an image URL.
 */
package payments.zomato.paymentkit.ui.multiimagetext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ImageTextSnippetData(
    @SerializedName("title")
    @Expose
    val title: String?,

    @SerializedName("title_color")
    @Expose
    val titleColor: String?,

    @SerializedName("image")
    @Expose
    val imageURL: String?,

    var titleTextSize: Float? = null

) : Serializable
