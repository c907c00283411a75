/*
 * Builds the snippet list's spacing configuration by handing six helper objects to
 * BaseSpacingConfigurationProvider, each made from the shared adapter and a fixed integer. The
 * helpers are created once, together with the provider. The integers differ from the cart
 * provider's values, so the two lists can be spaced differently over the same base class.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.edition.crystal.ui.CrystalUiAction
import com.application.edition.crystal.ui.CrystalUiHandler
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher as AccordionActionDispatcher
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher2
import com.application.zomato.eduikit.textfieldsnippet.type2.ActionDispatcher
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingsCallback
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class SnippetSpacingConfigurationProvider(
    homeSpacingConfigurationProvider: UniversalSpacingConfiguration, adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = CrystalUiAction(adapter, 6),
    shouldApplyOffset = CrystalUiHandler(adapter, 5),
    shouldApplyTopPadding = ActionDispatcher(adapter, 8),
    shouldApplyBottomPadding = NotificationSettingsCallback(adapter, 9),
    conditionalBottomSpacing = AccordionActionDispatcher(adapter, 5),
    conditionalTopSpacing = ActionDispatcher2(adapter, 5)
) {
    /**
     * The companion is named Defaults, so callers can write
     * SnippetSpacingConfigurationProvider.Defaults.DEFAULT_SPACING or drop the companion name.
     */
    companion object Defaults {
        const val DEFAULT_SPACING = 0
    }
}
