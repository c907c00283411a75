/*
 * A ConstraintLayout that draws a stroked outline along its own bounds, with rounded corners taken
 * from the bound BackgroundHelperSnippetDataType1. setData stores the data and applies height,
 * corner clipping and background colour to the view itself. onDraw later reads the same stored
 * data to build the outline path and border paint on every draw. The border therefore reflects the
 * data only after setData has run, and the top-versus-bottom corner choice is made the same way in
 * both methods.
 */
package com.application.zomato.eduikit.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.BorderPathConfig
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CornerBorderView @JvmOverloads constructor(mContext: Context,
attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(mContext,
    attrs, defStyleAttr), DataBindable<BackgroundHelperSnippetDataType1> {

    init {
        // ViewGroups skip onDraw by default, so without this the border would never be drawn.
        setWillNotDraw(false)
    }
    val paint = Paint().apply {
        style = Paint.Style.STROKE
    }

    private val borderPaint: Paint = Paint()

    private var snippetData: BackgroundHelperSnippetDataType1? = null

    override fun onDraw(canvas: Canvas) {
        // The outline follows the top corners when a top radius is set, otherwise the bottom corners
        val outLinePath = if (snippetData?.topCornerRadius != 0f && snippetData?.topCornerRadius != null) {
            ViewUtils2.getRoundedCornerPath(width, height,
                snippetData?.topCornerRadius?.let { ViewUtils2.dpToPx(it) } ?: 0f,
                BorderPathConfig.TOP_LEFT_RIGHT
            )
        } else {
            ViewUtils2.getRoundedCornerPath(
                width,
                height,
                snippetData?.bottomCornerRadius?.let { ViewUtils2.dpToPx(it) } ?: 0f,
                BorderPathConfig.BOTTOM_LEFT_RIGHT
            )
        }

        borderPaint.apply {
            // Setting the colour below replaces this alpha with the colour's own alpha.
            alpha = 0
            isAntiAlias = true
            color =
                ViewUtils2.resolveColorData(
                    context,
                    ViewUtils3.getListItemOrNull(0, snippetData?.borderData?.colors))
                    ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // The border width is in dp and converted to pixels; without it the
            // sushi_spacing_femto dimension is used.
            strokeWidth = snippetData?.borderData?.width?.let {
                ViewUtils2.dpToPxFloat(it)
            } ?:  context.resources.getDimension(
                R.dimen.sushi_spacing_femto
            )
            style = Paint.Style.STROKE
        }
        canvas.drawPath(outLinePath, borderPaint)

        super.onDraw(canvas)
    }

    override fun setData(data: BackgroundHelperSnippetDataType1?) {
        snippetData = data
        // Null data clears snippetData but leaves the height, corners and background from the
        // previous bind in place.
        if (data == null) return
        // bgSnippetHeight is truncated to Int and passed on without dp conversion.
        ViewUtils2.setViewHeight(this,
            data.bgSnippetHeight?.toInt() ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
        )

        // Mirrors the branch in onDraw so the clip and the drawn outline round the same corners.
        if (data.topCornerRadius != 0f && data.topCornerRadius != null) {
            ViewUtils2.roundTopCorners(
                ViewUtils2.dpToPx(data.topCornerRadius),
                0,
                this
            )
        } else {
            ViewUtils2.setCornerRadius(this, data.bottomCornerRadius?.let { ViewUtils2.dpToPx(it) } ?: 0f)
        }

        setBackgroundColor(ViewUtils2.getColorFromData(context, data.bgColorData) ?: ViewUtils2.getColorFromToken(
            context,
            ColorToken.COLOR_BASE_TRANSPARENT
        ))
    }
}
