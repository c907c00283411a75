/*
 * One listener object can serve as a media3 ListenerSet event, a rating listener, a window insets
 * listener or a pull-to-refresh listener, and target holds whatever the chosen role casts it to.
 * Only onRefresh looks at kind. The insets and cue callbacks ignore it and rely on target having
 * the right type for the role the instance was registered under.
 */
package androidx.camera.core

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarViewHolder
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimViewModelContract
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment

class D : ListenerSet.Event<Any>,
    FeedbackRatingBar.OnRatingChangeListener, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    @JvmField val kind: Int
    @JvmField val target: Any?

    constructor(holder: AeroBarViewHolder, data: AeroBarData) {
        kind = 3
        target = holder
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onRatingChanged(i: Int) {
        // Rating changes are ignored here.
    }

    override fun onRefresh() {
        // Kind 5 clears the gift card adapter before asking the view model to reload. Every other
        // kind casts target to the wallet dashboard fragment and fetches with PULL_TO_REFRESH.
        when (kind) {
            5 -> {
                val fragment = target as GiftCardBalanceFragment
                val adapter: UniversalAdapter? = fragment.adapter
                adapter?.clearData()
                (fragment.viewModelLazy.value as GiftCardClaimViewModelContract).onPullToRefresh()
            }

            else -> {
                val viewModel = (target as ZWalletDashboardFragment).viewModel
                viewModel?.fetchData(RequestType.PULL_TO_REFRESH, null)
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 7: status, navigation and caption bars
        val systemBarInsets = insets.getInsets(7)
        val binding = (target as ZGalleryGridFragment).binding
        if (binding != null) {
            // Only the bottom system-bar inset is used, as the video container's bottom padding.
            // The insets are returned unconsumed, so later listeners and children still receive
            // them.
            binding.videoContainer.setPadding(0, 0, 0, systemBarInsets.bottom)
        }
        return insets
    }

    /**
     * Target must be a list of cues, and it is passed to each listener's onCues.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onCues(target as List<Cue>)
    }
}
