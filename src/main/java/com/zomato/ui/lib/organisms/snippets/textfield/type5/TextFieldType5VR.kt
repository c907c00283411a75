/*
 * Creates a TextFieldType5Snippet for each view holder, passing every holder the same interaction
 * and renderer list. After the base bind, each UpdateSnippetActionData payload takes the first
 * item of its snippet item list and, if it is TextFieldType5Data, rebinds only the title. That
 * rebind also hides the horizontal container, because bindTitle does so.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class TextFieldType5VR(private val interaction: TextFieldType5SnippetInteraction? = null,
                       private val renderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null) : BaseViewRenderer<TextFieldType5Data>(TextFieldType5Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<TextFieldType5Data>(TextFieldType5Snippet(parent.context, interaction = interaction, renderers = renderers))
    }

    override fun bindViewHolder(data: TextFieldType5Data, holder: RecyclerView.ViewHolder?, payload: MutableList<Any>) {
        // The payloads are handled after the base renderer's bind, so a title update is applied on
        // top of it.
        super.bindViewHolder(data, holder, payload)
        payload.forEach { item ->
            if (item is UpdateSnippetActionData) {
                (holder as? ViewRendererHolder<*>)?.itemView.let { view ->
                    (view as? TextFieldType5Snippet)?.let {
                        // Gives null, and no update, if snippetData is not a
                        // SnippetItemListResponse, the list is empty, or its first item is not
                        // TextFieldType5Data.
                        val updatedData = ((item.data?.snippetData as? SnippetItemListResponse<*>)?.itemList?.let { itemList -> ViewUtils3.getListItemOrNull(0, itemList) } as? TextFieldType5Data)
                        updatedData?.let { data ->
                            it.bindTitle(data)
                        }
                    }
                }
            }
        }
    }
}
