/*
 * Renders ZV2ResCardData16 items in a RecyclerView as ResCardV2Type16Holder views.
 * createViewHolder takes a card from the shared CardPool when pooling is on and advances
 * CardPool.poolIndex past it. It builds a new card when pooling is off, the pool is used up, or
 * the lookup fails. bindViewHolder runs the base binding and then applies any
 * ResCard16PayloadChange payloads to the card.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

class ResCard16ViewRenderer(
    val interactionListener: ResCardV2Type16Holder.InteractionListener?,
    val usePool: Boolean? = false
) : BaseViewRenderer<ZV2ResCardData16>(type = ZV2ResCardData16::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse a pre-built card from the pool when enabled, otherwise create a new one
        val resCard: ResCardV2Type16Holder =
            (if (usePool == true) {
                try {
                    // For example, with poolIndex 2 and two pooled cards, this check fails and a
                    // new card is built.
                    if (CardPool.poolIndex < CardPool.cards.size) {
                        val card = ViewUtils3.getListItemOrNull(CardPool.poolIndex, CardPool.cards)
                        if (card != null) {
                            // The index moves only when a card is taken. A null slot leaves it
                            // unchanged, so later calls hit the same slot and also fall back to a
                            // new card.
                            CardPool.poolIndex++
                            card
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    if (h_2.b != null) {
                        CrashLogger.logException(e)
                    }
                    null
                }
            } else {
                null
            }) ?: ResCardV2Type16Holder(parent.context)
        // Pooled and new cards both get the current listener and full-width, wrap-height layout
        // params, replacing whatever a pooled card held before.
        resCard.interaction = interactionListener
        resCard.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(resCard, resCard, resCard)
    }

    override fun bindViewHolder(
        item: ZV2ResCardData16,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>
    ) {
        super.bindViewHolder(item, holder, payloads)
        // Matching payloads are applied in list order. Other payload types are ignored here, and
        // if the view is not a ResCardV2Type16Holder, the safe cast yields null and nothing is
        // applied.
        payloads.filterIsInstance<ResCard16Payload.ResCard16PayloadChange>().forEach { payload ->
            val card = holder?.itemView as? ResCardV2Type16Holder
            card?.applyShimmerIds(payload.labels, payload.isHighlighted)
        }
    }

    /**
     * These are partial-update payloads; the only subtype carries shimmer labels and a highlight
     * flag.
     */
    sealed class ResCard16Payload {
        class ResCard16PayloadChange(val labels: List<String>, val isHighlighted: Boolean) : ResCard16Payload()
    }
}
