/*
 * Wraps a PillView in a frame and, on the first tap of a suggested filter pill, runs a two-phase
 * reveal of its text button. setData binds the data, installs a click listener that routes to
 * handlePillClick, and shows an animating pill as image only. handlePillClick either forwards the
 * tap to the listener, or measures the text, builds four animators and starts the first phase, in
 * which the button widens and fades in while the image's end margin shrinks. The second-phase
 * animators have an 800 ms start delay and reverse both changes, and onDetachFromWindow cancels
 * all four.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.commons.genericForm.GenericFormLazyFactory
import com.application.edition.crystal.wallet.getTextSizePx
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.AnimatingPillData
import com.zomato.android.zcommons.filters.utils.FilterItemClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.loadTypeface
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.toTextSizeValue
import com.zomato.ui.atomiclib.utils.updateMarginsFromDimens
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import ticketnew.android.ui.R

/**
 * The listener goes to the inner PillView and is also called directly by handlePillClick. It may
 * be null, and then taps that skip the animation do nothing here.
 */
class AnimatingPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: PillView.PillListener? = null
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer, DataBindable<AnimatingPillData> {

    /**
     * Set in setData only when the bound data is a FilterItem. handlePillClick reads isApplied and
     * the font from this field, not from the clicked item.
     */
    var filterItem: FilterObject.FilterItem? = null
    var pillData: AnimatingPillData? = null

    /** First phase: widens the pill button from zero to the measured pill width. */
    var widthCollapseAnimator: ValueAnimator? = null

    /** Second phase: restores the marginEnd of the pill image. */
    var marginExpandAnimator: ValueAnimator? = null

    /** First phase: reduces the marginEnd of the pill image to zero. */
    var marginCollapseAnimator: ValueAnimator? = null

    /** Second phase, after a delay: narrows the pill button back to zero width. */
    var widthExpandAnimator: ValueAnimator? = null

    /**
     * This is the only child. The three references below are read from it once, at construction,
     * so every animator and listener acts on the same inner views.
     */
    val pillView = PillView(context, attrs, defStyleAttr, listener)

    val pillButton: ZButton? = pillView.zPillButton
    val pillImage: ZRoundedImageView? = pillView.pillImage
    val pillButtonContainer: LinearLayout? = pillView.pillButtonContainer

    init {
        addView(pillView)
    }

    /**
     * Corner radius in px: the data's cornerRadius in dp when the data provides one, otherwise the
     * size_8 dimension. It is read at click time, so it follows the latest bound data.
     */
    private val defaultCornerRadius: Int
        get() =
            (pillData?.data as? CornerRadiusProvider)?.cornerRadius?.dpToPx()
                ?: R.dimen.size_8.getDimenPx(context)

    /**
     * The same listener goes on the container and the button, so a tap on either runs one path.
     */
    private fun setPillClickData(clickListener: View.OnClickListener?) {
        pillButtonContainer?.setOnClickListener(clickListener)
        pillButton?.setOnClickListener(clickListener)
    }

    companion object {
        /**
         * Fallback value that PillAlphaUpdateListener uses for width and alpha when an animated
         * value is not a Float.
         */
        const val initialValue = 0
        fun handlePillClick(view: AnimatingPillView, item: FilterObject.FilterItem) {
            /** the click goes straight to the listener when the filter is applied, the pill is not meant to animate, or it already animated. */
            val wasPillApplied = !(view.filterItem?.isApplied != true && item.shouldAnimate == true && !item.animationShown)
            item.let {
                if (wasPillApplied) {
                    view.listener?.onSuggestedPillClicked(item)
                } else {
                    /** the animation shall be shown only once for the pill.
                     * this is being set to true when the animation is first shown. */
                    item.animationShown = true
                    // Both views stop taking taps so the animation cannot be restarted while it
                    // runs. Nothing in this method turns clicking back on.
                    view.pillButton?.isClickable = false
                    view.pillButtonContainer?.isClickable = false
                    // Paints the selected look before the animation starts. It falls back to a
                    // themeColor050 fill and a themeColor500 border when the item has no colors.
                    view.pillButtonContainer?.let { container ->
                        container.setRoundedBackground(
                            bgColor = view.context.getColorFromData(item.colorConfig?.selectedBgColor) ?: ResourceUtils.getThemeColor(R.attr.themeColor050),
                            cornerRadius = view.defaultCornerRadius.toFloat(),
                            borderColor = view.context.getColorFromData(item.colorConfig?.selectedBorderColor) ?: ResourceUtils.getThemeColor(R.attr.themeColor500),
                            borderWidth = AtomicContextHolder.getDimen(R.dimen.dimen_point_seven).toInt()
                        )
                    }
                    // setData hides the button of an animating pill, so it must be made visible
                    // here for the width and alpha updates to show.
                    view.pillButton?.visibility = View.VISIBLE
                    // The size comes from the bound item's font, or 12 when that is missing. It
                    // sets both the paint size and the typeface weight, so the measurement matches
                    // the rendered text.
                    val textSize = view.filterItem?.textData?.font?.toTextSizeValue() ?: 12
                    /** measures the button text with the pill's font. */
                    val text = view.pillButton?.text.toString()
                    val paint = Paint()
                    paint.textSize = ZTextView.getTextSizePx(textSize, AtomicContextHolder.context.resources).toFloat()
                    paint.typeface = AtomicContextHolder.context
                        .loadTypeface(ZTextView.getFontWeight(textSize))
                    paint.style = Paint.Style.FILL
                    val textRect = Rect()
                    paint.getTextBounds(text, 0, text.length, textRect)
                    val fontMetric = paint.fontMetrics
                    val textHeight: Int = (fontMetric.descent - fontMetric.ascent).toInt()
                    // Only the width of this size feeds pillWidth. For example, 80 px of text with
                    // a base spacing of 12 px gives 80 + 24 = 104 px.
                    val textDimens = Size(textRect.width(), textHeight)
                    /** pill width is the measured text width plus the base spacing on both sides. */
                    val pillWidth = textDimens.width + view.resources.getDimension(R.dimen.sushi_spacing_base) * 2.0f

                    //          collapse animations
                    view.widthCollapseAnimator = view.createWidthAnimator(pillWidth, false)
                    // Both margin animators read the image's current marginEnd before either runs.
                    // The collapse therefore goes from that value to 0, and the expand brings it
                    // back to the same value. The value is 0 when the params carry no margins.
                    view.marginCollapseAnimator =
                        view.createMarginAnimator(
                            (view.pillImage?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                            false
                        )

//          expand animations
                    view.marginExpandAnimator =
                        view.createMarginAnimator(
                            (view.pillImage?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                            true
                        )
                    view.widthExpandAnimator = view.createWidthAnimator(pillWidth, true)

                    // End listeners are attached only to the width animators. The margin animators
                    // have none.
                    view.widthCollapseAnimator?.addListener(CollapseEndListener(view))
                    view.widthExpandAnimator?.addListener(ExpandEndListener(view, item))

                    // Only the first phase starts here, and its two animators run together for 300
                    // ms.
                    view.widthCollapseAnimator?.start()
                    view.marginCollapseAnimator?.start()
                }
            }
        }
    }

    /**
     * With expand false the animator runs from 0 to pillWidth; with expand true it runs from
     * pillWidth to 0 after an 800 ms delay. PillAlphaUpdateListener sets the button width to the
     * value and its alpha to value / pillWidth, so at 52 of 104 px the button is 52 px wide at
     * alpha 0.5.
     */
    fun createWidthAnimator(pillWidth: Float, expand: Boolean): ValueAnimator {
        return ValueAnimator.ofFloat(
            if (expand) pillWidth else 0f,
            if (!expand) pillWidth else 0f
        ).apply {
            addUpdateListener(
                PillAlphaUpdateListener(this@AnimatingPillView, pillWidth)
            )
            duration = 300
            if (expand) startDelay = 800
        }
    }

    /**
     * With expand false the animator runs from value to 0; with expand true it runs from 0 to
     * value after 800 ms. Listener type 0 writes each step into the pill image's end margin.
     */
    fun createMarginAnimator(value: Int, expand: Boolean): ValueAnimator {
        return ValueAnimator.ofInt(
            if (expand) 0 else value,
            if (!expand) 0 else value
        ).apply {
            addUpdateListener(
                PillValueUpdateListener(
                    this@AnimatingPillView,
                    0
                )
            )
            duration = 300
            if (expand) startDelay = 800
        }
    }

    /**
     * Can be used to detect when the window is attached to the view
     */
    override fun onAttachToWindow() {}

    /**
     * Cancels the running pill animations
     */
    override fun onDetachFromWindow() {
        // Cancels all four so none keeps changing a view that has left the window. Animators that
        // were never created are skipped by the null checks.
        widthCollapseAnimator?.cancel()
        marginCollapseAnimator?.cancel()
        marginExpandAnimator?.cancel()
        widthExpandAnimator?.cancel()
    }

    override fun setData(data: AnimatingPillData?) {
        // A null bind returns early and leaves the previous data, item and click listener in
        // place.
        if (data == null) return

        pillData = data
        // The inner PillView is bound before the text and icon checks below.
        pillView.setData(data)

        if (data?.data is FilterObject.FilterItem) {
            filterItem = data.data as FilterObject.FilterItem
        }

        (data.data as? FilterObject.FilterItem)?.let { item ->
            val lazyFactory = GenericFormLazyFactory(this, 6)
            // The lambda captures this item, so a tap animates or reports the item of the latest
            // bind.
            val onPillClick = { handlePillClick(this, item) }

            setPillClickData(FilterItemClickListener(lazyFactory, item, listener, onPillClick))
        }

        // Icon-only pill when there is no text to show (or it animates in) and the button has no icon
        val isTextHidden = pillButton?.text.isNullOrBlank() || pillData?.shouldAnimate == true
        // An animating pill starts as image only, even when it has text; handlePillClick makes the
        // button visible later.
        if (isTextHidden && pillButton?.icon == null) {
            pillButton?.visibility = View.GONE
            pillImage?.updateMarginsFromDimens(
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_macro
            )
            // Returns before the text-pill margins and the visibility reset below.
            return
        }

        pillImage?.updateMarginsFromDimens(
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto
        )
        // Needed because a reused view may still be GONE from an earlier image-only bind.
        pillButton?.visibility = View.VISIBLE
    }
}
