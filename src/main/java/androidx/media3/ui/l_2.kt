package androidx.media3.ui

import android.view.View
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils

/**
 * R8's merged click listener; kind 15 is the gift card claim sheet's claim button
 * (BottomSheetEventObserver): like the sibling claim sheet's bottom button, it runs the click
 * action of the button the claim response bound, through the wallet's action dispatcher as the
 * sheet's blocker action does. With no attached activity the click does nothing.
 */
class l_2(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            15 -> {
                val fragment = target as GiftCardClaimFragment
                val activity = fragment.activity ?: return
                val clickAction = fragment.viewModel.value.getClaimResponseData().value?.expandedButton?.clickAction
                WalletActionUtils.dispatchAction(activity, clickAction, null, fragment.serviceType!!)
            }
        }
    }
}
