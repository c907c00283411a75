/*
 * Custom View that draws a horizontal or vertical separator as a solid line, dashes, dots or a
 * colour gradient. The constructor reads type, colour and side-spacing flags from styled
 * attributes, and onMeasure sets the thickness for the chosen type and, once only, widens the
 * margins. onDraw resets one shared Paint on each pass and then draws the selected style, centring
 * the dash and dot patterns within the width. Callers change the look through setDTSeparatorType,
 * setGradient, separatorColor or verticalDashHeight, and each of these triggers a redraw.
 */
package com.application.zomato.eduikit.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.EduKitAttrIds
import com.application.zomato.eduikit.custom.separator.DTSeparatorData.DTSeparatorType
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class DTSeparator : View {

    /**
     * One Paint reused for every draw; onDraw clears its shader, style and path effect first so
     * settings from one type never leak into another.
     */
    val paint = Paint()
    /**
     * Stays false until margins are actually added, so layout params that lack margin support are
     * retried on the next measure.
     */
    var marginsApplied: Boolean = false

    /**
     * Set from attribute index 4 in the constructor, falling back to the subtle border colour
     * token.
     */
    var separatorColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * A plain field with no setter hook, so assigning it directly neither redraws nor remeasures;
     * setDTSeparatorType at least invalidates.
     */
    var separatorType: DTSeparatorType = DTSeparatorType.STRAIGHT
    private var gradientColorData: GradientColorData? = null

    /**
     * Length of each dash and of each gap in DASHED_VERTICAL, 4dp by default; the setter rebuilds
     * dashPathEffect with equal on and off intervals.
     */
    var verticalDashHeight: Float = ViewUtils2.dpToPixels(context, 4f)
        set(value) {
            field = value
            dashPathEffect = DashPathEffect(floatArrayOf(value, value), 0f)
            invalidate()
        }

    /**
     * Declared after verticalDashHeight so that its initializer reads the already initialised 4dp
     * value.
     */
    var dashPathEffect: DashPathEffect = DashPathEffect(floatArrayOf(verticalDashHeight, verticalDashHeight), 0f)

    /**
     * Added to the margins in onMeasure; sideSpacing turns on both sides at once.
     */
    var rightSpacing: Boolean = false
    var leftSpacing: Boolean = false
    var sideSpacing: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, style: Int) : this(
        context,
        attrs,
        style,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        extra: Int
    ) : super(context, attrs, defStyleAttr, extra) {
        // Attribute indices: 0 type, 1 right spacing, 2 left spacing, 3 side spacing, 4 colour.
        val a = context.obtainStyledAttributes(attrs, EduKitAttrIds.cardAttrIds)
        try {
            // An unknown stored value makes fromValue return null, which keeps the STRAIGHT
            // default.
            separatorType = a.getInt(0, separatorType.type).let {
                DTSeparatorType.fromValue(it)
            } ?: separatorType

            leftSpacing = a.getBoolean(2, false)
            rightSpacing = a.getBoolean(1, false)

            sideSpacing = a.getBoolean(3, false)

            separatorColor = a.getColor(4, ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE))
        } catch (e: Exception) {
            // Any failure while reading attributes is swallowed, leaving whatever values were
            // assigned before it.
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        } finally {
            // The TypedArray is recycled on every path, including failure.
            a.recycle()
        }
    }

    /**
     * Colours that cannot be resolved are dropped. RIGHT_LEFT reverses the list, while LEFT_RIGHT,
     * a null orientation and any other orientation keep the given order. The result is null when
     * no gradient or no colour list is set.
     */
    private fun getColorsForOrientation(): List<Int>? {
        val colors = gradientColorData?.colors?.map {
            ViewUtils2.getColorFromData(context, it)
        }?.filterNotNull()

        return when (gradientColorData?.orientation) {
            GradientDrawable.Orientation.LEFT_RIGHT.toString() -> {
                colors
            }

            GradientDrawable.Orientation.RIGHT_LEFT.toString() -> {
                colors?.reversed()
            }

            else -> {
                colors
            }
        }
    }

    // Adds the side spacing to the existing margins, only once
    private fun applyMargins(left: Int, right: Int) {
        // onMeasure calls this on every measure pass, so the flag stops the spacing from being
        // added again each time.
        if (!marginsApplied && layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val startMargin =  marginLayoutParams.leftMargin + left
            val endMargin = marginLayoutParams.rightMargin + right
            marginLayoutParams.setMargins(
                startMargin,
                marginLayoutParams.topMargin,
                endMargin,
                marginLayoutParams.bottomMargin
            )
            requestLayout()
            marginsApplied = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height

        // Fractional pixels are truncated, so at density 2 dashSize is 3, dotSize is 1 (1.6
        // rounded down) and dotGap is 6.
        val dashSize = ViewUtils2.dpToPx(context, 1.5f).toInt()
        val dotSize = ViewUtils2.dpToPx(context, 0.8f).toInt()
        val dotGap = ViewUtils2.dpToPx(context, 3f).toInt()

        val dashLength = dashSize * 2
        val dotLength = dotSize * 2

        // Resets the state that only some branches set, so each type starts from a plain fill
        // paint.
        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.pathEffect = null

        when (separatorType) {
            DTSeparatorType.STRAIGHT, DTSeparatorType.STRAIGHT_THICK -> {
                paint.color = separatorColor
                // A stroke as thick as the view, drawn through the vertical centre, fills the
                // whole height.
                paint.strokeWidth = height.toFloat()
                canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
            }

            DTSeparatorType.DASHED -> {
                paint.color = separatorColor
                paint.strokeWidth = height.toFloat()
                // Each dash takes dashLength plus a dashSize gap, and the trailing gap is added
                // back to the width. With width 100 and dashSize 3: (100+3)/9 = 11 dashes, and
                // startX = (100-66-30)/2 = 2.
                val totalDashes = (width + dashSize) / (dashLength + dashSize)
                // Offset that centers the dash pattern within the width
                val startX = (width - totalDashes * dashLength - (totalDashes - 1) * dashSize) / 2

                var currentX = startX
                while (currentX <= width - startX - dashSize) {
                    canvas.drawLine(
                        (currentX).toFloat(),
                        height / 2f,
                        (currentX + dashLength).toFloat(),
                        height / 2f,
                        paint
                    )
                    // Advances by dashLength plus one dashSize gap; in the example, dashes start
                    // at 2, 11 and so on up to 92, which stays within the bound of 95, giving 11
                    // dashes.
                    currentX += dashSize + dashSize + dashSize
                }
            }

            DTSeparatorType.GRADIENT -> {
                paint.strokeWidth = height.toFloat()
                // With no usable colours the shader stays null and the line falls back to whatever
                // colour the paint last held.
                paint.shader = getColorsForOrientation()?.let {
                    LinearGradient(
                        0f,
                        height / 2f,
                        width.toFloat(),
                        height / 2f,
                        it.toIntArray(),
                        null,
                        Shader.TileMode.CLAMP
                    )
                }
                canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
            }

            DTSeparatorType.DOTTED -> {
                paint.color = separatorColor
                // Uses the dash sizes: circles of radius dashSize placed 3·dashSize apart, so
                // neighbours are separated by a gap of one dashSize.
                val numberOfDots = (width + dashSize) / (dashLength + dashSize)
                val startX = (width - numberOfDots * dashLength - (numberOfDots - 1) * dashSize) / 2

                // Offsets by one radius so the first circle's left edge sits at startX; with width
                // 100 and dashSize 3 the centres run from 5 to 95, giving 11 dots.
                var currentX = startX + dashSize
                while (currentX <= width - startX - dashSize) {
                    canvas.drawCircle(
                        currentX.toFloat(),
                        measuredHeight / 2f,
                        dashSize.toFloat(),
                        paint
                    )
                    currentX += dashSize + dashSize + dashSize
                }
            }

            DTSeparatorType.DOTTED_SPACED -> {
                val totalGapLength = dotLength + dotGap
                // Prevents division by zero when both the dot size and the gap truncate to 0
                // pixels.
                if (totalGapLength == 0) return
                paint.color = separatorColor
                // With dotSize 1 and dotGap 6 the pitch is 8, so for width 100 there are (106)/8 =
                // 13 dots, startX is 1, and the centres run from 2 to 98.
                val numberOfDots = (width + dotGap) / totalGapLength
                val startX = (width - numberOfDots * dotLength - (numberOfDots - 1) * dotGap) / 2

                var currentX = startX + dotSize
                while (currentX <= width - startX - dotSize) {
                    canvas.drawCircle(
                        currentX.toFloat(),
                        measuredHeight / 2f,
                        dotSize.toFloat(),
                        paint
                    )
                    currentX += dotSize + dotGap + dotSize
                }
            }

            DTSeparatorType.DASHED_VERTICAL -> {

                paint.color = separatorColor
                // The stroke is as wide as the view and runs down its horizontal centre, broken
                // into dashes by dashPathEffect.
                paint.strokeWidth = width.toFloat()
                // The STROKE style and path effect stay on the shared paint until the next draw
                // resets them.
                paint.apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    pathEffect = dashPathEffect
                }

                val x = width / 2f

                canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        // Without a spacing flag, each side adds the view's own padding to the margin on that side
        // instead of the page-side dimension.
        val fallbackLeft=if(leftSpacing || sideSpacing){
            ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_page_side, context)
        }else paddingLeft
        val fallbackRight=  if(rightSpacing || sideSpacing){
            ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_page_side, context)
        }else paddingRight
        when (separatorType) {

            DTSeparatorType.STRAIGHT, DTSeparatorType.DASHED,
            DTSeparatorType.STRAIGHT_THICK, DTSeparatorType.GRADIENT -> {
                val sep = if (separatorType == DTSeparatorType.STRAIGHT_THICK) {
                    R.dimen.sushi_spacing_macro
                } else {
                    R.dimen.sushi_spacing_pico
                }
                // resolveSize uses the desired thickness unless the parent's spec is exact or caps
                // it lower.
                heightSpec = View.resolveSize(ViewUtils2.getDimensionPixelSize(sep, context), heightMeasureSpec)
                applyMargins(fallbackLeft,fallbackRight)
            }

            DTSeparatorType.DOTTED -> {
                heightSpec = View.resolveSize(ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context), heightMeasureSpec)
                applyMargins(fallbackLeft,fallbackRight)
            }

            DTSeparatorType.DOTTED_SPACED -> {
                heightSpec = View.resolveSize(ViewUtils2.getDimensionPixelSize(R.dimen.size_3, context), heightMeasureSpec)
                applyMargins(fallbackLeft,fallbackRight)
            }

            // The vertical type sets only its width and never adds margins.
            DTSeparatorType.DASHED_VERTICAL -> {
                widthSpec = View.resolveSize(ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_pico, context), widthMeasureSpec)

            }
        }
        setMeasuredDimension(widthSpec, heightSpec)
    }

    /**
     * Needed instead of assigning separatorType directly, because the field does not invalidate by
     * itself.
     */
    fun setDTSeparatorType(type: DTSeparatorType) {
        this.separatorType = type
        invalidate()
    }

    /**
     * Only the GRADIENT type reads this, through getColorsForOrientation at draw time.
     */
    fun setGradient(gradientColorData: GradientColorData) {
        this.gradientColorData = gradientColorData
        invalidate()
    }
}
