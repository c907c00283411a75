/*
 * Shows the gift card order history as a paged list. When the view is created, it reads the
 * service type and init model from the arguments and builds a PurchaseViewModelImpl through a
 * factory backed by a repository for that service type. It then wires up a UniversalAdapter with
 * snippet click handling, a load-more provider and a footer. The fragment observes the view
 * model's items, header, loading and page LiveData, and issues the first NORMAL request last.
 * Paging works as a loop: the provider marks loading STARTED and asks for LOAD_MORE, and the page
 * observer appends the results and marks it FINISHED.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardRepositoryImpl2
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseViewModel
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseViewModelImpl
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import ticketnew.android.ui.R

class GiftCardOrderHistoryFragment :
    BaseFragment() {

    var toolbarBackIcon: ZIconFontTextView? = null
    var headerTitle: ZTextView? = null
    var historyRecyclerView: ZTouchInterceptRecyclerView? = null
    var noContentView: NoContentView? = null
    var progressView: ZProgressView? = null
    /**
     * Must be present in the arguments under "x-service-type", because the service, repository and
     * click interaction all dereference it with !!.
     */
    var serviceType: String? = null
    var initModel: PurchaseGiftCardActivity.InitModel? = null
    var viewModel: PurchaseViewModel? = null
    var adapter: UniversalAdapter? = null

    companion object {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gift_card_history, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        toolbarBackIcon = view.findViewById(R.id.toolbar_arrow_back)
        headerTitle = view.findViewById(R.id.header_title)
        historyRecyclerView = view.findViewById(R.id.history_recycler_view)
        val bottomButton: ZButton? = view.findViewById(R.id.bottomButton)
        noContentView = view.findViewById(R.id.no_content_view)
        progressView = view.findViewById(R.id.pbGiftHistory)
        // These argument keys must match the ones the caller puts in the bundle; a missing or
        // wrongly typed init model leaves initModel null.
        serviceType = arguments?.getString("x-service-type")
        initModel =
            arguments?.getSerializable("init_model") as? PurchaseGiftCardActivity.InitModel

        // The source comes from the init model's query params and is null when the model or the
        // key is missing.
        val source = initModel?.queryParams?.get(
            "source"
        )?.toString()

        val apiService = RetrofitHelper.createService(GiftCardApi::class.java,serviceType!!)
        val repoImpl = GiftCardRepositoryImpl2(apiService,serviceType!!)

        val factory = PurchaseViewModelImpl.PurchaseViewModelFactory(repoImpl, source, initModel)

        // The provider ties the view model to this fragment, so the factory runs only when no
        // instance exists yet for this owner.
        viewModel = ViewModelProvider(this, factory)[PurchaseViewModelImpl::class.java]

        // The adapter is built only while an activity is attached; otherwise it stays null, and
        // every later adapter call becomes a no-op through the safe calls.
        activity?.let {
            adapter = UniversalAdapter(
                RendererUtils.createList(
                    object : BaseCommonsSnippetInteraction(
                        serviceType = serviceType!!,
                        context = it,
                        source = "key_interaction_source_gift_cards"
                    ){
                        override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
                            // Only dispatch while the fragment is attached to a live activity
                            this@GiftCardOrderHistoryFragment.takeIf { it.isAdded }?.activity
                                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                                ?.let { hostActivity ->
                                    WalletActionUtils.dispatchAction(
                                        context = hostActivity,
                                        actionData = data?.clickAction,
                                        serviceType = this@GiftCardOrderHistoryFragment.serviceType!!,
                                    )
                                }

                            // Click tracking depends only on h_2.b being non-null, and it runs
                            // even when the action above was not dispatched.
                            if (h_2.b != null) {
                                AtomicInitConfig.trackingProvider.trackClick(data)
                            }
                        }
                    }
                )
            ).apply {
                // The load-more provider pages through the view model, and the footer provider is
                // given this fragment.
                setLoadMoreProvider(GiftCardHistoryLoadMoreProvider())
                setFooterProvider(OrderHistoryFooterProvider(this@GiftCardOrderHistoryFragment))
            }
        }
        historyRecyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        historyRecyclerView?.adapter = adapter
        // The spacing decoration needs the adapter, so it is added only when one was created.
        adapter?.let {
            historyRecyclerView?.addItemDecoration(
                ItemDecorationWrapper(
                    UiConstants(
                        horizontal = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        adapter = it
                    )
                )
            )
        }
        noContentView?.apply {
            // Retry restarts from the first page by issuing a NORMAL request.
            setRefreshButton(getString(R.string.retry_generic)) {
                viewModel?.setRequestType(RequestType.NORMAL)
            }
        }

        // A non-null item list replaces the whole adapter content and clears any no-content state;
        // null emissions are ignored.
        viewModel?.getRvItems()?.observeWithOwner(viewLifecycleOwner, { result ->
            result?.let {
                noContentView?.hideAll()
                adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                adapter?.setItems(it)
            }
        })

        viewModel?.getHeaderData()?.observeWithOwner(viewLifecycleOwner, { title ->
            headerTitle?.text = title?.title?.text
        })

        // Only an explicit true shows the progress view; false and null both hide it.
        viewModel?.getLoadingLD()?.observeWithOwner(viewLifecycleOwner, { isLoading ->
            progressView?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        })

        // NORMAL pages replace the list (an empty list when items are null) and LOAD_MORE pages
        // are appended. Both set the load-more state back to FINISHED so the provider can fire
        // again. Any other request type is ignored.
        viewModel?.getPageLD()?.observeWithOwner(viewLifecycleOwner, { orderHistoryDataItem ->

            val itemsToInsert = orderHistoryDataItem?.items

            when (orderHistoryDataItem?.requestType) {
                RequestType.NORMAL -> {
                    adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                    adapter?.setItems(itemsToInsert ?: listOf())
                }
                RequestType.LOAD_MORE -> {
                    adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                    adapter?.addAll(itemsToInsert)
                }
                else -> Unit
            }

        })

        // Going through the back dispatcher lets any registered back callbacks run before the
        // default back behaviour.
        toolbarBackIcon?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The first page is requested only after the adapter and all observers have been set up.
        viewModel?.setRequestType(RequestType.NORMAL)
    }

    /**
     * It is an inner class so it can reach the fragment's adapter and view model.
     */
    inner class GiftCardHistoryLoadMoreProvider() :
        SimpleUniversalLoadMoreProvider() {

        override fun createLoadMoreView(context: Context) =
            GiftCardLoadMoreViewHolder(context = context, provider = this)

        /**
         * Marking the state STARTED before the request holds off further load-more triggers until
         * the page observer sets it back to FINISHED.
         */
        override fun onLoadMore(data: Any?) {
            adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            viewModel?.setRequestType(RequestType.LOAD_MORE)
        }

        override fun canLoadMore(): Boolean {
            // Without a view model, no further pages are offered.
            return viewModel?.hasMore ?: false
        }
    }

}
