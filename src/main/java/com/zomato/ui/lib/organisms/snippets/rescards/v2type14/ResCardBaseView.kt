package com.zomato.ui.lib.organisms.snippets.rescards.v2type14

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import ticketnew.android.ui.R

/**
 * The frame of a type-14 restaurant card. The card's layout ([layoutId]) is inflated the first time
 * data is bound, and its views are then looked up in [bindViews]; [currentData] is the bound card.
 */
abstract class ResCardBaseView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open var interaction: ResCardInteraction? = null,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    abstract val layoutId: Int

    val cornerRadius: Float = ctx.resources.getDimension(R.dimen.dimen_20)

    var currentData: ZV2ResCardData14? = null

    private var isInflated = false

    /** Looks up the views of the inflated layout; subclasses add their own after calling super. */
    open fun bindViews(itemView: View) {}

    fun setBaseData(data: ZV2ResCardData14?) {
        inflateIfNeeded()
        currentData = data
    }

    private fun inflateIfNeeded() {
        if (isInflated) return
        isInflated = true
        val itemView = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(itemView)
        bindViews(itemView)
    }

    /**
     * What a type-14 card tells its page: a tap that opens the restaurant, with the tapped media's
     * own action (when there is one) and the card's secondary action.
     */
    interface ResCardInteraction {
        fun onRestaurantClick(data: ZV2ResCardData14?, leftAction: ActionItemData?, rightAction: ActionItemData?)
    }
}
