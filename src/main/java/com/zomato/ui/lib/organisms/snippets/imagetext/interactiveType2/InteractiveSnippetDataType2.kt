package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class InteractiveSnippetDataType2(
    @SerializedName("right_image")
    @Expose
    var rightImage: ImageData? = null,
) : BaseSnippetData(), UniversalRvData {
    /** Whether a tap ran the right image's animation in place of the static image. */
    private var animationCompleted: Boolean = false

    fun setAnimationCompleted(completed: Boolean) {
        animationCompleted = completed
    }
}
