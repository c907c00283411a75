/*
 * Hosts a cart screen that is shown either as a full page or as a bottom sheet, depending on the
 * pageType of the init model read from the fragment arguments. onCreateView binds the views,
 * subscribes to the event bus and builds a grid RecyclerView. Snippet callbacks from that list
 * feed updateStepperCount and handleClickAction. updateStepperCount shows the new count through a
 * payload on the adapter item with the same id, then sends the stepper's click actions with that
 * count. handleClickAction dispatches on the action type to refresh, verify, order, dismiss,
 * API-call or generic handlers. The view model and repository come from lazy holders built on
 * first access, and the event bus subscription lasts until onDestroy.
 */
package com.zomato.cartkit.basecart

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.SwitchSupplier
import com.application.edition.commons.bottomsheet.app_theme.AppThemeSwitchFunction
import com.application.edition.commons.genericListing.GenericClickListener
import com.application.edition.commons.genericListing.GenericListingSupplier
import com.application.edition.crystal.ui.CrystalUiProvider
import com.application.zomato.eduikit.accordiansnippet.type4.LambdaDispatcher
import com.application.zomato.eduikit.imagetext.type19.ImageTextType19Task
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zcommons.utils.EventKeyT
import com.zomato.android.zcommons.utils.NumberFormatter
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.cartkit.genericcartV2.CartSpacingConfigurationProvider
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartRepositoryImpl
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.StepperDataProvider
import com.zomato.ui.atomiclib.utils.StepperUpdatePayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.FilterSnippetBinder
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.LibRvRendererWrapper
import com.zomato.ui.lib.utils.rv.viewrenderer.ZV2ResCardViewRendererType12
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * As a bottom sheet provider and back press handler, this fragment lets pageType decide both its
 * dialog layout and what handleBack returns.
 */
open class BaseCartFragment :
    CommonsKitBottomSheetProviderFragment(),
    BackPressHandler {
    init {
        ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base)
        ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto)
        ResourceUtils.getDimensionPixelOffset3(R.dimen.size_100)
    }
    /**
     * These view references are filled in onCreateView and stay null until then, so every use goes
     * through safe calls.
     */
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var closeButtonContainer: View? = null
    private var shimmerView: View? = null
    private var bottomStickySnippet: View? = null
    private var noCvvFlowContainer: FrameLayout? = null
    private var dataContainer: View? = null
    private var toolbarArrowBack: View? = null
    private var nitroOverlay: View? = null
    /**
     * Left public, unlike the other views, so code outside this class can reach them.
     */
    var genericCartButton: GenericCartButton? = null
    var payBillAnimContainer: View? = null
    private var genericButtonContainer: View? = null
    private var bgShadow: View? = null
    /**
     * Built in onCreateView; updateStepperCount looks snippets up in its items by id.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Read from the "init_model" argument in onCreateView; its pageType drives handleBack and the
     * layout choices in onViewCreated, and a null model counts as not a bottom sheet.
     */
    var initModel: GenericCartInitModel? = null
    /**
     * Added to the list in onViewCreated.
     */
    private val scrollListener = CartScrollListener()
    /**
     * The same instance is subscribed in onCreateView and unsubscribed in onDestroy, so it has to
     * stay one stable object.
     */
    private val eventsListener = CartEventHandler(this, 0)
    /**
     * Each holder builds its value on the first read of value and returns that same value
     * afterwards.
     */
    private val genericListingLazy = lazy(GenericListingSupplier(this, 5))
    private val headerLazy = lazy(LambdaDispatcher(this, 7))
    /**
     * onActivityResult expects its value to be a GenericCartRepositoryImpl when it stores a picked
     * location.
     */
    val cartStateLazy = lazy(AppThemeSwitchFunction(this, 5))
    val crystalLazy = lazy(CrystalUiProvider(this, 9))
    private val viewModelLazy = lazy(SwitchSupplier(this, 11))

    companion object
    {
        // Used as one of the two horizontal margins of the no-CVV container on bottom sheet pages.
        const val DEFAULT_INT = 0;
    }

    /**
     * A host activity that implements this is told after the sheet is dismissed, from onDismiss.
     */
    interface BottomSheetCloseListener {
        fun onClose()
    }

    data class HeaderHelperData(
        val headerData: HeaderData?,
        val offset: Int?
    )

    /**
     * Casts the lazily built value, so the view model is created on the first call and the same
     * instance is returned afterwards.
     */
    fun getViewModel() = viewModelLazy.value as CartViewModel?

    private fun updateStepperCount(data: BaseSnippetData?, isIncrement: Boolean) {
        /**
         * Acts only on snippets that carry both stepper data and an id; the change of one step is
         * first shown on the matching adapter item, then the stepper's click actions run with the
         * new count.
         */
        if (data is StepperDataProvider && data is Identifiable) {
            val stepperData = data.snippetStepperData
            val actionData = stepperData?.clickAction?.actionData
            // A missing stepper or a missing count starts from 0.
            val currentCount = data.snippetStepperData?.count ?: 0
            var shouldHandleClickAction = true
            val updatedCount = if (isIncrement) currentCount + 1 else currentCount - 1
            val unitPrice: Double
            val priceText: String
            // Example: with a count of 2 and a unitPrice of 50.0, an increment gives 3 and a
            // priceText of prefixText plus the formatted 150.0. Decrementing from 1 gives 0, which
            // skips this branch, so the click action still runs.
            if (actionData is UpdatePriceActionData && updatedCount > 0) {
                unitPrice = actionData.unitPrice ?: 0.0
                priceText = actionData.prefixText + NumberFormatter.formatNumber(updatedCount * unitPrice)
                // A local price update takes the place of the stepper's own click action
                shouldHandleClickAction = false
            } else {
                // Without a positive price update the payload carries no text, as chosen below.
                priceText = " "
                unitPrice = 0.0
            }
            // Finds the adapter item with the same id; when none matches, neither the payload nor
            // any click action is sent.
            val index = adapter?.items?.indexOfFirst { it is Identifiable && it.id == data.id } ?: -1
            if (index > -1) {
                // A missing unitPrice became 0.0 above, so such an update still suppresses the
                // click action but sends only the count.
                if (unitPrice <= 0.0) {
                    adapter?.notifyItemChanged(index, StepperUpdatePayload(null, updatedCount))
                } else {
                    adapter?.notifyItemChanged(index, StepperUpdatePayload(priceText, updatedCount))
                }
                // Tracking is sent only when a tracking provider is set, and only for the main
                // click action.
                if (shouldHandleClickAction && stepperData != null) {
                    val clickAction = stepperData.clickAction
                    if (clickAction != null) {
                        val id = data.id
                        if (id != null) {
                            if (AtomicContextHolder.trackingProvider != null) {
                                AtomicInitConfig.trackClickEvent(stepperData)
                            }
                            handleClickAction(clickAction, stepperCount = updatedCount, snippetId = id)
                        }
                    }
                }
                // Secondary actions run whenever the item was found, even when a local price
                // update replaced the main action.
                stepperData?.secondaryClickActions?.forEach { action ->
                    val id = data.id
                    if (id != null) {
                        handleClickAction(action, stepperCount = updatedCount, snippetId = id)
                    }
                }
            }
        }
    }

    /**
     * Ignores null input and dispatches on actionType; defaultFormValue, stepperCount and
     * snippetId are passed on only for refresh_pages, through CartRefreshListener.
     */
    fun handleClickAction(
        actionItemData: ActionItemData?,
        defaultFormValue: String = "",
        stepperCount: Int = 0,
        snippetId: String = ""
    ) {
        if (actionItemData == null) return
        val actionData = actionItemData.actionData
        if (actionItemData.actionType == "refresh_pages") {
            com.google.gson.internal.c_2.a.handleRefreshAction(
                actionItemData,
                CartRefreshListener(this, defaultFormValue, stepperCount, snippetId)
            )
        } else if (actionItemData.actionType == "verify_primary_number" && actionData is ActionData) {
            // A verify_primary_number action whose actionData is not an ActionData falls through
            // to the generic handler at the end.
            com.google.gson.internal.c_2.a.verifyPrimaryNumber(activity, actionData)
        } else if (actionItemData.actionType == "place_order") {
            // Ordering goes through the view model, so nothing happens when it is null.
            getViewModel()?.onPlaceOrderButtonClicked()
        } else if (actionItemData.actionType == "dismiss_page") {
            // The page is dismissed first; if actionData is itself an ActionItemData, it is then
            // handled with default arguments.
            CommonsUiUtils.dismissFragment(this)
            (actionData as? ActionItemData)?.let { handleClickAction(it) }
        } else if (actionItemData.actionType == "api_call_on_tap") {
            // The call holds the activity only through a weak reference; requireContext throws if
            // the fragment is not attached.
            ApiCallUtils.callApi(
                commonsKitTag,
                actionData as? ApiCallActionData,
                actionCallback = BaseCartApiCallback(this),
                activityReference = WeakReference(activity),
                currentContext = requireContext()
            )
        } else {
            // Every other action type goes to the generic action item resolver flow.
            com.google.gson.internal.c_2.a.handleAction(
                actionItemData,
                context = requireContext(),
                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
    }

    /**
     * Returns false only for a bottomSheet page; a null initModel gives true.
     */
    override fun handleBack(): Boolean = initModel?.pageType != "bottomSheet"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 17011 that carries a location extra is handled
        // here; every other result goes to the payment helper.
        if (requestCode == 17011 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_zomato_location")) {
            val location = data.extras?.getSerializable("extra_zomato_location") as? ZomatoLocation
            // If the extra is not a ZomatoLocation, nothing happens, and the result is not
            // forwarded to the payment helper either.
            if (location != null) {
                (cartStateLazy.value as? GenericCartRepositoryImpl)?.currentLocation = location
                // fetchCart runs even when the repository is not a GenericCartRepositoryImpl and
                // the location could not be stored.
                getViewModel()?.fetchCart()
            }
        } else {
            // We will pass the result to the existing paymentHelper
            getViewModel()?.paymentHelper?.handleActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are looked up in the inflated layout, and a field stays null when its id is
        // absent.
        rootView= inflater.inflate(R.layout.base_cart_fragment, container, false)
        recyclerView = rootView?.findViewById(R.id.recycler_view)
        rootView?.findViewById<ViewGroup>(R.id.header)
        closeButtonContainer = rootView?.findViewById(R.id.closeButtonContainer)
        shimmerView = rootView?.findViewById(R.id.shimmerView)
        bottomStickySnippet = rootView?.findViewById(R.id.bottom_sticky_snippet)
        noCvvFlowContainer = rootView?.findViewById(R.id.noCvvFlowContainer)
        rootView?.findViewById<ZButton>(R.id.customCartButton)
        dataContainer = rootView?.findViewById(R.id.dataContainer)
        rootView?.findViewById<ZTextView>(R.id.toolbarTitle)
        rootView?.findViewById<ZButton>(R.id.toolbarButton)
        toolbarArrowBack = rootView?.findViewById(R.id.toolbar_arrow_back)
        nitroOverlay = rootView?.findViewById(R.id.nitroOverlay)
        genericCartButton = rootView?.findViewById<GenericCartButton>(R.id.genericCartButton)
        payBillAnimContainer = rootView?.findViewById(R.id.payBillAnimContainer)
        rootView?.findViewById<LinearLayout>(R.id.ll_icons)
        genericButtonContainer = rootView?.findViewById(R.id.genericButtonContainer)
        rootView?.findViewById<LinearLayout>(R.id.bottomContainer)
        rootView?.findViewById<ZTextView>(R.id.bottom_input_container_title)
        rootView?.findViewById<ZSwitch>(R.id.bottom_input_container_toggle)
        bgShadow = rootView?.findViewById(R.id.bg_shadow)

        // This has to be read here, before onViewCreated, which uses its pageType.
        initModel = arguments?.getSerializable("init_model") as? GenericCartInitModel
        // Paired with the unsubscribe in onDestroy.
        EventBus.instance.subscribe(EventKeyT, eventsListener)

        // Routes snippet callbacks to the stepper and click action handlers; the player callbacks
        // this interaction type also has to implement are left empty.
        val rvInteraction = object : BaseCommonsSnippetInteraction(commonsKitTag, requireActivity(), "key_interaction_source_generic_cart") {
            // Both the card tap and its right button run the click action of the right container's
            // button.
            override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
                handleClickAction(data?.rightContainer?.button?.clickAction)
            }

            override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
                handleClickAction(data?.rightContainer?.button?.clickAction)
            }

            override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
                updateStepperCount(data,true)
            }

            override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
                updateStepperCount(data,false)
            }

            override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) {
                handleClickAction(data?.clickAction)
            }

            override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) {
                handleClickAction(data)
            }

            override fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?) {
                updateStepperCount(type,true)
            }

            override fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?) {
                updateStepperCount(type,false)
            }

            override fun onDeviceVolumeChanged(volume: Int, deviceMuted: Boolean) {}
            override fun onSurfaceSizeChanged(width: Int, height: Int) {}
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
            override fun onIsLoadingChanged(isLoading: Boolean) {}
            override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {}
            @Deprecated("Deprecated in Java")
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onZSavingSnippetType2BottomButtonClicked(clickAction: ActionItemData?) {
                handleClickAction(clickAction)
            }
            override fun onVolumeChanged(volume: Float) {}
            override fun onZSavingSnippetType2RightButtonClicked(clickAction: ActionItemData?) {
                handleClickAction(clickAction)
            }
            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
            override fun onPlaybackStateChanged(state: Int) {}
            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
            override fun onTracksChanged(tracks: Tracks) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
            override fun onEvents(player: Player, events: Player.Events) {}
            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
            override fun onVideoSizeChanged(videoSize: VideoSize) {}
            override fun onRenderedFirstFrame() {}
            override fun onAudioSessionIdChanged(audioSessionId: Int) {}
            override fun onIsPlayingChanged(isPlaying: Boolean) {}
            override fun onPlayerErrorChanged(error: PlaybackException?) {}
            @Deprecated("Deprecated in Java")
            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
            override fun onMetadata(metadata: Metadata) {}
            override fun onCues(cueGroup: CueGroup) {}
            @Deprecated("Deprecated in Java")
            override fun onCues(cues: MutableList<Cue>) {}
            override fun onPlayerError(error: PlaybackException) {}
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {}
        }

        // The renderer list pairs the interaction with the checkbox, empty and
        // ZV2ResCardViewRendererType12 renderers, and each renderer gets its own listener bound to
        // this fragment.
        val vr = LibRvRendererWrapper(CartCheckBoxListener(this))
        adapter = UniversalAdapter(
            RendererUtils.buildRendererList(
               rvInteraction,
                    listOf(
                        vr,
                        EmptySnippetVR(),
                        ZV2ResCardViewRendererType12(CartRescardListener(this)),
                    )
            )
        )
        // The whole setup is skipped when the recycler view was not found.
        with(recyclerView) {
            this?.apply {
                // CartSpanSizeProvider gives the span size of each item.
                layoutManager = SpanLayoutConfigGridLayoutManager(
                    context,
                    spanSizeLookup = CartSpanSizeProvider(this@BaseCartFragment)
                )

                // The explicit label is needed because inside apply a bare adapter would name the
                // RecyclerView's own property.
                adapter = this@BaseCartFragment.adapter
                LayoutAnimationHelper.runLayoutAnimation(R.anim.layout_animation_slide_from_bottom, recyclerView)
                // Decorations are added in order, page side spacing first and snippet spacing
                // second, with loose spacing and the grey 100 color; both are given the adapter.
                this@BaseCartFragment.adapter?.let { universalAdapter ->
                    val config = CartSpacingConfigurationProvider(ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_page_side), universalAdapter)
                    addItemDecoration(ItemDecorationWrapper(config))
                    val helper = CartSnippetDecorationProvider(universalAdapter, this)
                    addItemDecoration(
                        SnippetSpacingDecoration(
                            helper,
                            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
                            ResourceUtils.getColorFromContext(context, R.color.sushi_grey_100),
                            context,
                        )
                    )
                }
            }
        }

        // The holder is bound to the sticky bottom view with a location callback, and the holder
        // itself is not kept in a field.
        bottomStickySnippet?.let {
            CartLocationViewHolder(
                it,
                CartLocationCallback(this)
            )
        }

        toolbarArrowBack?.setOnClickListener(GenericClickListener(this, 7))
        return rootView
    }

    /**
     * Ends the event bus subscription made in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(EventKeyT, eventsListener)
    }

    /**
     * The close is tracked before the superclass dismisses, and the host activity hears of it
     * last, only if it implements BottomSheetCloseListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getViewModel()?.let { viewmodel ->
            val response = viewmodel.repository?.pageResponse
            // Requires a page response; no event is sent without one.
            if (response != null && co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackEvent(response, "closed")
            }
        }

        super.onDismiss(dialog)
        (activity as? BottomSheetCloseListener)?.onClose()
    }

    /**
     * Bottom sheet pages get the sized overlay, the close handling and the margins; all other
     * pages only stop the dimming behind the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(initModel?.pageType == "bottomSheet") {
            nitroOverlay?.apply {
                val params = layoutParams
                // Example: a device 2000 px tall gives an overlay 1900 px tall.
                params.height = (ViewUtils2.getDeviceHeight() * 0.95f).toInt()
                layoutParams = params
            }
            // Wires the dialog, the data container and the close button for closing the sheet,
            // with an ImageTextType19Task bound to this fragment.
            FilterSnippetBinder.setupBottomSheetClose(dialog, dataContainer, closeButtonContainer,
                closeButtonContainer?.findViewById<ZIconFontTextView>(R.id.closeButton),
                ImageTextType19Task(this, 5)
            )

            // Uses the base spacing and DEFAULT_INT as the two horizontal margins.
            ViewUtils2.setHorizontalMargins(
                ResourceUtils.getDimension4(R.dimen.sushi_spacing_base),
                DEFAULT_INT,
                noCvvFlowContainer
            )

        }
        else {
            // The safe calls skip this step when there is no dialog or no window.
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Registered after the layout choices, once for each view creation.
        recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * The view model also serves as the tracking listener, and this call builds it if it was not
     * built yet.
     */
    override fun createViewHolder(): CommonsKitTrackingListener? {
       return getViewModel()
    }
}
