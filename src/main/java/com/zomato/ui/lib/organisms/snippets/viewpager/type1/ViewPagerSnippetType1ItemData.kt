package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** One page of the type-1 view pager snippet: an image and what a tap on it does. */
data class ViewPagerSnippetType1ItemData(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : Serializable
