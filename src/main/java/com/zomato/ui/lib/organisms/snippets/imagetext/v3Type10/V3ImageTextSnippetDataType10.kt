/*
 * Describes one snippet made of a video block on the left and a background layout on the right,
 * along with background, stack and gradient colours and a corner radius. Gson fills it from JSON,
 * and the renderer in this package binds it to a container.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. bgColor and cornerRadius are var because they override members of BgColorHolder
 * and CornerRadiusProvider.
 */
data class V3ImageTextSnippetDataType10(
    @SerializedName("left_container") @Expose val leftContainer: VideoSnippetDataType4? = null,
    @SerializedName("right_container") @Expose val rightContainerData: BGLayoutType4Data? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("stack_color") @Expose var stackColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null
) : BaseSnippetData(),
    RvDataHelper, Serializable, UniversalRvData, BgColorHolder,
    CornerRadiusProvider, LifecycleStateListenerData
