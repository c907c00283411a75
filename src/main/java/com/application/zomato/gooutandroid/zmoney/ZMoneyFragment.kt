/*
 * Drives a screen that lists wallet-money content from a view model, with filter pills, a sticky
 * filter bar, a header and a no-content state. The view model's LiveData and flows feed the
 * adapter, sticky helper, header and buttons once the sticky helper is ready. Scrolling fades a
 * radial background gradient from the page config. A nested handler routes server-sent actions
 * such as filter clearing, chained actions, API calls and opening the add-money flow. Visible
 * pages that return after more than five seconds in the background refresh without a loader.
 */
package com.application.zomato.gooutandroid.zmoney

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.spotlightsnippet.type5.SnippetEventObserver
import com.application.zomato.eduikit.utils.EventKeyProvider
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.ZAddMoneyObject
import com.quavaren.snippetregistrykt.protos.ZMoneyDataObject
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.models.OpenAddMoneyRequestData
import java.lang.ref.WeakReference
import kotlin.math.abs
import ticketnew.android.ui.R

class ZMoneyFragment : Hilt_ZMoneyFragment(), BackPressHandler {
    companion object

    val viewModel: ZMoneyViewModel by viewModels()

    override fun fetchData(requestType: RequestType?, cacheParams: Map<String, String>?) {
        // A null request type keeps whatever type the view model already holds, so callers can
        // refresh without changing the request kind.
        viewModel.requestType = requestType ?: viewModel.requestType
        viewModel.refreshData()
    }

    override fun onBackPressed(): Boolean {
        // Page-dismiss tracking fires only when the last response is a ZMoneyResponse carrying
        // common API data; the method then returns false, not reporting the press as handled.
        val tracking = (viewModel.lastResponse as? ZMoneyResponse)?.api_common_data
        tracking?.let { TrackingHelper.trackPageDismiss(it) }
        return false
    }

    override fun onLoadMore() {
        // Pagination requests use the default request type rather than the initial or filter type.
        fetchData(
            requestType = RequestType.REQUEST_TYPE_DEFAULT
        )
    }

    override fun isLoadMoreEnabled(): Boolean {
        return viewModel.isFetching
    }

    override fun onFilterPillSelected(pillData: FilterPillData?) {
        viewModel.filterManager.onFilterPillClick(adapter, pillData, stickyHelper)
    }

    override fun onListingRefresh() {
        // Refreshing the listing replays the click action of the current button data; when no
        // button data has arrived, a null action reaches the handler.
        actionHandler.performAction(viewModel.buttonLiveData.value?.clickAction, null)
    }

    override fun onClearFilters() {
        // Selections are cleared before the filter-type fetch so the request goes out without the
        // old filters.
        viewModel.filterManager.clearSelections()
        fetchData(RequestType.REQUEST_TYPE_FILTER)
    }

    override fun onListingReady() {
        AppErrorReporter.logEvent(14, "EVENT_NAME_NCV_ON_Z_MONEY_SHOWN", null, null)
    }

    override val actionHandler: BaseActionHandler by lazy {
        // Built lazily because requireActivity() only works once the fragment is attached.
        ActionHandler(this, WeakReference(requireActivity()))
    }

    override fun onHeaderBound() {
        // Binds a header with an empty title and a shadow; the header LiveData observed in
        // onStickyReady later rebinds it with response data.
        val headerData = EdNavigationHeaderSnippetDataType1(
            shouldShowBackgroundShadow = true,
            titleData = Text(text = "").toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2)
        )

        val genericHeaderData = GenericHeaderData(
            toolbarSnippetData = headerData
        )
        val toolbarData = genericHeaderData.toolbarSnippetData

        (toolbarData as? SpacingProvider)?.outerSpacing =
            ItemSpacing(
                AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra),
                AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra)
            )

        headerBinding?.run {
            HeaderUtils.bindHeader(
                fragment = this@ZMoneyFragment,
                headerData = genericHeaderData,
                headerContainer ,
                toolbarContainer
            )
        }
    }

    /**
     * Subscribed to the event bus in onAttach and unsubscribed in onDetach, so it receives events
     * only while attached.
     */
    private val eventSubscriber = SnippetEventObserver(this, 1)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Stores the absolute vertical offset, not the delta, so the gradient depends on how
            // far the list is scrolled.
            scrollOffset = recyclerView.computeVerticalScrollOffset().toFloat()
            updateBackgroundOnScroll()
        }
    }

    /**
     * Lazy because requireContext() needs an attached fragment; the single instance is reused as
     * the base layer of every gradient background.
     */
    private val defaultBackground by lazy {
        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.color_z_black_100))
    }

    override fun onStickyReady() {
        viewModel.run {
            // Replaces the whole list without diffing each time new items arrive; null lists are
            // ignored.
            items.observe(viewLifecycleOwner) { list ->
                list?.let { data ->
                    adapter.updateList(
                        data = data,
                        shouldIgnoreDiff = true,
                        isRefreshWithNewData = true
                    )
                }
            }
            filterItems.observe(viewLifecycleOwner) { items ->
                items?.let { itemList ->
                    stickyHelper.setStickyData(itemList)
                }
            }
            // Scroll requests come through a flow collected only while the view lifecycle is
            // started.
            scrollPositionFlow.collectWithLifecycleStarted(viewLifecycleOwner) { position ->
                binding?.run {
                    recyclerView?.scrollToPosition(position)
                }
            }
            header.observe(viewLifecycleOwner) { headerData ->
                if (headerData != null) {
                    headerBinding?.run {
                        HeaderUtils.bindHeader(
                            fragment = this@ZMoneyFragment,
                            headerData = headerData,
                            headerContainer,
                            toolbarContainer
                        )
                    }
                }
            }
            ncvFlow.collectWhenStarted(this@ZMoneyFragment) { setNoContentState(it) }
            buttonLiveData.observe(viewLifecycleOwner) { buttonData ->
                setButtonData(buttonData)
            }
            // A new page config may carry a different gradient, so the background is redrawn for
            // the current scroll offset.
            pageConfig.observe(viewLifecycleOwner) {
                updateBackgroundOnScroll()
            }

            ncvLiveData.observe(viewLifecycleOwner) {
                // The no-content state drops the gradient and shows only the default background
                // before the empty view data is set.
                setBackgroundGradient(null, 1f)
                setNoContentViewData(it, shouldUpdateAdapter = true)
            }
        }
    }


    override fun readInitModel() {
        // Leaves initModel null when the argument is missing or of another type.
        viewModel.initModel = arguments?.getSerializable("initModel") as? ZMoneyInitModel
    }

    class ActionHandler(
        private val fragment: ZMoneyFragment,
        reference: WeakReference<FragmentActivity>
    ) : BaseActionHandler(reference) {
        override fun onFilterPillChanged(pillData: FilterPillData?) {
            fragment.onFilterPillSelected(pillData)
        }

        override fun performAction(
            data: ActionItemData?,
            view: View?
        ) {
            // Unknown or null action types fall through to the base handler.
            when (data?.actionType) {
                "action_list" -> {
                    // Each entry is cast separately; entries that are not ActionItemData are
                    // passed on as null.
                    val list = data.actionData as? List<*>
                    list?.forEach {
                        performActionFor(it as? ActionItemData)
                    }
                }
                "clear_filters" -> {
                    fragment.onClearFilters()
                }
                "api_call_on_tap" -> {
                    val apiCallActionData = data.actionData as? ApiCallActionData
                    // On either outcome, the configured success or failure action runs first, if
                    // present, followed by the item returned by the call.
                    ApiCallExecutor.executeApiCall(object : ActionResultListener {
                        override fun onSuccess(item: ActionItemData?) {
                            if (apiCallActionData?.successAction != null)
                                performAction(
                                    apiCallActionData?.successAction,
                                    null
                                )
                            performAction(item, null)
                        }

                        override fun onFailure(item: ActionItemData?) {
                            if (apiCallActionData?.failureAction != null)
                                performAction(
                                    apiCallActionData?.failureAction,
                                    null
                                )
                            performAction(item, null)
                        }
                    }, apiCallActionData)
                }
                "z_money_onboarding_success" -> {
                    fragment.activity?.run {
                        // Marks the hosting activity's result as OK.
                        setResult(Activity.RESULT_OK)
                    }
                }
                "z_money_add" -> {
                    fragment.activity?.let {
                        // Returns from performAction without opening anything when the activity is
                        // finishing or destroyed.
                        if (it.isFinishing or it.isDestroyed) return
                        fragment.activity?.let { activity ->
                            val zMoneyData = data.actionData as? ZMoneyDataObject
                            // The wallet is created with the service type stored in preferences,
                            // defaulting to TN_MOVIES when none is saved.
                            WalletKit(
                                ResourceUtils.getContext(),
                                BasePreferencesManager.getString(
                                    "service_type",
                                    "TN_MOVIES"
                                )
                            ).openAddMoney(
                                context = activity,
                                data = OpenAddMoneyRequestData(
                                    flowType = if (zMoneyData?.z_add_money_object?.flow_type == ZAddMoneyObject.FlowType.AUTO_ADD_MONEY) OpenAddMoneyRequestData.FLOW_TYPE.AUTO_ADD_MONEY
                                    else OpenAddMoneyRequestData.FLOW_TYPE.ADD_MONEY,
                                    amount = zMoneyData?.z_add_money_object?.amount,
                                    source = zMoneyData?.source,
                                    additionalParams = zMoneyData?.additional_params
                                )
                            )
                        }
                    }
                }
                else -> super.performAction(data, view)
            }
        }
    }

    fun setBackgroundGradient(gradientColorData: GradientColorData?, progress: Float) {
        val bgGradient = GradientBackgroundUtils.createRadialGradientDrawable(
            requireContext(),
            gradientColorData,
            progress
        )

        // The gradient is layered over the default background so areas it leaves uncovered still
        // show the base color.
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(defaultBackground, bgGradient))

        // With no gradient data the layered drawable is unused and the plain default background is
        // set instead.
        if (gradientColorData != null) {
            binding?.root?.background = layerDrawable
        } else {
            binding?.root?.background = defaultBackground
        }
    }

    fun updateBackgroundOnScroll() {
        // Integer division: a 1080-pixel-wide screen gives a threshold of 360.
        val maxScrollThreshold = ViewUtils2.getScreenWidth() / 3
        // With a 360 threshold, an offset of 180 gives progress 0.5 and an offset of 720 gives
        // 2.0.
        val progress = abs((scrollOffset * 1.0f) / maxScrollThreshold)

        // Progress 0.5 draws the gradient at 1 - 0.5 = 0.5, so the gradient fades as the list
        // scrolls down; NaN, which occurs when both offset and threshold are zero, matches neither
        // branch and leaves the background as is.
        if (progress <= 1 && !progress.isNaN()) {
            context?.let {
                val gradientColorData = viewModel.pageConfig.value?.bg_gradient?.let { gradient ->
                    gradient.toGradientColorDataSimple()
                }

                setBackgroundGradient(gradientColorData, 1 - progress)
            }
        } else if (progress > 1 && !progress.isNaN()) {
            context?.let {
                val gradientColorData = viewModel.pageConfig.value?.bg_gradient?.let { gradient ->
                    gradient.toGradientColorDataSimple()
                }

                setBackgroundGradient(gradientColorData, 0f)
            }
        }
    }

    override fun onAttach(context: Context) {
        EventBus.subscribe(EventKeyProvider, eventSubscriber)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Pairs with the listener added in onViewCreated.
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    override fun onDetach() {
        EventBus.unsubscribe(
            EventKeyProvider,
            eventSubscriber
        )
        super.onDetach()
    }

    /**
     * Set in onStart and onStop; onResume compares them to measure the time spent stopped.
     */
    private var startTime: Long = 0L
    private var stopTime: Long = 0L
    private var scrollOffset: Float = 0f

    override fun onResume() {
        super.onResume()

        // Stopping at time t and starting again at t + 6000 gives a 6000 ms gap, which is over
        // 5000 and triggers a silent initial-type refresh when the page is visible; stopTime being
        // 0 means no stop has happened since the last refresh.
        if (userVisibleHint && stopTime != 0L && (startTime - stopTime) > 5000L) {
            viewModel.requestType = RequestType.REQUEST_TYPE_INITIAL
            viewModel.refreshData(showLoading = false)

            // Both times are reset so a later resume without a new stop does not refresh again.
            startTime = 0L
            stopTime = 0L
        }
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        stopTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the app bar and toolbar backgrounds so the root's gradient shows through behind
        // the header.
        headerBinding?.appBar?.background = null
        headerBinding?.toolbarContainer?.background = null

        // The scroll listener is attached here and removed in onDestroy.
        binding?.recyclerView?.addOnScrollListener(scrollListener)

        viewModel.run {
            fetchData()
        }
    }
}
