package com.zomato.dining.maps.snippet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.app_theme.AppThemeClickListener
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.application.zomato.eduikit.imagetext.type20.ImageTextTouchListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data
import ticketnew.android.ui.R

/**
 * The map snippet of type 3: a map centred on the snippet's place with a marker on it, an icon in
 * its top corner and a tag at its bottom. Taps on the icon and on the tag go to [listener] with
 * their click actions; while a finger is on the map the list around it does not scroll.
 */
class MapSnippetType3Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: MapSnippetType3Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<MapSnippetType3Data>, OnMapReadyCallback {

    companion object {
        /** The mode of [ImageTextTouchListener] that handles this container's touches. */
        @JvmField
        val viewFlag: Int = 1

        const val ZOOM_LEVEL = 15f
    }

    @JvmField
    var snippetData: MapSnippetType3Data? = null

    val mapView: MapView = MapView(context)
    val iconView: ZIconFontTextView = ZIconFontTextView(context)
    val bottomTag: ZTag = ZTag(context)

    var map: GoogleMap? = null

    init {
        addView(
            mapView,
            LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelSize(R.dimen.size_200))
        )
        val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        addView(
            iconView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END).apply {
                setMargins(spacing, spacing, spacing, spacing)
            }
        )
        addView(
            bottomTag,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                setMargins(spacing, spacing, spacing, spacing)
            }
        )

        // The map view's lifecycle is driven by hand, as the maps screen does: created and resumed
        // before the map is asked for.
        mapView.onCreate(null)
        mapView.onResume()
        mapView.getMapAsync(this)

        mapView.setOnTouchListener(ImageTextTouchListener(this, viewFlag))
        iconView.setOnClickListener(EduSnippetClickHandler(this, 12))
        bottomTag.setOnClickListener(AppThemeClickListener(this, 9))
    }

    override fun setData(data: MapSnippetType3Data?) {
        snippetData = data
        ViewUtils2.setIconData(iconView, data?.icon)
        bottomTag.setTagData(data?.bottomTag)
        showPlace()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapView.onResume()
    }

    override fun onDetachedFromWindow() {
        mapView.onPause()
        super.onDetachedFromWindow()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isMapToolbarEnabled = false
        showPlace()
    }

    /** Centres the map on the snippet's place and marks it; waits for both the map and the data. */
    private fun showPlace() {
        val googleMap = map ?: return
        val data = snippetData ?: return
        googleMap.clear()
        val latitude = data.latitude ?: return
        val longitude = data.longitude ?: return
        val place = LatLng(latitude, longitude)
        googleMap.addMarker(MarkerOptions().position(place))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, ZOOM_LEVEL))
    }
}
