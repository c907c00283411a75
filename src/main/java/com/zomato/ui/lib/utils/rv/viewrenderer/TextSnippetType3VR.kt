/*
 * Draws TextSnippetType3Data rows. TextSnippetType3View stacks a title over a subtitle, and its
 * setData sets both texts and the background colour. The renderer's bindView sets a new click
 * listener on the row for each item, so a tap sends that item's click action to the
 * SnippetInteraction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.SnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/** Renders [TextSnippetType3Data]: a full-width title over a subtitle on the data's background colour; a tap hands its click action to [interaction]. */
class TextSnippetType3VR(spanCount: Int = 1, private val interaction: SnippetInteraction? = null) :
    BaseViewRenderer<TextSnippetType3Data>(TextSnippetType3Data::class.java, spanCount) {

    /**
     * The view is built without the interaction; taps are wired per item in bindView instead.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<TextSnippetType3Data>(TextSnippetType3View(parent.context))

    override fun bindView(item: TextSnippetType3Data, holder: ViewRendererHolder<TextSnippetType3Data>?, payloads: List<Any>) {
        // The listener is replaced on every bind, so a tap uses this item's action. With no
        // action, or no interaction, a tap does nothing. false is passed as the second argument of
        // onActionItemClicked.
        holder?.itemView?.setOnClickListener { item.clickAction?.let { interaction?.onActionItemClicked(it, false) } }
    }

    /** The title and subtitle of one type-3 text snippet; empty texts are hidden. */
    class TextSnippetType3View(context: Context) : LinearLayout(context), DataBindable<TextSnippetType3Data> {
        /**
         * Made once per view and reused on every bind; the addView order puts the title above the
         * subtitle.
         */
        private val title = ZTextView(context)
        private val subtitle = ZTextView(context)

        init {
            orientation = VERTICAL
            // Full width and wrapped height, so the row spans the list and fits its two texts.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(title)
            addView(subtitle)
        }

        override fun setData(data: TextSnippetType3Data?) {
            // The title uses 24 and the subtitle uses 13 in createFromTextData, the same values as
            // the other text snippet renderers. Null data passes null to both.
            ViewUtils2.setTextData(title, ZTextData.createFromTextData(24, data?.titleData))
            ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data?.subtitleData))
            val color = ViewUtils2.getColorFromData(context, data?.bgColor)
            // If no colour resolves, the background is cleared, so a recycled row loses an earlier
            // item's colour.
            if (color != null) setBackgroundColor(color) else background = null
        }
    }
}
