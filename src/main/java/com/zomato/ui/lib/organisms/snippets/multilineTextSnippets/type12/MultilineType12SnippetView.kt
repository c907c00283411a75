/*
 * Vertical LinearLayout that draws a multiline snippet: a header title, one inflated row per item
 * with image, title and subtitle, and an optional footer title below a separator. The init block
 * inflates the shell layout and caches the four child views. setData then rebinds all of them from
 * the given data, and it can be called again because it clears the old rows first. Taps on the
 * whole view go to the optional interaction together with whatever data was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout


import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class MultilineType12SnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: MultilineType12Interaction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<ZMultilineTextSnippetDataType12> {

    /**
     * Last bound data; the click callback reads it when the tap happens, so it always sees the
     * most recent setData.
     */
    var snippetData: ZMultilineTextSnippetDataType12? = null

    interface MultilineType12Interaction {
        fun onMultiLineTextSnippetType12Clicked(
            snippetData: ZMultilineTextSnippetDataType12
        )
    }

    /**
     * Nullable because findViewById returns null for an id missing from the layout, and every use
     * below is null-guarded.
     */
    private val headerTitle: StaticTextView?
    private val itemContainer: LinearLayout?
    private val bottomSeparator: ZSeparator?
    private val bottomTitle: StaticTextView?

    override fun setData(data: ZMultilineTextSnippetDataType12?) {
        snippetData = data
        headerTitle?.let {
            StaticViewUtils.bindText(it, data?.zTitleData)
        }

        // Clears rows from an earlier bind so they do not pile up; with null or empty items the
        // container stays empty.
        itemContainer?.removeAllViews()
        val itemsData = snippetData?.items
        itemsData?.let { items ->
            for (data in items) {
                // Inflated with no parent, so the item root's XML layout_* attributes are ignored,
                // which is why params are set by hand below.
                val layoutLeft = inflate(
                    context, R.layout.item_layout_multiline_text_snippet_type_12, null
                )
                layoutLeft.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                (layoutLeft as? LinearLayout)?.gravity = Gravity.CENTER_VERTICAL

                val title = layoutLeft.findViewById<StaticTextView>(R.id.title)
                val subtitle = layoutLeft.findViewById<StaticTextView>(R.id.subtitle)
                val image = layoutLeft.findViewById<ZRoundedImageView>(R.id.image)

                val imageData = data.imageData
                val width = imageData?.width
                val height = imageData?.height
                // The image is resized only when both dimensions are present, with each converted
                // through dpToPx; otherwise the layout's own size stays.
                if (width != null && height != null) {
                    val intWidth = dpToPx(width)
                    val intHeight = dpToPx(height)
                    ViewUtils.setSize(image, intWidth, intHeight)
                }
                ViewUtils.bindImage(image, data.imageData)

                StaticViewUtils.bindText(title, data.zTitleData)
                StaticViewUtils.bindText(subtitle, data.zSubtitleData)
                // If itemContainer is missing, rows are still built but never attached.
                itemContainer?.addView(layoutLeft)
            }
        }

        val bottomContainerData = snippetData?.bottomContainerData
        // With footer data and a bottomTitle view, the title is bound and the early return skips
        // the hiding lines below.
        if (bottomContainerData != null) {
            bottomSeparator?.visibility = VISIBLE
            bottomTitle?.let {
                StaticViewUtils.bindText(it, bottomContainerData.zTitleData)
                return
            }
        }
        // Reached when there is no footer data or the bottomTitle view is missing; in that second
        // case the separator just set VISIBLE is hidden again.
        bottomSeparator?.visibility = GONE
        bottomTitle?.visibility = GONE
    }

    init {
        // Passing this as the root attaches the shell layout's children directly to this view.
        inflate(getContext(), R.layout.layout_multiline_text_snippet_type_12, this)
        orientation = VERTICAL
        headerTitle = findViewById(R.id.header_title)
        itemContainer = findViewById(R.id.item_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomTitle = findViewById(R.id.bottom_title)

        // Sets the gap between the header text and any compound drawable it shows.
        headerTitle?.compoundDrawablePadding = resources
            .getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // The click lambda forwards only when both data and interaction are non-null.
        ViewUtils.setupTouchListeners(this, { snippetData }, {
            snippetData?.let { interaction?.onMultiLineTextSnippetType12Clicked(it) }
        })
    }
}
