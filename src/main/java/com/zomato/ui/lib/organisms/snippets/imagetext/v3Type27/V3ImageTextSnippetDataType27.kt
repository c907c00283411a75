package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the "v3_image_text_snippet_type_27" snippet, which LayoutTypeResolver maps its list items to; the
 * shared snippet fields (identification, border, spacing, tracking) come from BaseSnippetData.
 */
class V3ImageTextSnippetDataType27(
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    /** Played in place of the right button once it is tapped. */
    @SerializedName("right_button_progress_lottie")
    @Expose
    var rightButtonProgressLottie: AnimationData? = null
) : BaseSnippetData(), UniversalRvData {
    /** Set once the progress animation has replaced the right button; kept across rebinds. */
    var progressLottieCheck: Boolean = false
}
