/*
 * Holds the configuration for a full-page animation screen: the animation, background color, page
 * id and the actions run on dismissal. Gson fills the annotated fields, and the class is
 * Serializable, so it can be put into a Bundle.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.PageCustomData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null. The last three have no JSON names, and
 * shouldFireRestartEvent and successAction are var, so code can set them after parsing.
 */
data class FullPageAnimationData(

    @Expose
    @SerializedName("animation")
    val animation: AnimationData? = null,

    /**
     * bg color of the page
     */
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,

    @Expose
    @SerializedName("page_id")
    val pageID: String? = null,
    @Expose
    @SerializedName("dismiss_action_list")
    val dismissActionList: List<ActionItemData>? = null,
    var shouldFireRestartEvent: Boolean? = null,
    val pageCustomData: PageCustomData? = null,
    var successAction: ActionItemData? = null
) : Serializable
