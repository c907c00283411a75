/*
 * Renders a collapsible list snippet with a header row, a list of item rows and a bottom button.
 * setData fills the header, rebuilds the item rows and sets the button text, then applies the
 * header's expanded state. Two flags on the bound model drive expansion. The header's isExpanded
 * shows or hides the whole list. The bottom button's expandData.isExpanded decides whether the
 * list is cut to collapseCount rows and which button label appears. Clicks change these flags on
 * the model object itself, so the state stays with the data.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class AccordionSnippetType11View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), DataBindable<AccordionSnippetDataType11> {
    internal val itemContainer: LinearLayout
    private val container: LinearLayout
    private val topContainer: LinearLayout
    private val topContainerImage: ZRoundedImageView
    private val topContainerTitle: ZTextView
    private val topContainerSubtitle: ZTextView
    internal val topContainerSeparator: View
    private val bottomContainerTitle: ZTextView
    private val bottomContainerSeparator: View
    private val iconView: ZIconFontTextView
    /**
     * Holds the last value given to setData. The click handlers and expand read it. A null here
     * makes toggleExpanded and expand do nothing.
     */
    private var data: AccordionSnippetDataType11? = null

    init {
        inflate(context, R.layout.accordion_snippet_type_11, this)
        orientation = VERTICAL
        container = findViewById(R.id.container)
        itemContainer = findViewById(R.id.item_container)
        topContainer = findViewById(R.id.top_container)
        topContainerImage = findViewById(R.id.top_container_image)
        topContainerTitle = findViewById(R.id.top_container_title)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle)
        topContainerSeparator = findViewById(R.id.top_container_separator)
        bottomContainerSeparator = findViewById(R.id.bottom_container_separator)
        iconView = findViewById(R.id.icon)
        // The bottom title acts as the "show more / show less" button for collapseCount
        // truncation.
        bottomContainerTitle.setOnClickListener {
            toggleExpanded()
        }
    }

    private fun setupTopContainer(data: AccordionSnippetDataType11) {
        // this.data is assigned before this runs in setData, so it matches the data parameter.
        applyStartMargin(container, this.data?.shouldRemoveStartMargin)
        GradientUtils.setImageSize(topContainerImage,
            data.topContainerData?.imageData,
            1.0f,
            R.dimen.size_36)
        ViewUtils2.setImageData(topContainerImage, data.topContainerData?.imageData)
        // Half the laid-out height gives a circle, so a 36px image gets an 18px radius. dimen_18
        // is used only when layout params are absent.
        topContainerImage.setCornerRadius(topContainerImage.layoutParams?.height?.div(2)?.toFloat()
            ?: resources.getDimensionPixelSize(R.dimen.dimen_18).toFloat())
        ViewUtils2.setTextData(topContainerTitle,
            ZTextData.Companion.createFromTextData(
            type = 34,
            textData = data.topContainerData?.titleData,
            colorAttr = R.attr.color_text_default
        ))
        ViewUtils2.setTextData(topContainerSubtitle,
            ZTextData.Companion.createFromTextData(
            type = 11,
            textData = data.topContainerData?.subtitleData,
            colorRes = R.color.sushi_grey_700
        ))
        // The separator shows if any header part is visible. setUpTopContainerExpandedData runs
        // after this and hides it again when the header is collapsed.
        topContainerSeparator.visibility =
            if (topContainerImage.visibility == View.VISIBLE ||
                topContainerTitle.visibility == View.VISIBLE ||
                topContainerSubtitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * With null data, the click listener is removed and no expanded state is applied.
     */
    private fun setUpTopContainerExpandedData(data: AccordionSnippetDataType11.TopContainerExpandedData?) {
        ViewUtils2.setIconData(iconView, data?.rightIcon)
        if (data != null) {
            if (data.isExpanded == true) expand()
            else {
                topContainerSeparator.visibility = View.GONE
                itemContainer.visibility = View.GONE
                animateArrow(false)
            }
            // The lambda captures this model instance and flips its isExpanded, where null counts
            // as false. A rebind with the same object keeps the state.
            ViewUtils2.setTrackedClickListener(topContainer, { data }, {
                data.isExpanded = data.isExpanded != true
                if (data.isExpanded == true) {
                    expand()
                } else {
                    topContainerSeparator.visibility = View.GONE
                    itemContainer.visibility = View.GONE
                    animateArrow(false)
                }
            })
        } else {
            topContainer.setOnClickListener(null)
        }
    }

    private fun setupBottomContainer(data: AccordionSnippetDataType11) {
        ViewUtils2.setTextData(bottomContainerTitle,
            ZTextData.Companion.createFromTextData(
                type = 22,
                textData = if (data.expandData?.isExpanded == true) data.expandData?.collapseButton else data.expandData?.expandButton,
                colorAttr = R.attr.themeColor500,
                colorRes = R.color.sushi_red_500
            )
        )
        bottomContainerSeparator.visibility =
            if (bottomContainerTitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing when expandData is null. Otherwise it flips the flag, then rebuilds the rows
     * and relabels the button so they stay in step.
     */
    private fun toggleExpanded() = data?.expandData?.let { expandData ->
        expandData.isExpanded = expandData.isExpanded != true
        data?.let {
            setupItemContainer(it)
            setupBottomContainer(it)
        }
    }

    private fun setupItemContainer(data: AccordionSnippetDataType11) {
        // Rows are rebuilt from scratch on every call, so repeated setData or toggles never
        // duplicate views.
        itemContainer.removeAllViews()
        // A null list hides the container. An empty list leaves it visible with no rows.
        itemContainer.visibility = if (data.itemsList != null) View.VISIBLE else View.GONE
        data.itemsList?.forEachIndexed { index, item ->
            // While collapsed, only the first collapseCount items are shown
            if (data.expandData?.collapseCount != null && data.expandData?.isExpanded != true &&
                index >= data.expandData!!.collapseCount!!) {
                // This return exits setupItemContainer itself, not just this item, because
                // forEachIndexed is inline. With 5 items, collapseCount 2 and not expanded,
                // indexes 0 and 1 are added and the loop stops at 2.
                return
            }
            // A collapsed header stops at the first item, so no rows are built.
            if (data.topContainerData?.topContainerExpandedData?.isExpanded == false) {
                return
            }
            val itemView = inflate(context, R.layout.accordion_snippet_type_11_item, null)
            itemView.findViewById<ZRoundedImageView>(R.id.accordion_item_image)?.run {
                GradientUtils.setImageSize(this, item.imageData, 1.0f, R.dimen.size_36)
                ViewUtils2.setImageData(this, item.imageData)
                setCornerRadius(resources.getDimensionPixelSize(R.dimen.size_8).toFloat())
            }
            itemView.findViewById<ZRoundedImageView>(R.id.accordion_item_top_image)?.run {
                GradientUtils.setImageSize(this, item.topImageData, 1.0f, R.dimen.size_12)
                ViewUtils2.setImageData(this, item.topImageData)
            }
            itemView.findViewById<ZTextView>(R.id.accordion_item_title)?.let {
                ViewUtils2.setTextData(it,
                    ZTextData.Companion.createFromTextData(
                        type = 23,
                        textData = item.titleData,
                        colorAttr = R.attr.color_text_default
                    )
                )
            }
            // Items follow the same start-margin rule as the header container.
            applyStartMargin(itemView.findViewById(R.id.accordion_item_title),
                this.data?.shouldRemoveStartMargin)
            itemContainer.addView(itemView)
            // Only rows after the first get a 12dp top gap, so the first row sits flush with the
            // container.
            if (index > 0) ViewUtils2.setMarginsRes(itemView, top = R.dimen.size_12)
        }
    }

    private fun applyStartMargin(view: View?, removeStartMargin: Boolean?) {
        view ?: return
        if (removeStartMargin == true) {
            ViewUtils2.setMargins(view, R.dimen.dimen_0)
        } else {
            ViewUtils2.setMargins(view, R.dimen.size_8)
        }
    }

    /**
     * The header click handler calls this after setting isExpanded to true. That order lets
     * setupItemContainer pass its collapsed-header check and build the rows.
     */
    fun expand() {
        topContainerSeparator.visibility = View.VISIBLE
        itemContainer.visibility = View.VISIBLE
        data?.let(::setupItemContainer)
        animateArrow(true)
    }

    fun animateArrow(animateUp: Boolean) {
        iconView.clearAnimation()
        // -180° points the arrow up for expanded, and 0° restores it. clearAnimation before
        // animate() stops a running animation first.
        val rotation = (if (animateUp) -180f else 0f)
        iconView.animate()?.rotation(rotation)?.setDuration(200)?.start()
    }

    override fun setData(data: AccordionSnippetDataType11?) {
        this.data = data
        // A null value is stored but the views keep their previous contents.
        data ?: return
        setupTopContainer(data)
        setupItemContainer(data)
        setupBottomContainer(data)
        // This must run last, because it overrides the item container and separator visibility set
        // by the calls above.
        setUpTopContainerExpandedData(data.topContainerData?.topContainerExpandedData)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lets outside code trigger the same toggle as tapping the bottom button.
         */
        fun toggleExpanded(view: AccordionSnippetType11View) = view.toggleExpanded()
    }

}
