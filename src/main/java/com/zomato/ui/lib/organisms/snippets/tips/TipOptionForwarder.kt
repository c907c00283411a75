/*
 * Passes tip-pill events from a TipOptionViewHolder to the TipsSnippetViewHolder's listener.
 * Before a pill click is reported, the pill's tips animation is given a container, an animated
 * image and a start point. To find that image, it takes the options view's first child as the row
 * of pills and picks the pill view at the pill's index. It then adds up the nested X offsets to
 * place the start point. Apply and keyboard events are passed on unchanged, and the other four
 * callbacks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.graphics.Point
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import ticketnew.android.ui.R

class TipOptionForwarder(
    @JvmField val viewHolder: TipsSnippetViewHolder,
    @JvmField val dataType: ZTipsSnippetDataType1
) : TipOptionViewHolder.TipOptionListener {

    override fun onPillClicked(pill: ZTipPillViewData?, isCustomTip: Boolean) {
        if (pill != null) {
            pill.getTipsAnimation()?.let { animation ->
                val rootView = viewHolder.itemView as? ConstraintLayout
                val optionsView = viewHolder.tipOptionsView
                // Only the first child is read, and only if it is a LinearLayout; otherwise no
                // target is found and its offsets below count as zero.
                val linearLayout = if (optionsView.getChildCount() > 0)
                    optionsView.getChildAt(0) as? LinearLayout else null

                val pillCount = linearLayout?.getChildCount() ?: 0
                // The pill's index is compared with the row's child count, so getChildAt is not
                // asked for a position past the last pill.
                val targetView = if (pillCount > pill.getViewindex()) {
                    linearLayout?.getChildAt(pill.getViewindex())
                } else null

                val animatedEl = targetView?.findViewById<ZRoundedImageView>(R.id.ztip_tag_view_image)

                // Each getX is relative to its parent, so the offsets are summed down the nesting;
                // for example 16 + 0 + 120 + 8 gives 144, and any view that was not found adds 0.
                val desX = optionsView.getX() +
                        (linearLayout?.getX() ?: 0f) +
                        (targetView?.getX() ?: 0f) +
                        (animatedEl?.getX() ?: 0f)
                // Y uses only the options view's own Y, not the row, pill or image offsets.
                val desY = optionsView.getY()

                animation.container = rootView
                animation.animatedView = animatedEl
                animation.startPoint = Point(desX.toInt(), desY.toInt())
            }
        }

        // The click is reported even when the pill is null or has no animation; the id is null
        // when the snippet has no identification data.
        val listener = viewHolder.listener
        if (listener != null) {
            val id = dataType.identificationData?.id
            listener.onTipsSnippetType1Click(pill, id)
        }
    }

    override fun onApplyClicked(pill: ZTipPillViewData) {
        viewHolder.listener?.onTipsSnippetType1ApplyClicked(pill)
    }

    override fun onKeyboardToggled(view: View, isKeyboardShown: Boolean) {
        viewHolder.listener?.onTipsSnippetType1ToggleKeyboard(isKeyboardShown)
    }

    // Empty overrides kept for interface compliance
    override fun onPillHighlighted(pill: ZTipPillViewData, isCustomTip: Boolean) {}
    override fun onPillDeselected(pill: ZTipPillViewData) {}
    override fun onPillLongPressed(pill: ZTipPillViewData) {}
    override fun onPillSelectionChanged(pill: ZTipPillViewData, isCustomTip: Boolean) {}
}
