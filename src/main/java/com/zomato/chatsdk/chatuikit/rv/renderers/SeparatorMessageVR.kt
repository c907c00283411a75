/*
 * Draws a session separator as a FrameLayout holding one horizontally centred ZTextView.
 * createViewHolder builds this pair with spacing taken from the kit's macro dimension.
 * bindViewHolder finds the text as the container's first child, sets the message in the secondary
 * text colour, then styles its background and stroke from the item's colours.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import ticketnew.android.ui.R

/**
 * Renders the separator between chat sessions ([SeparatorMessageType1Data]): its text centred in a
 * rounded box of the data's background and stroke colours.
 */
class SeparatorMessageVR : BaseViewRenderer<SeparatorMessageType1Data>(SeparatorMessageType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // One spacing value pads both the container and the text, so separator rows stay evenly
        // spaced.
        val spacing = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        val text = ZTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL
            )
            gravity = Gravity.CENTER
            // The text's vertical padding is half its horizontal padding, while the container is
            // padded by the full spacing on every side.
            setPadding(spacing, spacing / 2, spacing, spacing / 2)
        }
        val container = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(spacing, spacing, spacing, spacing)
            addView(text)
        }
        return object : RecyclerView.ViewHolder(container) {}
    }

    override fun bindViewHolder(item: SeparatorMessageType1Data, vh: RecyclerView.ViewHolder?) {
        // Finding the text at child index 0 ties the bind to the order set in createViewHolder; a
        // holder of any other shape ends the bind.
        val text = (vh?.itemView as? FrameLayout)?.getChildAt(0) as? ZTextView ?: return
        ViewUtils2.setTextData(text, ZTextData.create(type = 21, textData = item.message, colorAttr = R.attr.color_text_secondary))
        // When the background colour does not resolve, it becomes 0, a fully transparent colour
        // int; the stroke colour may stay null.
        ChatViewUtils.applyViewStyle(
            text,
            ViewUtils2.getColorFromData(text.context, item.backgroundColor) ?: 0,
            strokeColor = ViewUtils2.getColorFromData(text.context, item.strokeColor)
        )
    }
}
