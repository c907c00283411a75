/*
 * Shows a restaurant card that inflates its layout into itself and hands binding and click
 * handling to a ResCardSnippet helper wrapped around the inflated view. It also adds a scale
 * animator driven by view state. Callers set an interaction handler and push card data through
 * setData.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet
import ticketnew.android.ui.R

class RestaurantCardType1View: ConstraintLayout, DataBindable<SimpleRestaurantCardType1> {

    /**
     * All constructors end in the three-argument one, so the init block runs once per instance.
     */
    constructor(ctx: Context): this(ctx, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val helper: ResCardSnippet

    init {
        View.inflate(context, R.layout.layout_res_card_type_1, this)
        // The helper is built after inflation, so the view it wraps already holds the card's child
        // views.
        helper = ResCardSnippet(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    fun setInteraction(restaurantInteraction: InteractionsHandler) {
        helper.setInteractions(restaurantInteraction)
    }

    override fun setData(type: SimpleRestaurantCardType1?) {
        // A null card still reaches the helper, with a null action item, and the data's secondary
        // click action becomes the card's action item.
        helper.bind(type, actionItemData = type?.secondaryClickAction, cornerRadiusDimenId = R.dimen.sushi_corner_radius_large)
    }
}
