/*
 * Builds the spacing configuration for the image preview list through the base provider's
 * constructor. Four rule functions receive the adapter with a fixed numeric argument. Conditional
 * top spacing is left unset, and row bottom padding, horizontal row spacing and per-holder spacing
 * come from standalone functions.
 */
package com.zomato.chatsdk.activities.helpers

import com.application.zomato.eduikit.filters.FilterItemPredicate
import com.application.zomato.eduikit.utils.DefaultLambdaFunction
import com.application.zomato.eduikit.utils.SpacingRules
import com.application.zomato.gooutandroid.editProfile.EditProfileMappingFunction
import com.jalmevel.dining.bottomSheet.genericBottomSheet.SnippetSpacingRule
import com.jalmevel.dining.tableBooking.TableBookingSpacingFilter
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ItemDecorationLambda
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class ImagePreviewSpacingProvider(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    betweenSpacing = DefaultLambdaFunction(2),
    shouldApplyOffset = ItemDecorationLambda(adapter, 2),
    shouldApplyTopPadding =SnippetSpacingRule(adapter, 4),
    shouldApplyBottomPadding =
        TableBookingSpacingFilter(adapter, 2),
    conditionalBottomSpacing = SpacingRules(adapter, 4),
    conditionalTopSpacing = null,
    applyOffsetOnVH = FilterItemPredicate(1),
    bottomPaddingForRow = BottomSpacingFunction(),
    horizontalSpacingForRow = NullReturningFunction(),
    spacingForViewHolder = EditProfileMappingFunction(3)) {

    companion object {
        /** Spacing the image preview rules start from; read by ItemDecorationLambda and SnippetSpacingRule. */
        const val DEFAULT_SPACING = 0
    }
}
