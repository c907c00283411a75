/*
 * Gson model for a navigation header holding a title, right-side buttons with badge counts, a left
 * icon and a background colour. Each field is read from its own JSON key and may be null.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * titleData overrides TitledItem, so code written against that interface reads the title taken
 * from the title key.
 */
data class NavigationHeaderData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("right_buttons")
    val rightButtons: List<ZButtonFontWithBadgeCountData>? = null,
    @Expose
    @SerializedName("left_icon")
    val leftIconData: IconData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null
) : Serializable, TitledItem
