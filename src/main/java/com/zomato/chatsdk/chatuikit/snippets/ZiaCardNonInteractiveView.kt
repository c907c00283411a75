/*
 * Builds all of its content once, in init, from the data passed to the constructor. Nothing
 * rebinds it later, so each view serves exactly one child. Only a child whose type is a
 * non-interactive card produces anything. Any other child, or null data, leaves an empty vertical
 * layout with no padding. When there is a card, its margin first sets equal padding on all four
 * sides, and then the card type decides which rows are added.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.ZiaCardItem
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * A card child of an interactive options bubble, shown and never tapped: a "pair" card lists its
 * key/value rows, a "label" card its text. The card's margin ("medium" or "small") pads it.
 */
class ZiaCardNonInteractiveView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val data: ZiaInteractiveChildData? = null,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // A failed cast yields null, which skips padding and content alike.
        val card = data?.type as? ZiaCardNonInteractiveType
        if (card != null) {
            val content = card.cardContent
            // A margin other than medium or small, including null, means no padding.
            val padding = when (content.margin) {
                ZiaCardItem.MARGIN_MEDIUM -> AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
                ZiaCardItem.MARGIN_SMALL -> AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_mini)
                else -> 0
            }
            setPadding(padding, padding, padding, padding)
            // This when has no else branch, so a card type other than pair or label adds no
            // children and shows only its padding.
            when (card.cardType) {
                // Null entries are dropped, and a null item list adds no rows. Each remaining item
                // becomes one horizontal row.
                ZiaCardNonInteractiveType.CARD_TYPE_PAIR -> content.items?.filterNotNull()?.forEach { item ->
                    val row = LinearLayout(ctx).apply { orientation = HORIZONTAL }
                    val keyView = ZTextView(ctx)
                    val valueView = ZTextView(ctx)
                    ViewUtils2.setTextData(keyView, item.key)
                    ViewUtils2.setTextData(valueView, item.value)
                    // Key and value both use weight 1 with zero width, so each takes half of the
                    // row whatever its text length.
                    row.addView(keyView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    row.addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    addView(row)
                }
                ZiaCardNonInteractiveType.CARD_TYPE_LABEL -> {
                    val labelView = ZTextView(ctx)
                    // A label card shows the content's own text, not its items.
                    ViewUtils2.setTextData(labelView, content.content)
                    addView(labelView)
                }
            }
        }
    }
}
