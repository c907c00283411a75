/*
 * Hosts an event detail screen whose list sits in a draggable bottom sheet over a billboard
 * header, with a toolbar and a footer snippet. The view model supplies snippets, header, footer,
 * no-content state and action events as flows. onViewCreated collects these into the adapter and
 * the single-snippet containers, then calls fetchData. Sheet callbacks drive collapse and expand,
 * which toggle list scrolling, switch the billboard thumbnail payload and save the sheet state in
 * viewModel.retries. Every action, whether from renderers, the action handler or the view model,
 * ends in handleAction, which handles three action types itself and passes the rest to
 * ClickActionDispatch.
 */
package com.application.zomato.gooutandroid.edp

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.remindme.DispatchingSupplier
import com.application.edition.commons.bottomsheet.remindme.RemindMeHelperImpl
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.edition.commons.utils.ScreenEventKey
import com.application.edition.commons.utils.TimerController
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.billboardsnippets.type5.EdBillBoardSnippetType5ViewRenderer
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.CanonicalNameKey
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.LongPressEventKey
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyGradientBackgroundWithDefaults
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.gooutandroid.databinding.FragmentEdpBinding
import com.application.zomato.gooutandroid.mdp.helpers.DraggableBottomSheetBehavior
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.UpdateFooterData
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.updateLayoutMargin
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class EDPFragment : Hilt_EDPFragment(), BackPressHandler {

    val viewModel: EDPViewModel by viewModels()
    // Renderer list as compiled: app.rive.runtime.kotlin.core.d_2 case 3 (this lazy's body).
    val viewRenderers: ArrayList<out ViewRenderer<*, *>> by lazy {
        SnippetListBuilder.buildSnippetList(actionHandler, null, this)
    }
    /**
     * Reading adapter first builds viewRenderers, which in turn builds actionHandler. The
     * handler's WeakReference captures activity at that first access, so if this happens before
     * attach the reference holds null.
     */
    val adapter by lazy {
        UniversalAdapter(
            viewRenderers,
            null,
        )
    }
    val actionHandler by lazy {
        ActionHandler(
            this,
            WeakReference(activity)
        )
    }

    /**
     * Non-null only from onCreateView until onDestroyView, so every use goes through a safe call
     * and does nothing once the view is gone.
     */
    var binding: FragmentEdpBinding? = null
    val remindMeHelper by lazy {
        RemindMeHelperImpl(
            WeakReference(this),
            object : ((ActionItemData?, Boolean) -> Unit) {
                // The Boolean argument is ignored; a non-null action goes through performAction,
                // and a null one is dropped.
                override fun invoke(p1: ActionItemData?, p2: Boolean) {
                    p1?.let {
                        performAction(it)
                    }
                }
            }
        )
    }

    /**
     * Hard cast, so first access throws ClassCastException unless the supplier returns a
     * TimerController.
     */
    val timerController by lazy { DispatchingSupplier(this, 2).invoke() as TimerController }

    private var bottomSheetBehavior: DraggableBottomSheetBehavior? = null
    /**
     * Last offset reported by onSlide; only the overlay alpha reads it.
     */
    private var slideOffset = 0f
    /**
     * System bar insets recorded by the insets listener set in onViewCreated.
     */
    var paintHelper: Insets? = null
    /**
     * Toolbar title view, looked up again on each header emission and faded by
     * updateHeaderVisibility.
     */
    private var titleView: View? = null
    private val apiCallListener = EdpPageTimerObserver(this)
    private val refreshEventListener = EdpRefreshObserver(this)
    /**
     * Taken from bottomCardRv's layout manager; its scrolling is enabled only while the sheet is
     * expanded.
     */
    private var gridLayoutManager: SpanLayoutConfigGridLayoutManager? = null

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Offset runs from 0 when collapsed to 1 when expanded. For example, at 0.5 the top
        // container moves up 60 px, the overlay alpha is 0.5 and the grabber alpha is 0.5. At 1
        // the overlay is clamped to 0.75.
        override fun onSlide(bottomSheet: View, offset: Float) {
            slideOffset = offset
            binding?.topContainer?.translationY = -(120 * offset)
            binding?.topOverlay?.alpha = slideOffset.coerceIn(0f, 0.75f)
            binding?.grabberView?.apply {
                visibility = View.VISIBLE
                alpha = offset
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only dragging, expanded and collapsed are handled; any other state leaves the UI as
            // the last of these set it.
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    updateBillboard(false)
                }

                BottomSheetBehavior.STATE_EXPANDED -> { expandSheet()
                    gridLayoutManager?.isScrollEnabled = true
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    collapseSheet()
                    gridLayoutManager?.isScrollEnabled = false
                }

            }
        }
    }

    /**
     * Resets nested-scroll tracking on the behavior, pauses the billboard and hides its thumbnail.
     */
    fun collapseSheet() {
        binding?.grabberView?.visibility = View.INVISIBLE
        binding?.shadow?.visibility = View.GONE
        bottomSheetBehavior?.startedNestedScroll = false
        binding?.topContainer?.pause()
        updateBillboard(false)
        // Stores the sheet state constant, so setState(viewModel.retries) in onViewCreated
        // restores collapsed or expanded after the view is recreated.
        viewModel.retries = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Stops the billboard container and switches the billboard to show its thumbnail.
     */
    fun expandSheet() {
        binding?.grabberView?.visibility = View.VISIBLE
        binding?.shadow?.visibility = View.VISIBLE
        binding?.topContainer?.stop()
        updateBillboard(true)
        viewModel.retries = BottomSheetBehavior.STATE_EXPANDED
    }

    private val secondaryEventListener = EdpToggleStateObserver(this)
    /**
     * Only the list adapter is exposed for updates; the single-snippet containers are reported
     * separately by getSingleSnippetsForUpdate.
     */
    override fun getCurrentAdapter() = listOf(adapter)

    override fun getTrackingName(): String {
        return viewModel.pageType
    }

    override fun onAttach(context: Context) {
        // Subscribes the four listeners before super.onAttach. onDetach unsubscribes the same four
        // keys, so the subscriptions last exactly as long as the attachment.
        EventBus.run {
            subscribe(CanonicalNameKey, refreshEventListener)
            subscribe(LongPressEventKey, secondaryEventListener)
            subscribe(ScreenEventKey, apiCallListener)
            subscribe(ImpressionEventKey, updateObserver)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns binding inside apply, so it is set before the root view is returned.
        return FragmentEdpBinding.inflate(inflater).apply {
            binding = this
        }.root.also {
            // Reads the init model from arguments: on API 33 and above through
            // EDPInitModelBundles, on older versions through the "init_model" serializable. The
            // result is null when arguments are missing or hold another type.
            viewModel.initModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.let { EDPInitModelBundles.getInitModel(it) as? EDPInitModel }
                } else {
                    @Suppress("DEPRECATION")
                    (arguments?.getSerializable("init_model") as? EDPInitModel)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.topContainer?.play()
        binding?.apply {
            // The footer receives a DESTROYED lifecycle payload while binding is still set;
            // clearing binding afterwards stops later collectors from touching views.
            footerSnippet.rebindPayloads(viewModel.footerStateView.value, listOf(Lifecycle.State.DESTROYED))
        }
        binding = null
    }

    override fun onDetach() {
        EventBus.run {
            unsubscribe(CanonicalNameKey, refreshEventListener)
            unsubscribe(LongPressEventKey, secondaryEventListener)
            unsubscribe(ImpressionEventKey, updateObserver)
            unsubscribe(ScreenEventKey, apiCallListener)
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        binding?.topContainer?.stop()
    }

    override fun onResume() {
        super.onResume()
        // A null behavior, or any state other than collapsed, takes the expand path. For example,
        // a sheet left dragging when the screen paused re-runs expandSheet on resume.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            collapseSheet()
        } else {
            expandSheet()
        }
        updateHeaderVisibility()
    }

    override fun onStart() {
        super.onStart()
        binding?.apply {
            // Passes STARTED to the footer snippet; onStop passes CREATED, so the footer tracks
            // visibility with its own payloads.
            footerSnippet.rebindPayloads(viewModel.footerStateView.value, listOf(Lifecycle.State.STARTED))
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.apply {
            footerSnippet.rebindPayloads(viewModel.footerStateView.value, listOf(Lifecycle.State.CREATED))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records system bar insets and returns them unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            paintHelper = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insets
        }

        // Gives the action handler a weak link to the list adapter.
        actionHandler.adapterRef = WeakReference(adapter)
        binding?.ncv?.setup(
            R.layout.shimmer_edp, EdpNoContentListener(this)
        )
        // filterIsInstance turns the out-projected list into a List of ViewRenderer, the type the
        // containers accept. All three containers share the same renderers.
        binding?.footerSnippet
            ?.setViewRendererList(viewRenderers.filterIsInstance<ViewRenderer<*, *>>())
        binding?.topContainer
            ?.setViewRendererList(viewRenderers.filterIsInstance<ViewRenderer<*, *>>())
        binding?.toolbarContainer
            ?.setViewRendererList(viewRenderers.filterIsInstance<ViewRenderer<*, *>>())
        // Fades the shadow from fully transparent to opaque primary background, top to bottom.
        binding?.shadow?.applyGradientBackgroundWithDefaults(
            GradientColorData(
                colors = arrayListOf(
                    ColorData(
                        colorAlpha = 0.0,
                        bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    ),
                    ColorData(
                        colorAlpha = 1.0,
                        bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                ),
                orientation = "TOP_BOTTOM",
            )
        )
        binding?.bottomCardRv?.setupRecyclerView(context, adapter)
        // Removing the item animator means submitted lists update without change animations.
        binding?.bottomCardRv?.itemAnimator = null
        gridLayoutManager = (
                binding?.bottomCardRv?.layoutManager as? SpanLayoutConfigGridLayoutManager
                )
        // The list cannot scroll until the sheet reaches the expanded state.
        gridLayoutManager?.isScrollEnabled = false
        binding?.bottomCardRv?.setLifecycleOwner(viewLifecycleOwner)
        binding?.bottomCardRv?.addOnScrollListener(EdpScrollListener(this))
        updateLayoutMargin(
            resources.getDimension(ticketnew.android.ui.R.dimen.dimen_16),
            0,
            binding?.bottomContainer
        )
        // The layout params cast is hard and throws if bottomContainer is not in a
        // CoordinatorLayout. A behavior of another type leaves bottomSheetBehavior null, and every
        // later sheet call is skipped.
        bottomSheetBehavior =
            binding?.bottomContainer?.let {
                (it.layoutParams as CoordinatorLayout.LayoutParams).behavior as? DraggableBottomSheetBehavior
            }
        bottomSheetBehavior?.apply {
            isHideable = false
            isFillViewport = true
            // Restores the state saved by collapseSheet or expandSheet; the view model keeps it
            // across view recreation.
            setState(viewModel.retries)
            collapsedMargin = ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_4)
            extraOffset = ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
            addBottomSheetCallback(bottomSheetCallback)
        }

        // Each collector is tied to viewLifecycleOwner, so it stops with the view and never runs
        // against a cleared binding.
        viewModel.snippets.collectWithLifecycleStarted(viewLifecycleOwner) {
            adapter.submitItems(it)
        }
        viewModel.headerStateView.collectWithLifecycleStarted(viewLifecycleOwner) {
            binding?.apply {
                topContainer.setData(it?.billboardSnippetData)
                toolbarContainer.setData(it?.toolbarSnippetData)
            }
            // The title is looked up again after each header bind and starts hidden;
            // updateHeaderVisibility decides later whether to fade it in.
            titleView = binding?.toolbarContainer?.findViewById(R.id.title)
            titleView?.visibility = View.GONE
        }
        viewModel.footerStateView.collectWithLifecycleStarted(viewLifecycleOwner) {
            binding?.footerSnippet?.setData(it)
        }
        viewModel.ncvStateView.collectWithLifecycleStarted(viewLifecycleOwner) {
            binding?.apply {
                ncv.updateState(
                    it,
                    adapter
                )
            }
        }
        viewModel.actionEvents.collectWithLifecycleStarted(viewLifecycleOwner) {
            // Skips actions that arrive while the fragment is detached or its activity is
            // finishing or destroyed; requireActivity would throw without the isAdded and null
            // checks.
            if (isAdded && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                actionHandler.performAction(it, null)
            }
        }
        // Runs after all collectors are registered, so the first emissions reach the UI.
        viewModel.fetchData(null)
    }

    /**
     * Pairs each single-snippet container with its current data; either side is null when the view
     * or state is absent.
     */
    override fun getSingleSnippetsForUpdate(): List<Pair<SingleSnippetLayout?, UniversalRvData?>> {
        return listOf(
            Pair(
                binding?.toolbarContainer,
                viewModel.headerStateView.value?.toolbarSnippetData
            ),
            Pair(
                binding?.footerSnippet,
                viewModel.footerStateView.value
            )
        )
    }

    override fun performAction(data: ActionItemData?) {
        handleAction(data)
    }

    /**
     * Rebinds only the billboard with a thumbnail payload. If the header state is not
     * GenericHeaderData, the payload is sent with null data.
     */
    fun updateBillboard(showThumbnail: Boolean) {
        binding?.topContainer?.rebindPayloads(
            (viewModel.headerStateView.value as? GenericHeaderData)?.billboardSnippetData,
            listOf(
                EdBillBoardSnippetType5ViewRenderer.EdBillBoardSnippetType5ShowThumbnail(showThumbnail)
            )
        )
    }

    /**
     * Three action types are handled here; everything else, including a null action, goes to the
     * else branch. Nested actions re-enter this method recursively.
     */
    fun handleAction(data: ActionItemData?) {
        when (data?.actionType) {
            "ed_api_call_on_tap" -> {
                val actionData = data.actionData as? ApiCallOnTapActionData
                val mappedData = actionData?.let { ActionItemMapper.toApiCallActionData(it) }
                // The toast only informs the user; the API call below is still made without a
                // network.
                if (!NetworkUtils.isNetworkAvailable()) Toast.makeText(
                    activity, R.string.no_internet_connection, Toast.LENGTH_SHORT
                ).show()
                ApiCallExecutor.executeApiCall(object : ActionResultListener {
                    // The mapped success action runs first, then the action returned by the call.
                    // Failure follows the same order.
                    override fun onSuccess(successAction: ActionItemData?) {
                        mappedData?.successAction?.let { handleAction(it) }
                        handleAction(successAction)
                    }

                    override fun onFailure(data: ActionItemData?) {
                        mappedData?.failureAction?.let { handleAction(it) }
                        handleAction(data)
                    }
                }, mappedData)
            }

            "dt_update_footer" -> {
                val actionData = data.actionData
                // A footer update with any other payload type is ignored.
                if (actionData !is UpdateFooterData) return
                viewModel.updateFooter(actionData.footer)
            }

            "success_action_list" -> {
                val list = data.actionData as? List<*>
                // Elements that are not ActionItemData become null and so fall into the else
                // branch.
                list?.forEach { handleAction(it as? ActionItemData) }
            }

            else -> activity?.let { fragmentActivity ->
                h_2.b?.let { ClickActionDispatch.handleClickAction(it, data, fragmentActivity) }
            }
        }
    }

    /**
     * Tracks the page dismiss when common API data exists, and always returns false.
     */
    override fun onBackPressed(): Boolean {
        viewModel.response?.api_common_data?.run {
            TrackingHelper.trackPageDismiss(this)
        }
        return false
    }

    // Fades the toolbar title in while the header snippet is scrolled out of view
    fun updateHeaderVisibility() {
        // Returns without changes unless the layout manager is a LinearLayoutManager and at least
        // one item is completely visible.
        val layoutManager = binding?.bottomCardRv?.layoutManager as? LinearLayoutManager ?: return

        val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()

        if (firstCompletelyVisible == RecyclerView.NO_POSITION ||
            lastCompletelyVisible == RecyclerView.NO_POSITION
        ) return

        // Finds the first item with id "edp_header", then checks whether any completely visible
        // position holds that same id. Only the first match is checked, because the loop breaks
        // there.
        var headerExists = false
        var headerFound = false
        for (i in 0..<adapter.itemCount) {
            val data = adapter.getItem(i) as? EdTextSnippetDataType1
            val id = data?.identity?.id
            if (id == "edp_header") {
                headerFound = true
                headerExists =
                    (firstCompletelyVisible..lastCompletelyVisible).any { index ->
                        id == (adapter.getItem(index) as? EdTextSnippetDataType1)
                            ?.identity?.id
                    }
                break
            }
        }

        // With no header item in the list, the title stays hidden and fully transparent.
        if (!headerFound) {
            titleView?.visibility = View.GONE
            titleView?.alpha = 0f
            return
        }

        val isTitleVisible = titleView?.isVisible == true

        // Example: the header is at position 0 and positions 3 to 7 are completely visible.
        // headerExists is false, so a hidden title fades in over 200 ms. When the header becomes
        // visible again, the title fades out over 100 ms and is set to GONE at the end. A title
        // still fading out counts as visible, so no second fade is started.
        if (!headerExists && !isTitleVisible) {
            titleView?.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(200).start()
            }
        } else if (headerExists && isTitleVisible) {
            titleView?.animate()
                ?.alpha(0f)
                ?.setDuration(100)
                ?.withEndAction {
                    titleView?.visibility = View.GONE
                }
                ?.start()
        }
    }

    companion object

}
