package com.zomato.ui.lib.organisms.snippets.filters.pill

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterType6View
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import ticketnew.android.ui.R

/**
 * One pill of the type-6 filter section: the pill's title in a rounded container whose look follows
 * the pill's applied and disabled state. A tap ([ClickDispatcher] case 13) flips isApplied,
 * redraws the pill and tells [interaction].
 */
class FilterPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: FilterType6View.FilterInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PillData> {

    @set:JvmName("setDataValue") var data: PillData? = null

    val pillContainer: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontal = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val vertical = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    private val titleView: ZTextView = ZTextView(context)

    init {
        pillContainer.addView(titleView)
        addView(pillContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        pillContainer.setOnClickListener(ClickDispatcher(this, 13))
    }

    override fun setData(data: PillData?) {
        this.data = data ?: return
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(type = 23, textData = data.titleData))
        updatePillState(this, pillContainer, data)
    }

    /**
     * Draws [container] for the state of [data]: active colours when applied, disabled ones when
     * disabled, the plain ones otherwise. [view] is marked selected and enabled to match.
     */
    fun updatePillState(view: View, container: ViewGroup?, data: PillData?) {
        val isApplied = data?.isApplied == true
        val isDisabled = data?.isDisabled == true
        view.isSelected = isApplied
        view.isEnabled = !isDisabled
        val (bgToken, strokeToken, labelToken) = when {
            isDisabled -> Triple(ColorToken.COLOR_FILTER_BACKGROUND_DISABLED, ColorToken.COLOR_FILTER_STROKE_DISABLED, ColorToken.COLOR_FILTER_LABEL_DISABLED)
            isApplied -> Triple(ColorToken.COLOR_FILTER_BACKGROUND_ACTIVE, ColorToken.COLOR_FILTER_STROKE_ACTIVE, ColorToken.COLOR_FILTER_LABEL_ACTIVE)
            else -> Triple(ColorToken.COLOR_FILTER_BACKGROUND, ColorToken.COLOR_FILTER_STROKE, ColorToken.COLOR_FILTER_LABEL)
        }
        // A bg colour sent with the pill wins over the token colour.
        val bgColor = ViewUtils2.getColorFromData(context, data?.bgColor) ?: ViewUtils2.getColorFromToken(context, bgToken)
        val cornerRadius = data?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
            ?: resources.getDimension(R.dimen.sushi_spacing_macro)
        ViewUtils2.setRoundedRectBackground(
            container,
            bgColor,
            cornerRadius,
            ViewUtils2.getColorFromToken(context, strokeToken),
            resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
        )
        titleView.setTextColor(ViewUtils2.getColorFromToken(context, labelToken))
        data?.elevation?.let { container?.elevation = it }
    }
}
