/*
 * Adapts two unrelated two-argument callbacks to one (Any?, Any?) -> Unit object. invoke casts
 * target and both arguments according to kind and calls the matching lambda built by the
 * companion. The error lambda passes a capture state's enum name and message to the aggregator's
 * sdkBridge. The status bar lambda ignores its key and bundle and restyles the status bar from the
 * fragment's current app bar state.
 */
package com.zomato.karma.deviceInfo

import android.os.Bundle
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.PurchaseGiftCardActivity

/**
 * Two-argument callback shared by two sites; [kind] picks the branch and how [target] and the
 * arguments are cast: 0 is a data-capture error listener of a [DeviceInfoAggregator] (state,
 * message), 1 the gift card result listener of a [GiftCardCustomisationFragment] (request key,
 * result bundle).
 */
class DeviceInfoCallback(val target: Any?, val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Any kind other than 0 takes the gift card branch, so 5 behaves like 1. Arguments of
            // the wrong type throw ClassCastException here rather than being skipped.
            0 -> getErrorStateLambda(target as DeviceInfoAggregator)(p1 as DataCaptureErrorStates, p2 as String?)
            else -> getStatusBarLambda(target as GiftCardCustomisationFragment)(p1 as String, p2 as Bundle)
        }
    }

    companion object {

    /**
     * Sends state.name, the enum constant's name such as NETWORK_TYPE_FAILED, rather than its
     * ordinal.
     */
    fun getErrorStateLambda(deviceInfoAggregator: DeviceInfoAggregator): (DataCaptureErrorStates, String?) -> Unit = { state: DataCaptureErrorStates, message: String? ->
        deviceInfoAggregator.sdkBridge.sendErrorStates(state.name, message)
    }

    /**
     * EXPANDED selects the dark style and dark config, and every other state selects light. Both
     * branches end with setStatusBarColor using lastScrollOffset, and the theme config is applied
     * only when the host activity is a PurchaseGiftCardActivity.
     */
    fun getStatusBarLambda(giftCardCustomisationFragment: GiftCardCustomisationFragment): (String, Bundle) -> Unit = { _: String, _: Bundle ->
        giftCardCustomisationFragment.run {
            if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
                applyStatusBarStyle(CurrentStatusBar.DARK)
                (activity as? PurchaseGiftCardActivity)?.let {
                    StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(it, StatusBarConfig.DARK_STATUS_BAR_CONFIG, activity)
                }
                CommonsUiUtils.setStatusBarColor(lastScrollOffset, activity)
            } else {
                applyStatusBarStyle(CurrentStatusBar.LIGHT)
                (activity as? PurchaseGiftCardActivity)?.let {
                    StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(it, StatusBarConfig.LIGHT_STATUS_BAR_CONFIG, activity)
                }
                CommonsUiUtils.setStatusBarColor(lastScrollOffset, activity)
            }
        }
    }
}
}
