package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.snippets.ChatGenericListingSnippetListener
import com.zomato.chatsdk.chatuikit.snippets.ChatGenericListingSnippetView
import com.zomato.chatsdk.chatuikit.snippets.data.ChatGenericListingSnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders a chat's generic listing cards ([ChatGenericListingSnippetData]) as
 * [ChatGenericListingSnippetView]s; taps inside a card go to a [ChatGenericListingSnippetListener],
 * as the card keeps no link to the chat window's interaction.
 */
class GenericSnippetVR(
    @Suppress("UNUSED_PARAMETER")
    interaction: Any? = null,
) : BaseViewRenderer<ChatGenericListingSnippetData>(ChatGenericListingSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChatGenericListingSnippetView(parent.context, listener = ChatGenericListingSnippetListener())
        return ViewRendererHolder<ChatGenericListingSnippetData>(view)
    }
}
