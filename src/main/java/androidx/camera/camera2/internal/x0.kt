/*
 * Serves as both the insets listener of a remind-me bottom sheet and the retry listener of a
 * referral scratch card fragment, so target must match whichever callback fires. The insets
 * callback pads two views by the bottom inset plus a fixed dimension and passes the insets on
 * unchanged.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import ticketnew.android.ui.R

class x0(
    @JvmField val target: Any,
) : OnApplyWindowInsetsListener,
    BaseNitroOverlay.RetryListener<NitroOverlayData> {

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        with(RemindMeBottomSheet.Companion) {
            val insets = compat.getInsets(7)
            (target as RemindMeBottomSheet).binding?.run {
                // secondContainer keeps dimen_16 on three sides and adds dimen_20 to insets.bottom at
                // the bottom.
                secondContainer.setPadding(
                    target.resources.getDimensionPixelOffset(R.dimen.dimen_16),
                    target.resources.getDimensionPixelOffset(R.dimen.dimen_16),
                    target.resources.getDimensionPixelOffset(R.dimen.dimen_16),
                    insets.bottom + target.resources.getDimensionPixelOffset(R.dimen.dimen_20),
                )
            }
            // noContentView sits outside the run block, so it is checked on its own: its bottom
            // padding is insets.bottom plus size_32, and its other sides are zeroed.
            target.binding?.noContentView?.setPadding(
                0,
                0,
                0,
                insets.bottom + target.resources.getDimensionPixelOffset(R.dimen.size_32),
            )

            return compat
        }
    }

    override fun onRetryClicked() {
        val fragment = target as ReferralScratchCardFragment
        // Retry requests the initial data again with the fragment's extraMap and a null second
        // argument. A null viewModel makes retry do nothing.
        fragment.viewModel?.hitInitialData(fragment.extraMap, null)
    }
}
