/*
 * Shows the rewards listing screen. The page model is read from the "rewards_model" argument into
 * the view model, and a fetch starts once the view is created. In onStickyReady, view-model
 * LiveData and flows are bound to snippets, the header, no-content states and the show-more page.
 * A reload observer stays subscribed to the event bus from attach until detach.
 */
package com.application.zomato.gooutandroid.rewards

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.utils.TouchKeyProvider
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class DTRewardsListingFragment : Hilt_DTRewardsListingFragment() {

    val viewModel : DTRewardsListingViewModel by viewModels()

    companion object {}

    /**
     * url is fixed when the model is built. "gift" maps to the select endpoint and "coupon" to the
     * list endpoint. Any other or null pageType gives an empty url, which fetchResults turns into
     * an error.
     */
    data class OpenRewardsListingPageModel(
        val pageType: String? = null,
        val deepLinkParams: Map<String, String>? = null
    ) : Serializable{
        // Listing endpoint depends on the page type
        val url: String = when(pageType) {
            "gift" ->{
                "gw/consumer/reward/select"
            }

            "coupon" ->{
                "gw/consumer/reward/list"
            }

            else ->{
                ""
            }
        }
    }

    /**
     * Kept as one field so the same instance is subscribed in onAttach and unsubscribed in
     * onDetach.
     */
    val reloadObserver = RewardsListingReloadObserver(this)

    override fun fetchData(type: RequestType?, extraParams: Map<String, String>?) {
        // A null type keeps the request type already stored, so a refresh repeats the previous
        // kind of request.
        viewModel.requestType = type ?: viewModel.requestType
        viewModel.refreshData()
    }

    override fun onLoadMore() {
        fetchData(RequestType.REQUEST_TYPE_DEFAULT)
    }

    override fun isLoadMoreEnabled(): Boolean = viewModel.isFetching

    override fun readInitModel() {
        // The safe cast gives null when the argument is missing or has another type.
        viewModel.rewardsListingPageModel =
            (arguments?.getSerializable("rewards_model") as? OpenRewardsListingPageModel)
    }

    override fun onStickyReady() {
        viewModel.items.observe(viewLifecycleOwner, { list ->
            setSnippets(list)
        })

        viewModel.header.observe(viewLifecycleOwner, { header ->
            bindHeader(header)
        })
        // The no-content state is fed from both a flow and LiveData. Null LiveData values are
        // skipped.
        collectWithLifecycleStarted(viewLifecycleOwner, ::setNoContentState, viewModel.ncvFlow)
        viewModel.ncvLiveData.observe(viewLifecycleOwner, { data -> data?.let { setNoContentState(it) } })
        viewModel.filterItems.observe(viewLifecycleOwner, { data ->
            openShowMorePage(
                data
            )
        })
    }

    override fun onListingReady() {
        AppErrorReporter.trackEvent(
            14,
            "EVENT_NAME_NCV_ON_REWARD_LISTING_PAGE_SHOWN",
            null,
            null
        )
    }

    /**
     * Each read builds a new handler that holds the activity only weakly.
     */
    override val actionHandler: BaseActionHandler get() {
        val activityRef = WeakReference(activity)
        return RewardsListingActionHandler(this, activityRef)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(TouchKeyProvider, reloadObserver)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.unsubscribe(TouchKeyProvider, reloadObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load with no request type, so the view model's current requestType is
        // used.
        fetchData()
    }
}
