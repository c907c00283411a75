/*
 * Draws one filter pill and routes its taps. [setData] stores the pill and its hash, then binds
 * either a filter item (text, optional image, applied or suggested click) or a button state
 * (delegated click). Last, it recomputes the enabled state, background and accessibility from the
 * stored pill, so those steps must come after the store. Border colours depend on whether the
 * bound item is applied, and an optional gradient border is painted over the children in
 * [dispatchDraw]. The listener can be swapped after construction; the filter-item click handler
 * reads it at tap time.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * One filter pill: a rounded button with an optional leading image. It stands for a filter item
 * (applied or suggested) or a filter button state, and tells its [PillListener] of taps and of
 * being shown.
 */
class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var pillListener: PillListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PillRenderer.PillData> {

    /** Told of what happens to the pills of a rail. */
    interface PillListener {
        fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem)
        fun onPillAttachToWindow(data: FilterObject.FilterItem)
        fun setUpOSTour(view: WeakReference<View>, data: GuidedTourData?)
        fun showToolTip(view: WeakReference<View>, container: ZTooltipDataContainer?, s: String?)
        fun onFilterPillClicked(s: String?, trackingEvent: UiTrackingEvent?)
        /**
         * Default forwards to the string overload, passing the state as the tracking event only
         * when it is a UiTrackingEvent and null otherwise.
         */
        fun onFilterPillClicked(buttonKey: String?, buttonState: FilterObject.FilterButtonState?) {
            onFilterPillClicked(buttonKey, buttonState as? UiTrackingEvent)
        }
        fun onAppliedPillClicked(data: FilterObject.FilterItem)
        fun onSuggestedPillClicked(data: FilterObject.FilterItem)
        fun onBottomSheetPillClicked(dialogData: SearchData.FilterDialogObject)
        fun updateHorizontalPillViewScrollPosition(i: Int)
        fun onFilterButtonClicked(state: FilterObject.FilterButtonState?, data: ActionItemData?)
        fun trackPillSnippetClickedWithPositionalData(data: PillRenderer.PillData?, trackingEvent: UiTrackingEvent?)
        fun onV2ModalFilterPillClicked(s: String?, item: FilterObject.FilterItem?)
    }

    val listener: PillListener? get() = pillListener

    var currentData: PillRenderer.PillData? = null
        private set

    /** Hash of the filter last bound, or [DEFAULT_VALUE] before the first bind. */
    var currentDataHashCode: Int = DEFAULT_VALUE
        private set

    /**
     * Fixed at construction from the size_8 dimension; [setCornerRadius] changes the radius in use
     * but leaves this value as it is.
     */
    val defaultCornerRadius: Float = ViewUtils2.getDimensionPixelOffset(R.dimen.size_8, context).toFloat()

    private var cornerRadius: Float = defaultCornerRadius

    /** Gradient the pill's border is drawn with over its plain border; null draws none. */
    var borderGradient: LinearGradient? = null
        set(value) {
            // Setting the gradient clears the no-drawing flag and requests a redraw, so
            // [dispatchDraw] paints the new gradient or, when it is null, stops painting one.
            field = value
            setWillNotDraw(false)
            invalidate()
        }
    private val borderGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val borderRect = RectF()

    val pillButtonContainer: LinearLayout? = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    val pillImage: ZRoundedImageView? = ZRoundedImageView(context).apply {
        visibility = View.GONE
    }

    val zPillButton: ZButton = ZButton(context).apply {
        setButtonType(ZButton.BUTTON_TYPE_TEXT)
        setButtonDimension(ZButton.BUTTON_DIMENSION_SMALL)
    }

    val pillButton: ZButton get() = zPillButton

    /**
     * Must stay below the three views it uses, because Kotlin runs property initializers and init
     * blocks in source order; placed higher, it would find them unset.
     */
    init {
        val imageSize = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, context)
        val spacing = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
        pillButtonContainer?.setPadding(spacing, 0, 0, 0)
        // The image is added before the button so it leads, at a fixed square size; the container
        // is padded only at its start.
        pillButtonContainer?.addView(pillImage, LinearLayout.LayoutParams(imageSize, imageSize))
        pillButtonContainer?.addView(
            zPillButton,
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT),
        )
        addView(pillButtonContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: PillListener?) {
        pillListener = listener
    }

    fun setPillListener(listener: PillListener?) {
        pillListener = listener
    }

    /**
     * The background is redrawn at once; the gradient border picks up the new radius on the next
     * draw.
     */
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        applyBackground()
    }

    override fun setData(data: PillRenderer.PillData?) {
        // Stored first because [applyBackground], [isApplied] and [updateAccessibilityText] below
        // read currentData, not the argument.
        currentData = data
        currentDataHashCode = CommonsUiUtils.filterDataHashCode(data)
        when (val item = data?.data) {
            is FilterObject.FilterItem -> bindFilterItem(item, data)
            is FilterObject.FilterButtonState -> bindButtonState(item, data)
            else -> {
                // Anything else, including null data or null inner data, blanks the pill and drops
                // both click listeners, so a recycled view keeps no handler from its last bind.
                zPillButton.text = null
                pillImage?.visibility = View.GONE
                zPillButton.setOnClickListener(null)
                pillButtonContainer?.setOnClickListener(null)
            }
        }
        // Null data counts as enabled; only an explicit isDisabled of true disables the button and
        // its container.
        zPillButton.isEnabled = data?.isDisabled != true
        pillButtonContainer?.isEnabled = data?.isDisabled != true
        applyBackground()
        updateAccessibilityText()
    }

    private fun bindFilterItem(item: FilterObject.FilterItem, data: PillRenderer.PillData) {
        zPillButton.text = item.textData?.text
        // With re-applying turned off, the image view keeps the visibility and content the
        // previous bind gave it.
        if (data.shouldReApplyImageData) {
            val image = item.prefixImage
            // A null image or an empty URL hides the image view.
            pillImage?.visibility = if (image?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
            ViewUtils2.setImageData(pillImage, image)
        }
        // One listener object serves both the button and the container, so a tap on either runs
        // the same path; the haptic action is built and run before the listener call on every tap.
        val click = OnClickListener {
            PillHapticSelectAction(this, item, data).invoke()
            // The applied flag is read at tap time, from the item captured at bind.
            if (item.isApplied) {
                pillListener?.onAppliedPillClicked(item)
            } else {
                pillListener?.onSuggestedPillClicked(item)
            }
        }
        zPillButton.setOnClickListener(click)
        pillButtonContainer?.setOnClickListener(click)
    }

    private fun bindButtonState(state: FilterObject.FilterButtonState, data: PillRenderer.PillData) {
        // Button states never show the leading image, and their taps go through a
        // [PillClickListener] built for this view, state and pill.
        pillImage?.visibility = View.GONE
        val click = PillClickListener(this, state, data)
        zPillButton.setOnClickListener(click)
        pillButtonContainer?.setOnClickListener(click)
    }

    /**
     * A button state whose isApplied is null counts as not applied.
     */
    private fun isApplied(): Boolean = when (val item = currentData?.data) {
        is FilterObject.FilterItem -> item.isApplied
        is FilterObject.FilterButtonState -> item.isApplied == true
        else -> false
    }

    /** Selected pills take the item's selected colours, or the brand border. */
    private fun applyBackground() {
        // Null for button states, so an applied button state always takes the token fallbacks: the
        // primary surface fill and the brand border.
        val item = currentData?.data as? FilterObject.FilterItem
        val applied = isApplied()
        val bgColor = if (applied) {
            ViewUtils2.parseColorData(context, item?.colorConfig?.selectedBgColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        } else {
            // Unapplied pills ignore the item's colour config entirely.
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        }
        val borderColor = if (applied) {
            ViewUtils2.parseColorData(context, item?.colorConfig?.selectedBorderColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_BRAND)
        } else {
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
        }
        // Applied pills use the sushi_spacing_pico width; coerceAtLeast(1) keeps the border at
        // least one pixel wide when the dimension resolves to zero pixels.
        val borderWidth = ViewUtils2.getDimensionPixelOffset(if (applied) R.dimen.sushi_spacing_pico else R.dimen.dimen_point_seven, context)
        ViewUtils2.setRoundedBackground(pillButtonContainer, bgColor, cornerRadius, borderColor, borderWidth.coerceAtLeast(1))
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the gradient stroke lands on top of the container's own
        // border.
        super.dispatchDraw(canvas)
        val gradient = borderGradient ?: return
        val container = pillButtonContainer ?: return
        val strokeWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context).coerceAtLeast(1).toFloat()
        borderGradientPaint.shader = gradient
        borderGradientPaint.strokeWidth = strokeWidth
        // Uses the container's laid-out bounds within this view, so the rect follows any size
        // change after a rebind.
        borderRect.set(container.left.toFloat(), container.top.toFloat(), container.right.toFloat(), container.bottom.toFloat())
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // container; a 2 px stroke on a 100 px wide container is drawn on a 98 px wide rect.
        borderRect.inset(strokeWidth / 2, strokeWidth / 2)
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderGradientPaint)
    }

    /** Reads out the pill's text and whether it is applied. */
    fun updateAccessibilityText() {
        // Mirrors [isApplied], which reads the stored pill, so this must run after [setData] has
        // stored it.
        zPillButton.isSelected = isApplied()
        // Copies the button text as it is at call time, so it must run after the text is set.
        pillButtonContainer?.contentDescription = zPillButton.text
    }

    /** Reports the tap on a pill whose click tracking is on. */
    fun trackClick(pillData: PillRenderer.PillData?, data: Any?) {
        // Does nothing for null pill data or when tracking was not turned on through
        // setShouldEnableClickTracking.
        if (pillData?.isClickTrackingEnabled != true) return
        // [data] is passed as the tracking event when it is one; otherwise the pill data itself is
        // passed.
        pillListener?.trackPillSnippetClickedWithPositionalData(pillData, (data as? UiTrackingEvent) ?: pillData)
    }

    /**
     * Runs each time the view is attached to a window, so a pill attached again reports again;
     * only filter items report, while button states and empty pills do not.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (currentData?.data as? FilterObject.FilterItem)?.let { pillListener?.onPillAttachToWindow(it) }
    }

    companion object {
        const val DEFAULT_VALUE = -1
    }
}
