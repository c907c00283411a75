/*
 * Creates the card view for list items of ZV4ImageTextSnippetDataType8. Each card gets the
 * renderer's interaction, so taps reach it, and the card is given to the holder as its own
 * bindable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SimpleViewHolder
import ticketnew.android.ui.R

class ZV4ImageTextViewRendererType8(
    val interaction: ImageTextInteraction? = null,
    viewType: Int = 1
) :
    BaseViewRenderer<ZV4ImageTextSnippetDataType8>(ZV4ImageTextSnippetDataType8::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = ImageTextSnippetView(context, interaction = interaction)
        // The card's size is derived from the items-per-screen dimension and the renderer's
        // spanCount before the holder is returned.
        SpanUtils.applyItemDimens(snippetView, R.dimen.items_per_screen_image_text_v2_type_2, spanCount)
        return SimpleViewHolder(snippetView, snippetView)
    }
}
