package payments.zomato.paymentkit.common

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the payment lists: [spacingResId] pixels (callers pass a resolved dimension) above
 * the first row and below every row of [adapter], and none past its last item.
 */
class PaymentItemSpacingDecoration(
    spacingResId: Int,
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    spacingProvider = { spacingResId },
    shouldAddSpacing = { position -> position in 0 until adapter.itemCount },
) {
    companion object {
        /** Read by callers only to load this class; they carry no spacing. */
        @JvmField
        val defaultSpacing = 0

        @JvmField
        val PLACEHOLDER = 0

        @JvmField
        val CLASS_INIT = 0

        @JvmField
        val spacing = 0
    }
}
