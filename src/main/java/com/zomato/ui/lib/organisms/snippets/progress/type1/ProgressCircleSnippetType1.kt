/*
 * Builds a vertical card from one ZProgressCircleDataType1: an optional ribbon, a title and
 * subtitle, a circular progress bar with its title, icon and subtitle, and an optional footer. The
 * layout is inflated once in init, and each child view is looked up lazily by id the first time it
 * is used. setData applies the container styling and then passes the item to one helper per
 * section. The ribbon, progress and footer helpers each fill their views and also set their
 * visibility, so binding a new item over an old one hides any of those sections the new item
 * lacks.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyIconData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getCornerRadii
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadii
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadius
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.lib.data.progress.ZProgressCircleDataType1
import com.zomato.ui.lib.utils.applyContainerData
import ticketnew.android.ui.R

class ProgressCircleSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZProgressCircleDataType1> {

    companion object {
        const val ZERO: Int = 0
    }

    private val flRibbonContainer: FrameLayout by lazy {
        findViewById(R.id.fl_ribbon_container)
    }
    private val tvRibbon: ZTextView by lazy {
        findViewById(R.id.tv_ribbon)
    }
    private val tvTitleOne: ZTextView by lazy {
        findViewById(R.id.tv_progress_circle_type_1_title)
    }
    private val tvSubTitleOne: ZTextView by lazy {
        findViewById(R.id.tv_progress_circle_type_1_sub_title)
    }
    private val pbCircle: ZProgressBar by lazy {
        findViewById(R.id.pb_progress_circle_type_1)
    }
    private val tvProgressTitle: ZTextView by lazy {
        findViewById(R.id.tv_progress_title)
    }
    private val iftvProgress: ZIconFontTextView by lazy {
        findViewById(R.id.iftv_progress)
    }
    private val tvProgressSubtitle: ZTextView by lazy {
        findViewById(R.id.tv_progress_subtitle)
    }
    private val flFooter: FrameLayout by lazy {
        findViewById(R.id.fl_footer)
    }
    private val tvFooter: ZTextView by lazy {
        findViewById(R.id.tv_footer)
    }

    /**
     * Used as both width and height of the circle when the item gives no size.
     */
    private val defaultCircleSize = context.resources.getDimensionPixelSize(R.dimen.size_100)

    /**
     * Inflation has to come before any lazy lookup, because each lazy field finds its view among
     * the children inflated here.
     */
    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_progress_circle_type_1, this)
    }

    override fun setData(item: ZProgressCircleDataType1?) {
        // A null item leaves whatever was bound before untouched.
        item ?: return
        applyContainerData(item.cardDetailData)
        setRibbonData(item)
        tvTitleOne.setZTextData(item.titleData)
        tvSubTitleOne.setZTextData(item.subTitleData)
        // Both sides take the same value, so the circle stays square: progressCircleSize 240 gives
        // 240 by 240 px, and a missing size gives defaultCircleSize on both sides.
        pbCircle?.layoutParams = FrameLayout.LayoutParams(
			item.progressCircleSize ?: defaultCircleSize,
			item.progressCircleSize ?: defaultCircleSize)
        setProgressData(item)
        setFooterData(item)
    }

    private fun setFooterData(item: ZProgressCircleDataType1) {
        val footerData = item.footerData
        // A missing footer or footer colour falls back to transparent, so only the text shows on
        // the card.
        val bgColor = getColorFromData(context, footerData?.bgColor) ?: Color.TRANSPARENT
        flFooter.setBackgroundWithCornerRadius(
			bgColor,
			footerData?.cornerRadiusModel,
			item.cardDetailData?.cornerRadius ?: R.dimen.corner_radius_base)

        // The text is wrapped with createFromTextData using 13 and the footer title. When there is
        // no footer, the view is hidden below anyway.
        tvFooter.setZTextData(
            ZTextData.createFromTextData(
                13,
                footerData?.titleData
            )
        )

        flFooter.visibility = if (footerData != null) View.VISIBLE else View.GONE
    }

    private fun setProgressData(item: ZProgressCircleDataType1) {
        val progressData = item.progressData
        if (progressData != null) {
            pbCircle.visibility = View.VISIBLE
            tvProgressTitle.visibility = View.VISIBLE
            tvProgressSubtitle.visibility = View.VISIBLE

            // The background drawable's fill colours the track, and the inner drawable of the
            // rotated progress drawable colours the filled arc. Each cast is optional, so a bar
            // with other drawable types keeps its own colours.
            val inactiveColor = getColorFromData(context, progressData.inactiveColor)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
            (pbCircle.background as? GradientDrawable)?.setColor(inactiveColor)
            val activeColor = getColorFromData(context, progressData.activeColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
            (pbCircle.progressDrawable as? RotateDrawable)?.drawable?.let {
                (it as? GradientDrawable)?.setColor(activeColor)
            }
            // The progress value is a fraction; the bar takes a percentage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 0.45 becomes 45, and toInt truncates, so 0.456 also gives 45. A missing value
                // shows as 0. On API 24 and up, the change is animated.
                pbCircle.setProgress(((progressData.progressValue ?: 0f) * 100).toInt(), true)
            } else {
                pbCircle.progress = ((progressData.progressValue ?: 0f) * 100).toInt()
            }
            tvProgressTitle.setTextData(progressData.titleData)
            iftvProgress.applyIconData(progressData.iconData)
            tvProgressSubtitle.setZTextData(progressData.subTitleData)
        } else {
            // INVISIBLE keeps the circle and its title taking up layout space, while GONE removes
            // the subtitle from the layout completely.
            pbCircle.visibility = View.INVISIBLE
            tvProgressTitle.visibility = View.INVISIBLE
            tvProgressSubtitle.visibility = View.GONE
        }
    }

    private fun setRibbonData(item: ZProgressCircleDataType1) {
        // This is the base radius, in pixels, passed to getCornerRadii together with the ribbon's
        // own corner model.
        val cornerRadius = getContext().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            .toFloat()
        // Gravity is applied even when the ribbon is hidden, and it is START when there is no
        // ribbon or alignment. LayoutParams resolves to LinearLayout.LayoutParams here, so the
        // gravity only takes effect if the container's params are of that type.
        val gravity = item.ribbonData?.alignment?.let { getGravityFromAlignment(it) } ?: Gravity.START
        (flRibbonContainer.layoutParams as? LayoutParams)?.gravity = gravity
        if (item.ribbonData != null) {
            flRibbonContainer.visibility = View.VISIBLE
            // A missing ribbon colour falls back to grey 700.
            val color =
                getColorFromData(context, item.ribbonData?.ribbonColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_700)
            flRibbonContainer.setBackgroundWithCornerRadii(
                color,
                getCornerRadii(item.ribbonData?.cornerRadiusModel, cornerRadius)
            )
            // The ribbon text is built the same way as the footer text, with 13 and the ribbon
            // text data.
            tvRibbon.setZTextData(
                ZTextData.createFromTextData(
                    13,
                    item.ribbonData?.ribbonText
                )
            )
        } else {
            flRibbonContainer.visibility = View.GONE
        }
    }
}
