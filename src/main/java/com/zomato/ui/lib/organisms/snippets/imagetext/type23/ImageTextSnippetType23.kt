package com.zomato.ui.lib.organisms.snippets.imagetext.type23

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type 23 snippet; a tap reports the bound data to [interaction]
 * (SnippetClickDispatcher case 13, which first gives a deeplink click action its request code).
 */
class ImageTextSnippetType23 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetType23Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType23> {

    interface ImageTextSnippetType23Interaction {
        fun onImageTextType23Click(data: ImageTextSnippetDataType23?)
    }

    var currentData: ImageTextSnippetDataType23? = null

    init {
        setOnClickListener(SnippetClickDispatcher(this, 13))
    }

    override fun setData(data: ImageTextSnippetDataType23?) {
        currentData = data
    }
}
