/*
 * Shows a dark-styled Google map for dining, with main markers, POI markers, zone polygons and a
 * card list underneath, all fed by a view model's LiveData. onViewCreated2 binds the views, starts
 * the MapView, builds the activity-scoped view model and the adapter, and subscribes to every
 * stream. onMapReady configures the map and asks the view model to fetch again each time the
 * camera comes to rest. Marker taps, card snaps and action callbacks all end in selectMarker,
 * which enlarges one marker and moves the camera. animateOverlaysIn slides the list away and
 * shrinks that marker again. Shared state is a set of marker and bitmap maps keyed by snippet or
 * identifier, the current selection, and one main-thread handler whose pending tasks are cancelled
 * together.
 */
package com.zomato.dining.maps.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.rive.runtime.kotlin.b_2
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.hubs.HubsActionCallback
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.TileOverlay
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.google.maps.android.ui.IconGenerator
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.databinding.FragmentDiningMapsBinding
import com.zomato.dining.databinding.ImageTitleBinding
import com.zomato.dining.maps.data.DiningMapInitModel
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.data.DiningRequestObject
import com.zomato.dining.maps.data.POIData
import com.zomato.dining.maps.network.DiningMapsRepository
import com.zomato.dining.maps.network.DiningMapsService
import com.zomato.dining.maps.utils.HeatmapGradientUtils
import com.zomato.dining.maps.viewmodel.DiningMapsViewModel
import com.zomato.dining.maps.viewmodel.DiningMapsViewModelImpl
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.AnimateMapToZoomLevelData
import com.zomato.ui.lib.data.action.OpenBottomCardMapsData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalSnapRvVR
import ticketnew.android.ui.R

/**
 * Acts as the map-ready callback, the marker click listener, a location observer and the view
 * model's communicator, so the view model calls back into methods here such as buildRequestObject,
 * showLoader and onAnimateToZoomLevel.
 */
class DiningMapsFragment : DiningLocationFragment(), OnMapReadyCallback, LocationCommunicator,
    DiningMapsViewModelImpl.MapsCommunicator, GoogleMap.OnMarkerClickListener {

    /**
     * Card list under the map. Its grid layout manager has scrolling turned off, and
     * animateOverlaysIn slides it down by half the screen height.
     */
    @JvmField
    var recyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * Built in onViewCreated2 only when a view model was obtained; otherwise it stays null and
     * every adapter call here does nothing.
     */
    var adapter: UniversalAdapter? = null
    var topContainer: LinearLayout? = null
    var locationTitle: ZTextView? = null
    var toolbarArrowBack: ZIconFontTextView? = null
    var rightIcon: ZIconFontTextView? = null

    var tileOverlay: TileOverlay? = null
    var heatmapTileProvider: HeatmapTileProvider? = null
    /**
     * Read from the arguments in onCreate. It is null when the argument is absent or of another
     * type, because the cast uses as?.
     */
    var initModel: DiningMapInitModel? = null

    var leftImage: ZRoundedImageView? = null
    var pillView: HorizontalPillView? = null

    var bottomToast: ZImageTagView? = null
    var fullPageLottie: ZLottieAnimationView? = null

    /**
     * Put back to translationX 0 each time animateOverlaysIn runs.
     */
    @JvmField
    var topRightContainer: LinearLayout? = null
    var tag1Image: ZRoundedImageView? = null
    var tag2Image: ZRoundedImageView? = null
    var tag1Title: ZTextView? = null
    var tag2Title: ZTextView? = null

    /**
     * Set in onMapReady and nulled in onDestroy. Every use is a null-checked call, so calls made
     * before the map is ready do nothing.
     */
    var map: GoogleMap? = null
    var imageTag1: View? = null
    var imageTag2: View? = null
    /** The overlay a posted step hides once the map screen is shown. */
    var overlayView: View? = null
    /**
     * Set to true on the first mapConfigData emission and never set back to false here.
     */
    var isInitialized = false
    /**
     * selectedMarker is the marker currently drawn at 1.25 scale with zIndex 5. previousMarker
     * holds the marker it replaced, so selectMarker can shrink it. resetMapState clears both.
     */
    var previousMarker: Marker? = null
    var selectedMarker: Marker? = null

    var mapView: MapView? = null
    @JvmField
    var viewModel: DiningMapsViewModel? = null
    @JvmField
    var resetIcon: ZIconFontTextView? = null
    /**
     * Only read here, by the bottomIcon1Data and expandedPoiData observers. While it is null,
     * those observers do nothing.
     */
    var lastMarker: Marker? = null
    @JvmField
    var bottomIcon2: ZIconFontTextView? = null

    var topLoader: MapsTopLoader? = null
    var defaultSpan: Int = 3
    var isFirstLoad = true
    /**
     * Guard for animateOverlaysIn. It starts true, so the first call slides the list away; that
     * call sets it to false, and later calls return at once until openMarkerCard sets it to true
     * again.
     */
    var areControlsVisible = true

    val pendingList = arrayListOf<Any?>()
    /** The card list as last received; the adapter is refilled from it. */
    val rvItems = arrayListOf<UniversalRvData>()
    /**
     * Maps a marker snippet to the card's adapter position and item. openMarkerCard scrolls or
     * expands to the position found here, and passes null when the snippet is missing.
     */
    val snippetToItemPosition = HashMap<String, Pair<Int, UniversalRvData>>()
    /**
     * Marker data keyed by marker snippet. onMarkerClick uses membership here to tell main markers
     * from POI markers, and PillsListener uses it to turn a card id into a marker identifier.
     */
    val markerDataBySnippet = HashMap<String, DiningMarkerData>()
    val clusterMarkerData = HashMap<String, DiningMarkerData>()
    /**
     * Unscaled icons keyed by snippet, read through getMarkerBitmap when a marker goes back to
     * scale 1.0. resetMapState clears it.
     */
    val markerBitmaps = HashMap<String, Bitmap>()
    /**
     * Highlight icons built by scaleMarkerIcon and cached per snippet, so selecting a marker again
     * does not regenerate its icon. resetMapState clears it.
     */
    val scaledBitmaps = HashMap<String, Bitmap>()
    /**
     * Main markers keyed by identifier, not by snippet. PillsListener and onOpenMarkerCardAction
     * look markers up here.
     */
    val mainMarkers = HashMap<String, Marker>()
    /**
     * clearOverlays removes these markers, and the polygons below, from the map but leaves the
     * entries in both maps.
     */
    val secondaryMarkers = HashMap<String, Marker>()
    val zonePolygons = HashMap<String, Polygon>()
    /**
     * Every POI received from poiData, keyed by identifier. onMarkerClick reads its markerInfo for
     * click tracking.
     */
    val poiDataById = HashMap<String, POIData>()
    /**
     * POIs from collapsedPoiData. On each results or heatmap update, their markers are removed and
     * redrawn from this map.
     */
    val visiblePoiData = hashMapOf<String, POIData>()
    /**
     * POI markers keyed by POI identifier, filled by addPoiMarkers.
     */
    val poiMarkers = hashMapOf<String, Marker>()

    var lastQuery: String = ""
    /**
     * Zoom used when a marker card is opened (18) and when a POI marker is tapped (17). Other
     * marker clicks zoom to 15.
     */
    var markerZoom = 18f
    var poiZoom = 17f
    /**
     * Identifiers of once-per-session trigger animations already played. It lives as long as this
     * fragment instance, so a new instance plays them again.
     */
    val shownAnimationIds = hashMapOf<String, Boolean>()

    @JvmField
    val iconSize = 100f

    /**
     * The same night color at alpha 1 (default), 0.8, 0.5, 0.3 and 0, in falling order.
     */
    val mapColors = arrayListOf(
        ColorData("night", "100"),
        ColorData("night", "100", null, null, null, 0.8),
        ColorData("night", "100", null, null, null, 0.5),
        ColorData("night", "100", null, null, null, 0.3),
        ColorData("night", "100", null, null, null, 0.0)
    )

    /**
     * Oval filled with the theme color, set as the background of whichever tag image is tapped.
     * The same drawable instance is handed to both tag views.
     */
    val roundedBackground =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ResourceUtils.getColorForAttr(R.attr.themeColor500))
        }

    val placeholderColor = "#545B65"
    /**
     * Shared by openMarkerCard, onTriggerAnimation and onDestroy, and each of them calls
     * removeCallbacksAndMessages(null). That drops every pending task, so opening an expanded card
     * cancels a scheduled trigger success action, and the other way round.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Created on first access, which happens when onViewCreated2 builds the view model factory. It
     * is handed to the view model rather than used directly here.
     */
    val networkComponent by lazy { DiningMapsRepository(RetrofitHelper.createService(DiningMapsService::class.java, "DiningSdk")) }

    /** The map page's network service, the same one [networkComponent] is built on. */
    val mapsService: DiningMapsService by lazy { RetrofitHelper.createService(DiningMapsService::class.java, "DiningSdk") }

    /**
     * One listener instance passed to the renderer factory, so snapping a card in a horizontal
     * list selects that card's marker.
     */
    val pillsListener = PillsListener()

    companion object {

        /** The map screen for [initModel]; [searchSource] is passed along in its arguments. */
        @JvmStatic
        fun newInstance(initModel: DiningMapInitModel?, searchSource: LocationSearchSource): DiningMapsFragment =
            DiningMapsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("map_fragment_init_model", initModel)
                    putSerializable("search_source", searchSource)
                }
            }

        // Removes zone polygons and secondary markers before moving. It then animates to the
        // target at zoomLevel with a CameraMoveCallback that receives the target, false and the
        // clearOverlays flag. onMarkerClick uses it for POI taps at poiZoom.
        @JvmStatic
        fun animateCameraTo(
            fragment: DiningMapsFragment,
            target: LatLng,
            zoomLevel: Float,
            clearOverlays: Boolean = false
        ) {
            fragment.clearOverlays()
            fragment.map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(target, zoomLevel),
                CameraMoveCallback(fragment, target, false, clearOverlays)
            )
        }

        // AnticipateOvershootInterpolator dips below the start and overshoots past the end. The
        // values passed to MarkerAlphaListener therefore leave the 0.01 to 1.0 range briefly
        // before settling at 1.0. A null marker is passed to the listener as it is.
        @JvmStatic
        fun animateMarkerBounce(marker: Marker?) {
            val animator = ValueAnimator.ofFloat(0.01f, 1.0f).apply {
                duration = 500 // Animation duration (milliseconds)
                interpolator = AnticipateOvershootInterpolator() // Bounce effect
            }

            animator.addUpdateListener(MarkerAlphaListener(marker))
            animator.start()
        }
    }

    override fun getLocationContainer(): FrameLayout? = null

    /**
     * Returns the same key whatever source is passed.
     */
    override fun getSearchSourceKey(source: LocationSearchSource?): String = "goout_maps"

    override val searchSource: LocationSearchSource get() = LocationSearchSource.GOOUT_MAPS

    override fun initLocationViews() {}

    /**
     * Opens the search only when both the activity and the shared communicator exist, but tracks
     * the session id in every case. The showExplicitLocation observer calls this with
     * startInDeliveryMode true.
     */
    override fun openLocationSearch(startInDeliveryMode: Boolean) {
        val config = LocationSearchActivityStarterConfig(
            searchType = SearchType.DEFAULT,
            source = LocationSearchSource.GOOUT_MAPS,
            subTitle = ResourceUtils.getString(R.string.select_address),
            isExpandable = true,
            startInDeliveryMode = startInDeliveryMode
        )

        activity?.let {
            DiningCommunicatorUtils.communicator?.openLocationSearch(it, config)
        }

        trackLocationSession("goout_maps", config.sessionId)
    }

    /**
     * Shown when blockerData emits. The dialog is blocking and has no cross button, so its one way
     * out is the retry button, which calls fetchMapData again. The activity is checked twice: once
     * before building the data, and again on the activity resolved from it.
     */
    override fun showErrorAlert() {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
            val alertData = AlertData().apply {
                title = TextData(
                    ResourceUtils.getString(R.string.something_went_wrong),
                    ColorData("white", "100")
                )
                subtitle1 = TextData(
                    ResourceUtils.getString(R.string.something_went_wrong_maps_subtitle),
                    ColorData("white", "100"),
                    TextSizeData("medium", "200")
                )
                positiveAction = ButtonData().apply {
                    text = ResourceUtils.getString(R.string.try_again_maps)
                }
                isBlocking = true
                bgColor = ColorData("black", "500")
                separator1ColorData = ColorData("white", "050", null, null, 0.5)
                shouldShowCrossButton = false
            }

            val posFunction: (ButtonData) -> Unit = {
                viewModel?.fetchMapData()
            }

            ViewUtils2.getActivityFromContext(fragmentActivity)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let {
                    AlertDialogUtils.showAlertDialog(alertData, fragmentActivity, posFunction, null, null, null)
                }
        }
    }

    /**
     * The positive action reads the activity again at tap time, because it may have finished while
     * the dialog was open. It then opens the system app-details page for this package.
     */
    override fun showPermissionSettingsAlert() {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
            val alertData = AlertData().apply {
                title = TextData(
                    ResourceUtils.getString(R.string.permission_dialog_neveragain_message),
                    ColorData("white", "100"),
                    TextSizeData("light", "100")
                )
                positiveAction = ButtonData().apply {
                    text = ResourceUtils.getString(R.string.go_to_settings)
                }
                isBlocking = true
                bgColor = ColorData("black", "500")
                separator1ColorData = ColorData("white", "050", null, null, 0.5)
                shouldShowCrossButton = false
            }

            val posFunction: (ButtonData) -> Unit = {
                val currentActivity = activity
                if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(268435456)
                    intent.data = Uri.fromParts("package", currentActivity.packageName, null)
                    currentActivity.startActivity(intent)
                }
            }

            ViewUtils2.getActivityFromContext(fragmentActivity)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let {
                    AlertDialogUtils.showAlertDialog(alertData, fragmentActivity, posFunction, null, null, null)
                }
        }
    }

    /**
     * Also calls animateOverlaysIn, so the card list slides away while loading if the controls
     * were shown.
     */
    override fun showLoader() {
        topLoader?.visibility = View.VISIBLE
        topLoader?.lottieView?.apply {
            visibility = View.VISIBLE
            setAnimation("mapsloader.lottie")
            speed = 2f
            playAnimation()
            repeatCount = ValueAnimator.INFINITE
        }
        animateOverlaysIn()
    }

    /**
     * Hides only the loader. The card list stays where animateOverlaysIn left it.
     */
    override fun hideLoader() {
        topLoader?.visibility = View.GONE
        topLoader?.lottieView?.visibility = View.GONE
    }

    /**
     * Zoom falls back to 15 when there is no map. When clearOverlays is true, a missing target
     * falls back to the user-defined location; otherwise it falls back to the current camera
     * target, and to 0.0 if that is missing too. Example: target null, clearOverlays false, camera
     * at (12.9, 77.6) with zoom 14 gives a request of (14, visible zones, 12.9, 77.6).
     */
    override fun buildRequestObject(target: LatLng?, clearOverlays: Boolean): DiningRequestObject {
        val zoomLevel = map?.cameraPosition?.zoom ?: 15f
        return if (clearOverlays) {
            DiningRequestObject(
                zoomLevel,
                HeatmapGradientUtils.getVisibleZones(map),
                target?.latitude ?: ZomatoLocationManager.getLocation()?.userDefinedLatitude
                    ?: 0.0,
                target?.longitude ?: ZomatoLocationManager.getLocation()?.userDefinedLongitude
                    ?: 0.0
            )
        } else {
            DiningRequestObject(
                zoomLevel,
                HeatmapGradientUtils.getVisibleZones(map),
                target?.latitude ?: map?.cameraPosition?.target?.latitude ?: 0.0,
                (target ?: map?.cameraPosition?.target)?.longitude ?: 0.0
            )
        }
    }

    /**
     * Checks each required child in turn. At the first missing one the loop breaks with id still
     * naming that view, so the exception message gives its resource name; a missing map view, for
     * example, reports the map id. The root must be a ConstraintLayout, or the cast throws.
     */
    override fun createViewBinding(inflatedView: View): ViewBinding {
        var id = R.id.bottom_icon_2
        do {
            if (ViewBindings.findChildViewById<ZIconFontTextView>(inflatedView, id) == null) break
            id = R.id.bottom_toast
            if (ViewBindings.findChildViewById<ZImageTagView>(inflatedView, id) == null) break
            id = R.id.full_page_lottie
            if (ViewBindings.findChildViewById<ZLottieAnimationView>(inflatedView, id) == null) break
            id = R.id.image_tag_1
            val imageTag1View = ViewBindings.findChildViewById<View>(inflatedView, id) ?: break
            ImageTitleBinding.bind(imageTag1View)
            id = R.id.image_tag_2
            val imageTag2View = ViewBindings.findChildViewById<View>(inflatedView, id) ?: break
            ImageTitleBinding.bind(imageTag2View)
            id = R.id.left_image
            if (ViewBindings.findChildViewById<ZRoundedImageView>(inflatedView, id) == null) break
            id = R.id.location_title
            if (ViewBindings.findChildViewById<ZTextView>(inflatedView, id) == null) break
            id = R.id.map
            if (ViewBindings.findChildViewById<MapView>(inflatedView, id) == null) break
            id = R.id.recycler_view
            if (ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(inflatedView, id) == null) break
            id = R.id.reset_icon
            if (ViewBindings.findChildViewById<ZIconFontTextView>(inflatedView, id) == null) break
            id = R.id.right_icon
            if (ViewBindings.findChildViewById<ZIconFontTextView>(inflatedView, id) == null) break
            id = R.id.stickyPillView
            if (ViewBindings.findChildViewById<HorizontalPillView>(inflatedView, id) == null) break
            id = R.id.toolbar
            if (ViewBindings.findChildViewById<Toolbar>(inflatedView, id) == null) break
            id = R.id.toolbar_arrow_back
            if (ViewBindings.findChildViewById<ZIconFontTextView>(inflatedView, id) == null) break
            id = R.id.toolbar_background
            if (ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, id) == null) break
            id = R.id.topContainer
            if (ViewBindings.findChildViewById<LinearLayout>(inflatedView, id) == null) break
            id = R.id.top_right_container
            if (ViewBindings.findChildViewById<LinearLayout>(inflatedView, id) == null) break
            id = R.id.top_tag
            if (ViewBindings.findChildViewById<MapsTopLoader>(inflatedView, id) == null) break
            inflatedView as ConstraintLayout
            return FragmentDiningMapsBinding()
        } while (false)
        throw NullPointerException(
            "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
        )
    }

    /**
     * Registers with the location manager here and unregisters in onDestroy. Location updates
     * therefore reach this fragment for its whole lifetime, not only while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel = arguments?.getSerializable("map_fragment_init_model") as? DiningMapInitModel
        ZomatoLocationManager.getInstance().addObserver(this)
    }

    /**
     * Clears the map and drops all pending handler tasks before resetMapState, so no posted card
     * update or success action runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        map?.clear()
        map = null
        handler.removeCallbacksAndMessages(null)
        resetMapState()
        ZomatoLocationManager.getInstance().removeObserver(this)
    }

    /**
     * The MapView gets its lifecycle events only by hand-forwarding like this. Its destroy is
     * forwarded from onDestroyView because the MapView belongs to the view.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Applies the raw dark style; with no activity it passes null, which leaves the default style.
     * It disables the built-in controls and clears earlier main markers. With location permission
     * and GPS on, the built-in location layer is shown. Otherwise a cursor drawable is drawn into
     * a size32 square bitmap and placed at the user-defined location, or at (0, 0) when none is
     * known. The camera then animates to zoom 15.
     */
    override fun onMapReady(p0: GoogleMap) {
        this.map = p0

        p0.setMapStyle(
            activity?.let {
                MapStyleOptions.loadRawResourceStyle(
                    it, R.raw.darkmaps
                )
            }
        )

        map?.uiSettings?.isCompassEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false
        map?.isIndoorEnabled = false

        resetMapState()

        val latlngInit = LatLng(
            ZomatoLocationManager.getLocation()?.userDefinedLatitude ?: 0.0,
            ZomatoLocationManager.getLocation()?.userDefinedLongitude ?: 0.0
        )
        if (ZomatoLocationManager.hasLocationPermission() &&
            ZomatoLocationManager.isGpsEnabled()
        ) {
            map?.isMyLocationEnabled = true
        } else {
            map?.let { googleMap ->
                val options = MarkerOptions()
                val drawable = ResourceUtils.getContext().getDrawable(R.drawable.ic_cursor)!!
                val bitmap = Bitmap.createBitmap(
                    ResourceUtils.getDimensionPixelSize(R.dimen.size32),
                    ResourceUtils.getDimensionPixelSize(R.dimen.size32),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                googleMap.addMarker(options.icon(descriptor).position(latlngInit))
            }
        }

        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latlngInit, 15f))

        // Every camera move removes overlays and slides the list away, and every rest triggers a
        // fetch. Each pan or zoom therefore ends in a new request.
        map?.setOnCameraMoveStartedListener {
            clearOverlays()
            animateOverlaysIn()
        }

        map?.setOnCameraIdleListener {
            viewModel?.fetchMapData()
        }

        map?.setOnMarkerClickListener(this)
    }

    /**
     * Always returns true, which consumes the click so the map skips its default marker behaviour.
     * Main markers are found by snippet in markerDataBySnippet. POI markers are found by snippet
     * in poiMarkers, whose keys are POI identifiers, so a POI marker matches only when its snippet
     * equals its identifier.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (markerDataBySnippet.containsKey(marker.snippet)) {
            val data = markerDataBySnippet[marker.snippet]
            // Tracking runs only when h_2.b is non-null. The same check guards every tracking call
            // in this class.
            if (co.touchlab.kermit.h_2.b != null) {
                TrackingProvider.trackClick(AtomicInitConfig.instance, data?.markerInfo)
            }
            // Card-type actions open the card without expanding it. Any other action zooms to 15
            // and is handed to the view model.
            if (data?.clickAction?.actionType == "open_bottom_card_maps") {
                openMarkerCard(marker, false)
            } else {
                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    selectMarker(marker, 15f)
                    viewModel?.handleMapClickActions(data?.clickAction, activity)
                }
            }
            return true
        }
        if (poiMarkers.containsKey(marker.snippet)) {
            if (co.touchlab.kermit.h_2.b != null) {
                TrackingProvider.trackClick(
                    AtomicInitConfig.instance,
                    poiDataById[marker.snippet]?.markerInfo
                )
            }
            animateCameraTo(this, marker.position, poiZoom)
        }
        // A marker found in neither map, such as the cursor marker from onMapReady, which has no
        // snippet, is consumed with no action.
        return true
    }

    /**
     * Tapping the marker that is already selected closes the card. animateOverlaysIn shrinks that
     * marker while selectedMarker still points at it, and only afterwards is the selection
     * cleared. Any other marker is selected at markerZoom, and the list is shown again if it was
     * hidden.
     */
    fun openMarkerCard(marker: Marker, expanded: Boolean) {
        val data = snippetToItemPosition[marker.snippet]
        if (selectedMarker?.snippet == marker.snippet) {
            animateOverlaysIn()
            selectedMarker = null
        } else {
            val position = data?.first
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                selectMarker(marker, markerZoom)
                if (!areControlsVisible) {
                    // The show runnable is posted to the list view, so it runs on a later frame.
                    // The flag is set at once, so a later animateOverlaysIn can hide the list
                    // again.
                    recyclerView?.post(MapsViewsRunnable(this@DiningMapsFragment, 0))
                    areControlsVisible = true
                }
                // When expanded, pending tasks are cancelled and the list update runs 500 ms
                // later, the same length as selectMarker's camera move. When not expanded, item 0
                // gets a scroll-to-position payload; with no position the payload is null and the
                // item is rebound in full.
                if (expanded) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(
                        HorizontalListUpdateRunnable(
                            this@DiningMapsFragment,
                            position
                        ),
                        500
                    )
                } else {
                    adapter?.notifyItemChanged(
                        0,
                        position?.let { HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload(it, false) }
                    )
                }
            }
        }
    }

    /**
     * Keeps only the MIXED_PILLS row. With items [A, B, pills, C], pillsPosition is 2, so
     * removeItems receives (0, 2) and then (1, size minus 1). When there is no such row, every
     * item is cleared. When the adapter is null nothing happens, not even a fetch.
     */
    override fun scrollToMixedPills() {
        val pillsPosition = adapter?.items?.indexOfFirst {
            it is HorizontalListData && it.listType == "MIXED_PILLS"
        }
        if (pillsPosition != null) {
            adapter?.let { universalAdapter ->
                if (pillsPosition != -1) {
                    universalAdapter.notifyItemChanged(pillsPosition)
                    universalAdapter.removeItems(0, pillsPosition)
                    universalAdapter.removeItems(1, (universalAdapter.items?.size ?: 0) - 1)
                } else {
                    universalAdapter.clearData()
                }
                viewModel?.fetchMapData()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_dining_maps

    /**
     * Zooms around the current target in 500 ms and fetches again when the animation finishes. A
     * cancelled animation fetches nothing here. Missing data zooms to 15.
     */
    override fun onAnimateToZoomLevel(data: AnimateMapToZoomLevelData?) {
        map?.apply {
            animateCamera(
                CameraUpdateFactory.zoomTo(
                    data?.zoomLevel ?: 15f
                ),
                500,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        viewModel?.fetchMapData()
                    }

                    override fun onCancel() {}
                }
            )
        }
    }

    /**
     * A once-per-session animation needs a non-null identifier; one without an identifier never
     * plays. Example: identifier "x" plays on the first call, and the second call finds "x" in
     * shownAnimationIds and skips it. The success action is scheduled whether or not the animation
     * played, after actionDelayTime or 1000 ms, and it replaces any pending handler task.
     */
    override fun onTriggerAnimation(data: ActionItemData?) {
        animateOverlaysIn()
        (data?.actionData as? TriggerAnimationActionData)?.let {
            if (it.shouldShowOnceInSession == true) {
                val id = it.identifier
                if (id != null && !shownAnimationIds.containsKey(id)) {
                    shownAnimationIds[id] = true
                    playTriggerAnimation(it)
                }
            } else {
                playTriggerAnimation(it)
            }
            handler.removeCallbacksAndMessages(null)
            val successAction = it.successAction
            if (successAction != null) {
                handler.postDelayed(
                    { viewModel?.handleMapClickActions(successAction, activity) },
                    it.actionDelayTime ?: 1000L
                )
            }
        }
    }

    /**
     * Each call adds a new listener, which hides the view and removes itself when the animation
     * ends. A cancelled animation leaves the view visible, because onAnimationCancel does nothing.
     */
    fun playTriggerAnimation(data: TriggerAnimationActionData) {
        fullPageLottie?.visibility = View.VISIBLE
        fullPageLottie?.setAnimationFromUrl(data.lottie?.url)
        fullPageLottie?.playAnimation()
        fullPageLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                fullPageLottie?.visibility = View.GONE
                fullPageLottie?.removeAnimatorListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Order matters. Views are found first; the MapView is then created, resumed and asked for the
     * map; then the view model is made, so the adapter can be built with renderers tied to it
     * before it is set on the list. The view model is scoped to the activity, so it outlives this
     * view.
     */
    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        mapView = view.findViewById(R.id.map)
        resetIcon = view.findViewById(R.id.reset_icon)
        topLoader = view.findViewById(R.id.top_tag)
        recyclerView = view.findViewById(R.id.recycler_view)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        topContainer = view.findViewById<LinearLayout>(R.id.topContainer)
        pillView = view.findViewById<HorizontalPillView>(R.id.stickyPillView)
        locationTitle = view.findViewById<ZTextView>(R.id.location_title)
        toolbarArrowBack = view.findViewById<ZIconFontTextView>(R.id.toolbar_arrow_back)
        rightIcon = view.findViewById<ZIconFontTextView>(R.id.right_icon)
        leftImage = view.findViewById<ZRoundedImageView>(R.id.left_image)
        bottomToast = view.findViewById(R.id.bottom_toast)
        fullPageLottie = view.findViewById(R.id.full_page_lottie)
        bottomIcon2 = view.findViewById<ZIconFontTextView>(R.id.bottom_icon_2)
        topRightContainer = view.findViewById(R.id.top_right_container)

        imageTag1 = view.findViewById(R.id.image_tag_1)
        imageTag2 = view.findViewById(R.id.image_tag_2)
        tag1Image = imageTag1?.findViewById(R.id.image)
        tag2Image = imageTag2?.findViewById(R.id.image)
        tag1Title = imageTag1?.findViewById(R.id.title)
        tag2Title = imageTag2?.findViewById(R.id.title)

        mapView?.onCreate(savedInstanceState)
        mapView?.onResume()
        mapView?.getMapAsync(this)

        // Without a live activity no view model is made. In that case the adapter, the observers
        // and the pill listener below are all skipped or set to null.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
            viewModel = ViewModelProvider(
                fragmentActivity,
                DiningMapsViewModelImpl.Factory(
                    networkComponent,
                    this,
                    { fragmentActivity }
                )
            ).get(DiningMapsViewModelImpl::class.java)
        }

        viewModel?.let { vm ->
            val rendererList = SnippetRendererFactory.getRendererFactoryList(
                viewModel = vm,
                additionalVRs = arrayListOf(PillRenderer(vm)),
                horizontalPillsListener = pillsListener,
                lifecycleOwner = viewLifecycleOwner
            )
            adapter = UniversalAdapter(rendererList)
        }

        toolbarArrowBack?.setOnClickListener {
            activity?.finish()
        }

        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
            context,
            spanLayoutConfigProvider = UniversalRvItemProvider(this)
        )
        recyclerView?.adapter = adapter

        val gridLpm = recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager
        // With scrolling off, card positions change only through the adapter payloads and posted
        // runnables used in openMarkerCard.
        gridLpm?.isScrollEnabled = false

        // areControlsVisible starts true, so this first call moves the list down by half the
        // screen height and marks the controls hidden.
        animateOverlaysIn()

        // Raises the toast above its sibling views.
        bottomToast?.z = 10f
        bottomToast?.text?.gravity = Gravity.CENTER

        viewModel?.blockerData?.observeWithOwner(viewLifecycleOwner, Observer {
            showErrorAlert()
        })

        viewModel?.zoomLevel?.observeWithOwner(viewLifecycleOwner, Observer { data: AnimateMapToZoomLevelData? ->
            onAnimateToZoomLevel(data)
        })

        viewModel?.bottomToastData?.observeWithOwner(viewLifecycleOwner, Observer { data ->
            bottomToast?.visibility = if (data != null) View.VISIBLE else View.GONE
        })

        // Centres on lastMarker at markerZoom. While lastMarker is null the event does nothing.
        viewModel?.bottomIcon1Data?.observeWithOwner(viewLifecycleOwner, Observer {
            lastMarker?.let { marker -> selectMarker(marker, markerZoom) }
        })

        viewModel?.bottomIcon2Data?.observeWithOwner(viewLifecycleOwner, Observer { data: ActionItemData? ->
            viewModel?.handleMapClickActions(data, activity)
        })

        viewModel?.mapTypesConfigData?.observeWithOwner(viewLifecycleOwner, Observer { data ->
            rightIcon?.visibility = if (data != null) View.VISIBLE else View.GONE
        })

        viewModel?.mapConfigData?.observeWithOwner(viewLifecycleOwner, Observer {
            isInitialized = true
        })

        viewModel?.headerData?.observeWithOwner(viewLifecycleOwner, Observer {
            topContainer?.visibility = View.VISIBLE
        })

        // POIs are stored by identifier, and ones without an identifier are dropped. Entries are
        // only added or overwritten here, never removed.
        viewModel?.poiData?.observeWithOwner(viewLifecycleOwner, Observer { data: List<POIData>? ->
            data?.forEach { poi ->
                poi.identifier?.let { id -> poiDataById[id] = poi }
            }
        })

        viewModel?.collapsedPoiData?.observeWithOwner(viewLifecycleOwner, Observer { data: List<POIData>? ->
            data?.forEach { poi ->
                poi.identifier?.let { id -> visiblePoiData[id] = poi }
            }
        })

        viewModel?.expandedPoiData?.observeWithOwner(viewLifecycleOwner, Observer {
            lastMarker?.let { marker -> openMarkerCard(marker, true) }
        })

        // Results go to HubsActionCallback first. Then the collapsed POIs' markers are removed and
        // redrawn, and the empty pending list makes every redrawn marker bounce.
        viewModel?.resultsLD?.observeWithOwner(viewLifecycleOwner, Observer {
            HubsActionCallback(this, 5).invoke(it)
            removeVisiblePois()
            addPoiMarkers(visiblePoiData.values, arrayListOf<String>())
        })

        viewModel?.heatMapData?.observeWithOwner(viewLifecycleOwner, Observer {
            removeVisiblePois()
            addPoiMarkers(visiblePoiData.values, arrayListOf<String>())
        })

        // The old marker state is cleared before b_2 handles the new list, so markers and bitmap
        // caches from the previous list are gone first.
        viewModel?.markerDataList?.observeWithOwner(viewLifecycleOwner, Observer {
            clearOverlays()
            resetMapState()
            b_2(this, 12).invoke(it)
        })

        viewModel?.showExplicitLocation?.observeWithOwner(viewLifecycleOwner, Observer { show: Boolean? ->
            if (show == true) {
                openLocationSearch(true)
            }
        })

        viewModel?.pillsDataProvider?.observeWithOwner(viewLifecycleOwner, Observer {
            pillView?.visibility = View.VISIBLE
        })

        // Pill taps go straight to the view model. This is null when no view model was made.
        pillView?.listener = viewModel
    }

    /**
     * Builds each icon with createPoiMarkerIcon(..., false) and adds its MarkerOptions. With no
     * map the marker is null, and nothing is tracked or stored. POIs whose identifier is in
     * pendingList appear without the bounce. Only POIs with an identifier are kept in poiMarkers.
     */
    fun addPoiMarkers(
        data: Collection<POIData>,
        pendingList: ArrayList<*>
    ) {
        data.forEach { markerData ->
            val pair = HeatmapGradientUtils.createPoiMarkerIcon(
                requireContext(),
                markerData,
                false
            )
            val marker = map?.addMarker(pair.first as MarkerOptions)
            if (!pendingList.contains(markerData.identifier)) {
                animateMarkerBounce(marker)
            }
            if (marker != null) {
                if (co.touchlab.kermit.h_2.b != null) {
                    TrackingProvider.trackImpression(AtomicInitConfig.instance, markerData.markerInfo)
                }

                markerData.identifier?.let {
                    poiMarkers[it] = marker
                }
            }
        }
    }

    /**
     * Removes every POI marker from the map but keeps the entries in poiMarkers.
     */
    fun clearPoiMarkers() {
        poiMarkers.values.forEach {
            it.remove()
            it.isVisible = false
        }
    }

    /**
     * Main and POI markers are left alone, and both maps keep their entries after removal.
     */
    fun clearOverlays() {
        zonePolygons.values.forEach {
            it.remove()
        }
        secondaryMarkers.values.forEach {
            it.remove()
            it.isVisible = false
        }
    }

    /**
     * Removes only markers for POIs in visiblePoiData. Their ids are collected first and then
     * dropped from poiMarkers; POI markers for other ids stay on the map.
     */
    fun removeVisiblePois() {
        val identifiers = arrayListOf<String>()
        visiblePoiData.values.forEach { poi ->
            poi.identifier?.let { id ->
                poiMarkers[id]?.remove()
                poiMarkers[id]?.isVisible = false
                identifiers.add(id)
            }
        }
        identifiers.forEach {
            poiMarkers.remove(it)
        }
    }

    /**
     * Clears both bitmap caches, removes every main marker, and empties the marker lookups and the
     * selection. Zone polygons, secondary markers and POI markers are not touched.
     */
    fun resetMapState() {
        markerBitmaps.clear()
        scaledBitmaps.clear()

        mainMarkers.values.forEach {
            it.remove()
            it.isVisible = false
        }

        mainMarkers.clear()
        markerDataBySnippet.clear()
        clusterMarkerData.clear()
        selectedMarker = null
        previousMarker = null
    }

    /**
     * Does nothing once the activity is finishing. Example: selecting B after A shrinks A to 1.0
     * with zIndex 0 and enlarges B to 1.25 with zIndex 5. Selecting the marker already selected
     * makes it both previousMarker and selectedMarker, so it is shrunk, enlarged again and
     * re-centred.
     */
    fun selectMarker(marker: Marker, zoomLevel: Float) {
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.run {
            // Store the previously selected marker
            selectedMarker?.let {
                previousMarker = it
            }

            // Update the selected marker
            selectedMarker = marker

            // Deselect the previous marker if it is still visible
            if (previousMarker?.isVisible == true) {
                scaleMarkerIcon(previousMarker, 1.0)
                previousMarker?.zIndex = 0f
            }

            // Apply the highlight to the selected marker
            scaleMarkerIcon(marker, 1.25)

            // A new LatLng is built from the marker's coordinates for the 500 ms camera move.
            val selectedLatLng = marker.position.run {
                LatLng(latitude, longitude)
            }

            // Move the camera to focus on the selected marker
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(selectedLatLng, zoomLevel),
                500,
                null
            )
        }
    }

    /**
     * Acts once per showing of the list. It moves the list down by half the screen height, returns
     * the reset icon, bottom icon and top-right container to zero offset, and marks the controls
     * hidden. It also shrinks the selected marker but keeps it selected.
     */
    fun animateOverlaysIn() {
        if (!areControlsVisible) {
            return
        }
        recyclerView?.run {
            animate()
                ?.translationY((ViewUtils2.getScreenHeight() / 2).toFloat())
                ?.setDuration(500L)
                ?.start()
        }
        resetIcon?.run {
            animate()
                ?.translationY(0f)
                ?.setDuration(500L)
                ?.start()
        }
        bottomIcon2?.run {
            animate()
                ?.translationX(0f)
                ?.setDuration(500L)
                ?.start()
        }
        topRightContainer?.run {
            animate()
                ?.translationX(0f)
                ?.setDuration(500L)
                ?.start()
        }
        areControlsVisible = false
        selectedMarker?.let {
            scaleMarkerIcon(it, 1.0)
            selectedMarker?.zIndex = 0F
        }
    }

    /**
     * Maps a snapped card to its marker. The item at horizontalRvPosition must be a
     * V3ImageTextSnippetDataType41; its identification id is looked up in markerDataBySnippet, and
     * that data's identifier is looked up in mainMarkers. A miss at any step leaves the selection
     * unchanged.
     */
    inner class PillsListener : HorizontalSnapRvVR.SnapItemListener {

        override fun onItemSnapped(itemPosition: Int, horizontalRvPosition: Int, model: BaseHorizontalSnapRvData?) {
            // -1 means no item snapped, so no haptic feedback or tracking happens.
            if (itemPosition == -1) return
            recyclerView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) // 1
            val selectedModel = model?.horizontalListItems?.let {
                HelperUtils.getItemOrNull(horizontalRvPosition, it)
            } as? V3ImageTextSnippetDataType41

            if (co.touchlab.kermit.h_2.b != null) {
                TrackingProvider.trackImpression(AtomicInitConfig.instance, selectedModel)
            }

            val id = markerDataBySnippet[selectedModel?.identificationData?.id]?.identifier
            val marker = mainMarkers[id] ?: return
            selectMarker(marker, markerZoom)
        }
    }

    /**
     * The two tags act as a toggle. The tapped image gets padding and the oval background, and the
     * other image loses its padding. The image's click action then goes to the view model.
     */
    fun showTag1Image(imageData: ImageData?) {
        if (co.touchlab.kermit.h_2.b != null) {
            TrackingProvider.trackClick(AtomicInitConfig.instance, imageData)
        }
        tag1Image?.let { ChatViewUtils.vibrateView(it) }
        tag1Image?.let {
            val padding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_one_point_five)
            it.setPadding(padding, padding, padding, padding)
        }
        tag2Image?.setPadding(0, 0, 0, 0)
        tag1Image?.background = roundedBackground

        viewModel?.handleMapClickActions(imageData?.clickAction, activity)
    }

    /**
     * Same as showTag1Image with the two tags swapped.
     */
    fun showTag2Image(imageData: ImageData?) {
        if (co.touchlab.kermit.h_2.b != null) {
            TrackingProvider.trackClick(AtomicInitConfig.instance, imageData)
        }
        tag2Image?.let { ChatViewUtils.vibrateView(it) }
        tag2Image?.let {
            val padding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_one_point_five)
            it.setPadding(padding, padding, padding, padding)
        }
        tag1Image?.setPadding(0, 0, 0, 0)
        tag2Image?.background = roundedBackground

        viewModel?.handleMapClickActions(imageData?.clickAction, activity)
    }

    /**
     * At scale 1.0, the plain bitmap from markerBitmaps is used and zIndex is set to 0. Any other
     * factor builds or reuses a highlight bitmap from scaledBitmaps and sets zIndex to 5. When the
     * descriptor or the marker is null, the marker is left unchanged. Any exception is logged.
     */
    fun scaleMarkerIcon(marker: Marker?, scaleFactor: Double) {
        try {
            if (scaleFactor == 1.0) {
                val descriptor = HeatmapGradientUtils.createScaledIcon(
                    scaleFactor,
                    getMarkerBitmap(marker?.snippet)
                )
                if (descriptor != null && marker != null) {
                    marker.setIcon(descriptor)
                    marker.zIndex = 0f
                }
            } else {
                val snippet = marker?.snippet
                val data = markerDataBySnippet[snippet]
                var bitmap: Bitmap? = null
                if (scaledBitmaps.containsKey(snippet)) {
                    bitmap = scaledBitmaps[snippet]
                } else {
                    context?.let {
                        // The highlight icon comes from the first element of createMarkerIconPair,
                        // called with the flag true. Without a context or a generator, the bitmap
                        // stays null and nothing is cached.
                        val iconGenerator = HeatmapGradientUtils.createMarkerIconPair(it, data, true)
                            .first as IconGenerator?
                        if (iconGenerator != null) {
                            bitmap = iconGenerator.makeIcon()
                        }
                    }
                    val createdBitmap = bitmap
                    if (createdBitmap != null && snippet != null) {
                        scaledBitmaps[snippet] = createdBitmap
                    }
                }
                val descriptor = HeatmapGradientUtils.createScaledIcon(scaleFactor, bitmap)
                if (descriptor != null && marker != null) {
                    marker.setIcon(descriptor)
                    marker.zIndex = 5f
                }
            }
        } catch (e: Exception) {
            AtomicContextHolder.log("Scaling marker view dining maps")
            AtomicContextHolder.logException(e)
        }
    }

    /**
     * Scans the entries for an equal key. A null snippet never matches, because the keys are
     * non-null strings.
     */
    fun getMarkerBitmap(snippet: String?): Bitmap? {
        return markerBitmaps.entries.firstOrNull {
            it.key == snippet
        }?.value
    }

    /** A non-empty result list: the card list is shown. */
    fun onItemsAvailable() {
        recyclerView?.visibility = View.VISIBLE
    }

    /** An empty or missing result list: the card list is hidden. */
    fun onItemsEmpty() {
        recyclerView?.visibility = View.GONE
    }

    /**
     * Opens the card, expanded, for the main marker whose identifier the action names. An unknown
     * identifier or another action type does nothing.
     */
    override fun onOpenMarkerCardAction(data: ActionItemData?) {
        (data?.actionData as? OpenBottomCardMapsData)?.let {
            mainMarkers[it.identifier]?.let { marker ->
                openMarkerCard(marker, true)
            }
        }
    }
}
