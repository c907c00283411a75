/*
 * Inflates a fixed loader layout into a row that spans the parent's width and wraps its content's
 * height. setData ignores its argument, so the view looks the same on every bind. The constructor
 * stores the interaction, and that interface declares no methods.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ChatPaginationLoaderView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: PaginationLoaderInteraction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ChatWindowPaginationLoaderData> {

    init {
        inflate(ctx, R.layout.chat_window_pagination_loader, this)
        // These params are set on the view itself inside init, so they are in place before any
        // parent adds it.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: ChatWindowPaginationLoaderData?) {
        // The loader has nothing to bind
    }

    interface PaginationLoaderInteraction
}
