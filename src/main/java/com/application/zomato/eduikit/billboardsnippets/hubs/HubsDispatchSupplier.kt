/*
 * A zero-argument function whose invoke runs one of several unrelated actions picked by kind, each
 * casting target to one concrete type. Some kinds build and return an object (an adapter, a
 * repository, a seek-bar helper or a view model), some return a field read from a view, and the
 * rest cause a side effect and return Unit. Each kind must be paired with a target of the matching
 * type, or the cast throws ClassCastException. Because it is a Function0, nothing runs until
 * invoke is called.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs

import android.view.View
import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView
import com.jalmevel.dining.stories.EdStoriesFragment
import com.jalmevel.dining.stories.fetcher.StoriesFetcherImpl
import com.jalmevel.dining.stories.repo.EdStoriesRepoImpl
import com.zomato.android.zmediakit.video.helper.viewhelper.SeekBarHelper
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationType1View
import com.zomato.ui.lib.organisms.snippets.filters.pill.PillFilterView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonSnippetType8View
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import ticketnew.android.ui.R

/**
 * Deferred value supplier; [kind] selects which value is produced from [target].
 */
class HubsDispatchSupplier(
    private val target: Any?,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null list yields an adapter over a new empty list.
                val data = (target as List<UniversalRvData>?) ?: ArrayList()
                return UniversalAdapter(data)
            }
            1 -> {
                return (target as ImageTextSnippetView).data?.subtitle3?.iconEnd
            }
            2 -> {
                val target = target as EdStoriesFragment
                val initModel = target.initModel
                // A missing init model or map falls back to an empty HashMap. mediaHolder must be
                // a StoriesFetcherImpl or the cast throws.
                val map = initModel?.map ?: HashMap()
                val value = target.mediaHolder as StoriesFetcherImpl
                return EdStoriesRepoImpl(map, value)
            }
            // No case exists for kind 3, so it falls through to else and is cast to
            // ZWalletCartInputView.
            4 -> {
                val view = (target as ZomatoVideoPlayerView).findViewById<View>(R.id.zvideo_seekbar)
                val viewModel = target.viewModel
                return SeekBarHelper(view, viewModel)
            }
            5 -> {
                return (target as ResPageV2Fragment).createViewModel()
            }
            6 -> {
                val data = (target as DiningSearchV14Fragment).loadingView
                if (data != null) {
                    // 8 is View.GONE, so this hides the loading view when there is one.
                    data.setVisibility(8)
                }
                return Unit
            }
            7 -> {
                return (target as CatalogueRecommendationType1View).data?.bottomButton
            }
            8 -> {
                val target = target as PillFilterView
                // Passes the view itself and its pill layout to the view's own click handling.
                target.handleClick(target, target.pillLayout)
                return Unit
            }
            9 -> {
                val target = target as OrderHistorySnippetType2View
                // Does nothing when the view has no interaction set.
                target.interaction?.onOrderHistoryType2SnippetTopContainerClicked(target.data)
                return Unit
            }
            10 -> {
                return (target as RadioButtonSnippetType8View).data
            }
            else -> {
                // Every kind not listed above, including 3 and negative values, ends up here.
                ZWalletCartInputView.focusAndShowKeyboard((target as ZWalletCartInputView).inputLayout)
                return Unit
            }
        }
    }
}
