/*
 * Shows one tab item as a title, a rounded image and a selection indicator inflated from a layout.
 * The renderer creates it with an interaction, and setData fills it from a DTTabSnippetItemType1,
 * keeping the bound item in data. Clicks go to a ClickActionHandler built on this view.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.edition.commons.filters.ClickActionHandler
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1.DTTabSnippetItemType1
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.toGravity
import ticketnew.android.ui.R

class TabSnippetItemView : FrameLayout,
    DataBindable<DTTabSnippetItemType1> {

    private val title: ZTextView
    private val image: ZRoundedImageView
    private val indicator: View

    private val syncConditionalInvoker = SyncConditionalInvoker()

    /**
     * Both shorter constructors chain into the four-argument one, filling null attrs and a zero
     * style, so interaction is always assigned.
     */
    constructor(context: Context, interaction: TabSnippetInteraction) : this(context, null, interaction)

    constructor(context: Context, attrs: AttributeSet? , interaction: TabSnippetInteraction) : this(context, attrs, 0, interaction)

    /**
     * Wrap-content width with match-parent height lets the item take its own width and the full
     * height of its row.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, interaction: TabSnippetInteraction): super (context, attrs, defStyleAttr) {
        this.interaction = interaction
        layoutParams  = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        LayoutInflater.from(context).inflate(R.layout.dt_tab_snippet_item_type_1, this, true)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        indicator = findViewById(R.id.indicator)
        setOnClickListener(ClickActionHandler(this, 2))
    }

    /**
     * Keeps the last non-null item, since a null argument returns before it is replaced.
     */
    internal var data: DTTabSnippetItemType1? = null
    override fun setData(data: DTTabSnippetItemType1?) {
        data ?: return
        this.data = data

        title.setTextData(data.title)
        // A missing title or alignment falls back to "center".
        title.gravity = (data.title?.textAlignment ?: "center").toGravity()

        val imageData = data.image
        // Height and width read the same dimension, so the image is square.
        val indicatorHeight = AtomicContextHolder.getDimenOffset(R.dimen.size_32)
        val indicatorWidth = AtomicContextHolder.getDimenOffset(R.dimen.size_32)
        image.bindRoundedImageWithDefaults(
                imageData = imageData,
                width = indicatorWidth,
                height = indicatorHeight
        )

        // A null flag counts as unselected, and GONE means the hidden indicator takes no layout
        // space.
        val isSelected = data.isSelected == true
        indicator.visibility = if(isSelected) View.VISIBLE else View.GONE
    }

    val interaction: TabSnippetInteraction
}
