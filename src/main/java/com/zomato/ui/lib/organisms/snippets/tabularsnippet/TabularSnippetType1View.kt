/*
 * Draws a ZTabularSnippetType1Data as a rounded card holding a FlexboxLayout of item cells with
 * thin grey dividers between them, plus a footer text. The init block inflates the layout, finds
 * the footer and item container, and sets padding once. After that, each setData call repaints the
 * background and footer and rebuilds every item cell. Colours and sizes are read from resources
 * lazily on first use and then reused across binds.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TabularSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTabularSnippetType1Data> {

    /**
     * Each value is read on first access only, so rebinding never reads resources again.
     */
    private val teal100ColorLazy by lazy { getTeal100Color() }
    private val grey200ColorLazy by lazy { getGrey200Color() }
    private val cornerRadiusLazy by lazy { getCornerRadius() }
    private val spacingPicoLazy by lazy { getSpacingPico() }

    private val footerView: ZTextView
    private val itemsLayout: FlexboxLayout

    init {
        View.inflate(context, R.layout.tabular_snippet_type1_layout, this)
        footerView = findViewById(R.id.footer)
        itemsLayout = findViewById(R.id.itemsLayout)
        orientation = VERTICAL
        ViewUtils.setLayoutConfig(
            this,
            LayoutConfigData(
                paddingTop = R.dimen.sushi_spacing_page_side,
                paddingBottom = R.dimen.sushi_spacing_between_large,
                paddingStart = R.dimen.sushi_spacing_page_side,
                paddingEnd = R.dimen.sushi_spacing_page_side
            )
        )
    }

    private fun getTeal100Color(): Int {
        return ContextCompat.getColor(context, R.color.sushi_teal_100)
    }

    private fun getGrey200Color(): Int {
        return ContextCompat.getColor(context, R.color.sushi_grey_200)
    }

    private fun getCornerRadius(): Float {
        return context.resources.getDimension(R.dimen.sushi_corner_radius_base)
    }

    private fun getSpacingPico(): Int {
        return context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()
    }

    private fun getSeparatorView(): View {
        return View(context).apply {
            // The divider is as wide as the pico spacing, cut to whole pixels by toInt.
            layoutParams = FlexboxLayout.LayoutParams(spacingPicoLazy, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(grey200ColorLazy)
        }
    }

    override fun setData(data: ZTabularSnippetType1Data?) {
        // A null bind returns at once and leaves the earlier content on screen.
        data ?: return
        // When the data has no colour, or its getColor gives null, the card falls back to teal
        // 100.
        ViewUtils.setCardBackground(cornerRadiusLazy, data.bgColor?.getColor(context) ?: teal100ColorLazy, this)
        ViewUtils.setData(footerView, data.footerSubtitle)
        setItemListData(data)
    }

    private fun setItemListData(data: ZTabularSnippetType1Data) {
        itemsLayout.run {
            // The container is cleared first, so rebinding a reused view does not add to its old
            // cells.
            removeAllViews()
            data.items?.let { itemList: List<ZTabularSnippetType1Item> ->
                visibility = VISIBLE
                itemList.forEachIndexed { index: Int, item: ZTabularSnippetType1Item ->
                    val view = LayoutInflater.from(context).inflate(R.layout.tabular_snippet_type1_item, this, false)
                    val itemTitle: ZTextView = view.findViewById(R.id.item_title)
                    val itemSubtitle: ZTextView = view.findViewById(R.id.item_subtitle)
                    ViewUtils.setData(itemTitle, item.titleData)
                    ViewUtils.setData(itemSubtitle, item.subtitleData)

                    this.addView(view)
                    // Dividers go only between cells, so three items give item, divider, item,
                    // divider, item.
                    if(index < itemList.size-1) {
                        addView(getSeparatorView())
                    }
                }
            } ?: run {
                // A null item list hides the row. An empty list keeps it visible with no children.
                visibility = GONE
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
