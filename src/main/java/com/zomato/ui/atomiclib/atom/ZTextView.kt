/*
 * A SushiTextView subclass that sizes and weights its text from one integer type code, can block
 * scrolling, and sends every touch through a single wrapper listener. The type code comes from the
 * styled attribute read in init or from setTextViewType. Its last digit picks a text-size
 * dimension, and the remaining digits pick a font weight that getTypefaceForWeight maps to an app
 * font. On every event the touch wrapper reads two shared fields, externalTouchHandler and
 * drawableClickListener. The companion offers the same type-code mapping to callers without a
 * view, as a resource id, whole pixels or a float.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DimenRes
import com.zomato.sushilib.atoms.textviews.SushiTextView
import com.zomato.sushilib.molecules.inputfields.InputFieldContainer
import com.zomato.sushilib.utils.widgets.WidgetUtils
import com.zomato.ui.atomiclib.AtomicStyleables
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.util.Locale
import ticketnew.android.ui.R

open class ZTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : SushiTextView(ctx, attrs, defStyle, defStyleRes) {

    /**
     * Holds the listener last passed to setOnTouchListener. The wrapper asks it first on every
     * touch, so assigning this field directly also changes touch behaviour without reinstalling
     * the wrapper.
     */
    var externalTouchHandler: OnTouchListener? = null
    /**
     * Called by the touch wrapper when an ACTION_UP lands on the end drawable. While it is null,
     * the wrapper never consumes a touch itself.
     */
    private var drawableClickListener: InputFieldContainer.DrawableClickListener? = null
    /**
     * The data last bound to this view. The icon size overrides read from it and return null while
     * it is unset.
     */
    var currentData: ZTextData? = null

    override fun getIconEndSize(): Int? {
        return currentData?.iconEnd?.size
    }

    override fun getIconStartSize(): Int? {
        return currentData?.iconStart?.size
    }
    /**
     * When false, scrollTo drops every request, so the text keeps its current scroll offset.
     */
    @Suppress("unused")
    var isScrollable: Boolean = true

    /**
     * The line limit and ellipsize mode as they stood after inflation, captured once in init.
     */
    val maxLinesFromStyledAttrs: Int?
    val ellipsizeFromStyledAttrs: TextUtils.TruncateAt?

    init {
        val typedArray = context?.theme?.obtainStyledAttributes(
            attrs,
            AtomicStyleables.strokeAttrs,
            defStyle,
            defStyleRes,
        )

        typedArray?.run {
            // Index 0 of strokeAttrs is read as the type code; -1 means absent, and
            // setTextViewType treats that as no change.
            val receivedWidget = getInt(0, -1)
            setTextViewType(receivedWidget)
            // Recycling hands the TypedArray back to the framework, so it must not be read after
            // this line.
            recycle()
        }

        // TextView reports -1 when no line-count limit is in effect, and that is stored here as
        // null.
        maxLinesFromStyledAttrs = if (maxLines != -1) maxLines else null
        ellipsizeFromStyledAttrs = ellipsize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For non-English locales, each line is drawn again with a transparent paint
        val defaultLanguage = Locale.getDefault().language.lowercase()
        // Only the language part of the default locale is checked, so every English region variant
        // skips the extra pass.
        if (defaultLanguage != "en") {
            for (i in 0 until layout.lineCount) {
                val start = layout.getLineStart(i)
                val end = layout.getLineEnd(i)
                val visibleText = text.subSequence(start, end).toString()

                val lineLeft = layout.getLineLeft(i).toFloat()
                val y = layout.getLineBaseline(i).toFloat()

                // Color 0 has zero alpha, so this pass paints no visible pixels.
                paint.color = 0
                canvas.drawText(
                    visibleText,
                    lineLeft + totalPaddingLeft,
                    y + totalPaddingTop,
                    paint,
                )
            }
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        if (isScrollable) {
            super.scrollTo(x, y)
        }
    }

    fun getDrawableClickListener(): InputFieldContainer.DrawableClickListener? {
        return drawableClickListener
    }

    /**
     * Reinstalls the wrapper around the current external handler, so the drawable checks run even
     * if setOnTouchListener was never called. The wrapper reads drawableClickListener on each
     * event, so storing it after this call still takes effect.
     */
    fun setDrawableClickListener(listener: InputFieldContainer.DrawableClickListener?) {
        setOnTouchListener(externalTouchHandler)
        drawableClickListener = listener
    }

    /**
     * The given listener is never installed directly. It is stored, and a wrapper is installed
     * that offers each event to it first and then runs the drawable hit test.
     */
    override fun setOnTouchListener(listener: OnTouchListener?) {
        externalTouchHandler = listener

        super.setOnTouchListener(
            object : OnTouchListener {
                override fun onTouch(
                    view: View,
                    event: MotionEvent?,
                ): Boolean {
                    if (externalTouchHandler?.onTouch(view, event) == true) return true
                    // With no drawable listener, or with a null event, the wrapper leaves the
                    // event unconsumed.
                    if (drawableClickListener == null || event == null) return false

                    // Relative drawables take precedence over absolute ones; index 2 is end (or
                    // right) and index 0 is start (or left).
                    val drawableEnd = compoundDrawablesRelative[2]
                        ?: compoundDrawables[2]

                    val drawableStart = compoundDrawablesRelative[0]
                        ?: compoundDrawables[0]

                    if (event.action == MotionEvent.ACTION_UP) {
                        // In LTR the start drawable sits at the left edge, and in RTL at the right
                        // edge. For example, with paddingLeft 16 and a 48 px wide drawable, an LTR
                        // tap at x 60 counts as a start tap, since 60 <= 64.
                        val isStartClick = when {
                            drawableStart == null -> false
                            layoutDirection == LAYOUT_DIRECTION_LTR -> {
                                // event.x is relative to this view, so it is compared with the
                                // view's own padding and width.
                                event.x <= (paddingLeft + drawableStart.bounds.width())
                            }

                            else -> event.x >= (width - drawableStart.bounds.width())
                        }
                        // A start tap skips the end check and reaches return true, so the event is
                        // consumed without calling the drawable listener.
                        if (!isStartClick) {
                            val isEndClicked = when {
                                // With no end drawable, any tap outside the start drawable makes
                                // the whole handler return false.
                                drawableEnd == null -> return false
                                layoutDirection == LAYOUT_DIRECTION_LTR -> {
                                    // For example, a 400 px wide view with a 48 px end drawable
                                    // treats LTR taps at x 352 or more as end taps.
                                    event.x >= width - drawableEnd.bounds.width()
                                }

                                else -> {
                                    event.x <= (paddingLeft + drawableEnd.bounds.width())
                                }
                            }
                            if (isEndClicked) {
                                drawableClickListener?.onDrawableClick()
                            } else {
                                return false
                            }
                        }
                        return true
                    }
                    // Only ACTION_UP can be consumed here; DOWN and MOVE fall through unless the
                    // external handler took them.
                    return false
                }

            },
        )
    }

    fun setTextDrawableEnd(imgUrl: String?) {
        // Empty and null URLs are both passed on as null.
        WidgetUtils.setEndDrawable(this, this, if (TextUtils.isEmpty(imgUrl)) null else imgUrl)
    }

    fun setTextDrawableStart(imgUrl: String?) {
        WidgetUtils.setStartDrawable(this, this, if (TextUtils.isEmpty(imgUrl)) null else imgUrl)
    }

    fun setTextViewFontFamily(fontFamily: String?) {
        setTextFontFamily(fontFamily)
    }

    /**
     * For example, type 23 takes its size from textsize_300 and weight 500, which gives the medium
     * font. A value of -1 leaves both size and font untouched.
     */
    fun setTextViewType(textType: Int) {
        if (textType != -1) {
            // Pixel units pass the resolved dimension through as it is, and
            // getDimensionPixelOffset has already dropped any fraction.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelOffset(getTextSizeRes(textType)).toFloat(),
            )
            setTextFontWeight(getFontWeight(textType))
        }
    }

    /** Sets the app font of the given weight (see getTypefaceForWeight). */
    fun setTextFontWeight(weight: Int) {
        typeface = getTypefaceForWeight(weight)
    }

    /** The text type helpers of the companion, under the name some callers use. */
    object TextStyleHelper {
        @JvmStatic
        fun getTextSizeRes(value: Int): Int = ZTextView.getTextSizeRes(value)

        @JvmStatic
        fun getFontWeight(textType: Int): Int = ZTextView.getFontWeight(textType)
    }

    companion object {

        @DimenRes
        fun getTextSizeRes(value: Int): Int {
            // Only the last digit matters, so 3, 13 and 93 all map to textsize_300. A last digit
            // of 5, and any negative remainder such as -3, fall to textsize_500.
            return when (value % 10) {
                0 -> {
                    R.dimen.sushi_textsize_050
                }
                1 -> {
                    R.dimen.sushi_textsize_100
                }
                2 -> {
                    R.dimen.sushi_textsize_200
                }
                3 -> {
                    R.dimen.sushi_textsize_300
                }
                4 -> {
                    R.dimen.sushi_textsize_400
                }
                6 -> {
                    R.dimen.sushi_textsize_600
                }
                7 -> {
                    R.dimen.sushi_textsize_700
                }
                8 -> {
                    R.dimen.sushi_textsize_800
                }
                9 -> {
                    R.dimen.sushi_textsize_900
                }

                // 5 goes here.
                else -> R.dimen.sushi_textsize_500
            }
        }

        /**
         * Integer division drops the last digit: type 23 gives (2 + 3) * 100 = 500, types 0 to 9
         * give 300, and 43 gives 700.
         */
        fun getFontWeight(textType: Int): Int = (textType / 10 + 3) * 100

        /** The app font for a weight: below 500 regular, 500 medium, 600 semibold, 700 bold, 800 and up extra bold. */
        @JvmStatic
        fun getTypefaceForWeight(weight: Int): android.graphics.Typeface = com.zomato.ui.atomiclib.utils.FontWrapper.getTypeface(
            when {
                // The checks run from heaviest down, so a weight lands in the first bucket it
                // reaches; 650 becomes SemiBold.
                weight >= 800 -> com.zomato.ui.atomiclib.utils.FontWrapper.Fonts.ExtraBold
                weight >= 700 -> com.zomato.ui.atomiclib.utils.FontWrapper.Fonts.Bold
                weight >= 600 -> com.zomato.ui.atomiclib.utils.FontWrapper.Fonts.SemiBold
                weight >= 500 -> com.zomato.ui.atomiclib.utils.FontWrapper.Fonts.Medium
                else -> com.zomato.ui.atomiclib.utils.FontWrapper.Fonts.Regular
            }
        )

        /* The text size of a type code under the names callers use: resource id, whole px or px. */
        @DimenRes
        fun getTextSizeFromTextData(value: Int): Int = getTextSizeRes(value)

        @DimenRes
        fun getTextSizeDimen(value: Int): Int = getTextSizeRes(value)

        /**
         * The pixel offset truncates the dimension, so 14.7 px becomes 14. getTextSizePx and
         * getTextSizeInPx return this same value.
         */
        fun resolveDimensionPixelOffset(value: Int, resources: Resources): Int =
            resources.getDimensionPixelOffset(getTextSizeRes(value))

        fun getTextSizePx(value: Int, resources: Resources): Int = resolveDimensionPixelOffset(value, resources)

        fun getTextSizeInPx(value: Int, resources: Resources): Int = resolveDimensionPixelOffset(value, resources)

        /**
         * These two keep the unrounded float dimension, which can be up to a fraction of a pixel
         * larger than the pixel-offset versions.
         */
        fun getResolvedPixelSize(value: Int, resources: Resources): Float = resources.getDimension(getTextSizeRes(value))

        fun getDimension(value: Int, resources: Resources): Float = resources.getDimension(getTextSizeRes(value))
    }
}
