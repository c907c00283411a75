/*
 * Handles snippet interactions on the dining search results screen. It extends
 * DiningSnippetInteractionProvider with a search source key and handles a few action types locally
 * before falling back to the base class. Many paths read or change the owning
 * DiningSearchV14Fragment: its search adapter's item list, its view model's expand/collapse state,
 * its single tooltipPopup, and its trigger-animation view and handler. Clicks go through
 * handleClickActionEvent, which picks a branch by action type or action data class and then
 * records a SearchResultTapped event from the view model's search id and keyword. Video mute
 * clicks update a global preference and send partial rebinds to the video rows, and the media
 * player callbacks are all empty.
 */
package com.zomato.dining.search.view

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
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
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.search.DiningSearchBottomSheetFragment
import com.zomato.dining.search.view.DiningSearchV14Activity.InitModel
import com.zomato.dining.search.view.DiningSearchV14Activity.SearchPageTrackingData
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.dining.utils.TooltipUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandlerListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetInteractionListener
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipDataContainerProvider
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType1
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipGenericData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getScreenHeight
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.video.PlayableVideoData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DismissActionData
import com.zomato.ui.lib.data.action.OpenSearchResultBottomsheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.utils.TooltipView

/**
 * Holds the fragment so interaction callbacks can reach its adapter, view model and views; the
 * activity and the two source strings go only to the base class.
 */
class DiningSearchV14FragmentInteractionProvider(
    private val fragment: DiningSearchV14Fragment,
    activity: FragmentActivity
) : DiningSnippetInteractionProvider(
    activity,
    "key_interaction_source_search",
    "search"
) {

    companion object {
        /**
         * Threshold for order-history ratings: only a rating strictly above 0 is added to a
         * feedback deeplink.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        snippetClickHandlerData: SnippetClickHandlerData?,
        interceptInfo: ActionCallback?,
        v2ClientSideHandling: ActionHandlerListener?,
        onActionCompleted: SnippetInteractionListener?,
        view: View?
    ) {
        // Branch order matters: the three actionType checks win over the data-class check, so an
        // OpenSearchResultBottomsheetData is only opened when its type is none of dismiss,
        // action_list or trigger_animation.
        when {
            actionItemData?.actionType == "dismiss" -> {
                val dismissActionData = actionItemData.actionData as? DismissActionData
                // Dismissal only applies when this fragment sits inside a
                // DiningSearchBottomSheetFragment; otherwise the branch does nothing.
                val parentFrag = fragment.parentFragment as? DiningSearchBottomSheetFragment
                parentFrag?.apply {
                    val successAction = dismissActionData?.successAction
                    // The success action runs only when the sheet has a viewModelListener and the
                    // dismiss data has a successAction, but the sheet is dismissed in every case.
                    if (viewModelListener != null && successAction != null) {
                        c_2.a.handleAction(successAction, activity, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    }
                    // Allowing state loss lets the dismiss go through even after the host has
                    // saved its instance state, where a plain dismiss would throw.
                    this.dismissAllowingStateLoss()
                }
            }

            actionItemData?.actionType == "action_list" -> {
                // Items that are not ActionItemData are skipped without error.
                val actionList = actionItemData.actionData as? List<*>
                actionList?.forEach { listItem ->
                    (listItem as? ActionItemData)?.let {
                        // Each item runs through this same method in list order, with the v2 and
                        // completion listeners dropped. A nested action therefore also reaches the
                        // tracking block below, so a list of three actions records four tap
                        // events.
                        handleClickActionEvent(it, snippetClickHandlerData, interceptInfo, null, null)
                    }
                }
            }

            actionItemData?.actionType == "trigger_animation" -> {
                val actionDataLocal = actionItemData.actionData as? TriggerAnimationActionData
                actionDataLocal?.let {
                    // Lottie sizes are read as dp and turned into pixels; a missing size leaves
                    // the matching dimension null, and the view then falls back to WRAP_CONTENT.
                    val screenWidth = it.lottie?.width?.toInt()?.dpToPx()
                    val screenHeight = it.lottie?.height?.toInt()?.dpToPx()

                    fragment.triggerAnimationView?.apply {
                        layoutParams?.width = screenWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams?.height = screenHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // Centres the view on the requested point. For example, x = 540 and a width of
                    // 300 px give a left edge of 540 - 150 = 390. Without x the screen's
                    // horizontal centre is used, and without a width the left edge sits at x
                    // itself.
                    fragment.triggerAnimationView?.x =
                        ((it.x ?: (getScreenWidth() / 2)) - ((screenWidth ?: 0) / 2)).toFloat()
                    fragment.triggerAnimationView?.y =
                        ((it.y ?: (getScreenHeight() / 2)) - ((screenHeight ?: 0) / 2)).toFloat()

                    fragment.animationHandler.apply {
                        // Clears any pending hide from an earlier trigger before scheduling a new
                        // one, so back-to-back triggers don't hide the new animation early. The
                        // hide falls back to 1000 ms when maxDuration is missing.
                        removeCallbacksAndMessages(null)
                        postDelayed(fragment.hideAnimationAction, it.maxDuration ?: 1000L)
                    }
                    // Listeners from an earlier run are removed before the one below is added, so
                    // only one animator listener stays attached.
                    fragment.triggerAnimationView?.removeAllAnimatorListeners()
                    fragment.triggerAnimationView?.visibility = View.VISIBLE
                    if (!it.lottie?.url.isNullOrEmpty()) {
                        fragment.triggerAnimationView?.apply {
                            setAnimationFromUrl(it.lottie?.url)
                            playAnimation()
                            addAnimatorListener(fragment.triggerAnimationListener)
                        }
                    } else {
                        // With no Lottie URL there is nothing to play, so the view made visible
                        // above is hidden again; the hide callback is still posted.
                        fragment.triggerAnimationView?.visibility = View.GONE
                    }
                }
            }
            actionItemData?.actionData is OpenSearchResultBottomsheetData -> {
                val actionDataLocal = actionItemData.actionData as? OpenSearchResultBottomsheetData

                val fragmentA = fragment
                // The sheet is only shown while the fragment is attached and its activity is
                // neither finishing nor destroyed, so it always has a live FragmentManager.
                if (fragmentA.isAdded) {
                    fragmentA.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val bottomSheetFragment = DiningSearchBottomSheetFragment.newInstance(
                                InitModel(
                                    postBody = actionDataLocal?.postBody,
                                    headerData = actionDataLocal?.header,
                                    urlData = actionDataLocal?.url?.takeUnless { it.isBlank() }
                                        ?.let { ApiCallActionData(url = actionDataLocal?.url) },
                                    searchTrackingData = SearchPageTrackingData(
                                        pageType = when {
                                            // The failure page type comes from a substring of the
                                            // URL: the use-case listing path maps to
                                            // COLLECTION_V2_SCREEN_FAILURE, the events search path
                                            // to EVENTS_SCREEN_FAILURE, and any other URL to null.
                                            actionDataLocal?.url?.contains(
                                                "/gateway/search/v1/get_listing_by_usecase"
                                            ) == true -> DINING_SCREEN_FAILURE_TYPE.COLLECTION_V2_SCREEN_FAILURE

                                            actionDataLocal?.url?.contains(
                                                "gw/goout/events/search"
                                            ) == true -> DINING_SCREEN_FAILURE_TYPE.EVENTS_SCREEN_FAILURE

                                            else -> null
                                        }
                                    )
                                ).apply {
                                    // A null heightRatio is passed through as is.
                                    fixHeightRatioForBottomSheet = actionDataLocal?.heightRatio
                                }
                            )
                            // The listener is set before show so the sheet has it from its first
                            // lifecycle callbacks; the dismiss branch above relies on it being
                            // non-null.
                            bottomSheetFragment.viewModelListener =
                                DiningSearchBottomSheetListener(fragment)
                            bottomSheetFragment.show(
                                activity.supportFragmentManager,
                                "SearchV14BottomSheetFragment"
                            )
                        }
                    }
                }
            }
            else -> {
                super.handleClickActionEvent(
                    actionItemData,
                    snippetClickHandlerData,
                    interceptInfo,
                    v2ClientSideHandling,
                    onActionCompleted,
                    view
                )
            }
        }
        // Runs after every branch, including the super call and each nested call from an action
        // list.
        val searchId = fragment.getSearchViewModel().searchID
        val searchQuery = fragment.getSearchViewModel().searchKeyword
        val snippetType = snippetClickHandlerData?.snippetType
        // Position and snippet type are null when the click carries no handler data.
        val postCount = snippetClickHandlerData?.position
        // A target screen is recorded only for deeplink actions; for any other action data it is
        // null.
        val targetScreen = (actionItemData?.actionData as? DeeplinkActionData)?.url

        // Send Jumbo event
        Jumbo.i(
            JumboEventFactory.newBuilder().apply {
                eventName = "SearchResultTapped"
                var1 = searchId
                var2 = searchQuery
                var3 = snippetType
                var4 = postCount
                var5 = targetScreen
            }.build()
        )
    }

    override fun onSnippetDismissed(item: ImageTextSnippetDataType24?) {
        super.onSnippetDismissed(item)
        // Removes the first ImageTextSnippetDataType24 in the adapter, whichever instance was
        // passed in; when none is present, nothing is removed.
        val position = fragment.getSearchAdapter().items.indexOfFirst { it is ImageTextSnippetDataType24 }
        if (position != -1) {
            fragment.getSearchAdapter().removeItem(position)
        }
    }

    override fun onOrderHistoryType2RatingChanged(
        data: OrderHistorySnippetType2Data?,
        item: ActionItemData?,
        rating: Int
    ) {
        val newItem = item?.let {
            (it.actionData as? DeeplinkActionData)?.let { deepLinkData ->
                val uri = Uri.parse(deepLinkData.url)
                if (uri.authority == "zfeedback" && rating > DEFAULT_VALUE) {
                    it.copy(
                        actionData = deepLinkData.copy(
                            url = uri.buildUpon().appendQueryParameter(
                                "rating",
                                rating.toString()
                            ).build().toString()
                        )
                    )
                } else {
                    item
                }
            } ?: item
        }
        super.onOrderHistoryType2RatingChanged(data, newItem, rating)
    }

    override fun onCollapsibleItemClicked(
        item: ZCollapsibleButtonRendererData?
    ) {
        // The base handler runs first, then the rows are changed in place in the adapter.
        super.onCollapsibleItemClicked(item)
        with(fragment) {
            // A button with no snippet identifier can't be matched to its rows, so nothing else
            // happens.
            val snippetId = item?.clickAction?.snippetIdentifier ?: return
            // The view model's expanded state chooses the direction: an expanded group is
            // collapsed, otherwise it is expanded.
            if (getSearchViewModel().isExpanded(snippetId)) {
                val collapsedData = getSearchViewModel().getCollapsedData(snippetId)
                collapsedData?.let { list ->
                    val lastItemPosition = getSearchAdapter().items.indexOf(list[list.size - 1])

                    val collapsibleData = getSearchAdapter().items.firstOrNull {
                        it is ZCollapsibleButtonRendererData &&
                                it.clickAction?.snippetIdentifier == snippetId
                    }

                    (collapsibleData as? ZCollapsibleButtonRendererData)?.isExpanded = false

                    // The button is marked collapsed and rebound before its position is read, so
                    // the position is taken from the current list.
                    if (collapsibleData != null) {
                        getSearchAdapter().updateItem(collapsibleData)
                        val buttonPosition = getSearchAdapter().items.indexOf(collapsibleData)
                        if (lastItemPosition >= 0 && buttonPosition >= 0) {
                            // Removes the rows between the collapsed part and the button. For
                            // example, a last collapsed row at 5 and the button at 9 remove 3 rows
                            // starting at 6. The removal and tracking are skipped when either row
                            // is missing from the adapter.
                            getSearchAdapter().removeItems(
                                lastItemPosition + 1,
                                buttonPosition - lastItemPosition - 1
                            )
                            getSearchViewModel().trackExpandCollapse(false, null, snippetId)
                        }
                    }
                }
            } else {
                val expandedData = getSearchViewModel().getExpandedData(snippetId)
                expandedData?.let { list ->
                    val collapsibleData = getSearchAdapter().items.firstOrNull {
                        it is ZCollapsibleButtonRendererData && it.clickAction?.snippetIdentifier == snippetId
                    }

                    (collapsibleData as? ZCollapsibleButtonRendererData)?.isExpanded = true
                    if (collapsibleData != null) {
                        getSearchAdapter().updateItem(collapsibleData)
                        val position = getSearchAdapter().items.indexOf(collapsibleData)
                        if (position >= 0) {
                            // Inserts the expanded rows at the button's index, which pushes the
                            // button below them, the layout the collapse path expects.
                            getSearchAdapter().addItems(position, list)
                            getSearchViewModel().trackExpandCollapse(true, null, snippetId)
                        }
                    }
                }
            }
        }

    }

    override fun onTopRightCircularIconClicked(id: String?, anchorView: View, data: IconData?) {
        // A popup that is already open is always closed first. If the tap came from the same icon
        // and the popup's tooltip data has no id, the tap only closes it and the popup reference
        // is cleared.
        if (fragment.tooltipPopup?.popupWindow?.isShowing == true) {
            fragment.tooltipPopup?.dismiss()
            if (fragment.tooltipPopup?.sourceId == id &&
                fragment.tooltipPopup?.tooltipData?.id.isNullOrEmpty()
            ) {
                fragment.tooltipPopup = null
                return
            }
        }
        // Tracking of the icon data is skipped when h_2.b is null.
        if (h_2.b != null) {
            AtomicInitConfig.trackingProvider.trackEvent(data)
        }

        // Refreshes the row with this id through the fragment's completely-visible handling before
        // the new tooltip is built.
        fragment.notifyCompletelyVisibleItem(fragment.getSearchAdapter(), id)
        val tooltipData = fragment.getSearchAdapter().items.find {
            it is ToolTipDataContainerProvider && (it as? Identifiable)?.id == id
        }

        // When a row with this id has a tooltip container, that container's dismiss record is set
        // to false so its tooltip can be shown again.
        tooltipData?.let {
            (it as? ToolTipDataContainerProvider)?.toolTipDataContainer?.id?.let { dismissButtonId ->
                TooltipUtils.setDismissDataOfAToolip(dismissButtonId, false)
            }
        }

        // Only TooltipDataType1 actions open a tooltip, wrapped as tooltip_type_1 with the action
        // icon hidden. Any other click action goes to the view model's click handling with the
        // icon as its view.
        if (data?.clickAction?.actionData is TooltipDataType1) {
            val mToolTipDataContainer = ZTooltipDataContainer(
                id = (data.clickAction?.actionData as? TooltipDataType1)?.id,
                tooltipData = ZTooltipGenericData(
                    type = "tooltip_type_1",
                    data = data.clickAction?.actionData as? TooltipDataType1
                ),
                config = ToolTipConfigData(
                    showActionIcon = false
                ),
            )
            // The icon path shows its tooltip with an animator function, whereas showToolTip below
            // uses a position function.
            val toolTipViewAnimator = ToolTipViewAnimatorFunction()
            TooltipUtils.showTooltip(
                fragment.activity,
                id,
                anchorView,
                mToolTipDataContainer,
                PopupMenuCallback(fragment, id, this),
                toolTipViewAnimator
            )
        } else {
            fragment.getSearchViewModel().handleClickActionEvent(data?.clickAction, view = anchorView)
        }
    }

    override fun showToolTip(
        id: String?,
        view: View?,
        toolTipDataContainer: ZTooltipDataContainer,
        tooltipInteraction: TooltipView.Listener?
    ) {
        // Only one tooltip is shown at a time: a call made while a popup is showing does nothing
        // and is not queued.
        if (fragment.tooltipPopup?.popupWindow?.isShowing == true) {
            return
        }
        val toolTipPositionFunction = ToolTipPositionFunction()
        TooltipUtils.showTooltip(
            fragment.activity,
            id,
            view,
            toolTipDataContainer,
            PopupMenuCallback(fragment, id, this),
            toolTipPositionFunction
        )
    }

    /**
     * A tap on an item of a tooltip's popup menu: the tooltip's row ([sourceId]) is refreshed, the
     * tap is tracked and the item's action is handled.
     */
    fun onPopupMenuItemClickedT(
        data: ActionItemData?,
        uiTracking: UiTrackingEvent?,
        sourceId: String?,
        adapter: UniversalAdapter,
        container: RecyclerView?
    ) {
        // The popup is closed and its source row refreshed before the item's action runs.
        fragment.tooltipPopup?.dismiss()
        fragment.notifyCompletelyVisibleItem(adapter, sourceId)
        uiTracking?.let { AtomicInitConfig.trackClick(it) }
        handleClickActionEvent(data, view = container)
    }

    override fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, view: View?) {
        // Only rails whose list type equals MIXED_PILLS, ignoring case, are tracked.
        if ("MIXED_PILLS".equals(horizontalRvData.listType.toString(), ignoreCase = true)) {
            try {
                // Items that are not pills holding a FilterItem add an empty entry. For example,
                // texts "Veg", none and "Open" give "Veg,,Open".
                val filterList = horizontalRvData.horizontalListItems?.map {
                    (((it as? PillRenderer.PillData)?.data as? FilterObject.FilterItem)?.textData?.text
                        ?: "")
                }?.joinToString(",")
                // The applied filters are recorded as the string form of the view model's
                // collection.
                val filters = fragment.getSearchViewModel().currentlyAppliedFilters.toString()
                Jumbo.i(
                    JumboEventFactory.newBuilder().apply {
                        eventName = "FilterRailImpression"
                        var1 = ""
                        var2 = "SEARCH"
                        var3 = filterList
                        var4 = ""
                        // Place id and type are read from the location manager's current place and
                        // are null when no place is set.
                        var5 = ZomatoLocationManager.getPlace()?.placeId
                        var6 = ZomatoLocationManager.getPlace()?.placeType
                        setVar(9, "")
                        setVar(10, filters)
                    }.build()
                )
            } catch (ex: Exception) {
                if (h_2.b != null) {
                    CrashLogger.logException(ex)
                }
            }
        }
    }

    override fun onImageTextType30Click(type: ImageTextSnippetDataType30?) {
        super.onImageTextType30Click(type)

        // Tracking is skipped when h_2.b is null; the base click handling in the line above runs
        // in either case.
        if (h_2.b != null) {
            AtomicInitConfig.trackingProvider.trackEvent(type)
        }
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, muteValue: Boolean) {
        // The mute state is stored globally, so it also applies to videos that bind later.
        VideoPreferences.globalAutoplayVisibility = muteValue
        // Every row whose item is a CompletelyVisibleScrollListener gets a SoundChangedPayload at
        // its adapter index, which allows a partial rebind instead of a full one. The row that was
        // clicked is not singled out.
        fragment.getSearchAdapter().items.mapIndexed { index, it -> index to it }
            .filter {
                it.second is CompletelyVisibleScrollListener
            }.map { it.first }
            .forEachIndexed { index, it ->
                fragment.getSearchAdapter().notifyItemChanged(
                    it,
                    SoundChangedPayload(muteValue)
                )
            }
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, muteValue: Boolean) {
        // Same flow as the type 11 overload: stores the global mute state, then sends a sound
        // payload to each CompletelyVisibleScrollListener row.
        VideoPreferences.globalAutoplayVisibility = muteValue
        fragment.getSearchAdapter().items.mapIndexed { index, it -> index to it }
            .filter {
                it.second is CompletelyVisibleScrollListener
            }.map { it.first }
            .forEachIndexed { index, it ->
                fragment.getSearchAdapter().notifyItemChanged(
                    it,
                    SoundChangedPayload(muteValue)
                )
            }
    }

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, muteValue: Boolean) {
        // This overload picks rows by PlayableVideoData rather than
        // CompletelyVisibleScrollListener, so a different set of rows may be notified.
        VideoPreferences.globalAutoplayVisibility = muteValue
        fragment.getSearchAdapter().items.mapIndexed { index, it -> index to it }
            .filter {
                it.second is PlayableVideoData
            }.map { it.first }
            .forEachIndexed { index, it ->
                fragment.getSearchAdapter().notifyItemChanged(
                    it,
                    SoundChangedPayload(muteValue)
                )
            }
    }

    override fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, muteValue: Boolean) {
        // Same selection as the type 50 overload: every PlayableVideoData row gets the sound
        // payload.
        VideoPreferences.globalAutoplayVisibility = muteValue
        fragment.getSearchAdapter().items.mapIndexed { index, it -> index to it }
            .filter { it.second is PlayableVideoData }
            .map { it.first }
            .forEachIndexed { index, it ->
                fragment.getSearchAdapter().notifyItemChanged(
                    it,
                    SoundChangedPayload(muteValue)
                )
            }
    }

    /**
     * Media3 Player.Listener callbacks; none is handled here, so player events don't change the
     * search screen.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}

    /**
     * The deprecated listener callbacks are overridden with warnings suppressed and are empty as
     * well.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    /**
     * Both the deprecated one-argument form and the position-info form of the discontinuity
     * callback are empty.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        @Player.DiscontinuityReason reason: Int
    ) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onPlaybackStateChanged(@Player.State state: Int) {}

    /**
     * The deprecated combined state callback is empty, like onPlaybackStateChanged above it.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State state: Int) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onCues(cues: CueGroup) {}

    /**
     * Both cue callbacks, the CueGroup one and the deprecated list form, are ignored.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCues(cues: MutableList<Cue>) {
    }

    override fun onMetadata(metadata: Metadata) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onRenderedFirstFrame() {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    /**
     * The batched event callback is empty as well, so no player event is handled in this class.
     */
    override fun onEvents(player: Player, events: Player.Events) {}
}
