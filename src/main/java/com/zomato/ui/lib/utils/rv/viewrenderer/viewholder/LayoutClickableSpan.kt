package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data

/**
 * The button text at the end of a type 1 background's lines: a tap on it acts as a tap on the
 * layout's button.
 */
class LayoutClickableSpan(
    private val holder: HorizontalOverlayViewHolder,
    private val layoutData: BGLayoutType1Data
) : ClickableSpan() {
    override fun onClick(widget: View) {
        holder.onActionButtonClicked(layoutData.getButtonData())
    }
}
