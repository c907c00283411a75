/*
 * Describes one rating block that Gson reads from JSON: a title, a subtitle given as button data,
 * an icon, colors for the container and the star background, and an alignment string.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves that field empty; titleData is the
 * only mutable field.
 */
data class BlockRatingItemData(
    @Expose @SerializedName("title") override var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: ButtonData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("container_bg_color") val blockColor: ColorData? = null,
    @Expose @SerializedName("star_bg_color") val starBgColor: ColorData? = null,
    @Expose @SerializedName("alignment") val alignment: String? = null
) : Serializable, TitledItem
