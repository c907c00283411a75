/*
 * Configures spacing for the form list. It hands the adapter to six spacing and condition
 * functions through the base provider's constructor, each paired with a fixed numeric argument.
 */
package com.zomato.chatsdk.activities.helpers

import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.FormSheetSpacingFunction
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.SpacingConditionFunction
import com.jalmevel.dining.cart.CartSpacingFunction
import com.jalmevel.dining.tableBooking.TableBookingSpacingSizeProvider
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * The spacing value defaults to the sushi_spacing_page_side dimension as a pixel offset. It goes
 * only to FormSheetSpacingFunction; the other five functions receive just the adapter and their
 * number.
 */
class ChatFormSpacingProvider(spacing: Int = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side), adapter: UniversalAdapter?) : BaseSpacingConfigurationProvider(
    betweenSpacing = FormSheetSpacingFunction(adapter, spacing, 1),
    shouldApplyOffset = SpacingConditionFunction(adapter, 3),
    shouldApplyTopPadding = EdpLambdaDispatcher(adapter, 8),
    shouldApplyBottomPadding = TableBookingSpacingSizeProvider(adapter, 1),
    conditionalBottomSpacing = SnippetSpacingFunction(adapter, 0),
    conditionalTopSpacing = CartSpacingFunction(adapter, 1)) {

    companion object {
        /** Read by chatsdk SnippetSpacingFunction and jalmevel CartSpacingFunction before they resolve a spacing; it carries no meaning. */
        const val DEFAULT_SPACING = 0
    }
}
