/*
 * Runnable that casts target b by mode a. Mode 3 adjusts a GenericCartFragment's content padding
 * to its sticky footer's measured height. Any other mode opens the no-CVV flow in a
 * GiftCartFragment's child fragment manager.
 */
package androidx.camera.video.internal.audio

import androidx.fragment.app.Fragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.common.NoCvvFragmentHelper
import ticketnew.android.ui.R

class x : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(target: Any?, mode: Int) {
        this.a = mode
        this.b = target
    }

    override fun run() {
        val target = this.b
        when (this.a) {
            3 -> {
                val fragment = target as GenericCartFragment
                val binding = fragment.binding
                if (binding != null) {
                    val view = binding.contentContainer
                    if (view != null) {
                        // footerHeight stores the last applied value, so only the difference is
                        // added; going from 120 to 180 px adds 60 px of bottom padding.
                        val previousFooterHeight = fragment.footerHeight
                        // A missing sticky layout counts as 0, so the previous footer height is
                        // removed from the padding.
                        fragment.footerHeight = binding.bottomStickyLayout?.root?.measuredHeight ?: 0
                        // Shift the bottom padding by the change in footer height.
                        view.setPadding(
                            view.paddingStart, view.paddingTop, view.paddingEnd,
                            view.paddingBottom + fragment.footerHeight - previousFooterHeight
                        )
                    }
                }
            }
            else -> {
                val fragment: Fragment = target as GiftCartFragment
                val childFragmentManager = fragment.childFragmentManager
                NoCvvFragmentHelper.showNoCvvFlow(fragment, childFragmentManager, R.id.no_cvv_flow_container)
            }
        }
    }
}
