/*
 * Extension helpers for views, contexts and fragments. bindButtonData binds ButtonData onto a
 * button layout: background, title, subtitle, icons and loader tint. setLoadingState swaps the
 * progress view and the button layout. Other helpers walk a Context chain to its Activity, set the
 * status bar colour, run a smooth scroll with an adjusted distance and a fixed time, and hash
 * filter pill data. Every path through bindButtonData ends in setLoadingState(false), so a freshly
 * bound button shows its content rather than the loader.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Returns early on a null group or null data. The group is hidden when the button text is null or
 * blank, but binding still continues, so a hidden button is fully prepared if it is shown later.
 */
fun ViewGroup?.bindButtonData(buttonData: ButtonData?) {
    this ?: return
    buttonData ?: return
    this.isVisible = buttonData.text.isNullOrBlank().not()
    val titleTv = findViewById<ZTextView>(R.id.title)
    val suffixIconTv = findViewById<ZIconFontTextView>(R.id.suffixIcon)
    val prefixIconTv = findViewById<ZIconFontTextView>(R.id.prefixIcon)
    val subTitleTv = findViewById<ZTextView>(R.id.subtitle)

    // An isActionDisabled of 0 passes the theme attribute and an isActionDisabled of 1 passes the
    // grey resource, with Int.MIN_VALUE in the slot not used. For example, 1 gives res
    // sushi_grey_500 and attr Int.MIN_VALUE. Any explicit bgColor is also handed over as
    // colorData.
    val bgColor = ZColorData.create(
        attr = if (buttonData.isActionDisabled == 0) R.attr.themeColor500 else Int.MIN_VALUE,
        res = if (buttonData.isActionDisabled == 1) R.color.sushi_grey_500 else Int.MIN_VALUE,
        colorData = buttonData.bgColor
    ).getColor(context)
    val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_corner_radius)

    // Only "solid" and "outline" set a background here; any other type, such as "text", keeps the
    // background the group already has.
    if (buttonData.type == "solid") {
        ViewUtils2.setRoundedBackground(
            cornerRadius = cornerRadius,
            bgColor = bgColor,
            view = this
        )
    } else if (buttonData.type == "outline") {
        ViewUtils2.setRoundedStrokeBackground(
            this,
            0,
            cornerRadius,
            bgColor,
            ResourceUtils.getDimensionPixelSize(R.dimen.corner_stroke_one)
        )
    }

    // Only buttons of type "text" pass the theme attribute as the stroke colour attribute; all
    // other types pass Int.MIN_VALUE.
    val strokeColorAttrRes = if (buttonData.type == "text") R.attr.themeColor500 else Int.MIN_VALUE

    val textData = TextData(
        text = buttonData.text,
        color = buttonData.color,
        isMarkdown = buttonData.isMarkdown
    )
    val subtextTextData = TextData(
        text = buttonData.subtext,
        color = buttonData.color,
        isMarkdown = buttonData.isMarkdown
    )

    titleTv?.let {
        // Text style 23 is used only when type is "text" and size is "small". Every other pair
        // uses 25; for example, type "text" with size "medium" gets 25.
        ViewUtils2.setTextData(
            it,
            ZTextData.create(
                if (buttonData.type == "text" && buttonData.size == "small") 23 else 25,
                textData,
                strokeColorAttrRes = strokeColorAttrRes,
                strokeColorResourceId = R.color.sushi_white
            )
        )
    }
    subTitleTv?.let {
        ViewUtils2.setTextData(
            it,
            ZTextData.create(
                12,
                subtextTextData,
                strokeColorResourceId = R.color.sushi_white
            )
        )
    }

    suffixIconTv?.let {
        ViewUtils2.setIconData(
            it,
            ZIconData.create(buttonData.suffixIcon, defaultColor = R.color.sushi_white)
        )
    }
    ViewUtils2.setIconData(
        prefixIconTv,
        ZIconData.create(buttonData.prefixIcon, defaultColor = R.color.sushi_white)
    )

    // Tint the loader with the loader colour, falling back to the button colour
    context?.let {
        ViewUtils2.resolveColor(
            it,
            buttonData.loaderData?.color ?: buttonData.color
        )
    }?.let { color ->
        findViewById<ZProgressView?>(R.id.progress_view)?.apply {
            indeterminateDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color.toInt(), BlendModeCompat.SRC_ATOP)
        }
        setLoadingState(false)
        // Returning here skips the title-colour tint below, so only one of the two tints is ever
        // applied.
        return
    }
    // No resolvable colour: use the title's text colour
    findViewById<ZProgressView?>(R.id.progress_view)?.apply {
        // SRC_ATOP keeps the drawable's alpha and replaces its colour, so the spinner shape stays
        // and only its tint changes.
        indeterminateDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                titleTv.currentTextColor,
                BlendModeCompat.SRC_ATOP
            )
    }
    setLoadingState(false)
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity appears. A null context or any other
 * context type gives null. For example, a ContextThemeWrapper around an Activity returns that
 * Activity after one step.
 */
fun Context?.findActivity(): Activity? =
    when (this) {
        null -> null
        is Activity -> this
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }

fun View.wrapViewContext(): ViewContextHolder = ViewContextHolder(this, context)

/**
 * Does nothing when the fragment has no host activity.
 */
fun Fragment.goBack() {
    (activity as? Activity)?.onBackPressed()
}

/**
 * While loading, the button layout becomes INVISIBLE rather than GONE, so it keeps its size and
 * the spinner does not make the button shrink. A view that is not found is simply skipped.
 */
fun View?.setLoadingState(isLoading: Boolean) {
    this ?: return
    val progressView = findViewById<ZProgressView>(R.id.progress_view)
    val buttonLayout = findViewById<LinearLayout>(R.id.button_layout)
    progressView?.isVisible = isLoading
    buttonLayout?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
}

fun setStatusBarColor(color: Int, activity: FragmentActivity?) {
    if (activity == null) {
        return
    }
    // Any exception from setting the window's status bar colour is logged and swallowed instead of
    // propagating to the caller.
    try {
        activity.window?.statusBarColor = color
    } catch (e: Exception) {
        e.logException()
    }
}

/**
 * A null receiver returns at once, without creating or starting a scroller.
 */
fun RecyclerView?.smoothScrollToPosition(
    position: Int,
    duration: Int?,
    screenHeightAdjustment: Int
) {
    this ?: return
    val smoothScroller = object : LinearSmoothScroller(this?.context) {

        // Adds the extra adjustment to the computed scroll distance
        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
            // For example, a computed dy of -300 with an adjustment of 50 gives -250.
            return super.calculateDyToMakeVisible(view, snapPreference) + screenHeightAdjustment
        }

        // Fixed time, 100 when no duration is given
        override fun calculateTimeForScrolling(distance: Int): Int {
            return duration ?: 100
        }

        override fun getVerticalSnapPreference(): Int {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so the target view is aligned with the top
            // of the list before the adjustment is added.
            return -1
        }
    }

    smoothScroller.targetPosition = position
    // The scroller is built anew on each call; without an attached layout manager nothing is
    // started.
    this?.layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Hashes only FilterItem or FilterButtonState payloads. Null data, a null payload or any other
 * payload type returns 0.
 */
fun filterDataHashCode(data: PillRenderer.PillData?): Int {
    when (data?.data) {
        is FilterObject.FilterItem -> (data.data as? FilterObject.FilterItem)?.let {
            return it.hashCode()
        }
        is FilterObject.FilterButtonState -> (data.data as? FilterObject.FilterButtonState)?.let {
            return it.hashCode()
        }
    }
    return 0
}
