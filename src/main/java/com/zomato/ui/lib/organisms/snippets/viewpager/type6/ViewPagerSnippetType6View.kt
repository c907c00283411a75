/*
 * Draws a vertical snippet in three stacked parts: an optional top header, a pager whose pages
 * each hold two items, and an optional bottom bar with a title, a subtitle and a button. setData
 * stores the data and then fills the top, the middle and the bottom, in that order. The bottom
 * step checks whether the pager's dots indicator is showing at that moment to pick the separator
 * margin. Button clicks go to the optional Interaction along with the stored data.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class ViewPagerSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<ViewPagerSnippetType6Data> {
    private val bottomContainer: LinearLayout
    private val bottomSeparator: View
    private val button: ZButton
    private val subtitle: ZTextView
    private val topSeparator: View
    private val title: ZTextView
    private val bottomLeftContainer: LinearLayout
    private val topContainer: LinearLayout
    private val topImage: ZRoundedImageView
    private val topTitle: ZTextView
    private val viewPager: ZViewPagerSnippetType6Wrapper
    /**
     * This is written only by setData, and only with non-null data. The button listener reads it
     * when a click happens, so clicks report the most recently bound data.
     */
    @JvmField
    var data: ViewPagerSnippetType6Data? = null

    /**
     * Pixel sizes are read once here and used later for the margins of topSeparator.
     */
    private val nanoSpacing: Int
    private val spacing10: Int
    private val pageSideSpacing: Int

    init {
        View.inflate(context, R.layout.layout_viewpager_type6, this)
        bottomContainer = findViewById(R.id.bottomContainer)
        bottomSeparator = findViewById(R.id.bottomContainerBottomSeparator)
        button = findViewById(R.id.bottomContainerButton)
        subtitle = findViewById(R.id.bottomContainerSubtitle)
        topSeparator = findViewById(R.id.bottomContainerTopSeparator)
        title = findViewById(R.id.bottomContainerTitle)
        bottomLeftContainer = findViewById(R.id.bottomLeftContainer)
        topContainer = findViewById(R.id.topContainer)
        topImage = findViewById(R.id.topContainerImage)
        topTitle = findViewById(R.id.topContainerTitle)
        viewPager = findViewById(R.id.viewPager)

        orientation = VERTICAL

        nanoSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        spacing10 = resources.getDimensionPixelSize(R.dimen.ui_sushi_spacing_10)
        pageSideSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

        // Before any data is bound, a click passes a null action and null data to the interaction.
        // Nothing happens if no interaction was given.
        button.setOnClickListener {
            interaction?.onViewPagerSnippetType6BottomContainerButtonClicked(
                data?.bottomContainer?.button?.clickAction,
                data)
        }
    }

    private fun setTopContainerData(data: ViewPagerSnippetType6Data?) {
        // With no top container, the pager's top margin is zero. Otherwise the page-side spacing
        // separates the pager from the header.
        val visibility = if (data?.topContainer == null) GONE else VISIBLE
        topContainer.visibility = visibility
        if (visibility != VISIBLE) {
            ViewUtils.setMarginsFromDimens(viewPager, marginTop = R.dimen.dimen_0)
        } else {
            ViewUtils.setMarginsFromDimens(viewPager, marginTop = R.dimen.sushi_spacing_page_side)
        }

        // The title is bound even when the header is hidden, so it receives null title data in
        // that case.
        ViewUtils.bindTextData(topTitle, ZTextData.createFromTextData(25, data = data?.topContainer?.titleData))
        // A missing alignment is passed as an empty string.
        topTitle.gravity = ViewUtils.alignmentToGravity(data?.topContainer?.titleData?.alignment ?: "")
        ViewUtils.setImageData(topImage, ZImageData.createFromImageData(data?.topContainer?.image), null)
        // When no color can be resolved, the background is cleared, so a color from an earlier
        // setData call does not stay.
        ViewUtils.getColorFromData(context, data?.topContainer?.bgColor)?.let {
            topContainer.setBackgroundColor(it)
        } ?: let {
            topContainer.background = null
        }
    }

    private fun setMiddleContainerData(data: ViewPagerSnippetType6Data?) {
        val model = data?.middleContainer
        val initialList = model?.items ?: listOf()
        // A missing middle container or an empty item list hides the pager, and its previous data
        // is left in place.
        if (model != null && initialList.isNotEmpty()) {
            viewPager.visibility = VISIBLE
            val finalList = ViewPagerSnippetType6CombinedMiddleContainer().apply {
                shouldAutoScroll = model.shouldAutoScroll
                // Pairs consecutive items so each page shows two of them
                for (i in 0 ..(initialList.size - 1) step 2) {
                    // For example, five items give i = 0, 2 and 4, which makes the pages (0,1),
                    // (2,3) and (4,null). With an odd count, the last page has a null second item.
                    items?.add(
                        ViewPagerSnippetType6CombinedItemData(
                            item1 = initialList.getOrNull(i),
                            item2 = initialList.getOrNull(i + 1)
                        )
                    )
                }
            }
            viewPager.data = finalList
        } else {
            viewPager.visibility = GONE
        }
    }

    private fun setBottomContainerData(data: ViewPagerSnippetType6Data?) {
        // Visibility is set before the early return, so a missing bottom container hides the bar
        // and skips all of the binding below.
        bottomContainer.visibility = if (data?.bottomContainer == null) GONE else VISIBLE
        val bottomContainerData = data?.bottomContainer ?: return
        val dotsIndicator = viewPager.findViewById<View>(R.id.dotsIndicator)
        // When the dots indicator is showing, the top separator gets the nano margin. When it is
        // not, the separator gets the larger 10 spacing.
        val topMargin = if (dotsIndicator.visibility == VISIBLE) {
            nanoSpacing
        } else {
            spacing10
        }
        ViewUtils.setMargins(topSeparator, left = pageSideSpacing, top = topMargin, right = pageSideSpacing, bottom = pageSideSpacing)

        // A separator shows only when its type is exactly "line". A null or any other type hides
        // it.
        topSeparator.visibility = if(bottomContainerData.topSeparator?.snippetConfigSeparatorType?.type == "line") VISIBLE else GONE
        bottomSeparator.visibility = if(bottomContainerData.bottomSeparator?.snippetConfigSeparatorType?.type == "line") VISIBLE else GONE
        ViewUtils.setTextData(title, ZTextData.createFromTextData(21, data = bottomContainerData.titleData, colorResId = R.color.sushi_grey_400))
        ViewUtils.setTextData(subtitle, ZTextData.createFromTextData(24, data = bottomContainerData.subtitleData))
        // This reads the visibility that setTextData left after binding. When both texts are
        // hidden, the button spans the full width and the left container is hidden.
        if(title.visibility == GONE && subtitle.visibility == GONE) {
            button.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            bottomLeftContainer.visibility = GONE
        } else {
            button.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            bottomLeftContainer.visibility = VISIBLE
        }
        ZButton.setButtonData(button, bottomContainerData.button)
        // This checks the button's visibility after setButtonData. Without a button, the title and
        // subtitle are centered.
        if (button.visibility == GONE) {
            title.gravity = Gravity.CENTER
            subtitle.gravity = Gravity.CENTER
        } else {
            title.gravity = Gravity.START
            subtitle.gravity = Gravity.START
        }
    }

    /**
     * Null data is ignored, so the view keeps showing whatever it showed before.
     */
    override fun setData(data: ViewPagerSnippetType6Data?) {
        data ?: return
        this.data = data
        setTopContainerData(data)
        setMiddleContainerData(data)
        setBottomContainerData(data)
    }

    /**
     * The host implements this to handle the bottom button. It receives the button's click action
     * and the whole snippet data, and either may be null.
     */
    interface Interaction {
        fun onViewPagerSnippetType6BottomContainerButtonClicked(actionItemData: ActionItemData?, data: ViewPagerSnippetType6Data?)
    }
}
