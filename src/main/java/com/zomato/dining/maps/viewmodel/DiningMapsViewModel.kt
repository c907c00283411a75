package com.zomato.dining.maps.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.dining.maps.data.DiningMapHeaderData
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.data.HeatMapData
import com.zomato.dining.maps.data.MapConfigData
import com.zomato.dining.maps.data.MapTypeConfig
import com.zomato.dining.maps.data.POIData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AnimateMapToZoomLevelData

/**
 * What the dining maps screen reads from its view model: the map data it draws, the overlays it
 * shows, and the loads and click actions it asks for. It also takes the clicks of the filter pills.
 */
interface DiningMapsViewModel : PillView.PillListener {

    /** Set when the page cannot be shown, so the screen puts up its error alert. */
    val blockerData: LiveData<Boolean>

    /** The zoom level the map should animate to. */
    val zoomLevel: LiveData<AnimateMapToZoomLevelData>

    /** The toast over the bottom of the map; null hides it. */
    val bottomToastData: LiveData<TagData?>

    /** The first bottom icon, which brings back the last selected marker. */
    val bottomIcon1Data: LiveData<IconData>

    /** The action of the second bottom icon. */
    val bottomIcon2Data: LiveData<ActionItemData>

    /** The map types the map's toggle offers; null hides the toggle. */
    val mapTypesConfigData: LiveData<List<MapTypeConfig>?>

    /** The map settings of the loaded page, set once the map has its first data. */
    val mapConfigData: LiveData<MapConfigData?>

    val headerData: LiveData<DiningMapHeaderData>

    /** Every point of interest the page has sent. */
    val poiData: LiveData<List<POIData>>

    /** The points of interest shown while the bottom card is collapsed. */
    val collapsedPoiData: LiveData<List<POIData>>

    /** The points of interest shown while the bottom card is open. */
    val expandedPoiData: LiveData<List<POIData>>

    /** The snippets of the results list under the map. */
    val resultsLD: LiveData<List<UniversalRvData>>

    /** The heat map over the map; null clears it. */
    val heatMapData: LiveData<HeatMapData?>

    val markerDataList: LiveData<List<DiningMarkerData>>

    /** True when the user has to pick a location by hand before the map can load. */
    val showExplicitLocation: LiveData<Boolean>

    /** The filter pills above the results. */
    val pillsDataProvider: LiveData<List<UniversalRvData>>

    /** Loads the map page for the area the screen builds its request from. */
    fun fetchMapData()

    /**
     * Called once the camera has finished moving to [target]: works out the place the search is
     * for from the new camera position.
     */
    fun reCalculateCurrentSearchLocation(target: LatLng?, animate: Boolean, fromUser: Boolean)

    /** Runs a click action of the map screen; the activity may be null once it is detached. */
    fun handleMapClickActions(actionItemData: ActionItemData?, activity: Activity?)
}
