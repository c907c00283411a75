/*
 * Custom LinearLayout that inflates a pill layout and binds nullable pill data into its container,
 * title and subtitle. setData sizes the container, binds both texts, then sets elevation,
 * background, margins and padding, falling back to resource defaults wherever a data value is
 * null. The view's own click is routed to onClick, which consults the optional listener.
 */
package com.application.zomato.zfe

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class ZFEPillView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: PillListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZFEPillData?> {
    private var pillData: ZFEPillData? = null
    private val resources: Resources = context.resources

    /*
        setting default pill height
    */
    private val defaultPillHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_44)
    private lateinit var pillContainer: LinearLayout
    private lateinit var titleView: ZTextView
    private lateinit var subtitleView: ZTextView

    interface PillListener {

    }

    /**
     * Runs after the property initializers above, so resources and defaultPillHeight are ready;
     * the lateinit views are assigned here, before setData can be called.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.zfe_pill_view, this)
        pillContainer = findViewById(R.id.pill_view_container)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        setOnClickListener { view -> onClick() }
    }

    override fun setData(data: ZFEPillData?) {
        pillData = data
        // A null item clears pillData but leaves the previously bound height, texts and styling on
        // screen.
        if (data == null) return

        // Applying pill height
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            pillData?.pillHeight ?: defaultPillHeight
        )
        pillContainer.layoutParams = layoutParams
        ViewUtils.bindZTextData(
            titleView,
            ZTextData.createFromTextData(24, pillData?.titleData)
        )
        ViewUtils.bindZTextData(
            subtitleView,
            ZTextData.createFromTextData(11, pillData?.subtitleData)
        )

        // Missing elevation gives a flat pill at 0f.
        pillContainer.elevation = pillData?.elevation?.toFloat() ?: 0f

        // Each style value falls back on its own: white background, base corner radius and
        // grey-300 border; stroke width is always the pico spacing.
        val bgColor = ViewUtils.resolveColor(context, pillData?.bgColor)
            ?: resources.getColor(R.color.sushi_white)
        val cornerRadius = pillData?.cornerRadius
            ?: resources.getDimension(R.dimen.corner_radius_base)
        val strokeColor =
            ViewUtils.resolveColor(context, pillData?.borderColor) ?: resources.getColor(
                R.color.sushi_grey_300
            )
        val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        ViewUtils.setBackgroundStyle(
            pillContainer,
            bgColor,
            cornerRadius,
            strokeColor,
            strokeWidth,
            null,
            24 + 72
        )

        // With layoutConfigData, margins and padding both come from it; without it, padding is set
        // from the femto spacing, directly on all four sides and again through applyPaddingValues,
        // and no margin is applied.
        pillData?.layoutConfigData?.run {
            ViewUtils.applyMarginConfig(pillContainer, this)
            ViewUtils.applyPaddingConfig(pillContainer, this)
        } ?: run {
            val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            pillContainer.setPadding(padding, padding, padding, padding)
            ViewUtils.applyPaddingValues(
                pillContainer,
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
        }
    }

    private fun onClick() {
        listener?.run {

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
