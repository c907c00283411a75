/*
 * Holds a title, action, prefix icon and colour string that Gson decodes from the keys title,
 * action, prefix_icon and color.
 */
package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is a var defaulting to null, so values can be changed after decoding.
 */
data class TokenisationInfoData(
    @field:Expose @field:SerializedName("title") var title: String? = null,
    @field:Expose @field:SerializedName("action") var action: String? = null,
    @field:Expose @field:SerializedName("prefix_icon") var prefixIcon: IconData? = null,
    @field:Expose @field:SerializedName("color") var color: String? = null,
) : Serializable
