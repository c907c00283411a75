/*
 * Builds a vertical row of two ZTextViews, title then subtitle, and wires their taps once in init
 * to the optional Interaction. The click lambdas read rendererData at tap time, so they report
 * whatever bind last stored, and null before any bind. Each bind rewrites the text, margins and
 * background of both views, so a recycled holder keeps nothing from its previous row.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * Holder of a [ZTextViewItemRendererData] row: a title text and an optional subtitle text, each
 * with its own margins, over the row's background colour.
 */
class ZTextViewItemViewHolder(
    context: Context,
    @JvmField val interaction: Interaction? = null
) : RecyclerView.ViewHolder(LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    /**
     * RecyclerView.LayoutParams are set here because the holder's root view is added directly to
     * the list.
     */
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    /** Taps on a text row, on its right icon, or on the row's parent layout around the texts. */
    interface Interaction {
        fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {}
        fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {}
        fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {}
    }

    @JvmField
    var rendererData: ZTextViewItemRendererData? = null

    val listener: Interaction?
        get() = interaction

    val itemData: ZTextViewItemRendererData?
        get() = rendererData

    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        (itemView as LinearLayout).apply {
            addView(title)
            addView(subtitle)
        }
        // The texts are clickable and take their own taps, so the parent callback below fires only
        // for taps outside both texts.
        title.setOnClickListener { interaction?.onTextClicked(it, rendererData) }
        subtitle.setOnClickListener { interaction?.onTextClicked(it, rendererData) }
        itemView.setOnClickListener { interaction?.onTextParentClicked(it, rendererData) }
    }

    fun bind(data: ZTextViewItemRendererData?) {
        rendererData = data
        bindRow(title, data?.data)
        bindRow(subtitle, data?.subtitleData)
        val bg = ViewUtils2.getColorFromData(itemView.context, data?.bgColor)
        // Clearing the background keeps a recycled row from showing the previous row's colour.
        if (bg != null) itemView.setBackgroundColor(bg) else itemView.background = null
    }

    private fun bindRow(view: ZTextView, row: ZTextViewItemData?) {
        ViewUtils2.setTextData(view, row?.textData)
        // The row's own layout config wins, and the item config is used only when it is null.
        applyMargins(view, row?.layoutConfigData ?: row?.itemLayoutConfigData)
    }

    private fun applyMargins(view: View, config: LayoutConfigData?) {
        // Without a config, the margins go back to zero so a recycled view drops the previous
        // row's margins. addView gave the texts LinearLayout params, so the cast succeeds.
        if (config == null) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 0, 0, 0)
                view.layoutParams = it
            }
            return
        }
        ViewUtils2.setLayoutConfig(view, config)
    }
}
