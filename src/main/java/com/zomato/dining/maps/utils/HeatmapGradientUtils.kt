package com.zomato.dining.maps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.ui.IconGenerator
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.data.HeatMapData
import com.zomato.dining.maps.data.MarkerInfoData
import com.zomato.dining.maps.data.POIData
import com.zomato.dining.maps.view.DiningMarkerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Drawing helpers of the dining map: the heat map's gradient, the icons of its markers (pins,
 * dots and points of interest), the areas of expanded points of interest, and the region the map
 * shows.
 */
object HeatmapGradientUtils {

    /**
     * The colours and start points of the heat map's gradient, in the order the data sends them.
     * A stop whose colour resolves to nothing or that has no start point is left out. The
     * Gradient built from the pair rejects an empty or unordered gradient.
     */
    @JvmStatic
    fun buildGradient(heatMapData: HeatMapData): Pair<IntArray, FloatArray> {
        val colors = ArrayList<Int>()
        val startPoints = ArrayList<Float>()
        heatMapData.gradient?.forEach { stop ->
            val color = ViewUtils2.getColorFromData(null, stop.color) ?: return@forEach
            val startPoint = stop.startPoint ?: return@forEach
            colors.add(color)
            startPoints.add(startPoint)
        }
        return Pair(colors.toIntArray(), startPoints.toFloatArray())
    }

    /** The part of the earth the map shows now; null while there is no map. */
    @JvmStatic
    fun getVisibleZones(map: GoogleMap?): LatLngBounds? = map?.projection?.visibleRegion?.latLngBounds

    /**
     * The icon of a pin marker: the marker view filled with the marker's icon and rating on its
     * bubble, inside an icon generator whose makeIcon draws it. A selected pin's bubble gets the
     * wider stroke. Returns the generator and the view it draws.
     */
    @JvmStatic
    fun createMarkerIconPair(
        context: Context,
        markerData: DiningMarkerData?,
        isSelected: Boolean
    ): Pair<IconGenerator, DiningMarkerView> {
        val markerView = createMarkerView(context, markerData?.markerInfo, true, isSelected)
        return Pair(createIconGenerator(context, markerView), markerView)
    }

    /**
     * A round dot of [bgColor] with a ring of [strokeColor], for the "dot" markers. A colour that
     * resolves to nothing is not drawn.
     */
    @JvmStatic
    fun createDotDescriptor(context: Context?, bgColor: ColorData?, strokeColor: ColorData?): BitmapDescriptor? {
        val size = ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
        val strokeWidth = ResourceUtils.getDimension(R.dimen.dimen_one_point_five)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val center = size / 2f
        ViewUtils2.getColorFromData(context, bgColor)?.let { fill ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = fill
            }
            canvas.drawCircle(center, center, center, paint)
        }
        ViewUtils2.getColorFromData(context, strokeColor)?.let { stroke ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = stroke
                this.strokeWidth = strokeWidth
            }
            canvas.drawCircle(center, center, center - strokeWidth / 2f, paint)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The marker icon of [bitmap] scaled by [scaleFactor] on both sides; 1.0 keeps the bitmap as
     * it is. Null when there is no bitmap.
     */
    @JvmStatic
    fun createScaledIcon(scaleFactor: Double, bitmap: Bitmap?): BitmapDescriptor? {
        if (bitmap == null) return null
        if (scaleFactor == 1.0) return BitmapDescriptorFactory.fromBitmap(bitmap)
        val width = (bitmap.width * scaleFactor).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scaleFactor).toInt().coerceAtLeast(1)
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true))
    }

    /**
     * The marker of a point of interest, centred on its coordinates with its identifier as the
     * snippet. An expanded point shows its title beside its icon; a collapsed one only its icon.
     * Returns the options and the icon generator that drew the icon.
     */
    @JvmStatic
    fun createPoiMarkerIcon(
        context: Context,
        poiData: POIData,
        isExpanded: Boolean
    ): Pair<MarkerOptions, IconGenerator> {
        val markerView = createMarkerView(context, poiData.markerInfo, isExpanded, false)
        val iconGenerator = createIconGenerator(context, markerView)
        val options = MarkerOptions()
            .position(LatLng(poiData.latitude ?: 0.0, poiData.longitude ?: 0.0))
            .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
            .snippet(poiData.identifier)
            .anchor(0.5f, 0.5f)
        return Pair(options, iconGenerator)
    }

    /**
     * The area of an expanded point of interest: the polygon through [coordinates], filled with
     * the point's background colour and outlined with its stroke colour.
     */
    @JvmStatic
    fun createPolygonOptions(context: Context?, coordinates: List<LatLng>, poiData: POIData): PolygonOptions {
        val options = PolygonOptions()
            .addAll(coordinates)
            .strokeWidth(ResourceUtils.getDimension(R.dimen.dimen_one_point_five))
        ViewUtils2.getColorFromData(context, poiData.markerInfo?.bgColor)?.let { options.fillColor(it) }
        ViewUtils2.getColorFromData(context, poiData.markerInfo?.strokeColor)?.let { options.strokeColor(it) }
        return options
    }

    private fun createMarkerView(
        context: Context,
        markerInfo: MarkerInfoData?,
        showTitle: Boolean,
        isSelected: Boolean
    ): DiningMarkerView {
        val markerView = DiningMarkerView(context)
        ViewUtils2.setIconData(markerView.iconView, markerInfo?.icon)
        if (showTitle) {
            ViewUtils2.setTextData(markerView.ratingView, ZTextData.create(type = 22, textData = markerInfo?.title))
        } else {
            markerView.ratingView.visibility = View.GONE
        }
        val strokeWidth = ResourceUtils.getDimensionPixelSize(
            if (isSelected) R.dimen.size_2 else R.dimen.dimen_point_five
        )
        ViewUtils2.setBackgroundWithStroke(
            markerView.bubbleView,
            ViewUtils2.getColorFromData(context, markerInfo?.bgColor),
            ResourceUtils.getDimension(R.dimen.size_12),
            ViewUtils2.getColorFromData(context, markerInfo?.strokeColor),
            strokeWidth
        )
        return markerView
    }

    private fun createIconGenerator(context: Context, contentView: View): IconGenerator =
        IconGenerator(context).apply {
            // The bubble view draws the marker's background, so the generator's own is cleared.
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setContentView(contentView)
        }
}
