/*
 * Stores the type-4 video snippet data bound to this frame and dispatches taps on it. setData only
 * keeps the data in snippetData and changes no child view. The click listener is set once in init,
 * so later setData calls never replace it or add a second one.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.login.ui.fragment.ClickActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-4 video snippet; a tap sends its click action and id to [listener]
 * (ClickActionListener case 12).
 */
class VideoSnippetViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<VideoSnippetDataType4> {

    interface Listener {
        fun onVideoSnippetType4Clicked(snippetData: ActionItemData?, containerUrl: String?)
    }

    /**
     * Whatever setData was last given; it is null before the first bind and after binding null.
     */
    var snippetData: VideoSnippetDataType4? = null

    init {
        setOnClickListener(ClickActionListener(this, 12))
    }

    override fun setData(data: VideoSnippetDataType4?) {
        snippetData = data
    }
}
