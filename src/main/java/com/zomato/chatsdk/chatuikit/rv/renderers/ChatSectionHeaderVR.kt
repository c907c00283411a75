/*
 * Builds a plain centred text row per holder and styles it on each bind: padding from the kit's
 * spacing dimens, then a text built from headerText. All four padding sides are set in
 * bindViewHolder, so a recycled row always gets the padding of its current item.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import ticketnew.android.ui.R

/**
 * Renders the day headers between messages ([ChatSectionHeaderData]) as a centred caption; the
 * first header of the window gets more room above it.
 */
class ChatSectionHeaderVR : BaseViewRenderer<ChatSectionHeaderData>(ChatSectionHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: ChatSectionHeaderData, vh: RecyclerView.ViewHolder?) {
        val view = vh?.itemView as? ZTextView ?: return
        val spacing = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        // Only the top changes: isChatWindowEmpty picks the extra spacing, otherwise the macro
        // spacing also used for the bottom.
        val top = if (item.isChatWindowEmpty) ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) else spacing
        view.setPadding(0, top, 0, spacing)
        // A new text data is built on each bind, in the secondary text colour attribute.
        ViewUtils2.setTextData(view, ZTextData.create(type = 21, text = item.headerText, colorAttr = R.attr.color_text_secondary))
    }
}
