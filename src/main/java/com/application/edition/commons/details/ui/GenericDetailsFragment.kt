/*
 * Shows a details page as a snippet list with a collapsible header, a sticky tab strip, a footer
 * snippet and a bottom button container, all fed by GenericDetailsViewModel. onCreateView inflates
 * the layout, binds the toolbar to the same root view and stores the init model from the arguments
 * in the view model. onViewCreated then wires the header, list, sticky helper and scroll
 * listeners, subscribes to the view model's state streams and only then calls fetchData. When the
 * user scrolls, the tab of the nearest identified snippet above the first fully visible item is
 * selected. A "scroll_to_snippet" action collapses the app bar and smooth-scrolls to the matching
 * item. Event bus listeners live from onAttach to onDetach, while the bindings live only from
 * onCreateView to onDestroyView, so every view access goes through a nullable binding.
 */
package com.application.edition.commons.details.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.encoder.D
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.SwitchSupplier
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.collections.CollectionsBottomSheetArgs
import com.application.edition.commons.bottomsheet.form.RefreshObserver
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.databinding.StickyVideoBinding
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.lifecycle.updateLifecycleState
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.type1.TabItemSelector
import com.application.zomato.eduikit.utils.AppBarStateManagerImpl
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CartRefreshEvent
import com.application.zomato.eduikit.utils.EdSnippetCallbacks
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.LongPressEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.show
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Hilt generates the Hilt_GenericDetailsFragment base class from this annotation and injects
 * dependencies through it.
 */
@AndroidEntryPoint
class GenericDetailsFragment :
    Hilt_GenericDetailsFragment(), BackPressHandler {

    companion object {
        /** A details page for [initModel], which it reads back under "generic_details_init_model". */
        fun newInstance(initModel: GenericDetailsInitModel): GenericDetailsFragment =
            GenericDetailsFragment().apply {
                // On API levels below 33, onCreateView reads the model back with this same key, so
                // the two strings must stay identical.
                arguments = android.os.Bundle().apply { putSerializable("generic_details_init_model", initModel) }
            }
    }

    override fun getTrackingName(): String? {
        // Stays null until the view model holds a response, so the tracking name can be null while
        // the page is still loading.
        return viewModel.lastResponse?.api_common_data?.page_id
    }

    override fun onBackPressed(): Boolean {
        // The page dismiss is tracked only when a response has arrived, because it needs that
        // response's common data.
        viewModel.lastResponse?.api_common_data?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        // Returning false leaves the back press unconsumed, so normal back handling still runs
        // after tracking.
        return false
    }

    val viewModel: GenericDetailsViewModel by viewModels()
    val stickyHelper = StickyHelper()
    /**
     * Holds the latest tab-sync coroutine, which each new scroll event cancels so that only the
     * most recent position is processed.
     */
    var scrollJob: Job? = null
    /**
     * Null before onCreateView and after onDestroyView; every use goes through safe calls or runs
     * while the view exists.
     */
    var binding: StickyVideoBinding? = null
    /**
     * Binds the same root view as binding, exposing the app bar, header and toolbar containers of
     * that layout.
     */
    var rootBinding: ToolbarBinding? = null
    val appBarStateManager = AppBarStateManagerImpl()
    /**
     * Registered on the app bar at onViewCreated: expanding pauses the header, collapsing stops
     * it, and the offset and idle callbacks do nothing.
     */
    val appBarListener = object : EdSnippetCallbacks {
        override fun onExpanded() {
            rootBinding?.headerContainer?.pause()
        }

        override fun onOffsetChanged(statusBarHeight: Int, appBarOffset: Int) = Unit

        override fun onCollapsed() {
            rootBinding?.headerContainer?.stop()
        }

        override fun onIdle() = Unit
    }

    /**
     * Created in onViewCreated; until then a scroll_to_snippet action finds no scroller and does
     * not scroll. One instance is reused, with only its target position changing per action.
     */
    var contextHolder: DetailsSmoothScroller? = null
    /**
     * Lazy because requireActivity needs the fragment to be attached; it is first touched in
     * onCreateView. The handler and the adapter reference each other: the adapter's renderers are
     * built from this handler, and the handler keeps only a weak reference to the adapter.
     */
    val actionHandler by lazy {
        object : BaseActionHandler(
            WeakReference(requireActivity() as FragmentActivity?)
        ) {
            override fun getNullViewGroup(): ViewGroup? = binding?.root
            override fun onTabSnippetClick(tabItemData: TabItem?) {
                performAction(tabItemData?.clickAction, null)
            }

            override fun onCollapsibleChanged(collapsibleData: EdCollapsibleViewData?) {
                SnippetToggleUpdater.refreshCollapsibleSpotlight(adapter, collapsibleData)
            }

            override fun performAction(data: ActionItemData?, view: View?) {
                // This action type is handled entirely here and returns early; every other action
                // type goes to the base handler.
                if (data?.actionType == "scroll_to_snippet") {
                    val actionData = data.actionData as? ScrollToSnippetActionData
                    val targetIdentity = actionData?.identity
                    try {
                        val hostFrag = this@GenericDetailsFragment.takeIf { it.isAdded }
                        val hostActivity = hostFrag?.activity
                        // The activity is checked before any view is touched, because a pending
                        // action can arrive while the host is finishing.
                        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                            // The app bar is collapsed first so the expanded header does not cover
                            // the target row after the scroll.
                            rootBinding?.appBar?.setExpanded(false)
                            val targetIndex = adapter.items.indexOfFirst {
                                (targetIdentity?.id) == (it as? DTBaseSnippetData)?.identity?.id
                            }
                            // indexOfFirst gives -1 when no item's identity id matches; in that
                            // case nothing scrolls. For example, a match at index 7 sets the
                            // scroller's target to 7 before it starts.
                            if (targetIndex != -1) {
                                contextHolder?.let {
                                    it.targetPosition = targetIndex
                                    binding?.videoRecycler?.layoutManager?.startSmoothScroll(
                                        it
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are logged and not rethrown, so a failed scroll never breaks
                        // the action flow.
                        CrashLogger.logException(e)
                    }
                    return
                }
                super.performAction(data, view)
            }
        }
    }

    /**
     * Both listeners are subscribed in onAttach and unsubscribed in onDetach.
     */
    val eventListener5 = ToggleStateObserver(this)
    val formListener = RefreshObserver(this, 1)

    /**
     * The list adapter is built lazily from the shared snippet renderers. Its first access in
     * onCreateView also builds the action handler.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(SnippetListBuilder.buildSnippetList(actionHandler))
    }
    override fun getCurrentAdapter(): List<UniversalAdapter> =
        listOf(adapter)

    // Shows the bottom container only while at least one of its children is visible
    fun updateLoaderVisibility() {
        // any() is false for a container with no children, so an empty container is hidden. For
        // example, a hidden button plus a visible footer keeps it shown.
        if (binding?.linearContainer?.children?.any { it.visibility == View.VISIBLE } == true) binding?.linearContainer?.show()
        else binding?.linearContainer?.hide()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each subscription here has a matching unsubscribe in onDetach, so the listeners outlive
        // view recreation but not the attachment.
        EventBus.subscribe(CartRefreshEvent, formListener)
        EventBus.subscribe(LongPressEventKey, eventListener5)
        EventBus.subscribe(ImpressionEventKey, updateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot set to false because the fragment machinery
        // attaches the returned view itself.
        binding = StickyVideoBinding.bind(
            inflater.inflate(
                R.layout.fragment_generic_details,
                container,
                false
            )
        )

        rootBinding = binding?.root?.let { ToolbarBinding.bind(it) }

        // The action handler gets its adapter reference here, before any snippet can dispatch an
        // action.
        actionHandler.adapterRef = WeakReference(adapter)

        // API 33 and above reads the model through the helper. Older versions use the deprecated
        // getSerializable with the newInstance key, where as? yields null for a missing or
        // mismatched value.
        viewModel.initModel = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.let { CollectionsBottomSheetArgs.getGenericDetailsInitModel(it) as GenericDetailsInitModel? }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("generic_details_init_model") as? GenericDetailsInitModel
        }

        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // onDetach keeps header playback stopped, as onPause left it.
        rootBinding?.headerContainer?.stop()
        // These unsubscribe calls mirror the three subscriptions made in onAttach.
        EventBus.unsubscribe(LongPressEventKey, eventListener5)
        EventBus.unsubscribe(ImpressionEventKey, updateObserver)
        EventBus.unsubscribe(CartRefreshEvent, formListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the bindings releases the view tree; later callbacks then become no-ops through
        // their safe calls.
        binding = null
        rootBinding = null
    }

    override fun onPause() {
        super.onPause()
        // The adapter is told the page is only STARTED while paused and RESUMED again in onResume,
        // keeping the snippets in step with the fragment.
        adapter.updateLifecycleState(Lifecycle.State.STARTED)
        rootBinding?.headerContainer?.stop()
    }

    override fun onResume() {
        super.onResume()
        adapter.updateLifecycleState(Lifecycle.State.RESUMED)
        // On resume an expanded header is paused instead of left stopped, matching what
        // appBarListener does on expansion.
        if (rootBinding?.headerContainer?.appBarState == AppBarStateManagerImpl.AppBarState.EXPANDED) {
            rootBinding?.headerContainer?.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.noContentView?.apply {
            // The shimmer stays visible until the ncv stream below updates the no-content view's
            // state.
            setShimmerLayout(R.layout.shimmer_generic_details, NoContentListener(this@GenericDetailsFragment))
            showShimmer()
        }

        // The footer layout gets its own renderer list from the same builder and handler, so
        // footer clicks go through the same actions.
        binding?.snippetLayout?.setViewRendererList(
            SnippetListBuilder.buildSnippetList(
                actionHandler
            ) as List<ViewRenderer<*, *>>
        )

        // The listener is set before the manager is registered, so the very first offset callback
        // already reaches it.
        appBarStateManager.listener = appBarListener
        rootBinding?.appBar?.addOnOffsetChangedListener(appBarStateManager)

        val buttonPadding = resources.getDimension(R.dimen.dimen_12)
        // Applies the 12 dimen value as the corner radius of the bottom container.
        ViewUtils2.setCornerRadius(buttonPadding, 0, binding?.linearContainer)

        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            D(this, 3)
        )

        rootBinding?.let { HeaderUtils.setupHeader(this, it.root, null, actionHandler) }

        binding?.videoRecycler?.setupRecyclerView(context, adapter)
        binding?.videoRecycler?.setLifecycleOwner(this)

        // Keeps the sticky tab strip in step with the list while the user scrolls.
        binding?.videoRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reaching idle clears the auto-scroll flag, so the next user scroll resumes
                    // tab syncing.
                    viewModel.isAutoScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll events are skipped while the view model marks the scroll as automatic, so
                // tab selection is left alone during it.
                if (viewModel.isAutoScrolling) {
                    return
                }
                scrollJob?.let {
                    if (it.isActive) it.cancel()
                }
                // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed;
                // failures go to CrashLogger's handler.
                scrollJob = viewLifecycleOwner.lifecycleScope.launch(CrashLogger.loggingHandler) {
                    val lManager = recyclerView.layoutManager
                    // This is null if the layout manager is another type, and NO_POSITION when no
                    // item is fully visible; both skip the update.
                    val firstVisible =
                        (lManager as? SpanLayoutConfigGridLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                    if (firstVisible != null && firstVisible != RecyclerView.NO_POSITION) {
                        // Walk back to the nearest snippet with an identity and select its tab
                        for (i in firstVisible downTo 0) {
                            val item = adapter.getItem(
                                i
                            ) as? DTBaseSnippetData
                            if (item?.identity != null) {
                                val id = item.identity?.id
                                // The tab selector is expected as the sticky layout's first child;
                                // an empty layout or a child of another type selects nothing.
                                val child = binding?.stickyLayout?.run {
                                    if (childCount > 0) this[
                                        0
                                    ] else null
                                }
                                (child as? TabItemSelector)?.selectItem(id)
                                break
                            }
                        }
                    }
                }
            }
        })

        contextHolder = DetailsSmoothScroller(this, context as ContextWrapper)
        val filterPredicate = StickyFilterPredicate(this)
        // The bindings are non-null here because onCreateView has already set them.
        stickyHelper.attach(
            filterPredicate,
            binding!!.videoRecycler,
            adapter,
            binding!!.stickyLayout
        )
        // Without an item animator, list updates and sticky refreshes apply immediately, with no
        // change animations.
        binding?.videoRecycler?.itemAnimator = null

        // The no-content view switches between shimmer and content states from ncv, using the
        // adapter.
        collectWithLifecycleStarted(
            viewLifecycleOwner,
            { binding?.noContentView?.updateState(it, adapter) },
            viewModel.ncv,
        )

        collectWithLifecycleStarted(
            viewLifecycleOwner, { data ->
                if (data != null) {
                    // A null footer hides the footer layout; either way the bottom container's
                    // visibility is recomputed afterwards.
                    binding?.snippetLayout?.show()
                    binding?.snippetLayout?.setData(data, null)
                } else {
                    binding?.snippetLayout?.hide()
                }
                updateLoaderVisibility()
            },
            viewModel.footer,
        )

        collectWithLifecycleStarted(
            viewLifecycleOwner, {
                // Header data is bound only while the toolbar binding exists, and fills both the
                // header and toolbar containers.
                rootBinding?.let { headerBinding ->
                    HeaderUtils.bindHeader(this, it, headerBinding.headerContainer, headerBinding.toolbarContainer)
                }
            },
            viewModel.header,
        )

        collectWithLifecycleStarted(
            viewLifecycleOwner, {
                if (it != null) {
                    // The sticky helper is refreshed after new items are set so its sticky views
                    // match the new list; null clears the list.
                    adapter.setItems(it)
                    stickyHelper.refresh()
                } else {
                    adapter.clear()
                }
            },
            viewModel.items,
        )

        collectWithLifecycleStarted(
            viewLifecycleOwner, { data ->
                if (data != null) {
                    binding?.let {
                        AtomicViewBinder.bindButton(
                            it.bottomContainerButton,
                            data.button,
                        )
                    }

                    // The data's color is used first and the secondary background token is the
                    // fallback. With no context, both are null and the background stays as it is.
                    val bgColor =
                        context?.let { ctx -> ViewUtils2.getColorFromData(ctx, data.bgColor) }
                            ?: context?.let {
                                ViewUtils2.getColorFromToken(
                                    it,
                                    ColorToken.COLOR_BACKGROUND_SECONDARY
                                )
                            }
                    binding?.let {
                        // The button's clicks are routed through the tracking helper, which is
                        // given a supplier for the tracking event and a separate click handler.
                        TrackingHelper.setTrackingClickListener(
                            it.bottomContainerButton,
                            (SwitchSupplier(data, 1) as () -> UiTrackingEvent?),
                            ClickDispatcher(0, this, data)
                        )
                    }
                    bgColor?.let { binding?.linearContainer?.setBackgroundColor(it) }
                } else {
                    // Null data hides only the button; updateLoaderVisibility then hides the whole
                    // container if no other child is visible.
                    binding?.bottomContainerButton?.visibility = View.GONE
                }
                updateLoaderVisibility()
            },
            viewModel.bottomContainer,
        )

        collectWithLifecycleStarted(
            viewLifecycleOwner, { actionData ->
                val hostFrag = this@GenericDetailsFragment.takeIf { it.isAdded }
                val hostActivity = hostFrag?.activity
                // Actions from the view model run only while the host activity is alive, the same
                // guard used for scroll actions.
                if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    actionHandler.performAction(actionData, null)
                }
            },
            viewModel.actions,
        )

        // Page configuration arrives as LiveData rather than a flow and is passed to a
        // UiActionHandler bound to this fragment.
        viewModel.pageConfig.observe(
            viewLifecycleOwner, Observer { UiActionHandler(this, 0).invoke(it) }
        )

        // The fetch starts last, after every collector and observer is registered for this view.
        viewModel.fetchData(null)
    }

    /**
     * Pairs each single-snippet layout with its current data: the toolbar with the header's
     * toolbar snippet, and the footer layout with the footer. Either side of a pair may be null.
     */
    override fun getSingleSnippetsForUpdate(): List<Pair<SingleSnippetLayout?, UniversalRvData?>> = listOf(
        Pair(
            rootBinding?.toolbarContainer,
            viewModel.header.value?.toolbarSnippetData
        ),
        Pair(
            binding?.snippetLayout,
            viewModel.footer.value
        )
    )

}
