/*
 * Extension helpers on nullable views for visibility, layout height, a fade-in and gradient
 * backgrounds. Most gradient variants forward to GradientUtils.paint, each filling its
 * orientation, single radius, per-corner radii, border colour and border width slots in its own
 * way. The file's JvmName makes Java callers reach these top-level functions as static methods of
 * ViewExtensions.
 */
@file:JvmName("ViewExtensions")

package com.zomato.ui.lib.utils

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.atom.ZTicketBackground

/** Visibility, size and background helpers of the UI library, as extensions on views. */

fun View?.hide() {
    // hide, gone and hideView all set GONE, and a null receiver is ignored through the safe call.
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * This extension compiles to a static hideView(View), the same JVM signature as the top-level
 * hideView(view) below, so it needs its own JVM name; showView works the same way.
 */
@JvmName("hideViewExt")
fun View?.hideView() {
    this?.visibility = View.GONE
}

@JvmName("showViewExt")
fun View?.showView() {
    this?.visibility = View.VISIBLE
}

fun hideView(view: View?) = view.hideView()

fun showView(view: View?) = view.showView()

/** Sets the layout height (px, or a LayoutParams constant such as WRAP_CONTENT). */
fun View?.setViewHeight(height: Int) {
    this ?: return
    // A view without layout params, such as one not yet in a parent, gets new ones with
    // MATCH_PARENT width. For example, a height of WRAP_CONTENT gives MATCH_PARENT by
    // WRAP_CONTENT.
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    // Setting the params back is what requests the layout; editing lp alone would not.
    layoutParams = lp
}

fun View?.setHeight(height: Int) = setViewHeight(height)

/** Sizes the image view from [data], else from the [defaultHeight] dimen and [aspectRatio]. */
fun View?.applyDimenOnImage(data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
    GradientUtils.setImageSize(this, data, aspectRatio, defaultHeight)

/**
 * Makes the same setImageSize call, with the same arguments, as applyDimenOnImage.
 */
fun View?.addGradientIfRequired(data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
    GradientUtils.setImageSize(this, data, aspectRatio, defaultHeight)

/** Fades the view in from transparent. */
fun animateView(view: View) {
    // Alpha is zeroed at once so the view stays hidden until the first frame of the 300 ms
    // animator.
    view.alpha = 0f
    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300).start()
}

// ---- gradient backgrounds ----

fun View.setGradientBackground(gradient: GradientColorData?, radius: Float, borderColor: Int, borderWidth: Int) =
    GradientUtils.paint(this, gradient, null, radius, null, borderColor, borderWidth)

/** A gradient through [colors] in [orientation]. */
fun View.setGradientBackground(colors: IntArray, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM) {
    // One colour is doubled into two equal stops, so [c] becomes [c, c] and gives a flat fill.
    background = GradientDrawable(orientation, if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors)
}

/** A top-to-bottom gradient through [gradientColorArray]; no background when there are no colours. */
fun setGradientBackground(view: View?, gradientColorArray: IntArray?) {
    view ?: return
    // Null or empty arrays clear the background instead of reaching the extension.
    if (gradientColorArray == null || gradientColorArray.isEmpty()) view.background = null
    else view.setGradientBackground(gradientColorArray)
}

fun setGradientBackground(view: View?, gradient: GradientColorData?, radii: FloatArray, borderColor: Int?, borderWidth: Int?) =
    GradientUtils.paint(view, gradient, null, null, radii, borderColor, borderWidth)

@JvmName("setGradientBackgroundWithStroke")
fun setGradientBackground(
    view: View?,
    gradientColorData: GradientColorData?,
    cornerRadius: Float,
    orientation: GradientDrawable.Orientation?,
    strokeColor: Int?,
    strokeWidth: Int?
) = GradientUtils.paint(view, gradientColorData, orientation, cornerRadius, null, strokeColor, strokeWidth)

/**
 * Unlike the Int? overload above, the border width here may be any Number and is truncated by
 * toInt, so 2.7 becomes 2. Java calls this overload by its JvmName.
 */
@JvmName("setGradientBackgroundWithDefaults")
fun setGradientBackground(
    view: View?,
    gradientColorData: GradientColorData?,
    defaultRadius: Float,
    defaultOrientation: GradientDrawable.Orientation?,
    defaultBorderColor: Int?,
    defaultBorderWidth: Number?
) = GradientUtils.paint(view, gradientColorData, defaultOrientation, defaultRadius, null, defaultBorderColor, defaultBorderWidth?.toInt())

fun View.applyGradientBackground(gradient: GradientColorData?, radius: Float) =
    GradientUtils.paint(this, gradient, null, radius, null, null, null)

/** Fills the ticket with gradient's colours along its orientation; no gradient leaves the plain fill colour. */
fun ZTicketBackground.setBgGradient(gradient: GradientColorData?) =
    setGradientColors(gradient?.getColorInts(context), gradient?.resolveOrientation())

/**
 * defaultColor and defaultStrokeWidth fill the border colour and width slots of paint, and radii
 * fills the per-corner slot with no single radius.
 */
fun applyGradientBackground(
    view: View?,
    gradient: GradientColorData?,
    radii: FloatArray,
    orientation: GradientDrawable.Orientation? = null,
    defaultColor: Int? = null,
    defaultStrokeWidth: Int? = null
) = GradientUtils.paint(view, gradient, orientation, null, radii, defaultColor, defaultStrokeWidth)
