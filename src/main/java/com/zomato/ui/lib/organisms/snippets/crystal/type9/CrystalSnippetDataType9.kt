package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-9 crystal snippet: an image, title and subtitle, two right images (each
 * may be a lottie), a bottom image, a button and a rating (a star bar while there is none yet).
 * [parentSnippetHeight] is set by the list so the right image can fill the row.
 */
data class CrystalSnippetDataType9(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImageData: ImageData? = null,

    @SerializedName("right_image2")
    @Expose
    val rightImage2Data: ImageData? = null,

    @SerializedName("bottom_image")
    @Expose
    val bottomImageData: ImageData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,

    @SerializedName("rating")
    @Expose
    val ratingData: RatingSnippetItemData? = null,

    @SerializedName("should_reset_rating_selection")
    @Expose
    val shouldResetRatingSelection: Boolean? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,

    @SerializedName("layout_config")
    @Expose
    val layoutConfigData: LayoutConfigData? = null,

    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData? = null,

    var parentSnippetHeight: Int = 0,
) : BaseSnippetData(), UniversalRvData, Serializable
