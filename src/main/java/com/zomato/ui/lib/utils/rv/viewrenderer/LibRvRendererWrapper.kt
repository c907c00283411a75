/*
 * Builds list rows for ImageTextCheckBox3Data items as ZCheckBoxType3Snippet views, setting the
 * renderer's listener on each view before it is wrapped in a holder.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

/**
 * Renders image-text checkbox rows (ImageTextCheckBox3Data) with ZCheckBoxType3Snippet; taps and
 * check changes go to the listener.
 */
class LibRvRendererWrapper(
    private val listener: ZCheckBoxType3Snippet.InteractionListener? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ImageTextCheckBox3Data>(ImageTextCheckBox3Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // setSnippetInteraction is called inside apply, so the listener is in place before the
        // holder exists. It is null when the renderer was made without one.
        val view = ZCheckBoxType3Snippet(parent.context).apply { setSnippetInteraction(listener) }
        return ViewRendererHolder<ImageTextCheckBox3Data>(view)
    }
}
