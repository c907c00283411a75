package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetType8View

/**
 * The blur dialog's second card renderer (FormBottomSheetProvider kind 3): renders
 * [ImageTextSnippetDataType8] cards as [ImageTextSnippetType8View]s, taps going to [interaction].
 * Where [ImageTextViewRendererType8] comes first in the same list, that one takes the items.
 */
class PaddedImageViewRenderer @JvmOverloads constructor(
    private val interaction: ImageTextInteraction? = null,
    spanCount: Int = 0
) : BaseViewRenderer<ImageTextSnippetDataType8>(ImageTextSnippetDataType8::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType8View(parent.context, interaction = interaction)
        return ViewRendererHolder<ImageTextSnippetDataType8>(view, view)
    }
}
