/*
 * Shows a bottom sheet built from a serialized GenericBottomSheetData that is passed in the
 * fragment arguments. onCreate reads that data, and onViewCreated binds every view to a LiveData
 * of the view model before asking the view model to render it, so later updates reach the views
 * through those observers. Taps on list rows, the footer and the buttons all lead to handleAction,
 * which handles a few action types itself and hands any other type to a fireAction call.
 * LoadMoreItemCallbacks fetches further pages with the same api_data, and the event bus
 * subscriptions run from onAttach to onDetach.
 */
package com.application.edition.commons.bottomsheet

import com.zomato.commons.events.Event
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.view.S
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.databinding.GenericBottomSheetBinding
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.loadmore.LoadMoreProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.CanonicalNameKey2
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindLoaderButton
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.getMaxBottomSheetHeight
import com.zomato.ui.atomiclib.utils.getResourceColor
import com.zomato.ui.atomiclib.utils.getScreenHeight
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreProvider
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.lib.data.action.UpdateBottomButtonActionData
import com.quavaren.snippetregistrykt.protos.FooterSnippet
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.UpdateActionOnDismissData
import dagger.hilt.android.AndroidEntryPoint
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

@AndroidEntryPoint
class GenericBottomSheet : Hilt_GenericBottomSheet() {
    /**
     * Scoped to this fragment by viewModels(). It owns the LiveData that is observed in
     * onViewCreated and the button values that handleAction rewrites.
     */
    val viewModel: GenericBottomSheetVM by viewModels()

    /**
     * Assigned in onCreateView. getTargetView, getContentLayout and onViewCreated throw
     * UninitializedPropertyAccessException if they read it before then.
     */
    lateinit var binding: GenericBottomSheetBinding

    /**
     * Stays null when the arguments are missing or hold no GenericBottomSheetData, so every reader
     * guards with a null check.
     */
    var sheetData: GenericBottomSheetData? = null

    override fun getCurrentAdapter(): List<UniversalAdapter> =
        listOf(adapter)

    override fun getScreenName(): String =
        viewModel.pageId

    override fun getTargetView(): View =
        binding.recyclerView

    /**
     * Blur is on unless should_disable_dimming_view_tap is exactly true. Null data or a null flag
     * both give true.
     */
    override fun isBlurEnabled(): Boolean =
        !(sheetData?.should_disable_dimming_view_tap ?: false)

    override fun getContentLayout(): ConstraintLayout =
        binding.root

    /**
     * Divides the screen height by height_ratio and caps the result at the maximum sheet height.
     * For example, a 2000 px screen with ratio 2.0 gives 1000 px. A null or 0 ratio returns null,
     * which means no override, and skipping 0 avoids a float division that would give Infinity.
     */
    override fun getHeightOverride(): Int? {
            val ratio = sheetData?.height_ratio
            if (ratio != null && ratio != 0f) {
                val screenHeight = getScreenHeight()
                val calculatedHeight = (screenHeight / ratio).toInt()
                return minOf(calculatedHeight, getMaxBottomSheetHeight())
            }
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getSerializable. Older versions use the untyped call with
        // a safe cast, so a value of another type becomes null.
        sheetData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.let {
                it.getSerializable("init_model", GenericBottomSheetData::class.java)
            }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("init_model") as? GenericBottomSheetData
        }
        // The dimming view stays cancellable unless the flag is explicitly true. The
        // dimmingViewTapDisabledLive observer can change this later.
        val shouldMakeDimmingViewCancellable = sheetData == null || sheetData?.should_disable_dimming_view_tap != true
        setDimmingViewCancellable(shouldMakeDimmingViewCancellable)
    }

    /**
     * Built on first use, and it captures activity at that moment. If it is first read before
     * attach, it holds a WeakReference to null.
     */
    val actionHandlerLazy = lazy {
        ActionHandler(this, WeakReference(activity))
    }

    private val actionHandler by actionHandlerLazy

    /**
     * Ignores the event's content. Any event under CanonicalNameKey2 re-renders the original
     * sheetData as an initial request.
     */
    private val eventListener = Observer<Event> {
        viewModel.renderBottomSheetData(
            sheetData,
            RequestType.REQUEST_TYPE_INITIAL
        )
    }

    /**
     * The row renderers get actionHandler, so taps inside list items reach handleAction.
     * LoadMoreItemCallbacks supplies the paging hooks.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(SnippetListBuilder.buildSnippetList(actionHandler), LoadMoreItemCallbacks(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, because everything there reads binding.
        binding = GenericBottomSheetBinding.inflate(createThemedInflater(inflater))
        setRoundedCorners(AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_16), 0, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), S(this))
        // Full width with wrap-content height, so the window grows with its content.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        binding.apply {
            ncv.setBackgroundColor(ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
            val closeIconData = IconData(code = "E8A4", fontWeight = "300")
            StaticViewUtils.setIcon(
                crossIcon,
                closeIconData,
                crossIcon.context?.getResourceColor(ColorToken.COLOR_ICON_TERTIARY),
                null
            )
            // dismiss() still leads to onDismiss, so dismiss tracking and any stored
            // actionOnDismiss run for this close path too.
            crossIcon.setOnClickListener {
                dismiss()
            }
            // The data lambda reads the LiveData value at tap time. A button replaced through
            // update_bottom_button is therefore tracked with its new data without any rebinding.
            TrackingHelper.setTrackingClickListener(
                primaryButton,
                { viewModel.primaryButtonData.value },
                BottomSheetClickHandler(this@GenericBottomSheet, 0))
            TrackingHelper.setTrackingClickListener(
                secondaryButton,
                { viewModel.horizontalSecondaryButtonData.value },
                ClickDispatcher2(this@GenericBottomSheet, 0))
            // Same form as the two buttons above (BottomSheetClickHandler 0, ClickDispatcher2 0), on the vertical slot.
            TrackingHelper.setTrackingClickListener(
                secondaryBottomButton,
                { viewModel.verticalSecondaryButtonData.value }) {
                // Passes the tapped button as the view, so an api_call_on_tap action can toggle
                // that button's loader.
                viewModel.verticalSecondaryButtonData.value?.clickAction?.let { handleAction(it, secondaryBottomButton) }
            }

            // Set before any data arrives, so actions fired through the handler can reach the
            // list.
            actionHandler.adapterRef = WeakReference(adapter)
            // Retry re-fetches only when sheetData has api_data. Without it, retry does nothing.
            ncv.setData(
                onRetry = {
                    sheetData?.api_data?.let { apiData ->
                        viewModel.fetchDataFromApi(apiData, RequestType.REQUEST_TYPE_INITIAL)
                    }
                }
            )

            // The footer gets its own renderer list, but it shares actionHandler with the list.
            footerSnippet.setViewRendererList(SnippetListBuilder.buildSnippetList(actionHandler))

            val bgColor = sheetData?.config?.sheet_bg_color
            if (bgColor != null) {
                // Tries the configured color first. If that resolves to null, it falls back to the
                // secondary background token. With no context, the background is left unchanged.
                val bgColorToUse = bgColor.toColorData().let { colorData ->
                    context?.getResourceColor(colorData)
                        ?: context?.let { ColorTokenUtils.getColor(it, ColorToken.COLOR_BACKGROUND_SECONDARY) }
                }
                if (bgColorToUse != null) {
                    binding.root.setBackgroundColor(bgColorToUse)
                }
            }

            recyclerView.setupRecyclerView(context, adapter)
            // With no item animator, adapter updates apply without change animations.
            recyclerView.itemAnimator = null

            viewModel.headerLive.observe(viewLifecycleOwner) { headerData ->
                title.bindStaticTextView(headerData?.title.toZTextData())
                subtitle.bindStaticTextView(headerData?.subtitle.toZTextData())
            }

            // Each emission replaces the whole adapter list with the models.
            viewModel.snippetsLive.observe(viewLifecycleOwner) { models ->
                adapter.setData(models)
            }

            viewModel.ncvStateLive.observe(viewLifecycleOwner) { ncvData ->
                ncv.setState(ncvData)
            }

            viewModel.primaryButtonLive.observe(viewLifecycleOwner) { buttonData ->
                primaryButton.bindLoaderButton(buttonData)
            }

            viewModel.horizontalSecondaryButtonLive.observe(viewLifecycleOwner) { buttonData ->
                secondaryButton.bindLoaderButton(buttonData)
            }

            viewModel.verticalSecondaryButtonLive.observe(viewLifecycleOwner) { buttonData ->
                secondaryBottomButton.bindLoaderButton(buttonData)
            }

            // A null value keeps the current cancellable setting. true makes taps on the dimming
            // view stop closing the sheet.
            viewModel.dimmingViewTapDisabledLive.observe(viewLifecycleOwner) { disabled ->
                if (disabled != null) {
                    setDimmingViewCancellable(!disabled)
                }
            }

            // A null footer hides the footer view. Otherwise the footer view is shown and rebound.
            viewModel.footerLive.observe(viewLifecycleOwner) { footerData ->
                if (footerData == null) {
                    footerSnippet.visibility = View.GONE
                } else {
                    footerSnippet.visibility = View.VISIBLE
                    footerSnippet.setData(footerData, null)
                }
            }

            // Mapped to the adapter's load-more row through the setLoadMoreState extension in the
            // companion object.
            viewModel.loadMoreNcvStateLive.observe(viewLifecycleOwner) { state ->
                adapter.setLoadMoreState(state)
            }

            // A null overlay hides the container and also clears the icon.
            viewModel.overlayCrossLive.observe(viewLifecycleOwner) { overlayCrossData ->
                overlayCrossContainer.visibility = if (overlayCrossData == null) View.GONE else View.VISIBLE
                closeIcon.setIconData(overlayCrossData?.icon?.toIconData())
            }
        }


        // Assigned before the render call, so any request that render starts sees this body.
        viewModel.postBody = sheetData?.api_data?.post_body

        // Runs on every view creation, so a recreated view renders the sheet again from sheetData.
        viewModel.renderBottomSheetData(
            sheetData,
            RequestType.REQUEST_TYPE_INITIAL
        )


    }

    /**
     * Switches on actionType. A null item or null type falls to the else branch.
     */
    fun handleAction(actionItemData: ActionItemData?, rvView: View?) {
        when (actionItemData?.actionType) {
            "dismiss" -> {
                // The nested actionData runs first, then the sheet closes. A nested value that is
                // not an ActionItemData becomes null and goes to the else branch.
                handleAction(actionItemData?.actionData as? ActionItemData, null)
                dismiss()
            }

            "add_footer" -> {
                // Returns without change unless actionData is a FooterSnippet. Otherwise it sets
                // footerData to curated footer data.
                val footer = actionItemData?.actionData as? FooterSnippet ?: return
                viewModel.footerData.setValue(SnippetCurator.getInstance().createFooterData(footer))
            }

            "dt_update_action_on_dismiss" ->{
                // Stores update_action for onDismiss, replacing any earlier one. If the data or
                // its update_action is null, the stored action becomes null. success_action, when
                // present, runs at once.
                val actionOnDismissData = (actionItemData?.actionData as? UpdateActionOnDismissData)
                viewModel.actionOnDismiss = actionOnDismissData?.update_action?.toActionItemData()
                actionOnDismissData?.success_action?.let {
                    handleAction(actionItemData = it.toActionItemData(), rvView = null)
                }
            }

            "action_list"->{
                // Items run in list order. An item that is not an ActionItemData reaches
                // handleAction as null and goes to the else branch.
                val actionList = actionItemData?.actionData as? List<*>
                actionList?.let {
                    for(actionItem in it){
                        handleAction(actionItemData = actionItem as? ActionItemData, rvView = null)
                    }
                }
            }

            "update_bottom_button" ->{
                // Matches data.id against the current buttons' identificationData ids in order:
                // primary, then vertical, then horizontal. Only the first match is replaced, and
                // an id that matches none changes nothing.
                val data = (actionItemData?.actionData as? UpdateBottomButtonActionData) ?: return
                if (data.id == (viewModel.primaryButtonData.value as? BaseSnippetData)?.identificationData?.id) {
                    viewModel.primaryButtonData.setValue(data.button)
                }
                else if (data.id == (viewModel.verticalSecondaryButtonData.value as? BaseSnippetData)?.identificationData?.id) {
                    viewModel.verticalSecondaryButtonData.setValue(data.button)
                }
                else if (data.id == (viewModel.horizontalSecondaryButtonData.value as? BaseSnippetData)?.identificationData?.id) {
                    viewModel.horizontalSecondaryButtonData.setValue(data.button)
                }
            }

            "api_call_on_tap" -> {
                // The loader shows only when the tapped view is a ZButtonWithLoader. Taps from
                // other views get no loader.
                val actionData = actionItemData?.actionData as? ApiCallActionData
                (rvView as? ZButtonWithLoader)?.runAfterLayout(shouldShowLoader = true)

                ApiCallExecutor.executeApiCall(
                    object : ActionResultListener {
                        override fun onSuccess(actionItemData: ActionItemData?) {
                            // Acts only while the fragment is added and its activity is neither
                            // finishing nor destroyed, since the result may arrive after the sheet
                            // has gone.
                            this@GenericBottomSheet.takeIf { it.isAdded }?.let { sheet ->
                                sheet.activity?.takeIf {
                                    !it.isFinishing && !it.isDestroyed
                                }?.let {
                                    sheet.context?.let { context ->
                                        androidx.media3.common.util.a_2.a?.fireAction(
                                            WeakReference(sheet.activity),
                                            actionData?.successAction,
                                            adapterRef = WeakReference(sheet.adapter),
                                            viewRef = WeakReference(rvView)
                                        )
                                        co.touchlab.kermit.h_2.b?.let { handler ->
                                            ClickActionDispatch.handleClickAction(handler, actionItemData, context)
                                        }
                                    }
                                    (rvView as? ZButtonWithLoader)?.runAfterLayout(shouldShowLoader = false)
                                }
                            }
                        }

                        // Follows the success path but fires failureAction, then also shows a
                        // short generic error toast.
                        override fun onFailure(actionItemData: ActionItemData?) {
                            this@GenericBottomSheet.takeIf { it.isAdded }?.let { sheet ->
                                sheet.activity?.takeIf {
                                    !it.isFinishing && !it.isDestroyed
                                }?.let {
                                    sheet.context?.let { context ->
                                        androidx.media3.common.util.a_2.a?.fireAction(
                                            WeakReference(sheet.activity),
                                            actionData?.failureAction,
                                            adapterRef = WeakReference(sheet.adapter),
                                            viewRef = WeakReference(rvView)
                                        )
                                        co.touchlab.kermit.h_2.b?.let { handler ->
                                            ClickActionDispatch.handleClickAction(handler, actionItemData, context)
                                        }
                                    }
                                    (rvView as? ZButtonWithLoader)?.runAfterLayout(
                                        shouldShowLoader = false
                                    )
                                    Toast.makeText(
                                        sheet.context,
                                        sheet.resources.getString(R.string.something_went_wrong_generic),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    },
                    actionData
                )
            }

            else -> {
                // Every other type is passed on with weak references to the activity, the adapter
                // and the originating view.
                androidx.media3.common.util.a_2.a?.fireAction(
                    WeakReference(activity),
                    actionItemData,
                    adapterRef = WeakReference(adapter),
                    viewRef = WeakReference(rvView)
                )
            }
        }
    }

    /**
     * Connects the adapter's paging to the view model. hasMore is read from the view model each
     * time it is asked.
     */
    class LoadMoreItemCallbacks(private val sheet: GenericBottomSheet) :
        UniversalAdapter.LoadMoreCallback {
        override fun hasMore(): Boolean {
            return sheet.viewModel.hasMore
        }

        override fun getThreshold(): Int {
            return 4
        }

        override fun createLoadMoreProvider(
            context: Context
        ): BaseLoadMoreProvider {
            // Builds the provider with the sheet's requireContext(), which throws if the sheet is
            // not attached. The background color uses the context that is passed in.
            val loadMoreProvider =
                LoadMoreProvider(sheet.requireContext(), this)
            loadMoreProvider.noContentView.setBackgroundColor(
                ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            )
            return loadMoreProvider
        }

        override fun onLoadMore(data: Any?) {
            // Fetches the next page only when sheetData has api_data. Without it, the request is
            // skipped.
            sheet.sheetData?.api_data?.let { apiData ->
                sheet.viewModel.fetchDataFromApi(apiData, RequestType.REQUEST_TYPE_LOAD_MORE)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unsubscribes in onDetach, so events reach the sheet only while it is
        // attached.
        EventBus.subscribe(CanonicalNameKey2, eventListener)
        EventBus.subscribe(ImpressionEventKey, updateObserver.value)
    }

    override fun onDetach() {
        EventBus.unsubscribe(CanonicalNameKey2, eventListener)
        EventBus.unsubscribe(ImpressionEventKey, updateObserver.value)
        super.onDetach()
    }

    /**
     * Tracks the dismissal when api_common_data is present, then runs the action stored by
     * dt_update_action_on_dismiss.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        viewModel.bottomSheetData?.api_common_data?.let {
            TrackingHelper.trackPageDismiss(
                it
            )
        }
        viewModel.actionOnDismiss?.let{
            handleAction(actionItemData = it, rvView = null)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            genericBottomSheetData:
            GenericBottomSheetData
        ): GenericBottomSheet {
            // Stores the data under "init_model", the key that onCreate reads.
            val bottomSheetFragment = GenericBottomSheet()
            val args = Bundle()
            args.putSerializable("init_model", genericBottomSheetData)
            bottomSheetFragment.arguments = args
            return bottomSheetFragment
        }

        /**
         * The load-more row for a state of the view model (BottomSheetActionLambda case 0): an
         * error gives ERROR, Loading gives STARTED, any other state, empty included, FINISHED.
         */
        fun UniversalAdapter.setLoadMoreState(state: NoContentView.NCVState) {
            if (state is NoContentView.NCVState.TypeError)
                updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
            else if (state == NoContentView.NCVState.Loading)
                updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
            else
                updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
        }
    }

    /**
     * Forwards every performAction to handleAction. It holds a strong reference to the sheet for
     * as long as it lives.
     */
    class ActionHandler(
        private val sheet: GenericBottomSheet,
        activityRef: WeakReference<FragmentActivity?>
    ) : BaseActionHandler(activityRef) {
        override fun performAction(
            actionItemData: ActionItemData?,
            v: View?
        ) {
            sheet.handleAction(actionItemData, v)
        }
    }
}
