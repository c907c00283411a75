package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import ticketnew.android.ui.R

/**
 * Quantity stepper: shows the default title ("Add") at zero and "−  count  +" above zero. Taps
 * change the count when shouldUpdateView is true (otherwise the owner sets it) and are reported to
 * the stepper interface; a + at maxCount reports onMaxCountReached instead.
 */
open class ZStepperV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The sizes under the server's names, as StepperData.size carries them. */
    object StepperSize {
        const val SMALL = StepperData.SIZE_SMALL
        const val MEDIUM = StepperData.SIZE_MEDIUM
        const val LARGE = StepperData.SIZE_LARGE
    }

    /** Colors of the enabled, non-zero stepper; rippleColor null keeps no ripple. */
    data class ColorConfig2(
        @ColorInt val textColor: Int,
        @ColorInt val negativeButtonColor: Int,
        @ColorInt val positiveButtonColor: Int,
        @ColorInt val strokeColor: Int,
        @ColorInt val bgColor: Int,
        @ColorInt val rippleColor: Int?
    )

    /** The count types as the click dispatchers compare them: BINARY shows only add/remove, NUMBER also the count. */
    enum class StepperType { BINARY, NUMBER }

    /** A tap on the stepper itself, reported unless a BINARY stepper is at 0 (edition FilterClickListener kind 7). */
    fun interface StepperClickInterface {
        fun onStepperClicked()
    }

    private val removeButton = TextView(context)
    private val countText = TextView(context)
    private val addButton = TextView(context)

    internal var count = 0
    internal var maxCount = Int.MAX_VALUE
    var stepperType: StepperType = StepperType.NUMBER
        private set
    var stepperClickInterface: StepperClickInterface? = null
    private var shouldUpdateView = true
    private var defaultTitle: String = DEFAULT_TITLE
    internal var stepperInterface: ZStepperInterface? = null
    protected var colorConfig: ColorConfig2 = defaultColorConfig()
    protected var isStepperEnabled = true
    private var disabledClickListener: View.OnClickListener? = null

    /** Colors of the disabled stepper; null keeps the enabled colors, greyed out. */
    @JvmField
    var disabledColorConfig: ColorConfig2? = null

    /**
     * The disabled palette in the stepper's secondary tokens: the label color for text, both buttons
     * and the stroke, the background token for the fill (edition ModalFilterType2Provider kind 4 builds
     * this lazy; ValueSupplier kind 9 resolves the label color from the context).
     */
    val DISABLED_COLOR_CONFIG_2: ColorConfig2 by lazy {
        val label = ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_SECONDARY_LABEL_DISABLED)
        ColorConfig2(label, label, label, label, ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_SECONDARY_BACKGROUND_DISABLED), null)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        listOf(removeButton, countText, addButton).forEach {
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        removeButton.text = "−"
        addButton.text = "+"
        removeButton.setOnClickListener { onRemove() }
        addButton.setOnClickListener { onAdd() }
        countText.setOnClickListener { if (count == 0) onAdd() }
        setStepperSize(StepperSize.MEDIUM)
        refreshView()
    }

    /** Taps on the stepper while it is disabled go to [listener] instead of changing the count. */
    fun setDisabledClickListener(listener: View.OnClickListener?) {
        disabledClickListener = listener
    }

    fun setStepperInterface(listener: ZStepperInterface?) {
        stepperInterface = listener
    }

    fun getCount(): Int = count

    fun getMaxCount(): Int = maxCount

    fun setCount(count: Int) {
        this.count = count.coerceAtLeast(0)
        refreshView()
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /** STEPPER_TYPE_BINARY shows only add/remove, STEPPER_TYPE_NUMBER also the count. */
    fun setStepperType(type: Int) {
        stepperType = if (type == STEPPER_TYPE_BINARY) StepperType.BINARY else StepperType.NUMBER
        refreshView()
    }

    fun setShouldUpdateView(shouldUpdateView: Boolean) {
        this.shouldUpdateView = shouldUpdateView
    }

    fun setStepperDefaultTitle(title: String?) {
        defaultTitle = title ?: DEFAULT_TITLE
        refreshView()
    }

    /** 1 normal, 2 small, 3 large, as ZStepper's size types. */
    fun setStepperSize(sizeType: Int) {
        setStepperSize(
            when (sizeType) {
                2 -> StepperSize.SMALL
                3 -> StepperSize.LARGE
                else -> StepperSize.MEDIUM
            }
        )
    }

    fun setStepperSize(size: String) {
        val textSizeRes = if (size == StepperSize.SMALL) R.dimen.small_stepper_text_size else R.dimen.normal_stepper_text_size
        listOf(removeButton, countText, addButton).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeRes))
        }
        minimumWidth = resources.getDimensionPixelOffset(if (size == StepperSize.SMALL) R.dimen.stepper_width_small else R.dimen.stepper_width)
        minimumHeight = resources.getDimensionPixelOffset(if (size == StepperSize.SMALL) R.dimen.stepper_height_small else R.dimen.stepper_height)
    }

    fun setDisabledColorConfig(config: ColorConfig2?) {
        disabledColorConfig = config
        refreshView()
    }

    fun setEnabledNonZeroColorConfig(config: ColorConfig2) {
        colorConfig = config
        refreshView()
    }

    /** Enables or disables the stepper; a config, when given, replaces the colors. */
    fun updateActiveState(config: ColorConfig2?, enabled: Boolean) {
        config?.let { colorConfig = it }
        isStepperEnabled = enabled
        refreshView()
    }

    private fun onAdd() {
        if (!isStepperEnabled) {
            disabledClickListener?.onClick(this)
            return
        }
        if (count >= maxCount) {
            stepperInterface?.onMaxCountReached()
            return
        }
        if (shouldUpdateView) setCount(count + 1)
        stepperInterface?.onAddClicked()
    }

    private fun onRemove() {
        if (!isStepperEnabled) {
            disabledClickListener?.onClick(this)
            return
        }
        if (count <= 0) return
        if (shouldUpdateView) setCount(count - 1)
        stepperInterface?.onRemoveClicked()
    }

    open fun refreshView() {
        val showControls = count > 0
        removeButton.visibility = if (showControls) View.VISIBLE else View.GONE
        addButton.visibility = if (showControls) View.VISIBLE else View.GONE
        countText.text = when {
            !showControls -> defaultTitle
            stepperType == StepperType.BINARY -> ""
            else -> count.toString()
        }
        val disabledConfig = disabledColorConfig?.takeIf { !isStepperEnabled }
        val config = disabledConfig ?: colorConfig
        val disabledColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_DISABLED)
        val useConfigColors = isStepperEnabled || disabledConfig != null
        countText.setTextColor(if (useConfigColors) config.textColor else disabledColor)
        removeButton.setTextColor(if (useConfigColors) config.negativeButtonColor else disabledColor)
        addButton.setTextColor(if (useConfigColors) config.positiveButtonColor else disabledColor)
        val shape = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.stepper_height) / 4
            setColor(config.bgColor)
            setStroke(resources.getDimensionPixelOffset(R.dimen.border_stroke_width), config.strokeColor)
        }
        background = config.rippleColor?.let { RippleDrawable(ColorStateList.valueOf(it), shape, null) } ?: shape
        alpha = if (useConfigColors) 1f else DISABLED_ALPHA
    }

    private fun defaultColorConfig(): ColorConfig2 {
        val label = ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_PRIMARY_LABEL)
        return ColorConfig2(
            textColor = label,
            negativeButtonColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_PRIMARY_ICON),
            positiveButtonColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_PRIMARY_ICON),
            strokeColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_SECONDARY_BORDER),
            bgColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_STEPPER_PRIMARY_BACKGROUND),
            rippleColor = null
        )
    }

    companion object {
        /** A lazy initialiser of the stepper that a mix arm calls (RewardsLookupSupplier kind 5); nothing creates that kind, and this stepper keeps no value for it. */
        @JvmStatic
        fun provideValue(stepper: ZStepperV2): Any? = null

        const val STEPPER_TYPE_BINARY = 0
        const val STEPPER_TYPE_NUMBER = 1
        const val DEFAULT_TITLE = "Add"
        const val DISABLED_ALPHA = 0.5f

        /** Read by edition's ScratchCardSupplier before it resolves the small stepper corner radius; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
