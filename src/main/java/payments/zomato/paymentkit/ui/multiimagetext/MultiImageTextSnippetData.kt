package payments.zomato.paymentkit.ui.multiimagetext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bordered card of image and text rows, separated by lines. Missing colours and radius fall
 * back to the view's defaults.
 */
data class MultiImageTextSnippetData(
    @SerializedName("items") @Expose val multiImageTextList: List<ImageTextSnippetData>? = null,
    @SerializedName("border_color") @Expose val borderColor: String? = null,
    @SerializedName("separator_color") @Expose val separatorColor: String? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
) : Serializable
