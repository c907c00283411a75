/*
 * Holds a small tag parsed from JSON by Gson: its title text, background color and corner radius,
 * read from the keys title, bg_color and corner_radius.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.NotificationSettingViewModel
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Each field overrides a member of the implemented interfaces. bgColor and cornerRadius are vars
 * that can be changed after parsing. A missing key leaves its field null, including the Int corner
 * radius.
 */
data class V3ImageTextSnippetDataType15TopTag(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null

) : Serializable, TitledItem, BgColorHolder, NotificationSettingViewModel
