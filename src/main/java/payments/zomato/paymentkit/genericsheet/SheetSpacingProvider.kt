/*
 * Configures spacing for the sheet's list with constant lambdas that ignore the item: four return
 * false, one returns true, and one returns DEFAULT_SPACING, which is zero.
 */
package payments.zomato.paymentkit.genericsheet

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class SheetSpacingProvider(
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    { false },
    { false },
    { false },
    { false },
    { true },
    { DEFAULT_SPACING }) {
    companion object {
        // Explicit spacing of zero for sections
        const val DEFAULT_SPACING = 0
    }
}
