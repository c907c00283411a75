/*
 * A static facade for Java and Kotlin callers. Most members forward unchanged to the atomic
 * library's ViewUtils2 (imported as AtomicViewUtils), to this package's ViewUtils2 or to
 * GradientUtils, so several names lead to one call: dpToPx and getDimenPx, resolveColor and
 * getColorFromData, loadImage and bindImage. The members that hold their own logic edit layout
 * params, loosen parent clipping or wrap a click listener with tracking. @JvmOverloads on the
 * members with a trailing Context lets Java callers leave that Context out.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2 as AtomicViewUtils

/** View helpers of the UI library; conversions, colours, text and images go through the atomic library. */
object ViewUtils {

    @JvmStatic
    fun dpToPx(dp: Number): Int = AtomicViewUtils.dpToPx(dp)

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context? = null): Int = AtomicViewUtils.getScreenWidth(context)

    @JvmStatic
    @JvmOverloads
    fun getDimension(@DimenRes res: Int, context: Context? = null): Float = AtomicViewUtils.getDimension(res, context)

    @JvmStatic
    @JvmOverloads
    fun dimenToPx(@DimenRes res: Int, context: Context? = null): Int = AtomicViewUtils.getDimenPixelSize(res, context)

    /**
     * Gives the same result as dimenToPx.
     */
    @JvmStatic
    @JvmOverloads
    fun getDimenPx(@DimenRes res: Int, context: Context? = null): Int = AtomicViewUtils.getDimenPixelSize(res, context)

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?): Int? = AtomicViewUtils.getColorFromData(context, colorData)

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = AtomicViewUtils.getColorFromData(context, colorData)

    @JvmStatic
    fun getColorFromToken(context: Context?, token: ZDataMarker?): Int = AtomicViewUtils.getColorFromToken(context, token)

    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) {
        AtomicViewUtils.setTextData(view, data)
    }

    @JvmStatic
    fun setLayoutConfig(view: View?, config: LayoutConfigData?) = AtomicViewUtils.setLayoutConfig(view, config)

    /**
     * Without JvmOverloads, Java callers must pass aspectRatio themselves; only Kotlin gets the
     * null default.
     */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) {
        AtomicViewUtils.setImageData(view, data, aspectRatio)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?) = GradientUtils.loadImage(view, data)

    @JvmStatic
    fun bindImage(view: ImageView?, data: ImageData?) = GradientUtils.loadImage(view, data)

    /**
     * Goes to this package's ViewUtils2, where a grayscale filter sets the saturation to its value
     * and any other filter clears the colour filter.
     */
    @JvmStatic
    fun applyImageFilter(view: ImageView?, filter: ImageFilter?) = ViewUtils2.applyImageFilter(view, filter)

    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun setHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun setViewHeight(view: View?, height: Int?) {
        // A null height leaves the view untouched.
        if (height != null) GradientUtils.setViewHeight(view, height)
    }

    @JvmStatic
    fun setViewWidth(view: View?, width: Int) {
        view ?: return
        // Unlike setWidthAndHeight, this leaves a view without layout params unchanged.
        val lp = view.layoutParams ?: return
        lp.width = width
        view.layoutParams = lp
    }

    @JvmStatic
    fun setWidthAndHeight(view: View?, width: Int, height: Int) {
        view ?: return
        // Missing params are created from the requested width and height, so this also works
        // before the view has a parent.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    /** Sizes the view to [height] px high and [aspectRatio] times as wide. */
    @JvmStatic
    fun setImageDimensions(view: View?, aspectRatio: Float, height: Int) = setWidthAndHeight(view, (height * aspectRatio).toInt(), height)

    /**
     * The argument order is radius, inset, view, the same order as
     * ViewUtils2.clipWithRoundedCorners.
     */
    @JvmStatic
    fun setCornerRadius(radius: Number, inset: Int, view: View?) = ViewUtils2.clipWithRoundedCorners(radius, inset, view)

    /** A rounded background of [bgColor] with a stroke of [strokeColor], [strokeWidth] px wide. */
    @JvmStatic
    fun setBackgroundWithStroke(view: View?, bgColor: Int?, radius: Float, strokeColor: Int?, strokeWidth: Int?) =
        ViewUtils2.setRoundedBackground(view, bgColor, radius, strokeColor, strokeWidth)

    /** A pill of [bgColor] outlined in [strokeColor]. */
    @JvmStatic
    fun setBackgroundWithStroke(bgColor: Int?, view: View?, strokeColor: Int?, strokeWidth: Int) =
        ViewUtils2.setStrokedBackground(bgColor, view, strokeColor, strokeWidth)

    /** Lets the view draw outside its parent (and grandparent) bounds, for animations that overflow. */
    @JvmStatic
    fun disableParentClipping(view: View?) {
        var parent = view?.parent as? ViewGroup
        var depth = 0
        // Walks at most two ancestors: for a view inside a card inside a list, the card and the
        // list are loosened. The walk stops sooner when a parent is not a ViewGroup, as at the
        // view root.
        while (parent != null && depth < 2) {
            parent.clipChildren = false
            parent.clipToPadding = false
            parent = parent.parent as? ViewGroup
            depth++
        }
    }

    /** Shows [imageView] in [container] at [size] px when there is an overlay image, else hides the container. */
    @JvmStatic
    fun setOverlayImage(container: View?, imageView: ImageView?, data: ImageData?, size: Int, roundCorners: Boolean) {
        ViewUtils2.setupImageContainer(container, imageView, data, size, true)
        // A radius of half the size turns a square image into a circle, so size 48 gives radius
        // 24. The clip is set even when the container was hidden.
        if (roundCorners) ViewUtils2.clipWithRoundedCorners(size / 2f, 0, imageView)
    }

    /** Tracks the tap on the data [trackingData] returns, then runs [onClick]. */
    @JvmStatic
    fun setTrackedClickListener(view: View?, trackingData: () -> Any?, onClick: (View) -> Unit) {
        // trackingData is called on every tap, so it sees the current data. A null view gets no
        // listener.
        view?.setOnClickListener { v ->
            (trackingData() as? UiTrackingEvent)?.let {
                // Results that are not a UiTrackingEvent skip only the tracking; onClick still
                // runs, after the tracking call.
                TrackingProvider.TrackingProviderDefaults.trackClick(AtomicInitConfig, it)
            }
            onClick(v)
        }
    }
}
