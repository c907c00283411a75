/*
 * Shows the wallet dashboard as a paged grid list driven by a view model built from the fragment's
 * arguments. onViewCreated binds the views, creates the view model, builds the adapter with its
 * load-more provider and decorations, and observes the view model's live data for header, overlay,
 * refresh state, snackbar, actions and list items. It then issues the first normal fetch.
 * Pull-to-refresh, the overlay's callback and the scratch card event all request that same normal
 * fetch. The EventBus subscriptions last from onAttach until onDestroy.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.dialogs.DialogCallbackRouter
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.genericformbottomsheet.ResultDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.SheetLifecycleObserver
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardResultObserver
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.commons.utils.BorderStyleHelper
import com.zomato.walletkit.wallet.commons.utils.CardStyleHelper
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardApi
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardComponent
import com.zomato.walletkit.wallet.dashboard.domainComponents.FnfRepository
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletDashboardViewModelImpl
import com.zomato.walletkit.wallet.utils.GridSpacingProvider
import com.zomato.walletkit.wallet.utils.WalletCardEvents
import com.zomato.walletkit.wallet.utils.WalletDashboardPage
import ticketnew.android.ui.R

class ZWalletDashboardFragment : BaseFragment() {
    var backArrow: ZIconFontTextView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * Null until onViewCreated, and every use here goes through a safe call, so earlier requests
     * do nothing.
     */
    var viewModel: DashboardComponent? = null
    /**
     * Replaced in onViewCreated with the secondary background token color, which the snackbar
     * observer passes on.
     */
    var backgroundColor = ResourceUtils.getColorFromContext(context, R.color.sushi_indigo_050)

    var initModel: ZWalletActivity.InitModel? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var headerButton: ZButton? = null
    var headerTitle: ZTextView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Set in onViewCreated only when an activity is present; SpanItemProvider, LoadMoreProvider
     * and the decorations all read it.
     */
    var adapter: UniversalAdapter? = null
    var serviceType: String? = null

    /** Told once the dashboard list has been laid out after a load. */
    interface DashboardController {
        fun onListLoaded(loaded: Boolean)
    }

    var dashboardController: DashboardController? = null

    // Removes the items after the border data position, keeping the last trailingItems items.
    fun removeTrailingItems(trailingItems: Int) {
        adapter?.apply {
            // Only the first value of the returned pair is used, as the index after which removal
            // starts; it may be null.
            val insertPos = ZWalletUtil.findBorderDataPosition(this).first
            // Example: 10 items, border at index 3, trailingItems 2 gives 10 - 3 - 1 - 2 = 4,
            // which is not negative, so removal proceeds; a negative result or a null index
            // removes nothing.
            val checkPos = if (items.size - (insertPos ?: 0) - 1 - trailingItems >= 0) {
                insertPos
            } else {
                null
            }
            // The count passed equals the value checked above, so in the example four items go
            // from index 4 and the last two items stay.
            checkPos?.let { removeItems(it + 1, items.size - it - 1 - trailingItems) }
        }
    }

    /**
     * One shared instance: each overlayLD change sets its overlayType and hands it to the overlay
     * again, and its callback requests a normal reload.
     */
    val overlayData = NitroOverlayData().apply {
        paddingBottom = 2
        spanCount = 5
        paddingTop = 1
        callback = OverlayCallback { _ ->
            viewModel?.fetchData(RequestType.NORMAL, null)
        }
    }

    /**
     * A page reload event sent through EventBus reloads the page with the event's refresh data
     * (the router's dashboard branch).
     */
    val dialogListener =
        DialogCallbackRouter(this, 13)

    /**
     * Reloads the dashboard on a referral scratch card event and ignores the event's payload.
     */
    val eventListener =
        EventListener { _ ->
            viewModel?.fetchData(RequestType.NORMAL, null)
        }

    /**
     * Paired with the unsubscribes in onDestroy, so these listeners cover the whole
     * attach-to-destroy span, not just the view's lifetime.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(WalletDashboardPage.WalletDashboardPageReloadEvent, dialogListener)
        EventBus.subscribe(WalletCardEvents.REFERRAL_SCRATCH_CARD_EVENT, eventListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zwallet_dashboard, container, false)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(WalletDashboardPage.WalletDashboardPageReloadEvent, dialogListener)
        EventBus.unsubscribe(WalletCardEvents.REFERRAL_SCRATCH_CARD_EVENT, eventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        headerTitle = view.findViewById(R.id.header_title)
        recyclerView = view.findViewById(R.id.recycler_view)
        overlay = view.findViewById(R.id.overlay)
        headerButton = view.findViewById(R.id.header_button)
        backgroundColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        // The keys here must match the ones newInstance writes.
        initModel = arguments?.getSerializable("init_model") as? ZWalletActivity.InitModel
        serviceType = arguments?.getString("x-service-type")
        // Each serviceType!! throws when the argument is missing. ViewModelProvider gives back the
        // view model already kept for this fragment, so the factory only runs when none exists.
        viewModel = ViewModelProvider(
            this,
            ZWalletDashboardViewModelImpl.Factory(
                FnfRepository(
                    RetrofitHelper.createService(DashboardApi::class.java, serviceType!!),
                    serviceType!!
                ),
                initModel,
                serviceType!!
            ),
        )[ZWalletDashboardViewModelImpl::class.java]

        // Without an activity, adapter stays null, and the list gets no adapter, load-more or
        // decorations.
        activity?.let { activity ->
            val commonSnippetInteraction =
                object : BaseCommonsSnippetInteraction(serviceType!!, activity) {
                    // Action and pill clicks from snippets go straight to the view model.
                    override fun onActionItemClicked(
                        actionItemData: ActionItemData,
                        fromUser: Boolean,
                    ) {
                        viewModel?.handleClickAction(actionItemData)
                    }

                    override fun onPillClicked(data: GenericPillData?) {
                        viewModel?.onPillClicked(data)
                    }
                }

            // Starts empty; the adapter's items come later.
            val list: MutableList<UniversalRvData> = mutableListOf()
            RendererUtils.getRenderers(commonSnippetInteraction, listOf(EmptySnippetVR()), list).also {
                adapter =
                    UniversalAdapter(it).apply {
                        // The provider reads this fragment's viewModel each time, so paging sees
                        // the current instance.
                        setLoadMoreProvider(LoadMoreProvider(this@ZWalletDashboardFragment))
                    }
            }
        }
        // The span provider reads the adapter set just above, so span lookups find items.
        recyclerView?.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context,
                spanProvider = SpanItemProvider(this),
            ).apply {
                // Makes the layout manager recycle its children into the pool when the
                // RecyclerView is detached from the window.
                recycleChildrenOnDetach = true
            }
        recyclerView?.adapter = adapter
        // Setting no animator shows item inserts, removals and changes at once.
        recyclerView?.itemAnimator = null
        // The three decorations are added in this order, so their offsets combine and they draw in
        // the same sequence.
        adapter?.let { universalAdapter ->
            recyclerView?.addItemDecoration(
                ItemDecorationWrapper(
                    GridSpacingProvider(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        universalAdapter,
                    )
                )
            )
            recyclerView?.addItemDecoration(SnippetSpacingDecoration(CardStyleHelper(universalAdapter, context)))
            recyclerView?.addItemDecoration(SnippetBorderDecoration(BorderStyleHelper(universalAdapter, context)))
        }

        // The spinner is cleared only by the refresh-state observer below, not by this listener.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel?.fetchData(RequestType.NORMAL, null)
        }

        // The back arrow gets its listener only after header data arrives, and again on each later
        // emission.
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner) { it ->
            ViewUtils2.bindTextData(headerTitle, ZTextData.create(35, it?.title))
            backArrow?.setOnClickListener(BackClickListener(requireActivity()))
        }

        viewModel?.overlayLD?.observeWithOwner(viewLifecycleOwner) {
            // Skips the update while the fragment isn't added to its activity.
            if (isAdded) {
                overlay?.setItem(overlayData.apply { overlayType = it })
            }
        }

        // A null value counts as not refreshing.
        viewModel?.getRefreshStateLD()?.observeWithOwner(viewLifecycleOwner) { isRefreshing ->
            swipeRefreshLayout?.isRefreshing = isRefreshing == true
        }

        // A snackbar appears only for a non-null value while the fragment still has a view.
        viewModel?.getSnackbarLD()?.observeWithOwner(viewLifecycleOwner) { actionsRes ->
            actionsRes?.let {
                this.view?.let { root ->
                    ZWalletUtil.showActionSnackbar(it, root, resources, backgroundColor)
                }
            }
        }

        // Emitted actions take the same path as a user's click on a snippet.
        viewModel?.actionItemDataLD?.observeWithOwner(viewLifecycleOwner) { actionItemData ->
            actionItemData?.let { viewModel?.handleClickAction(it) }
        }
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner, ResultDispatcher(this, 9))
        viewModel?.clickActionLD?.observeWithOwner(viewLifecycleOwner, SheetLifecycleObserver(this, 7))

        // Issued last, after every observer is registered.
        viewModel?.fetchData(RequestType.NORMAL, null)
    }

    companion object {
        /** The page for [initModel], with the arguments it reads in onViewCreated. */
        fun newInstance(initModel: ZWalletActivity.InitModel, serviceType: String) = ZWalletDashboardFragment().apply {
            // onViewCreated reads both keys, and a missing service type makes it throw.
            arguments = Bundle().apply {
                putSerializable("init_model", initModel)
                putString("x-service-type", serviceType)
            }
        }
    }
}
