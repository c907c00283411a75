/*
 * Holds billboard content that Gson reads from the JSON keys title, subtitle, image, gradient and
 * click_action, with every field optional and defaulting to null. bgColor implements BgColorHolder
 * and, unlike the other fields, has no serialization annotations.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

data class BillboardSnippetDataType1(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), BgColorHolder
