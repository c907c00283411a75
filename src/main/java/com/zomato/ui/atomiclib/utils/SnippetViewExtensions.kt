@file:JvmName("SnippetViewExtensions")

package com.zomato.ui.atomiclib.utils

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

// Receiver forms of snippet view helpers under the names their callers import from this package.
// Radii and widths are pixels.

/**
 * Clips the view to a rounded outline whose top corners take data's topRadius and bottom corners
 * its bottomRadius (the radii a list gives a snippet at the edge of a group); with neither set the
 * view goes back to its background's outline, unclipped. A side whose radius is 0 stays square:
 * the outline runs the other radius past that edge.
 */
fun View.setRoundedOutlineFromRadii(data: BaseSnippetData?) {
    val top = data?.topRadius?.coerceAtLeast(0f) ?: 0f
    val bottom = data?.bottomRadius?.coerceAtLeast(0f) ?: 0f
    if (top == 0f && bottom == 0f) {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = false
        return
    }
    outlineProvider = object : ViewOutlineProvider() {
        @Suppress("DEPRECATION")
        override fun getOutline(view: View, outline: Outline) {
            when {
                top == bottom -> outline.setRoundRect(0, 0, view.width, view.height, top)
                bottom == 0f -> outline.setRoundRect(0, 0, view.width, view.height + top.toInt(), top)
                top == 0f -> outline.setRoundRect(0, -bottom.toInt(), view.width, view.height, bottom)
                else -> {
                    val path = Path().apply {
                        addRoundRect(
                            RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()),
                            floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom),
                            Path.Direction.CW
                        )
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) outline.setPath(path)
                    else outline.setConvexPath(path)
                }
            }
        }
    }
    clipToOutline = true
}

/**
 * Gives view's background (its own shape drawable, or a new one) corners of cornerRadius and a
 * stroke width pixels wide in color; without a colour the stroke takes the kit's light grey border
 * (sushi_grey_100).
 */
fun setStroke(view: View?, cornerRadius: Float, @ColorInt color: Int? = null, width: Int) {
    view ?: return
    val bg = (view.background?.mutate() as? GradientDrawable) ?: GradientDrawable()
    bg.cornerRadius = cornerRadius
    bg.setStroke(width, color ?: ContextCompat.getColor(view.context, R.color.sushi_grey_100))
    view.background = bg
}

/**
 * Sets button up from plain values: color is the button's colour (its type keeps deciding the text
 * colour), the text carries the prefix icon glyph before it and the suffix glyph after it, and the
 * fill is drawn with gradientColors (a single colour is a solid fill) and cornerRadii (a single
 * radius rounds all corners; four give top-left, top-right, bottom-right, bottom-left; eight are
 * used as they are), cornerRadius being the button's own corner radius.
 */
fun setupButton(
    button: ZButton?,
    text: String?,
    @ColorInt color: Int,
    suffixIconCode: String?,
    prefixIconCode: String?,
    cornerRadius: Float,
    isEnabled: Boolean,
    gradientColors: IntArray,
    cornerRadii: FloatArray
) {
    button ?: return
    button.setButtonColor(color)
    button.text = ViewUtils2.buildIconText(
        button.context, text, button.currentTextColor, suffixIconCode, prefixIconCode, button.textSize
    )
    button.cornerRadius = cornerRadius.toInt()
    button.isEnabled = isEnabled
    val fill = GradientDrawable().apply {
        if (gradientColors.size > 1) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = gradientColors
        } else {
            setColor(gradientColors.firstOrNull() ?: color)
        }
        when (cornerRadii.size) {
            0 -> this.cornerRadius = cornerRadius
            1 -> this.cornerRadius = cornerRadii[0]
            4 -> this.cornerRadii = cornerRadii.flatMap { listOf(it, it) }.toFloatArray()
            else -> this.cornerRadii = cornerRadii
        }
    }
    // The button's own tint would colour over the gradient.
    button.backgroundTintList = null
    button.background = fill
}

/**
 * Insets view inside its parent: horizontalMargin pixels at the start and end, verticalMargin at
 * the top and bottom. A view without margin layout params is left as it is.
 */
fun updateLayoutMargin(horizontalMargin: Float, verticalMargin: Int, view: View?) {
    val margin = horizontalMargin.toInt()
    ViewUtils2.setMargins(view, margin, verticalMargin, margin, verticalMargin)
}

/**
 * The text's horizontal alignment as a Gravity value (see String?.toGravity): setting it aligns the
 * text (textAlignment) to the start, centre or end that gravity names; reading it gives the
 * gravity of the current alignment.
 */
var TextView.alignment: Int
    get() = when (textAlignment) {
        View.TEXT_ALIGNMENT_CENTER -> Gravity.CENTER_HORIZONTAL
        View.TEXT_ALIGNMENT_VIEW_END, View.TEXT_ALIGNMENT_TEXT_END -> Gravity.END
        else -> Gravity.START
    }
    set(value) {
        textAlignment = when (value and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> View.TEXT_ALIGNMENT_CENTER
            Gravity.RIGHT -> View.TEXT_ALIGNMENT_VIEW_END
            else -> View.TEXT_ALIGNMENT_VIEW_START
        }
    }

/**
 * Leaves room for the border drawn behind this view (by the container it sits on): each side given
 * a dimension resource is inset by that width, so the fill stops short of the border there; a side
 * given null keeps its margin and lets the fill run into the container's edge.
 */
fun View.applyBorder(@DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) {
    fun px(res: Int?) = res?.let { resources.getDimensionPixelSize(it) }
    ViewUtils2.setMargins(this, px(start), px(top), px(end), px(bottom))
}

/**
 * Makes this view a tap target for touch and screen readers: a tap runs onClick, and each time a
 * screen reader describes the view it reads what dataProvider gives at that moment (the text, the
 * hint, and whether it is a heading), so it follows whichever item is bound then.
 */
fun View.bindAccessibility(dataProvider: () -> AccessibilityVoiceOverData?, onClick: () -> Unit) {
    setOnClickListener { onClick() }
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val data = dataProvider() ?: return
            data.accessibilityTextToRead?.takeIf { it.isNotBlank() }?.let { info.contentDescription = it }
            data.accessibilityHintToRead?.takeIf { it.isNotBlank() }?.let { info.hintText = it }
            data.allowViewAccessibilityHeading?.let { info.isHeading = it }
        }
    })
}

/**
 * Applies what the snippet's own data says about its view as a whole, once its children are bound:
 * a snippet whose data asks to (shouldRemoveStateListAnimator) loses its pressed-state animator;
 * otherwise the view keeps it.
 */
fun View.applySnippetData(data: BaseSnippetData?) {
    if (data?.shouldRemoveStateListAnimator == true) stateListAnimator = null
}

/**
 * Lets this view draw outside its parents (a shadow around it): every ViewGroup from its parent up
 * to root, root included, and each of groups stop clipping their children and their padding.
 */
fun View.disableParentClipping(root: ViewGroup, groups: List<ViewGroup>) = setParentClipping(root, groups, false)

/**
 * Undoes disableParentClipping: the same groups clip their children and padding again, as
 * groups do by default, so a recycled view does not keep the relaxed state.
 */
fun View.restoreParentClipping(root: ViewGroup, groups: List<ViewGroup>) = setParentClipping(root, groups, true)

private fun View.setParentClipping(root: ViewGroup, groups: List<ViewGroup>, clip: Boolean) {
    fun ViewGroup.setClipping() {
        clipChildren = clip
        clipToPadding = clip
    }
    var ancestor = this.parent
    while (ancestor is ViewGroup) {
        ancestor.setClipping()
        if (ancestor === root) break
        ancestor = ancestor.parent
    }
    groups.forEach { it.setClipping() }
}

/** The text type code of this font (weight and size step; see ViewUtils2.getTextViewType). */
fun TextSizeData.getSize(): Int = ViewUtils2.getTextViewType(this)

/**
 * Runs onClick when the view is tapped, or activated from a keyboard (Enter, numpad Enter or the
 * d-pad centre while it has focus), as long as dataProvider gives something to act on.
 */
fun View.onClickAndKeyboardListener(dataProvider: () -> Any?, onClick: () -> Unit) {
    setOnClickListener { if (dataProvider() != null) onClick() }
    setOnKeyListener { _, keyCode, event ->
        val isActivation = keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER ||
            keyCode == KeyEvent.KEYCODE_DPAD_CENTER
        if (!isActivation) return@setOnKeyListener false
        if (event.action == KeyEvent.ACTION_UP && dataProvider() != null) onClick()
        true
    }
}

/** This value, or 0 when it is negative (-1 standing for "not given"). */
fun Int.getValueOrDefault(): Int = if (this >= 0) this else 0

/**
 * True when this is an amount a tip can be: a finite, non-negative number with at most two
 * decimal places. Whether it lies within a snippet's tip limits is checked separately.
 */
fun Double.isValidTip(): Boolean =
    isFinite() && this >= 0.0 && java.math.BigDecimal.valueOf(this).stripTrailingZeros().scale() <= 2

/**
 * Loads data's image into this view as ViewUtils2.setImageData does (aspectRatio, when given or
 * set on the data, fixes the height from the width) and tells listener how the load ended: loaded,
 * failed or cancelled. Data without an image hides the view and counts as a failed load.
 */
fun ImageView?.loadImageWithListener(data: ImageData?, aspectRatio: Float?, listener: ZImageLoader.ImageLoaderListener?) {
    val view = this ?: return
    if (data?.url.isNullOrBlank()) {
        view.visibility = View.GONE
        listener?.onImageLoadFailed(null, null)
        return
    }
    val loadListener = listener?.let { target ->
        object : ZImageLoader.ImageLoadListener {
            override fun onImageLoaded(response: Bitmap?) = target.onImageLoaded(response)

            override fun onImageLoadFailed(exception: Exception?, response: MutableList<Any>?) =
                target.onImageLoadFailed(exception, response?.map { it.toString() }?.toMutableList())

            override fun onCancel() = target.onImageLoadCancelled()
        }
    }
    ViewUtils2.setImageData(view, data, aspectRatio, loadListener)
}

/**
 * Replaces the view's background with a left-to-right gradient from startColor to endColor, its
 * corners rounded by cornerRadius.
 */
fun View.setBackgroundGradient(cornerRadius: Float, @ColorInt startColor: Int, @ColorInt endColor: Int) {
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
        this.cornerRadius = cornerRadius
    }
}

/**
 * Gives the view a background of bgColor with corners of cornerRadius and a border of borderColor,
 * borderWidth pixels wide (none when 0), and clips its content to the area inside that border:
 * inset by borderWidthPx, with the corners of the border's inner edge.
 */
fun View.setBackgroundWithData(
    @ColorInt bgColor: Int,
    cornerRadius: Number,
    @ColorInt borderColor: Int,
    borderWidth: Int,
    borderWidthPx: Float
) {
    val radius = cornerRadius.toFloat()
    background = GradientDrawable().apply {
        setColor(bgColor)
        this.cornerRadius = radius
        if (borderWidth > 0) setStroke(borderWidth, borderColor)
    }
    outlineProvider = InsetRoundRectOutlineProvider(
        kotlin.math.round(borderWidthPx).toInt(),
        (radius - borderWidthPx).coerceAtLeast(0f)
    )
    clipToOutline = true
}

/** Clicks on the view go to listener, unless dataProvider gives null (nothing to act on). */
fun View.setClickListener(dataProvider: () -> Any?, listener: View.OnClickListener) =
    ViewUtils2.setClickListeners(this, dataProvider, listener)

/**
 * Rounds the corners of the view's gradient background (set by setGradientData): by the eight
 * values of cornerRadii (two per corner, clockwise from top-left) when given, else every corner by
 * cornerRadius. A view without a gradient background is left as it is.
 */
fun View.setGradientCorners(cornerRadius: Float, cornerRadii: FloatArray?) {
    val gradient = background?.mutate() as? GradientDrawable ?: return
    if (cornerRadii != null) gradient.cornerRadii = cornerRadii else gradient.cornerRadius = cornerRadius
}

/**
 * Loads imageData's image as setImageData does (aspectRatio fixing the height from the width),
 * the view showing placeHolderData's colour until the image arrives.
 */
fun ImageView?.setImageDataWithPlaceholder(imageData: ImageData?, aspectRatio: Float?, placeHolderData: ColorData?) =
    ViewUtils2.setImageData(this, imageData, aspectRatio, null, placeHolderData)
