/*
 * Renders a ticket-shaped card from TicketSnippetType2Data in three stacked sections: a top
 * header, a middle block with optional paged items, and a bottom block with buttons, item rows and
 * a footer. setData is the single entry point. It shows or hides each child view depending on
 * which containers are non-null, then styles the ZTicketBackground with a scallop cutout, a
 * border, a background colour and corners. Button clicks, pager arrow clicks and the shared
 * page-change listener all read the current `data` field, so they act on the most recent bind. The
 * listener is attached to the pager on bind and on attach, and removed on detach.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * Inflates its layout in init and exposes `interaction` as a public var, so a callback can be set
 * or replaced after construction. The click handlers read that field when a click happens.
 */
class TicketSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: TicketSnippetType2Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType2Data> {
    /**
     * The page-change listener is created on first use and keeps a reference to this view. Keeping
     * the Lazy separately from the delegate below lets the code hold the holder itself, while
     * callers use the plain property.
     */
    private val pagerPageChangeListenerLazy : Lazy<PagerPageChangeListener> = lazy {
        PagerPageChangeListener(this)
    }
    private val pagerPageChangeListener : PagerPageChangeListener by pagerPageChangeListenerLazy
    /**
     * Holds the last non-null value passed to setData. Click handlers and PagerPageChangeListener
     * read it later, so it must stay in step with what is on screen.
     */
    var data: TicketSnippetType2Data? = null
        private set
    private var ticketBackground: ZTicketBackground? = null

    private var topImage: ZRoundedImageView? = null
    private var titleTop: ZTextView? = null
    private var subtitleTop: ZTextView? = null

    private var subtitle1Middle: ZTextView? = null
    private var subtitle2Middle: ZTextView? = null
    private var subtitle3Middle: ZTextView? = null
    private var subtitle4Middle: ZTextView? = null
    private var subtitle5Middle: ZTextView? = null
    private var subtitle6Middle: ZTextView? = null
    private var middleImage: ZRoundedImageView? = null

    private var itemsContainer: LinearLayout? = null
    private var footerContainer: FrameLayout? = null

    private var bottomButton: ZButton? = null
    private var scallopSpace: Space? = null
    private var topBackground: View? = null

    private var bottomButton2: ZButton? = null

    private var middlePager: EnhancedViewPager? = null
    private var leftIcon: ZIconFontTextView? = null
    private var rightIcon: ZIconFontTextView? = null

    /**
     * Extends the type-79 snippet listener so that the same object can be handed straight to the
     * child ZV2ImageTextSnippetType79 views created for bottom items and the footer snippet.
     */
    interface TicketSnippetType2Interaction : ZV2ImageTextSnippetType79.V2ImageTextSnippetType79Listener {
        fun onZTicketSnippetType2BottomButtonClicked(ticketData: TicketSnippetType2Data?)

        fun onZTicketSnippetType2BottomButton2Clicked(actionItemData: ActionItemData?)
    }

    /**
     * The order matters here. The layout must be inflated before bindViews can find children, and
     * the button setup needs the bound button fields, which are null until bindViews runs.
     */
    init {
        inflate(context, R.layout.layout_ticket_snippet_type_2, this)

        bindViews()
        setupBottomButton()
        setupBottomButton2()
    }
    /**
     * Looks up every child once and caches it in a nullable field. Later code uses safe calls, so
     * an id missing from the layout simply leaves that part unstyled.
     */
    private fun bindViews() {
        ticketBackground = findViewById(R.id.ticket_bg)

        topImage = findViewById(R.id.riv_left_top_container)
        titleTop = findViewById(R.id.tv_title_top_container)
        subtitleTop = findViewById(R.id.tv_subtitle_top_container)

        subtitle1Middle = findViewById(R.id.tv_subtitle1_middle_container)
        subtitle2Middle = findViewById(R.id.tv_subtitle2_middle_container)
        subtitle3Middle = findViewById(R.id.tv_subtitle3_middle_container)
        subtitle4Middle = findViewById(R.id.tv_subtitle4_middle_container)
        subtitle5Middle = findViewById(R.id.tv_subtitle5_middle_container)
        subtitle6Middle = findViewById(R.id.tv_subtitle6_middle_container)
        middleImage = findViewById(R.id.riv_middle_container)

        itemsContainer = findViewById(R.id.ll_items_container)
        footerContainer = findViewById(R.id.footer_container)

        bottomButton = findViewById(R.id.btn_bottom_container)

        scallopSpace = findViewById(R.id.space_scallop)
        topBackground = findViewById(R.id.bg_top_container)
        bottomButton2 = findViewById(R.id.btn_bottom_container_2)

        middlePager = findViewById(R.id.middle_container_pager)
        leftIcon = findViewById(R.id.middle_pager_left_icon)
        rightIcon = findViewById(R.id.middle_pager_right_icon)
    }
    /**
     * Wires the second bottom button. The first lambda resolves the ActionItemData passed to
     * ViewUtils2.setButtonClickListener, and the trailing lambda forwards the click to the
     * interaction.
     */
    private fun setupBottomButton2() {
        bottomButton2?.let {
            ViewUtils2.setButtonClickListener(
                it,
                {
                    // Resolution order is the button's own `data`, then
                    // `discoveryData.actionItemData`, then `ultraData.actionItemData`. The first
                    // non-null value wins, and the result is null if all three are null.
                    data?.bottomContainer?.let { bottomContainer ->
                        bottomContainer.button2Data?.let { button2 ->
                            return@setButtonClickListener button2.data ?:
                            button2.discoveryData?.actionItemData ?:
                            button2.ultraData?.actionItemData
                        }
                    }
                    // Reached when there is no bottom container or no button2Data.
                    null
                }
            ) { _, _ ->
                if (data?.bottomContainer?.button2Data != null) {
                    // Applies the same three-step fallback as above. If none resolves, the elvis
                    // `return` leaves the click handler before the interaction is called, so the
                    // callback never receives null from this path.
                    interaction?.onZTicketSnippetType2BottomButton2Clicked(
                        data?.bottomContainer?.button2Data?.data
                            ?: data?.bottomContainer?.button2Data?.discoveryData?.actionItemData
                            ?: data?.bottomContainer?.button2Data?.ultraData?.actionItemData
                            ?: return@setButtonClickListener
                    )
                }
            }
        }
    }
    /**
     * Same resolution as the second button for the ActionItemData given to the helper, but the
     * click callback receives the whole ticket data instead of a single action item.
     */
    private fun setupBottomButton() {
        bottomButton?.let {
            ViewUtils2.setButtonClickListener(
                it,
                {
                    data?.bottomContainer?.let { bottomContainer ->
                        bottomContainer.button?.let { button ->
                            return@setButtonClickListener button.data ?:
                            button.discoveryData?.actionItemData ?:
                            button.ultraData?.actionItemData
                        }
                    }
                    // Reached when there is no bottom container or it has no primary button.
                    null
                }
            ) { _, _ ->
                interaction?.onZTicketSnippetType2BottomButtonClicked(data)
            }
        }
    }

    /**
     * A null argument is ignored entirely, so the previous binding and views stay as they were.
     * Each section below both shows and hides views, so a recycled view bound with different data
     * is fully reset.
     */
    override fun setData(ticketData: TicketSnippetType2Data?) {
        // Assigned twice: once for the top background, then again at the end for the ticket
        // background. Both use the same rule, with cornerRadius converted by toPixels or
        // sushi_spacing_macro when absent.
        var cornerRadius: Int
        if (ticketData == null) return
        data = ticketData

        val topContainer = ticketData.topContainer
        if (topContainer != null) {
            // The top background is only shown when the top container supplies a colour. Otherwise
            // its drawable is cleared and the view is removed from layout.
            val bgColor = topContainer.bgColor
            if (bgColor != null) {
                topBackground?.isVisible = true
                cornerRadius = data?.cornerRadius?.let { ViewUtils2.toPixels(it) }
                    ?: ViewUtils2.getDimen(R.dimen.sushi_spacing_macro, context)
                ViewUtils2.roundViewCorners(cornerRadius, 0, topBackground)
                topBackground?.setBackgroundColor(ZColorData.createWithDefaults(bgColor).getColor(context))
            } else {
                topBackground?.background = null
                topBackground?.isGone = true
            }

            topImage?.let { ViewUtils2.setImage(it, topContainer.image) }
            titleTop?.let { ViewUtils2.setTextData(it, ZTextData.create(24, topContainer.titleData)) }
            subtitleTop?.let { ViewUtils2.setTextData(it, ZTextData.create(24, topContainer.subtitleData)) }

        } else {
            // With no top container, the whole header collapses. GONE, unlike invisible, frees the
            // space it would take.
            topImage?.isGone = true
            titleTop?.isGone = true
            subtitleTop?.isGone = true
            topBackground?.isGone = true
        }
        val middleContainer = data
            ?.middleContainer
        if (middleContainer != null) {
            middleImage?.let { ViewUtils2.setImage(it, middleContainer.image) }

            subtitle1Middle?.let { ViewUtils2.setTextData(it, ZTextData.create(24, middleContainer.subtitle1)) }
            subtitle2Middle?.let { ViewUtils2.setTextData(it, ZTextData.create(24, middleContainer.subtitle2)) }
            subtitle3Middle?.let { ViewUtils2.setTextData(it, ZTextData.create(24, middleContainer.subtitle3)) }
            subtitle4Middle?.let { ViewUtils2.setTextData(it, ZTextData.create(24, middleContainer.subtitle4)) }
            subtitle5Middle?.let { ViewUtils2.setTextData(it, ZTextData.create(24, middleContainer.subtitle5)) }
            subtitle6Middle?.let { ViewUtils2.setTextData(it, ZTextData.create(24, middleContainer.subtitle6)) }

            // Presence of the items list, even an empty one, decides whether the pager is shown.
            val items = data?.middleContainer?.items
            if (items != null) {
                this.middlePager?.isVisible = true
                ViewUtils2.setIcon(leftIcon, data?.middleContainer?.let { it.itemsLeftIcon })
                // The left arrow steps back one page. Both arrows are made invisible while the
                // page changes, then the left one is shown again only if another page remains
                // before the new one. Going back always leaves a page after it, so the right arrow
                // is shown again.
                leftIcon?.setOnClickListener {
                    if (middlePager?.currentItem!! > 0) {
                        leftIcon?.isInvisible = true
                        rightIcon?.isInvisible = true
                        middlePager?.currentItem = middlePager?.currentItem!! - 1
                        if (middlePager?.currentItem!! > 0)
                            leftIcon?.isVisible = true
                        rightIcon?.isVisible = true
                    }
                }
                ViewUtils2.setIcon(rightIcon, data?.middleContainer?.let { it.itemsRightIcon })
                // The right arrow steps forward one page. For example, with 3 pages and
                // currentItem 1, it moves to 2 and 2 < 2 fails, so only the left arrow becomes
                // visible again.
                rightIcon?.setOnClickListener {
                    if (middlePager?.currentItem!! < middlePager?.adapter!!.count - 1) {
                        leftIcon?.isInvisible = true
                        rightIcon?.isInvisible = true
                        middlePager?.currentItem = middlePager?.currentItem!! + 1
                        if (middlePager?.currentItem!! < middlePager?.adapter!!.count - 1)
                            rightIcon?.isVisible = true
                        leftIcon?.isVisible = true
                    }
                }
                // A fresh adapter is created on every bind from the new item list.
                middlePager?.adapter = TicketSnippetType2PagerAdapter(items)
                // The listener instance is shared and lazily created, so it is removed before
                // being added on every bind, keeping at most one copy on the pager.
                middlePager?.removeOnPageChangeListener(pagerPageChangeListener)
                middlePager?.addOnPageChangeListener(pagerPageChangeListener)
                // The first page is index 0, so there is nothing to the left. The right icon is
                // left as set by setIcon above unless there is only one page.
                leftIcon?.isGone = true
                if (items.size <= 1) rightIcon?.isGone = true
            } else {
                middlePager?.isVisible = false
                leftIcon?.isGone = true
                rightIcon?.isGone = true
            }

        } else {
            // With no middle container, every middle view, including the pager and both arrows, is
            // collapsed.
            middleImage?.isGone = true
            subtitle1Middle?.isGone = true
            subtitle2Middle?.isGone = true
            subtitle3Middle?.isGone = true
            subtitle4Middle?.isGone = true
            subtitle5Middle?.isGone = true
            subtitle6Middle?.isGone = true
            middlePager?.isGone = true
            leftIcon?.isGone = true
            rightIcon?.isGone = true
        }
        val button2 = bottomButton2
        val button1 = bottomButton

        val items = itemsContainer

        val bottomContainer = data?.bottomContainer
        if (bottomContainer != null) {
            // Both buttons receive their data even when one of them is null. Whether a null value
            // hides that button is left to ZButton.setButtonData.
            button1?.setButtonData(bottomContainer.button, R.dimen.dimen_0)
            button2?.setButtonData(bottomContainer.button2Data, R.dimen.dimen_0)

            button1?.compoundDrawablePadding = ViewUtils2.getDimen(R.dimen.sushi_spacing_macro, context)
            button2?.compoundDrawablePadding = ViewUtils2.getDimen(R.dimen.sushi_spacing_macro, context)

            items?.isVisible = true
            // Old rows are removed before rebuilding, so repeated binds do not stack duplicate
            // item views.
            items?.removeAllViews()
            bottomContainer.items?.let {
                // Each item becomes a ZV2ImageTextSnippetType79 followed by a separator. The only
                // exception is the last item when there is no primary button: it gets no separator
                // and a page-side bottom margin instead. For example, 3 items without a button
                // give view, separator, view, separator, view. With a button, a separator follows
                // the last view too.
                it.forEachIndexed { index, v2ImageTextSnippetType79Data ->
                    val view = ZV2ImageTextSnippetType79(this.context).apply {
                        // The child snippet gets the same interaction object, which is why the
                        // interface extends the type-79 listener.
                        setSnippetInteraction(this@TicketSnippetType2View.interaction)
                        setData(v2ImageTextSnippetType79Data)
                    }
                    items?.addView(view)

                    if(index == it.size - 1 && data?.bottomContainer?.button == null) {
                        ViewUtils2.setMargins(view, null, null, null, R.dimen.sushi_spacing_page_side)
                        return@forEachIndexed
                    }

                    val separator = ZSeparator(context)
                    items?.addView(separator)
                    ViewUtils2.setMargins(separator, null, R.dimen.sushi_spacing_page_side, null, R.dimen.sushi_spacing_page_side)
                    separator.setSeparatorColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                    ViewUtils2.setMargins(view, null, null, null, R.dimen.sushi_spacing_femto)
                }

            }

            // The footer is only considered when a bottom container exists. Without one, the
            // footer container is cleared and hidden.
            setFooterContainer(bottomContainer)

        } else {
            // With no bottom container, the footer, item rows and both buttons are all cleared or
            // hidden.
            footerContainer?.removeAllViews()
            footerContainer?.isVisible = false
            items?.removeAllViews()
            items?.isVisible = false
            button1?.isVisible = false
            button2?.isVisible = false

        }

        // Only an explicit true hides the cutout. Null or false keep the scallop.
        val shouldHideTicketCutout = (data?.shouldHideTicketCutout == true)

        if (shouldHideTicketCutout) {
            // A zero scallop radius and no divider draw a plain card, and the spacer shrinks to
            // dimen_20 instead of size_30.
            ticketBackground?.scallopRadius = 0
            ticketBackground?.showDivider = false
            scallopSpace?.let {
                GradientUtils.setViewHeight(it, ViewUtils2.getDimen(R.dimen.dimen_20, context))
            }
        } else {
            scallopSpace?.let {
                GradientUtils.setViewHeight(it, ViewUtils2.getDimen(R.dimen.size_30, context))
            }
            ticketBackground?.scallopRadius = ViewUtils2.getDimen(R.dimen.sushi_spacing_base, context)
            ticketBackground?.showDivider = true
            // The scallop sits at the vertical centre of the space, as a percentage of this view's height
            scallopSpace?.let {
                // The scallop position is a percentage of this view's height, taken at the
                // spacer's vertical centre. For example, a spacer at top 200 with height 30 has
                // its centre at 215, which in a 500 px view gives 43%. If layout is still pending,
                // the numbers would be stale, so the work waits for the next layout pass.
                if (it.isLaidOut && !it.isLayoutRequested) {
                    val spacePosition = it.top.toFloat()
                    val spaceHeight = it.height.toFloat()
                    val position = spaceHeight / 2 + spacePosition
                    ticketBackground?.setScallopPositionPercent((position / height) * 100)
                } else {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so it runs once per bind rather
                            // than on every later layout change.
                            v.removeOnLayoutChangeListener(this)
                            val spacePosition = v.top.toFloat()
                            val spaceHeight = v.height.toFloat()
                            val position = spaceHeight / 2 + spacePosition
                            ticketBackground?.setScallopPositionPercent((position / this@TicketSnippetType2View.height) * 100)
                        }
                    })
                }
            }
        }

        // The border falls back to sushi_grey_200 and the card background to sushi_white when the
        // data gives no colour.
        ticketBackground?.setBorderColor(
            ZColorData.createWithDefaults(data?.borderColor).getColor(context, ContextCompat.getColor(context, R.color.sushi_grey_200))
        )
        ticketBackground?.setBackgroundColor(
            ZColorData.createWithDefaults(data?.cardBgColor).getColor(context, ContextCompat.getColor(context, R.color.sushi_white))
        )
        cornerRadius = data?.cornerRadius?.let { ViewUtils2.toPixels(it) }
            ?: ViewUtils2.getDimen(R.dimen.sushi_spacing_macro, context)
        ticketBackground?.setCornerRadius(cornerRadius)
    }

    /**
     * A footerSnippet takes priority over a plain footer. Each branch returns right after adding
     * its view. If neither is present, or footerContainer is null, control reaches the final hide.
     */
    private fun setFooterContainer(data: BottomContainerData) {
        footerContainer?.removeAllViews()
        val footerSnippet = data.footerSnippet
        if (footerSnippet != null) {
            footerContainer?.isVisible = true
            val snippet = ZV2ImageTextSnippetType79(context = context, snippetInteraction = interaction)
            snippet.setData(footerSnippet)
            val bgColor = ViewUtils2.resolveColor(snippet.context, footerSnippet.bgColor)
            if (bgColor != null) {
                // The snippet is inset by the ticket border width so its background sits inside
                // the outline. The fallback dimen is used only when ticketBackground is null.
                val padding = ticketBackground?.borderWidth ?: AtomicContextHolder.getDimenOffset(R.dimen.border_stroke_width)
                ViewUtils2.setViewPadding(snippet, padding, null, padding, padding)
                // The inner radius is the card radius minus the inset. For example, a radius
                // converting to 12 px with padding 2 gives 10 px. It is 0 when the data has no
                // cornerRadius.
                val cornerRadiusPx = this.data?.cornerRadius?.let { ViewUtils2.toPixels(it) - padding } ?: 0
                ViewUtils2.setBackgroundWithCorners(snippet, bgColor, CornerRadiusData(null, null, true, true, null, cornerRadiusPx))
            } else {
                snippet.background = null
            }
            ViewUtils2.setLayoutConfig(
                snippet,
                LayoutConfigData(0, 0, 0, 0, R.dimen.dimen_14, R.dimen.dimen_14, R.dimen.dimen_12, R.dimen.dimen_12)
            )
            footerContainer?.let {
                it.addView(snippet)
                return
            }
        }
        val footer = data.footer
        if (footer != null) {
            footerContainer?.isVisible = true
            // The text footer uses the gradient as its background, the same border-width inset as
            // above (here falling back to 0), and the full card radius without subtracting the
            // padding.
            val snippet = TextSnippetType5View(context = context)
            snippet.background = footer.gradientColorData?.getLinearGradientColorDrawable(
                snippet.context
            )
            ViewUtils2.viewCornerRadius(
                snippet,
                this.data?.cornerRadius?.let { ViewUtils2.toPixels(it).toFloat() } ?: 0f
            )
            val padding = ticketBackground?.borderWidth ?: 0
            ViewUtils2.setViewPadding(snippet, padding, null, padding, padding)
            snippet.setData(ZTextSnippetType5Data.fromNetworkData(footer))
            ViewUtils2.setLayoutConfig(
                snippet,
                LayoutConfigData(0, 0, 0, 0, 0, R.dimen.dimen_12, R.dimen.dimen_16, R.dimen.dimen_16)
            )

            footerContainer?.let {
                it.addView(snippet)
                return
            }
        }

        // Hidden when there is no footer of either kind, or when no container exists to add one
        // to.
        footerContainer?.isVisible = false

    }

    /**
     * Removing before adding keeps a single registration when the view is attached again after
     * setData already added the listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        middlePager?.removeOnPageChangeListener(pagerPageChangeListener)
        middlePager?.addOnPageChangeListener(pagerPageChangeListener)

    }
    /**
     * Detaching drops the listener, and onAttachedToWindow adds it back.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        middlePager?.removeOnPageChangeListener(pagerPageChangeListener)

    }

    /**
     * Only onPageSelected does anything. It first makes both arrows visible, then hides the left
     * one on page 0, or else the right one on the last index. For example, with 3 items, page 2
     * hides the right arrow and page 1 shows both. Invisible keeps the arrows' space, so the pager
     * does not shift.
     */
    class PagerPageChangeListener(val ticketView : TicketSnippetType2View) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            ticketView.leftIcon?.isVisible = true
            ticketView.rightIcon?.isVisible = true
            if (position == INITIAL_VALUE)
                ticketView.leftIcon?.isInvisible = true
            else if (position == (ticketView.data?.middleContainer?.items?.size?.minus(1)))
                ticketView.rightIcon?.isInvisible = true
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    companion object {
        /**
         * Index of the first pager page, which onPageSelected compares against to hide the left
         * arrow.
         */
        const val INITIAL_VALUE: Int = 0
    }
}
