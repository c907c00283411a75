package com.zomato.dining.maps.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.maps.data.DiningMapHeaderData
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.data.DiningRequestObject
import com.zomato.dining.maps.data.HeatMapData
import com.zomato.dining.maps.data.MapConfigData
import com.zomato.dining.maps.data.MapTypeConfig
import com.zomato.dining.maps.data.POIData
import com.zomato.dining.maps.network.DiningMapsRepository
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AnimateMapToZoomLevelData
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the dining map page for the area the screen is on and hands its parts to the screen.
 * The screen side ([interaction]) builds each request from its camera, shows the loader and
 * alerts, and runs the click actions that move the map; [activityProvider] gives the activity
 * other click actions open from.
 */
class DiningMapsViewModelImpl(
    private val repository: DiningMapsRepository,
    var interaction: MapsCommunicator?,
    private val activityProvider: () -> Activity?
) : ViewModel(), DiningMapsViewModel {

    /** The screen side of the map page: what only the screen holding the map can do. */
    interface MapsCommunicator {
        fun showErrorAlert()
        fun showPermissionSettingsAlert()
        fun showLoader()
        fun hideLoader()

        /**
         * The request for the map around [target] (the camera's centre when null); with
         * [clearOverlays] a missing target stands for the user's own location.
         */
        fun buildRequestObject(target: LatLng?, clearOverlays: Boolean): DiningRequestObject
        fun scrollToMixedPills()
        fun onAnimateToZoomLevel(data: AnimateMapToZoomLevelData?)
        fun onTriggerAnimation(data: ActionItemData?)
        fun onOpenMarkerCardAction(data: ActionItemData?)
    }

    override val blockerData = MutableLiveData<Boolean>()
    override val zoomLevel = MutableLiveData<AnimateMapToZoomLevelData>()
    override val bottomToastData = MutableLiveData<TagData?>()
    override val bottomIcon1Data = MutableLiveData<IconData>()
    override val bottomIcon2Data = MutableLiveData<ActionItemData>()
    override val mapTypesConfigData = MutableLiveData<List<MapTypeConfig>?>()
    override val mapConfigData = MutableLiveData<MapConfigData?>()
    override val headerData = MutableLiveData<DiningMapHeaderData>()
    override val poiData = MutableLiveData<List<POIData>>()
    override val collapsedPoiData = MutableLiveData<List<POIData>>()
    override val expandedPoiData = MutableLiveData<List<POIData>>()
    override val resultsLD = MutableLiveData<List<UniversalRvData>>()
    override val heatMapData = MutableLiveData<HeatMapData?>()
    override val markerDataList = MutableLiveData<List<DiningMarkerData>>()
    override val showExplicitLocation = MutableLiveData<Boolean>()
    override val pillsDataProvider = MutableLiveData<List<UniversalRvData>>()

    /** The place the next request is for, set when a camera move to it ends; null means the camera's centre. */
    private var searchTarget: LatLng? = null
    private var clearOverlays = false
    private var isPageLoaded = false
    private var fetchJob: Job? = null

    /**
     * Loads the map page. Before the first page, a user without any location is asked to pick one
     * instead. A newer load cancels the one still running, so the last camera position wins.
     */
    override fun fetchMapData() {
        val communicator = interaction ?: return
        if (!isPageLoaded && ZomatoLocationManager.getLocation() == null) {
            showExplicitLocation.value = true
            return
        }
        // The target and flag are used once: the next camera stop asks for its own centre.
        val request = communicator.buildRequestObject(searchTarget, clearOverlays)
        searchTarget = null
        clearOverlays = false
        communicator.showLoader()
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(ExceptionLogHandler(CoroutineExceptionHandler.Key)) {
            val resource = repository.fetchMapData(request)
            val response = resource.data
            if (resource.status != Resource.Status.SUCCESS || response == null) {
                handleErrorStateInteraction()
                return@launch
            }
            hideLoaderFromFetchData()
            if (response.status != null && response.status != "success") {
                blockerData.value = true
                return@launch
            }
            isPageLoaded = true
            response.headerData?.let { headerData.value = it }
            mapConfigData.value = response.mapConfig
            mapTypesConfigData.value = response.mapTypes
            heatMapData.value = response.heatMap
            markerDataList.value = response.markers.orEmpty()
            poiData.value = response.pois.orEmpty()
            collapsedPoiData.value = response.collapsedPois.orEmpty()
            expandedPoiData.value = response.expandedPois.orEmpty()
            resultsLD.value = SnippetLayoutHelper.convertSnippetList(response.results)
            response.pills?.let { pillsDataProvider.value = SnippetLayoutHelper.convertSnippetList(it) }
            bottomToastData.value = response.bottomToast
            response.bottomIcon?.let { bottomIcon1Data.value = it }
        }
    }

    /**
     * The camera has reached [target]: the next load is for it, clearing the overlays when
     * [fromUser] asks so. [animate] only tells whether the move was animated; the load is the same.
     */
    override fun reCalculateCurrentSearchLocation(target: LatLng?, animate: Boolean, fromUser: Boolean) {
        searchTarget = target
        clearOverlays = fromUser
        fetchMapData()
    }

    /**
     * Map moves, animations, marker cards and the pills scroll go to the screen; a refresh reloads
     * the page; an api call runs with its success action coming back here; anything else opens
     * through the dining click actions, from [activity] or else the screen's activity.
     */
    override fun handleMapClickActions(actionItemData: ActionItemData?, activity: Activity?) {
        val action = actionItemData ?: return
        when (action.actionType) {
            "animate_map_to_zoom_level" -> (action.actionData as? AnimateMapToZoomLevelData)?.let { zoomLevel.value = it }
            "trigger_animation" -> interaction?.onTriggerAnimation(action)
            "open_bottom_card_maps" -> interaction?.onOpenMarkerCardAction(action)
            "scroll_to_mixed_pills" -> interaction?.scrollToMixedPills()
            "refresh_pages" -> fetchMapData()
            "api_call_on_tap" -> {
                val currentActivity = activity ?: activityProvider()
                ApiCallUtils.callApi(
                    "DiningSdk",
                    action.actionData as? ApiCallActionData,
                    null,
                    currentActivity?.let { WeakReference(it) },
                    currentActivity,
                    TriggerApiCallActionCallback(this)
                )
            }
            else -> DiningClickActions.handleClickAction(action, activity ?: activityProvider())
        }
    }

    override fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem) {
        handleMapClickActions(data, null)
    }

    override fun onFilterButtonClicked(state: FilterObject.FilterButtonState?, data: ActionItemData?) {
        handleMapClickActions(data, null)
    }

    override fun onPillAttachToWindow(data: FilterObject.FilterItem) {
        // No Action needed.
    }

    override fun setUpOSTour(view: WeakReference<View>, data: GuidedTourData?) {
        // No Action needed.
    }

    override fun showToolTip(view: WeakReference<View>, container: ZTooltipDataContainer?, s: String?) {
        // No Action needed.
    }

    override fun onFilterPillClicked(s: String?, trackingEvent: UiTrackingEvent?) {
        // No Action needed.
    }

    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        // No Action needed.
    }

    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        // No Action needed.
    }

    override fun onBottomSheetPillClicked(dialogData: SearchData.FilterDialogObject) {
        // No Action needed.
    }

    override fun updateHorizontalPillViewScrollPosition(i: Int) {
        // No Action needed.
    }

    override fun trackPillSnippetClickedWithPositionalData(data: PillRenderer.PillData?, trackingEvent: UiTrackingEvent?) {
        // No Action needed.
    }

    override fun onV2ModalFilterPillClicked(s: String?, item: FilterObject.FilterItem?) {
        // No Action needed.
    }

    override fun onCleared() {
        super.onCleared()
        // The screen goes with the view model; nothing may reach it after this.
        interaction = null
    }

    class Factory(
        private val repository: DiningMapsRepository,
        private val interaction: MapsCommunicator?,
        private val activityProvider: () -> Activity?
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(DiningMapsViewModelImpl::class.java)) {
                DiningMapsViewModelImpl(repository, interaction, activityProvider) as T
            } else {
                throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }
}
