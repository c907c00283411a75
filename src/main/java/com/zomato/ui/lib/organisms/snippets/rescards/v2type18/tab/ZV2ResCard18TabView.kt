/*
 * Renders one tab as a padded frame that holds a single text view, drawn as a rounded rectangle
 * whose fill and stroke switch between selection and default color tokens. setData stores the
 * model, binds the title at size 12 in the default text color, and repaints the background from
 * isSelected. Taps reach the listener given to the constructor, carrying the model that was last
 * bound. The view never changes selection itself, so the listener's owner must update isSelected
 * and call setData again to repaint.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ZV2ResCard18TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickListener: OnTabClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV2ResCard18TabData> {

    /**
     * Assigned before the null check in setData, so binding null clears it and later taps reach no
     * listener.
     */
    var boundData: ZV2ResCard18TabData? = null

    private val selectedBorderColor = ViewUtils2.getColorInt(context, ColorToken.COLOR_BORDER_SELECTION)

    private val borderColor = ViewUtils2.getColorInt(context, ColorToken.COLOR_BORDER_MODERATE)

    private val selectedBackgroundColor = ViewUtils2.getColorInt(context, ColorToken.COLOR_SURFACE_SELECTION)

    private val backgroundColor = ViewUtils2.getColorInt(context, ColorToken.COLOR_SURFACE_PRIMARY)

    val titleView: StaticTextView = StaticTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    init {

        ViewUtils2.setPaddingRes(this,R.dimen.dimen_10,R.dimen.sushi_spacing_macro,R.dimen.dimen_10,R.dimen.sushi_spacing_macro)

        addView(titleView)

        setOnClickListener {
            // With no bound model the lambda returns early and the listener is not called.
            clickListener?.onTabClick(boundData ?: return@setOnClickListener)
        }
    }

    override fun setData(data: ZV2ResCard18TabData?) {

        boundData = data

        // On null the text and background from the previous bind stay on screen.
        if (data == null) return

        // When the title gives no maxLines, it falls back to a single line.
        StaticViewUtils.bindText(
            titleView,
            ZTextData.create(
                12,
                data.title,
                colorAttr = R.attr.color_text_default,
                maxLines = data.title?.maxLines ?: 1
            )
        )


        // A null isSelected counts as unselected, so the tab gets the primary surface fill and the
        // moderate border.
        ViewUtils2.setRoundedRectBackgroundAndStroke(
            this,
            bgColor = if (data.isSelected == true) selectedBackgroundColor else backgroundColor,
            cornerRadius = resources.getDimension(R.dimen.sushi_spacing_macro),
            strokeColor = if (data.isSelected == true) selectedBorderColor else borderColor,
            strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )


    }

    interface OnTabClickListener {
        fun onTabClick(data: ZV2ResCard18TabData)
    }

}
