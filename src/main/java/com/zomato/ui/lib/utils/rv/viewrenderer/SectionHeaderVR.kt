/*
 * Draws section header rows. createViewHolder makes a SectionHeaderViewHolder that gets the
 * listener, and bindViewHolder writes one Data item into it. Each bind stores the item on the
 * holder and sets the texts, both images, the suffix tag and the bottom button from the wrapped
 * SectionHeaderData. It then chooses the background from the item's colour, falling back to the
 * header's. Every part is set on each bind rather than only when present, so a recycled holder has
 * its earlier values replaced.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder

/**
 * Renders [Data] (a [SectionHeaderData] at a list position) with a [SectionHeaderViewHolder]:
 * texts, the right or centre image, the suffix tag, the bottom button and the background colour.
 */
class SectionHeaderVR @JvmOverloads constructor(
    private val listener: SectionHeaderViewHolder.SectionHeaderListener? = null
) : BaseViewRenderer<SectionHeaderVR.Data>(Data::class.java) {

    /** A section header in a list. */
    class Data(
        val sectionHeaderData: SectionHeaderData,
        var position: Int = 0,
        val bgColor: ColorData? = null,
        override var shouldRemoveOffset: Boolean? = null,
        val id: String? = null
    ) : BaseSnippetData(), UniversalRvData {
        /**
         * Returns sectionHeaderData itself, so data and sectionHeaderData always give the same
         * object.
         */
        val data: SectionHeaderData
            get() = sectionHeaderData
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SectionHeaderViewHolder(parent, listener)

    override fun bindViewHolder(item: Data, vh: RecyclerView.ViewHolder?) {
        // A holder of any other type, or null, is skipped without binding anything.
        val holder = vh as? SectionHeaderViewHolder ?: return
        // The holder keeps the whole Data, including its position and id, not just the header.
        holder.sectionData = item
        val header = item.sectionHeaderData
        // The title uses 24 and both subtitles use 13 as the first argument of createFromTextData,
        // the same values the text snippet renderers use.
        ViewUtils2.setTextData(holder.title, ZTextData.createFromTextData(24, header.title))
        ViewUtils2.setTextData(holder.subtitle, ZTextData.createFromTextData(13, header.subtitle))
        ViewUtils2.setTextData(holder.subtitle2, ZTextData.createFromTextData(13, header.subtitle2))
        GradientUtils.loadImage(holder.rightImage, header.rightImage)
        GradientUtils.loadImage(holder.centerImage, header.centerImage)
        holder.suffixTag.setTagData(header.suffixTag)
        holder.bottomButton.setButtonData(header.bottomButton)
        // Hides the button when the header has none, so a recycled row does not show the previous
        // item's button.
        holder.bottomButton.visibility = if (header.bottomButton == null) View.GONE else View.VISIBLE
        // The listener is read at click time and receives the whole Data item. With no listener,
        // the click does nothing.
        holder.bottomButton.setOnClickListener { listener?.onBottomButtonClicked(item) }
        // The item's bgColor takes precedence over the header's. For example, an item colour of
        // null with a header colour set uses the header colour.
        val bg = ViewUtils2.getColorFromData(holder.itemView.context, item.bgColor ?: header.bgColor)
        // When no colour resolves, the background is cleared, so a recycled row loses the previous
        // item's colour.
        if (bg != null) holder.itemView.setBackgroundColor(bg) else holder.itemView.background = null
    }
}
