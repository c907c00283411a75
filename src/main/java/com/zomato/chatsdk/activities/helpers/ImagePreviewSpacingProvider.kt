package com.zomato.chatsdk.activities.helpers

import com.application.edition.commons.hubs.repo.HubsMapper
import com.application.zomato.eduikit.filters.FilterItemPredicate
import com.application.zomato.eduikit.utils.DefaultLambdaFunction
import com.application.zomato.eduikit.utils.SpacingRules
import com.application.zomato.gooutandroid.editProfile.EditProfileMappingFunction
import com.jalmevel.dining.bottomSheet.genericBottomSheet.SnippetSpacingRule
import com.jalmevel.dining.tableBooking.TableBookingSpacingFilter
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ItemDecorationLambda
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing setup for the image preview list. Each slot gets a rule object, and the integer passed
 * to each selects that rule's variant inside it.
 */
class ImagePreviewSpacingProvider(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    noInterstitialLambdaFunction = DefaultLambdaFunction(2),
    interstitialLambdaFunction = ItemDecorationLambda(adapter, 2),
    noInterstitialFilter =SnippetSpacingRule(adapter, 4),
    interstitialFilter =
        TableBookingSpacingFilter(adapter, 2),
    spacingProviderLambda = SpacingRules(adapter, 4),
    snippetSpacingRule = HubsMapper(3),
    spacingFilter = FilterItemPredicate(1),
    spacingProvider = BottomSpacingFunction(),
    starterSpacingProvider = NullReturningFunction(),
    spacingProviderInterface = EditProfileMappingFunction(3)) {

    companion object {
        /** Spacing the image preview rules start from; read by ItemDecorationLambda and SnippetSpacingRule. */
        const val DEFAULT_SPACING = 0
    }
}
