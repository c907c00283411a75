/*
 * Routes a View click to one of four handlers, chosen by kind. Kind 0 forwards an aerobar media
 * container's action. Kind 1 copies scratch-card text to the clipboard and shows a toast. Kind 2
 * tracks and forwards a restaurant card's bottom-container click. Any other value dispatches a
 * wallet button action. Each branch casts target and payload to the types it expects, so a kind
 * paired with the wrong types throws ClassCastException.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import java.io.Serializable
import ticketnew.android.ui.R

// Shared click listener; [kind] selects how [target] and [payload] are handled.
class MultiClickListener(
    @JvmField val target: Any?,
    @JvmField val payload: Serializable?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as AerobarType2Snippet).let { v -> (payload as DTAerobarType2Data.MediaContainer).clickAction?.let { a -> v.data?.let { d -> v.interaction?.onActionWithData(a, d) } } }
            }
            1 -> {
                val code = ReferralScratchCardDetailActivity.emptyFlag
                val data = (payload as ScratchCardCopyContainer).copyIcon?.clickAction?.actionData
                val str = (data as? CopyToClipboardData)?.text
                val label: String = ResourceUtils.getString(R.string.order_copied)
                (target as ReferralScratchCardDetailActivity?)?.let {
                    // return@let leaves only the let block, so null or empty text copies nothing
                    // and shows no toast.
                    if (TextUtils.isEmpty(str)) return@let
                    val cm = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("CopiedTextLabel", str))
                    // The toast appears only when the order_copied string resolves to non-empty
                    // text.
                    if (!TextUtils.isEmpty(label)) {
                        Toast.makeText(it, label, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val target = target as ZV2RestaurantCardType4
                // Tracking runs only when h_2.b is non-null, but the click is forwarded to the
                // card's interaction either way.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(GoOutAtomicInitHandler, target.cardData?.bottomContainer, null, 14)
                }
                target.interaction?.onBottomContainerClick(payload as ActionItemData)
            }
            else -> {
                val companion = ZWalletDashboardFragment.Companion
                val fragment = target as ZWalletDashboardFragment?
                val addedFragment: Fragment? = if (fragment?.isAdded() == true) fragment else null
                val activity = addedFragment?.activity
                // A null target, a fragment that is not added, or a finishing or destroyed
                // activity leaves no usable activity, so the click is dropped.
                if (activity == null || activity.isFinishing || activity.isDestroyed) return
                val ctaBtnData = payload as ButtonData
                val clickAction = ctaBtnData.clickAction
                if (clickAction != null) {
                    // fragment!! holds because an activity came from it. serviceType!! throws
                    // NullPointerException if serviceType is null, and a null clickAction does
                    // nothing.
                    WalletActionUtils.dispatchAction(activity, clickAction, null, fragment!!.serviceType!!)
                }
            }
        }
    }

}
