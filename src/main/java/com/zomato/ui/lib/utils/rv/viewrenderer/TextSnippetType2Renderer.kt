/*
 * Draws TextSnippetType2Data rows with a code-built view that reports taps through the nested
 * Interaction. Unlike the type 1 renderer, the click listener is set once in init and reads a
 * clickAction field that setData refreshes on every bind. setData also switches clickability off
 * when there is no action, so only rows with an action react to taps.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data

/**
 * Renders [TextSnippetType2Data]: a title over two subtitles on the data's background colour. A tap
 * on a snippet with a click action is handed to the interaction.
 */
class TextSnippetType2Renderer(
    private val interaction: Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<TextSnippetType2Data>(TextSnippetType2Data::class.java, spanCount) {

    /**
     * Called only with a non-null click action, as the listener in init checks it first.
     */
    interface Interaction {
        fun onTextSnippetType2Clicked(clickAction: ActionItemData)
    }

    object Constants {
        @JvmField
        val COMPANION_MARKER: Int = 0
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<TextSnippetType2Data>(TextSnippetType2View(parent.context, interaction))

    /** The texts of one type-2 text snippet; empty texts are hidden. */
    class TextSnippetType2View(context: Context, private val interaction: Interaction?) :
        LinearLayout(context), DataBindable<TextSnippetType2Data> {
        private val title = ZTextView(context)
        private val subtitle = ZTextView(context)
        private val subtitle2 = ZTextView(context)
        // Action of the currently bound data. It is null when the data, or its click action, is
        // null.
        private var clickAction: ActionItemData? = null

        init {
            orientation = VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(subtitle)
            addView(subtitle2)
            // Set once here, and it reads clickAction at tap time, so later binds change what is
            // sent without needing a new listener. With a null interaction, the tap does nothing.
            setOnClickListener { clickAction?.let { interaction?.onTextSnippetType2Clicked(it) } }
        }

        override fun setData(data: TextSnippetType2Data?) {
            clickAction = data?.clickAction
            // setOnClickListener in init makes the view clickable. This line runs on each bind,
            // after clickAction is updated, and turns clickability off when there is no action;
            // for example, null data leaves the row unclickable.
            isClickable = clickAction != null
            ViewUtils2.setTextData(title, ZTextData.createFromTextData(24, data?.titleData))
            ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data?.subtitleData))
            ViewUtils2.setTextData(subtitle2, ZTextData.createFromTextData(13, data?.subtitle2Data))
            val color = ViewUtils2.getColorFromData(context, data?.bgColor)
            // If no colour resolves, the background is cleared, so a recycled row drops the
            // previous item's colour.
            if (color != null) setBackgroundColor(color) else background = null
        }
    }
}
