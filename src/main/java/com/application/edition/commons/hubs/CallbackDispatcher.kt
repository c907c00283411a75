/*
 * Routes one observed value to one of seven handlers, chosen by a fixed integer, and casts both
 * the value and the stored target to the types that handler expects. Each handler changes state
 * owned by its target screen: a list's load-more footer, a header icon, media picking, cart
 * actions, a 360 viewer's list and lookup maps, a map heat overlay, or a gallery grid. Because the
 * class is a Function1, it can be passed wherever a one-argument callback is taken. The switchId
 * given at construction must match the target's type, or the casts throw ClassCastException.
 */
package com.application.edition.commons.hubs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.ncv.NoContentView
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.google.maps.android.heatmaps.WeightedLatLng
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.dining360.view.Dining360Adapter
import com.zomato.dining.maps.data.HeatMapData
import com.zomato.dining.maps.utils.HeatmapGradientUtils
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData

/**
 * Shared callback that forwards its argument to one of several screens; [switchId] selects the screen
 * and [target] is the screen instance the callback belongs to.
 */
class CallbackDispatcher(val target: Any?, val switchId: Int) : Function1<Any?, Unit> {

    /**
     * The branch is picked from switchId on every call, and any value other than 0 to 5 falls into
     * the gallery branch, so an unknown id is cast to ZGalleryGridFragment rather than ignored.
     */
    override fun invoke(data: Any?) {
        when (switchId) {
            0 -> {
                val state = data as NoContentView.NCVState?
                val self = target as HubsFragment
                // An error state clears the view model's isLoadingMore flag before showing the
                // error footer, so another load-more can start later; loading and empty states
                // change only the footer, and any other state, null included, removes the
                // load-more item.
                val hasError = state is NoContentView.NCVState.TypeError
                if (hasError) {
                    self.viewModel.isLoadingMore = false
                    self.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
                } else if (state == NoContentView.NCVState.Loading) {
                    self.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
                } else if (state == NoContentView.NCVState.Empty) {
                    self.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
                } else {
                    self.adapter.loadMoreItem = null
                }
            }
            1 -> {
                val self = target as DetailedScratchCardActivityV2
                val headerData = data as ScratchCardPageHeaderData?
                headerData?.let {
                    // A null header leaves the left icon as it was.
                    self.binding.leftIcon.setData(it.leftIcon)
                }
            }
            2 -> {
                val requestData = data as Bundle
                val self = target as V2SelectMediaActivity
                // The request is dropped once the activity is finishing or destroyed, so nothing
                // is started on an activity that is going away.
                if (!self.isFinishing && !self.isDestroyed) {
                    val model = self.initModel
                    // A null initModel does not equal PHOTO_UPLOAD, so it takes the
                    // media-selection path.
                    if (model?.selectedMediaSource == SelectMediaSource.PHOTO_UPLOAD) {
                        MediaKitCommunicatorHolder.mediaKitCommunicator.startPhotoUpload(self, requestData)
                    } else {
                        MediaKitCommunicatorHolder.mediaKitCommunicator.startMediaSelection(self, requestData)
                    }
                }
            }
            3 -> {
                val request = data as ActionItemData?
                val self = target as GenericCartFragment?
                val act = if (self != null && self.isAdded) self else null
                // The action runs only when the fragment is non-null and added, its host activity
                // is alive, and the request is non-null; in every other case the call does
                // nothing.
                act?.let {
                    val activity = it.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed && request != null) {
                        it.handleActionItem(request)
                    }
                }
            }
            4 -> {
                val items = data as List<Dining360ResultData>?
                val activity = target as Dining360Activity
                if (items != null) {
                    // A single result hides the picker list because there is nothing to choose
                    // between, while two or more slide it in; the reset icon slides in in both
                    // cases.
                    if (items.size == 1) {
                        activity.recyclerView?.visibility = View.GONE
                    } else {
                        activity.recyclerView?.let {
                            val recView = it as View
                            Dining360Activity.Companion.animateSlideIn(recView)
                        }
                    }
                    activity.resetIcon?.let {
                        val rIcon = it as View
                        Dining360Activity.Companion.animateSlideIn(rIcon)
                    }
                    // A new adapter over the whole list is built on every emission and stored both
                    // on the activity and on the RecyclerView.
                    val adapter = Dining360Adapter(items, activity)
                    activity.adapter = adapter
                    activity.recyclerView?.adapter = adapter
                    // Results and their hotspots are indexed by id, entries with a null id are
                    // skipped, and a repeated id overwrites the earlier entry; the maps are not
                    // cleared first, so ids from earlier lists stay.
                    items.forEach { res ->
                        res.id?.let { activity.resultDataMap[it] = res }
                        res.hotspots?.forEach { spot ->
                            spot.id?.let { activity.hotspotDataMap[it] = spot }
                        }
                    }
                    // Only the first item flagged isSelected is opened, through its index, the
                    // loader and the panorama setup; if no item is flagged, nothing is opened.
                    items.find { it.isSelected }?.let { sel ->
                        val index = items.indexOf(sel)
                        activity.onItemSelected(index)
                        activity.setLoaderVisible(true)
                        activity.setupPanorama360(sel, null, null)
                    }
                } else {
                    // A null list hides the picker.
                    activity.recyclerView?.visibility = View.GONE
                }
            }
            5 -> {
                val heat = data as HeatMapData?
                val self = target as DiningMapsFragment
                if (heat != null) {
                    // The old overlay is removed before the new one is built, so if building fails
                    // the map has no heat layer at all.
                    self.tileOverlay?.remove()
                    try {
                        // The pair's first and second values become the Gradient's colors and
                        // start points.
                        val pair = HeatmapGradientUtils.buildGradient(heat)

                        // A missing coordinate becomes 0.0 and a missing intensity becomes 1.0, so
                        // a point with no data is still plotted at latitude 0, longitude 0 with
                        // weight 1.
                        val points = heat.geoPoints?.map {
                            val lat = it.latitude ?: 0.0
                            val lng = it.longitude?.toDouble() ?: 0.0
                            val latLng = LatLng(lat, lng)
                            val intensity = it.intensity?.toDouble() ?: 1.0
                            WeightedLatLng(latLng, intensity)
                        }

                        val builder = HeatmapTileProvider.Builder()
                        builder.weightedData(points)
                        val gradient = Gradient(pair.first, pair.second)
                        builder.gradient(gradient)
                        // Values left out of the data default to opacity 0.6, maxIntensity 5.0 and
                        // radius 50.
                        val opacity = heat.opacity ?: 0.6
                        builder.opacity(opacity)
                        val maxIntensity = heat.maxIntensity ?: 5.0
                        builder.maxIntensity(maxIntensity)
                        val radius = heat.radius ?: 50
                        builder.radius(radius)
                        self.heatmapTileProvider = builder.build()
                        // With no map, tileOverlay becomes null while the built provider is still
                        // kept.
                        self.tileOverlay = self.map?.addTileOverlay(TileOverlayOptions().tileProvider(self.heatmapTileProvider!!))
                    } catch (exception: Exception) {
                        // Any exception from building is logged and swallowed, leaving the map
                        // with no overlay.
                        AtomicContextHolder.logException(exception)
                    }
                } else {
                    // A null heat map clears the provider and removes the current overlay.
                    self.heatmapTileProvider = null
                    self.tileOverlay?.remove()
                }
            }
            else -> {
                val tab = data as TabMedia?
                val self = target as ZGalleryGridFragment
                // Items are replaced only while the fragment is at least RESUMED and the tab's id
                // equals this fragment's tabId; a null tab or null photos changes nothing, and the
                // photos are copied into a new mutable list before the adapter gets them.
                if (self.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                    tab?.id == self.tabId && tab != null) {
                    tab.photos?.let {
                        val photoList = it.toMutableList()
                        self.adapter.setItems(photoList)
                    }
                }
            }
        }
    }
}
