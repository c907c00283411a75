/*
 * Describes a list row with a left icon, a title and one subtitle, read by Gson from the three
 * annotated keys. Background color and corner radii fulfil BgColorHolder and stay mutable after
 * creation.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

data class ZIconTextSnippetType1Data(
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val shouldHaveMinHeight: Boolean? = true,
    val shouldShowDashedUnderline: Boolean? = true
) : UniversalRvData, BgColorHolder, HighlightDataHolder
