/*
 * Draws TextSnippetType1Data rows with a view built in code. createViewHolder wraps a new
 * TextSnippetType1View that holds the interaction, and the view's setData fills it. The view
 * stacks three text views vertically. setData sets each text, the background and the click
 * listener on every bind, so a recycled row shows only its latest data.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.ActionItemCallback
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data

/**
 * Renders [TextSnippetType1Data]: a title over its subtitles on the data's background colour; a tap
 * hands the data's click action to [interaction].
 */
class TextSnippetType1Renderer(
    spanCount: Int = 1,
    private val interaction: ActionItemCallback? = null
) : BaseViewRenderer<TextSnippetType1Data>(TextSnippetType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<TextSnippetType1Data>(TextSnippetType1View(parent.context, interaction))

    /** The texts of one type-1 text snippet; empty texts are hidden. */
    class TextSnippetType1View(context: Context, private val interaction: ActionItemCallback? = null) : LinearLayout(context), DataBindable<TextSnippetType1Data> {
        // The three children are made once per view and reused on every bind. The order of the
        // addView calls in init sets their top-to-bottom order.
        private val title = ZTextView(context)
        private val subtitle = ZTextView(context)
        private val subtitle1 = ZTextView(context)

        init {
            orientation = VERTICAL
            // RecyclerView.LayoutParams with full width and wrapped height, so the row spans the
            // list and grows with its texts.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(subtitle)
            addView(subtitle1)
        }

        override fun setData(data: TextSnippetType1Data?) {
            // The title uses 24 and the subtitles use 13 in createFromTextData. Null data passes
            // null text data to all three views.
            ViewUtils2.setTextData(title, ZTextData.createFromTextData(24, data?.titleData))
            ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data?.subtitleData))
            ViewUtils2.setTextData(subtitle1, ZTextData.createFromTextData(13, data?.subtitle1Data))
            val color = ViewUtils2.getColorFromData(context, data?.bgColor)
            // If no colour resolves, the background is cleared, so a recycled row does not keep an
            // earlier item's colour.
            if (color != null) setBackgroundColor(color) else background = null
            // The listener is replaced on each bind and captures that bind's data. The row stays
            // clickable even when clickAction is null, and the tap then passes that null to
            // onActionItemClicked.
            setOnClickListener { interaction?.onActionItemClicked(data?.clickAction) }
        }
    }
}
