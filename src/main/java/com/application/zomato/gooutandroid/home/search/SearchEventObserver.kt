/*
 * Refreshes a page when an observed Event arrives, and the source code picks the target. For
 * TYPE_SEARCH the fragment is a SearchListFragment, whose view model refetches in refresh mode.
 * For any other source it is an EdTrBookingFragment, which refetches with its page params merged
 * with the event's post body. Events whose type is not the matching key provider are ignored.
 */
package com.application.zomato.gooutandroid.home.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.AnimationKeyProvider
import com.application.zomato.eduikit.utils.ProgressKeyProvider
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.SearchRefreshData
import com.quavaren.snippetregistrykt.protos.TrPageRefreshData
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.commons.events.Event
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment

class SearchEventObserver(private val fragment: Fragment, private val source: Int) : Observer<Event> {

    override fun onChanged(event: Event) {
        when (source) {
            TYPE_SEARCH -> {
                if (event.type is ProgressKeyProvider) {
                    // A payload of another type gives a null post body, and the fetch still runs
                    // with null.
                    val data = event.data as? SearchRefreshData
                    val postBody = data?.post_body
                    val searchFragment = fragment as SearchListFragment
                    searchFragment.viewModel.requestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_REFRESH
                    searchFragment.viewModel.fetchData(postBody)
                }
            }

            else -> {
                if (event.type is AnimationKeyProvider) {
                    val data = event.data as? TrPageRefreshData
                    val postBody = data?.post_body
                    val bookingFragment: TrBookingFragment = fragment as EdTrBookingFragment
                    // The params are copied, so post body entries override keys on the copy only.
                    // For example, {a=1,b=2} plus {b=3} gives {a=1,b=3}.
                    val mergedRefreshParams = bookingFragment.viewModel.pageParams.toMutableMap()
                    postBody?.let {
                        mergedRefreshParams.putAll(it)
                    }
                    bookingFragment.viewModel.fetchData(mergedRefreshParams, false)
                }
            }
        }
    }

    companion object {
        const val TYPE_SEARCH = 0
    }
}
