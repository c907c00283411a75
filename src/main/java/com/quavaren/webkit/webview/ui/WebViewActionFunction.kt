/*
 * Packs eight unrelated callbacks into one Function1, chosen by an integer kind, and each casts
 * the stored target and the single argument to the types its branch expects. The branches send
 * payment details to a page's paymentsCallback bridge, fill or hide a scratch-card header, set up
 * a story's sound icon, start an activity for result from a cart fragment, redraw map points of
 * interest, compute an accordion animation duration, end an instruction animation, and toggle a
 * button. Only kind 5 returns a value; the others return Unit. A target or argument of the wrong
 * class makes its cast throw ClassCastException.
 */
package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.view.View
import com.application.edition.network.getGson
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.zomato.android.zcommons.filters.viewholders.FilterClickListener
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryTypePiggybackData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.data.POIData
import com.zomato.dining.maps.utils.HeatmapGradientUtils
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import ticketnew.android.ui.R
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity

// Shared callback: [kind] selects which handler runs against [target].
class WebViewActionFunction(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The else branch covers every kind outside 0 to 6, so any other kind casts the target to
     * ADCBTouchPointsActivity.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The string argument becomes offerId. Every other field is read from the payment
                // helper, and a null anywhere along that chain leaves the field null instead of
                // failing.
                val loungeId = p1 as String
                val viewModel = (target as WebViewFragment).viewModel
                // Nothing is sent unless the page registered a paymentsCallback bridge, so pages
                // without it see no effect.
                if (viewModel.jsBridge?.hasBridge("paymentsCallback") == true) {
                    val data = PaymentsCallbackResponsePayload.Data(
                        viewModel.paymentHelper?.paymentInstrument?.paymentMethodId,
                        viewModel.paymentHelper?.paymentInstrument?.paymentMethodType,
                        walletId = viewModel.paymentHelper?.creditsInfo?.walletId,
                        walletType = viewModel.paymentHelper?.creditsInfo?.walletType,
                        balance = viewModel.paymentHelper?.creditsInfo?.balance,
                        postParams = viewModel.paymentHelper?.paymentInstrument?.postParams,
                        offerId = loungeId,
                    )
                    // The payment_method_changed name tells the page which event this is. The
                    // payload goes through Gson into a JsonObject before it is sent.
                    val payload = PaymentsCallbackResponsePayload("payment_method_changed", data)
                    viewModel.jsBridge?.sendResponse(
                        getGson().toJsonTree(payload).asJsonObject,
                        "paymentsCallback"
                    )
                }
                return Unit
            }
            1 -> {
                // A null argument hides all three header texts instead of setting them.
                val data = p1 as DetailedScratchCardData.TopContainerData?
                val activity = target as DetailedScratchCardActivity
                if (data != null) {
                    ViewUtils2.setTextData(
                        activity.binding.title,
                        ZTextData.create(24, data.titleData, textColor = R.color.sushi_white)
                    )
                    ViewUtils2.setTextData(
                        activity.binding.subtitle,
                        ZTextData.create(22, data.subtitleData, textColor = R.color.sushi_white)
                    )
                    ViewUtils2.setTextData(
                        activity.binding.subtitle2,
                        ZTextData.create(22, data.subtitle2Data, textColor = R.color.sushi_white)
                    )
                } else {
                    activity.binding.title.visibility = View.GONE
                    activity.binding.subtitle.visibility = View.GONE
                    activity.binding.subtitle2.visibility = View.GONE
                }
                return Unit
            }
            2 -> {
                val resource = p1 as Resource<ZStoryTypePiggybackData>?
                val fragment = target as ZStoriesParentFragment
                // The fragment gets the resource whatever its state. The code after this only
                // decides how the sound icon looks and behaves.
                fragment.handleStoryResource(resource)
                val audioControlSettings = resource?.data?.audioControlSettings
                if (audioControlSettings != null) {
                    // The icon shows only when shouldPlayAudio is explicitly true, so null counts
                    // as off, and an audio type or URL exists. A null resource, null data or null
                    // settings hides it.
                    if (audioControlSettings.shouldPlayAudio == true &&
                        (audioControlSettings.audioType != null || audioControlSettings.audioUrl != null)
                    ) {
                        fragment.topRightSoundIcon?.visibility = View.VISIBLE
                        // The icon follows the global mute preference.
                        fragment.setMuted(VideoPreferences.isMuted)
                        // A new listener is set on each resource, replacing any earlier one and
                        // capturing the latest resource.
                        fragment.topRightSoundIcon?.setOnClickListener(FilterClickListener(1, fragment, resource))
                    } else {
                        fragment.topRightSoundIcon?.visibility = View.GONE
                    }
                } else {
                    fragment.topRightSoundIcon?.visibility = View.GONE
                }
                return Unit
            }
            3 -> {
                // The argument pairs the intent to launch with its request code. The code may be
                // any Number and is narrowed to Int.
                val requestData = p1 as Pair<*, *>
                val fragment = target as GenericCartFragment?
                if (fragment != null && fragment.isAdded) {
                    val activity = fragment.activity
                    // The launch is skipped when the fragment is detached or its activity is
                    // finishing or destroyed, so a late call after the screen closes does nothing.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        fragment.startActivityForResult(
                            requestData.first as Intent,
                            (requestData.second as Number).toInt()
                        )
                    }
                }
                return Unit
            }
            4 -> {
                // A null or empty list clears every overlay, marker and POI map. Otherwise the map
                // is rebuilt from the list.
                val data = p1 as List<POIData>?
                val fragment = target as DiningMapsFragment
                if (!data.isNullOrEmpty()) {
                    fragment.clearOverlays()
                    // visiblePoiData is reused to hold the previous round: it is cleared and
                    // refilled with the POIs kept by ID before this update, and poiDataById is
                    // then emptied to collect the new ones.
                    val previousPois = fragment.visiblePoiData
                    previousPois.clear()
                    val currentPois = fragment.poiDataById
                    previousPois.putAll(currentPois)
                    currentPois.clear()
                    // Any exception thrown while drawing or rebuilding is logged and not rethrown,
                    // so this branch never throws to its caller.
                    try {
                        for (poi in data) {
                            // Expanded POIs with polygon coordinates get a polygon and marker
                            // drawn here and are kept out of poiDataById, so addPoiMarkers never sees
                            // them.
                            if (poi.isExpanded == true && poi.polygonCoordinates != null) {
                                val options = HeatmapGradientUtils.createPolygonOptions(
                                    fragment.context,
                                    poi.polygonCoordinates,
                                    poi
                                )
                                val polygon = fragment.map?.addPolygon(options)
                                if (polygon != null) {
                                    // A POI without an identifier is still drawn but is not
                                    // recorded in zonePolygons or secondaryMarkers.
                                    poi.identifier?.let { fragment.zonePolygons[it] = polygon }
                                }
                                val markerOptions = HeatmapGradientUtils.createPoiMarkerIcon(
                                    fragment.requireContext(),
                                    poi,
                                    true
                                )
                                val marker = fragment.map?.addMarker(markerOptions.first)
                                if (marker != null) {
                                    if (h_2.b != null) {
                                        AtomicInitConfig.trackingProvider.track(poi.markerInfo)
                                    }
                                    poi.identifier?.let { fragment.secondaryMarkers[it] = marker }
                                }
                                continue
                            }
                            // A POI without an identifier is dropped here. For a repeated
                            // identifier, only the last POI in the list is kept.
                            poi.identifier?.let { currentPois[it] = poi }
                        }
                        // Previously shown POIs that are still present
                        val retainedPois = LinkedHashMap<String, POIData>()
                        // Example: if the last round held A and B and the new list holds B and C,
                        // retainedPois ends up with only B.
                        for ((key, value) in previousPois) {
                            if (currentPois.containsKey(key)) {
                                retainedPois[key] = value
                            }
                        }
                        val retainedIds = retainedPois.values.map { it.identifier }
                        fragment.removeVisiblePois()
                        // addPoiMarkers gets every current POI along with the identifiers of those
                        // that were already shown.
                        fragment.addPoiMarkers(currentPois.values, ArrayList(retainedIds))
                    } catch (e: Exception) {
                        AtomicContextHolder.logException(e)
                    }
                } else {
                    // The empty case resets every POI collection, including visiblePoiData, so the
                    // next non-empty list finds no previously shown POIs.
                    fragment.clearOverlays()
                    fragment.clearPoiMarkers()
                    fragment.poiDataById.clear()
                    fragment.visiblePoiData.clear()
                    fragment.poiMarkers.clear()
                    fragment.secondaryMarkers.clear()
                    fragment.zonePolygons.clear()
                }
                return Unit
            }
            5 -> {
                // Example: 300 px at density 2.0 is 150 dp, truncated to a Long, and a multiplier
                // of 3 then gives 450. This is the only branch that returns something other than
                // Unit.
                val heightPx = p1 as Int
                val snippet = target as AccordionSnippetType10View
                // Duration scales with the height in dp
                return (heightPx.toFloat() / snippet.context.resources.displayMetrics.density).toLong() *
                        snippet.animSpeedMultiplier
            }
            6 -> {
                // The snippet's interaction is told the animation ended only when an interaction
                // is set.
                val anim = p1 as String
                (target as InstructionsV4Snippet).interaction?.onAnimationEnd()
                return Unit
            }
            else -> {
                // The Boolean argument enables or disables the activity's action button directly.
                val enabled = p1 as Boolean
                (target as ADCBTouchPointsActivity).binding.actionButton.isEnabled = enabled
                return Unit
            }
        }
    }
}
