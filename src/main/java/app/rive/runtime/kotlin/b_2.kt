/*
 * Dispatches a single-argument callback to one of thirteen handlers, chosen by the integer a fixed
 * at construction. Each handler casts the captured object b and the argument o to the types it
 * needs. Most branches act on a fragment, activity or view model and return Unit. Branches 7 and
 * 10 return a Boolean match, and the fallback returns a pixel size. The largest path, branch 12,
 * swaps the marker maps held by DiningMapsFragment, removes every marker shown before, then draws
 * the new set, so those steps must keep their order.
 */
package app.rive.runtime.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.G1
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.edition.commons.hubs.HubsViewModel
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.init.atomic.AtomicHomeTracking
import com.application.zomato.gooutandroid.rewards.DTRewardsListingFragment
import com.bumptech.glide.RequestBuilder
import com.jalmevel.dining.reviews.feedback.data.PhotoClickEventData
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.android.zcommons.referralScratchCard.view.ClickListener
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.dining360.viewmodel.Dining360ViewModel
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.data.MarkerInfoData
import com.zomato.dining.maps.utils.HeatmapGradientUtils
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.MarkerIconTarget
import com.zomato.dining.utils.Base360Activity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerConfigData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SnippetViewHolder
import com.zomato.zimageloader.GlideRequestBuilder
import com.zomato.zimageloader.GlideRequests

import java.io.Serializable

/**
 * Shared callback: [a] selects which handler runs, [b] is the object that handler works on.
 */
class b_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    /**
     * Because a is a val, every call on one instance runs the same branch. Each branch casts with
     * as, so an argument or target of the wrong type throws ClassCastException instead of being
     * skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (a) {
            // The refresh runs only on true, and false does nothing. A null argument throws,
            // because the cast is to a non-null Boolean.
            1 -> {
                val booleanValue = o as Boolean
                if (booleanValue) {
                    (b as DiscoveryFragment).refreshHandler.refresh()
                }
                return Unit
            }
            2 -> {
                // A null list adds nothing. Elements go after whatever items2 already holds, so
                // repeated calls build up rather than replace.
                val list = o as List<Nothing>?
                (b as HubsViewModel).items2.addAll(list ?: emptyList())
                return Unit
            }
            3 -> {
                // The action runs first, then the toast shows, then the screen is popped. If the
                // fragment has no activity, the back step is skipped.
                val actionItemData = o as ActionItemData
                val editProfileFragment = b as EditProfileFragment
                editProfileFragment.callbacks.performAction(actionItemData, null)
                Toast.makeText(editProfileFragment.activity, "Your profile has been updated successfully!", 0).show()
                val activity: ComponentActivity? = editProfileFragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
                return Unit
            }
            4 -> {
                val genericHeaderData = o as GenericHeaderData
                (b as DTRewardsListingFragment).bindHeader(genericHeaderData)
                return Unit
            }
            5 -> {
                // The captured zero-argument function runs for whatever map arrives, null
                // included.
                val map = o as Map<*, *>?
                (b as Function0<*>).invoke()
                return Unit
            }
            6 -> {
                // With a null photo list nothing is launched. Otherwise the picker gets the
                // WRITE_REVIEW source twice, once through createIntent and once as the source
                // extra, plus the current photos, preview turned on and the feedback's extra data.
                // The result comes back through activityLauncher.
                val photoClickEventData = o as PhotoClickEventData
                val arrayList: ArrayList<Photo>? = photoClickEventData.list
                if (arrayList != null) {
                    val extraData: Serializable? = photoClickEventData.extraData
                    val dTFeedbackFragment = b as DTFeedbackFragment
                    val context: Context? = dTFeedbackFragment.context
                    val source = SelectMediaSource.WRITE_REVIEW
                    val intent: Intent = V2SelectMediaActivity.createIntent(context, source)
                    intent.putExtra("source", source)
                    intent.putExtra("selected_media_photo_list", arrayList)
                    intent.putExtra("SHOW_PREVIEW", true)
                    intent.putExtra("extra", extraData)
                    dTFeedbackFragment.activityLauncher.launch(intent)
                }
                return Unit
            }
            7 -> {
                // Returns a Boolean instead of Unit: true when the captured string equals the
                // snippet's layout id. A null target with no layout data also matches, because
                // null == null.
                val snippetResponseData = o as SnippetResponseData
                val layoutData: LayoutData? = snippetResponseData.layoutData
                return (b as String?) == layoutData?.id
            }
            8 -> {
                // A null ButtonData leaves the bottom button as it was. Otherwise the data is
                // bound first and the click listeners are attached after, both using the same
                // ButtonData.
                val buttonData = o as ButtonData?
                if (buttonData != null) {
                    val detailedScratchCardActivityV2 = b as DetailedScratchCardActivityV2
                    ZButton.setButtonData(detailedScratchCardActivityV2.binding.bottomCardButton, buttonData)
                    val bottomCardButton: ZButton = detailedScratchCardActivityV2.binding.bottomCardButton
                    ViewUtils.setClickListeners(
                        bottomCardButton,
                        app.rive.runtime.kotlin.core.d_2(buttonData, 7),
                        ClickListener(0, detailedScratchCardActivityV2, buttonData)
                    )
                }
                return Unit
            }
            9 -> {
                // The delayed work is posted on bottomSheetLayout 500 ms later. If that layout is
                // null, nothing is scheduled.
                val recyclerView = o as RecyclerView
                val v2FiltersBottomSheetFragment = b as V2FiltersBottomSheetFragment
                val view: View? = v2FiltersBottomSheetFragment.bottomSheetLayout
                if (view != null) {
                    view.postDelayed(G1(v2FiltersBottomSheetFragment, 6), 500L)
                }
                return Unit
            }
            10 -> {
                // Matches by id. For a target whose id is "x", an Identifiable item with id "x"
                // gives true. An item that is not Identifiable gives false whatever its fields
                // hold.
                val universalRvData = o as UniversalRvData
                return universalRvData is Identifiable && universalRvData.id == (b as Identifiable).id
            }
            11 -> {
                // A null list does nothing. Each blocker is handled on its own, so one without a
                // config or id only skips itself.
                val list2 = o as List<BlockerItemData>?
                if (list2 != null) {
                    val dining360Activity = b as Dining360Activity
                    for (blockerItemData in list2) {
                        val blockerConfig: BlockerConfigData? = blockerItemData.blockerConfig
                        // The key is built before the null checks. It is only used once the id is
                        // known to be non-null.
                        val str = "show_blocker:" + (blockerConfig?.id)
                        val blockerConfig2: BlockerConfigData? = blockerItemData.blockerConfig
                        if (blockerConfig2 != null) {
                            val id = blockerConfig2.id
                            if (id != null && !Base360Activity.isBlockerDismissed(id)) {
                                val blockerConfig3: BlockerConfigData? = blockerItemData.blockerConfig
                                // Only click_action blockers trigger an action, and only when the
                                // activity's viewModel is set. blockerData that is not an
                                // ActionItemData is passed on as null.
                                if (blockerConfig3?.type == "click_action") {
                                    val blockerData = blockerItemData.blockerData
                                    val actionItemData = blockerData as? ActionItemData
                                    val viewModel: Dining360ViewModel? = dining360Activity.viewModel
                                    if (viewModel != null) {
                                        viewModel.handleDining360ClickActions(actionItemData, dining360Activity)
                                    }
                                }
                                // The id is stored for every blocker that is not dismissed,
                                // whatever its type. For id "abc" the key is "show_blocker:abc"
                                // and the value is "abc".
                                BasePreferencesManager.putString(str, id)
                            }
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val list3 = o as List<DiningMarkerData>?
                val diningMapsFragment = b as DiningMapsFragment
                // A null list resets the map state. If there is no activity, or the activity is
                // finishing or destroyed, all marker state stays as it was.
                if (list3 != null) {
                    val activity2: Activity? = diningMapsFragment.activity
                    if (activity2 != null) {
                        val isFinishing = activity2.isFinishing
                        val isDestroyed = activity2.isDestroyed
                        if (!isFinishing && !isDestroyed) {
                            // Keep the previous markers aside and rebuild the current set from the new list.
                            val hashMap: HashMap<String, DiningMarkerData> = diningMapsFragment.clusterMarkerData
                            // After this swap, clusterMarkerData holds the previous set and
                            // markerDataBySnippet is empty, ready for the new one. Both bitmap
                            // caches are then rebuilt from scratch.
                            hashMap.clear()
                            val hashMap2: HashMap<String, DiningMarkerData> = diningMapsFragment.markerDataBySnippet
                            hashMap.putAll(hashMap2)
                            hashMap2.clear()
                            val hashMap3: HashMap<String, Bitmap> = diningMapsFragment.markerBitmaps
                            hashMap3.clear()
                            diningMapsFragment.scaledBitmaps.clear()
                            for (diningMarkerData in list3) {
                                // For a duplicate identifier the first entry is kept as marker
                                // data. A later pin with the same identifier still replaces the
                                // bitmap stored under it. Entries with a null identifier are not
                                // recorded here but are still drawn below only if they are in this
                                // map, so they are not drawn.
                                if (diningMarkerData.identifier != null && !hashMap2.containsKey(diningMarkerData.identifier)) {
                                    val identifier = diningMarkerData.identifier!!
                                    hashMap2[identifier] = diningMarkerData
                                }
                                // Only pin entries get a pre-rendered bitmap here. With no
                                // context, or no icon generator from createMarkerIconPair, no
                                // bitmap is stored for that identifier.
                                if (diningMarkerData.type == "pin") {
                                    val context: Context? = diningMapsFragment.context
                                    val bitmap: Bitmap?
                                    if (context != null) {
                                        val first = HeatmapGradientUtils.createMarkerIconPair(context, diningMarkerData, false).first as com.google.maps.android.ui.IconGenerator?
                                        bitmap = if (first != null) first.makeIcon() else null
                                    } else {
                                        bitmap = null
                                    }
                                    if (bitmap != null && diningMarkerData.identifier != null) {
                                        val identifier2 = diningMarkerData.identifier!!
                                        hashMap3[identifier2] = bitmap
                                    }
                                }
                            }
                            // Markers that were already shown before this update.
                            val linkedHashMap = LinkedHashMap<String, DiningMarkerData>()
                            // Takes the identifiers found in both the old and the new set, in the
                            // old set's order. For example, old {A, B} and new {B, C} give [B].
                            for ((key, value) in hashMap.entries) {
                                if (hashMap2.containsKey(key)) {
                                    linkedHashMap[key] = value
                                }
                            }
                            val keptMarkers = linkedHashMap.values
                            // These identifiers later stop the bounce, so markers that stay on
                            // screen are not animated a second time.
                            val arrayList2 = ArrayList<String?>(keptMarkers.size)
                            for (diningMarkerData in keptMarkers) {
                                arrayList2.add(diningMarkerData.identifier)
                            }
                            val arrayList3 = ArrayList<String>()
                            val mainMarkers: HashMap<String, Marker> = diningMapsFragment.mainMarkers
                            // Every marker shown before is removed from the map, whether it is
                            // kept or not. Kept ones are drawn again below from the new data.
                            // Identifiers are gathered first and removed from mainMarkers after
                            // the loop.
                            for (diningMarkerData2 in hashMap.values) {
                                val identifier3 = diningMarkerData2.identifier
                                if (identifier3 != null) {
                                    val marker = mainMarkers[identifier3]
                                    if (marker != null) {
                                        marker.remove()
                                    }
                                    val marker2 = mainMarkers[identifier3]
                                    if (marker2 != null) {
                                        marker2.isVisible = false
                                    }
                                    arrayList3.add(identifier3)
                                }
                            }
                            for (identifier in arrayList3) {
                                mainMarkers.remove(identifier)
                            }
                            // Each new entry adds at most one marker, and types other than image,
                            // pin and dot add nothing. Each type's work has its own try, so a
                            // failing entry is logged and the rest are still drawn.
                            for (diningMarkerData3 in hashMap2.values) {
                                if (co.touchlab.kermit.h_2.b != null) {
                                    TrackingProvider.Companion.trackImpression(AtomicHomeTracking.analyticsConfig, diningMarkerData3.markerInfo, null, 14)
                                }
                                // Missing coordinates fall back to 0.0. An entry with only
                                // latitude 12.9 is placed at (12.9, 0.0).
                                val latLng = LatLng(diningMarkerData3.latitude ?: 0.0, diningMarkerData3.longitude ?: 0.0)
                                val type2 = diningMarkerData3.type
                                if (type2 != null) {
                                    when (type2) {
                                        "image" -> try {
                                            // Image markers are added asynchronously. Glide loads
                                            // the URL, and MarkerIconTarget receives the bitmap
                                            // along with the entry, the fragment and the position.
                                            // This branch itself puts nothing into mainMarkers.
                                            val requestBuilder: RequestBuilder<Bitmap> = (com.bumptech.glide.Glide.with(diningMapsFragment) as GlideRequests).asBitmap()
                                            val markerInfo: MarkerInfoData? = diningMarkerData3.markerInfo
                                            val url: String? = markerInfo?.image?.url
                                            val glideRequestBuilder: RequestBuilder<Bitmap> = requestBuilder.load(url) as GlideRequestBuilder<Bitmap>
                                            glideRequestBuilder.into(MarkerIconTarget(diningMarkerData3, diningMapsFragment, latLng))
                                        } catch (e: Exception) {
                                            AtomicContextHolder.logException(e)
                                        }
                                        "pin" -> try {
                                            // The icon comes from getMarkerBitmap for this
                                            // identifier, and a null bitmap gives a null icon
                                            // descriptor. The snippet carries the identifier, and
                                            // the anchor centres the icon on the position.
                                            val markerOptions = MarkerOptions().position(latLng)
                                            val markerBitmap: Bitmap? = diningMapsFragment.getMarkerBitmap(diningMarkerData3.identifier)
                                            val markerOptions2 = markerOptions.icon(if (markerBitmap != null) BitmapDescriptorFactory.fromBitmap(markerBitmap) else null)
                                            markerOptions2.snippet(diningMarkerData3.identifier)
                                            markerOptions2.anchor(0.5f, 0.5f)
                                            val map3: GoogleMap? = diningMapsFragment.map
                                            // With no map, no marker is created and nothing is
                                            // recorded in mainMarkers. animateMarkerBounce may still
                                            // be called with null.
                                            val marker3: Marker? = if (map3 != null) map3.addMarker(markerOptions2) else null
                                            // Only new markers bounce. With old {A, B} and new {B,
                                            // C}, C bounces and B does not.
                                            if (!arrayList2.contains(diningMarkerData3.identifier)) {
                                                DiningMapsFragment.animateMarkerBounce(marker3)
                                            }
                                            // Recording the marker under its identifier lets the
                                            // next update find it in mainMarkers and remove it.
                                            if (marker3 != null && diningMarkerData3.identifier != null) {
                                                val identifier4 = diningMarkerData3.identifier!!
                                                mainMarkers[identifier4] = marker3
                                            }
                                        } catch (e2: Exception) {
                                            AtomicContextHolder.logException(e2)
                                        }
                                        "dot" -> try {
                                            // The dot icon is built from the marker info's
                                            // background and stroke colours. Either colour may be
                                            // null when markerInfo is absent.
                                            val context2: Context? = diningMapsFragment.context
                                            val markerInfo2: MarkerInfoData? = diningMarkerData3.markerInfo
                                            val bgColor: ColorData? = markerInfo2?.bgColor
                                            val markerInfo3: MarkerInfoData? = diningMarkerData3.markerInfo
                                            val strokeColor: ColorData? = markerInfo3?.strokeColor
                                            val createDotDescriptor: BitmapDescriptor? = HeatmapGradientUtils.createDotDescriptor(context2, bgColor, strokeColor)
                                            val markerOptions3 = MarkerOptions().position(latLng)
                                                .icon(createDotDescriptor).snippet(diningMarkerData3.identifier)
                                                .anchor(0.5f, 0.5f)
                                            val map4: GoogleMap? = diningMapsFragment.map
                                            val marker5: Marker? = if (map4 != null) map4.addMarker(markerOptions3) else null
                                            if (marker5 != null) {
                                                // The same descriptor is applied again after the
                                                // marker has been added.
                                                marker5.setIcon(createDotDescriptor)
                                            }
                                            if (marker5 != null && diningMarkerData3.identifier != null) {
                                                val identifier5 = diningMarkerData3.identifier!!
                                                mainMarkers[identifier5] = marker5
                                            }
                                        } catch (e3: Exception) {
                                            AtomicContextHolder.logException(e3)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no list, the marker maps built above are left as they are and the
                    // fragment's reset handles the map.
                    diningMapsFragment.resetMapState()
                }
                return Unit
            }
            else -> {
                // Any a outside 1–12, including 0 or a negative value, lands here. It returns the
                // base spacing dimension in pixels as an Int. The argument must still be an Int,
                // or the cast throws.
                o as Int
                return (b as SnippetViewHolder).rootView.resources.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_base)
            }
        }
    }
}
