/*
 * Renders a card from EdImageTextSnippetDataType12, with a top block, a middle list of child rows,
 * two optional bottom rows, a rating bar and a footer, and sends taps to an interaction callback.
 * onViewInflated finds every child view once and installs click listeners that read the `data`
 * field through lambdas, so they act on whatever setData stored most recently. setData binds each
 * section, rebuilds the middle rows from scratch, shows or hides optional rows from flags and null
 * checks, and reapplies the card background. Taps do nothing until setData has stored a model,
 * because every listener reads through `data`.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.custom.molecules.EdIconViewWithBg
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The defaulted constructor parameters let the view be built from XML or code. `interaction` is
 * fixed at construction and is shared with each middle row; when it is null, every callback in
 * this view is skipped.
 */
class EdImageTextSnippetType12View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageTextSnippetType12Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType12> {

    /**
     * Holds the last non-null model passed to setData. Listeners read it when tapped, so a later
     * setData(null) leaves the old model and its actions in place.
     */
    @JvmField internal var data: EdImageTextSnippetDataType12? = null

    /**
     * Every view reference stays null until onViewInflated runs, which is why each later use goes
     * through a safe call.
     */
    private var topContainerTitle: StaticTextView? = null
    private var topContainerSubtitle: StaticTextView? = null
    private var topContainerSubtitle2: StaticTextView? = null
    private var topContainerImage: ZRoundedImageView? = null
    private var topContainerImageBottomText: StaticTextView? = null
    private var topContainerTag: ZTag? = null
    private var topContainerButton: ZButton? = null
    private var bottomContainerRightButton: ZButton? = null
    private var topContainerSubtitle3: StaticTextView? = null
    private var bottomContainerRightImage: ZRoundedImageView? = null
    private var bottomContainerTitle: StaticTextView? = null
    private var bottomContainerLeftTag: ZTag? = null
    private var footerText: StaticTextView? = null
    private var footerImage: ZRoundedImageView? = null
    private var ratingBar: FeedbackRatingBar? = null
    private var ratingView: RatingItemView? = null
    private var middleContainer: LinearLayout? = null
    private var bottomContainer: ViewGroup? = null
    private var separator: ZSeparator? = null
    private var separator2: ZSeparator? = null
    private var bottomContainer2: ViewGroup? = null

    private var bottomContainer2LeftIcon: EdIconViewWithBg? = null
    private var bottomContainer2RightIcon: EdIconViewWithBg? = null
    private var bottomContainer2RightTitle: StaticTextView? = null
    private var bottomContainer2Title: StaticTextView? = null

    private var cardBg: View? = null
    private var footerSpacer: Space? = null

    /**
     * AsyncCell inflates this layout and then calls onViewInflated with the root.
     */
    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_12

    /**
     * Runs once per inflation. It looks up views, wires listeners and applies a default card
     * style. No listener captures a model value here, so none has to be re-registered when setData
     * binds new data.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        with(view) {
            topContainerTitle = findViewById(R.id.topContainerTitle)
            topContainerSubtitle = findViewById(R.id.topContainerSubtitle)
            topContainerSubtitle2 = findViewById(R.id.topContainerSubtitle2)
            topContainerSubtitle3 = findViewById(R.id.topContainerSubtitle3)
            topContainerImage = findViewById(R.id.topContainerImage)
            topContainerImageBottomText = findViewById(R.id.topContainerImageBottomText)
            topContainerTag = findViewById(R.id.topContainerTag)
            topContainerButton = findViewById(R.id.top_container_button)
            middleContainer = findViewById(R.id.middleContainer)
            separator = findViewById(R.id.seperator)
            separator2 = findViewById(R.id.seperator2)
            bottomContainer = findViewById(R.id.bottomContainer)
            // These three are searched only inside bottomContainer, so they stay null if that
            // container is absent from the layout.
            bottomContainerRightImage = bottomContainer?.findViewById(R.id.bottomContainerRightImage)
            bottomContainerRightButton = bottomContainer?.findViewById(R.id.bottomContainerRightButton)
            bottomContainerLeftTag = bottomContainer?.findViewById(R.id.bottomContainerLeftTag)
            footerImage = findViewById(R.id.footerImg)
            footerText = findViewById(R.id.footerText)
            cardBg = findViewById(R.id.cardBg)
            footerSpacer = findViewById(R.id.footerSpacer)
            bottomContainerTitle = findViewById(R.id.bottom_container_title)
            ratingBar = findViewById(R.id.rating_bar)
            ratingView = findViewById(R.id.rating_view)
            bottomContainer2 = findViewById(R.id.bottom_container_2)
            bottomContainer2Title = findViewById(R.id.bottom_container_2_title)
            bottomContainer2LeftIcon = findViewById(R.id.bottom_container_2_left_icon)
            bottomContainer2RightIcon = findViewById(R.id.bottom_container_2_right_icon)
            bottomContainer2RightTitle = findViewById(R.id.bottom_container_2_right_title)
        }

        // A tap anywhere on the cell that no child consumes sends the model's clickActionData to
        // onTitleAction.
        setOnClickListener {
            interaction?.onTitleAction(data?.clickActionData)
        }
        // Both arguments are lambdas, so the tracked button data and the action are read from
        // `data` at the moment the helper invokes them, not when the listener is set.
        bottomContainerRightButton?.let { button ->
            TrackingHelper.setTrackingClickListener(
                button,
                { data?.bottomContainerButtonData },
                { interaction?.onBottomContainerAction(data?.bottomContainerButtonData?.clickAction) }
            )
        }
        topContainerButton?.let { button ->
            TrackingHelper.setTrackingClickListener(
                button,
                { data?.topContainer?.button },
                { interaction?.onButtonClick(data?.topContainer?.button?.clickAction) }
            )
        }
        ratingBar?.let { bar ->
            bar.onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(rating: Int) {
                    // Ratings are treated as 1-based and the list as 0-based. For example, a
                    // rating of 3 looks up index 2 in ratingDataList. The item may come back null,
                    // and it is still passed on to tracking and to the callback.
                    val ratingItemData: DTStarSnippetDataType2.RatingItemData? =
                        ViewUtils3.getListItemOrNull(
                            rating.minus(
                                1
                            ), data?.ratingDataList
                        )

                    // The tracking event is sent only while AtomicContextHolder has a logger,
                    // although the logger itself is not used inside the block.
                    AtomicContextHolder.logger?.let {
                        AtomicInitConfig.instance?.trackEventWithName(ratingItemData)
                    }

                    interaction?.onRatingAction(ratingItemData?.clickAction)
                }

            }
            // Clears ratingSelectionListener, so onRatingChangeListener is the only rating
            // listener this view installs.
            bar.ratingSelectionListener = null
        }
        // The bar starts at a rating of 0 with fixed size, spacing and empty-colour resources.
        // setData never sets the bar's data again, so a rating chosen by the user stays when the
        // cell is rebound.
        ratingBar?.setData(
            FeedbackRatingBarData(0, R.dimen.size_20, R.dimen.size_8, R.color.empty_rating_bar_color)
        )
        // Both icons of bottom container 2 report through onFooterAction, each with its own icon's
        // clickAction.
        bottomContainer2LeftIcon?.let { iconView ->
            TrackingHelper.setTrackingClickListener(
                iconView,
                { data?.bottomContainerData2?.leftIconData },
                { interaction?.onFooterAction(data?.bottomContainerData2?.leftIconData?.clickAction) }
            )
        }
        bottomContainer2RightIcon?.let { iconView ->
            TrackingHelper.setTrackingClickListener(
                iconView,
                { data?.bottomContainerData2?.rightIconData },
                { interaction?.onFooterAction(data?.bottomContainerData2?.rightIconData?.clickAction) }
            )
        }
        // A tap on bottom container 2 itself uses onBottomContainerAction, the same callback as
        // the bottom right button, but passes bottomContainerData2.clickActionData.
        bottomContainer2?.let { layout ->
            TrackingHelper.setTrackingClickListener(
                layout,
                { data?.bottomContainerData2 },
                { interaction?.onBottomContainerAction(data?.bottomContainerData2?.clickActionData) }
            )
        }

        // Gives the card its primary-surface background, moderate border and 16-unit radius before
        // any data arrives. setData later repeats this with the colour it resolves.
        ViewUtils2.applyCardStyle(
            view = this@EdImageTextSnippetType12View, bgColor = ViewUtils2.resolveColorToken(
                context, ColorToken.COLOR_SURFACE_PRIMARY
            ), cornerRadius = resources.getDimension(R.dimen.dimen_16), borderColor = ViewUtils2.resolveColorToken(
                context, ColorToken.COLOR_BORDER_MODERATE
            ), strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )
        // Rounds the top image at inflation. setData also passes a corner radius when it binds
        // that image.
        ViewUtils2.setImageCornerRadius(resources.getDimension(R.dimen.size_8), 0, topContainerImage)
    }

    /**
     * A null model returns at once, so the previous binding stays on screen and `data` is
     * unchanged.
     */
    override fun setData(data: EdImageTextSnippetDataType12?) {
        if (data == null) {
            return
        }
        this.data = data

        topContainerTitle?.let { AtomicViewBinder.bindStaticTextView(it, data?.topContainer?.titleData) }
        topContainerSubtitle?.let { AtomicViewBinder.bindStaticTextView(it, data?.topContainer?.subtitleData) }
        topContainerSubtitle2?.let { AtomicViewBinder.bindStaticTextView(it, data?.topContainer?.subtitle2Data) }
        topContainerSubtitle3?.let { AtomicViewBinder.bindStaticTextView(it, data?.topContainer?.subtitle3Data) }
        // The top image is bound at fixed size_60 by size_80 pixel dimensions, whatever the image
        // data holds.
        topContainerImage?.bindRoundedImageWithDefaults(
            data?.topContainer?.imageData,
            width = resources.getDimensionPixelSize(R.dimen.size_60),
            height = resources.getDimensionPixelSize(R.dimen.size_80),
            cornerRadius = AtomicContextHolder.getDimenSize(R.dimen.size_8).toFloat()
        )
        topContainerImageBottomText?.let {
            AtomicViewBinder.bindStaticTextView(it, data?.topContainer?.imageBottomText)
        }
        // Draws a translucent dark background under the text below the image. The fifth and sixth
        // of the eight radii use dimen_12 and all the others use dimen_4.
        topContainerImageBottomText?.let {
            ViewUtils2.applyCornerBackground(
                it, resources.getColor(R.color.color_black_trans_seventy), floatArrayOf(
                    resources.getDimension(R.dimen.dimen_4),
                    resources.getDimension(R.dimen.dimen_4),
                    resources.getDimension(R.dimen.dimen_4),
                    resources.getDimension(R.dimen.dimen_4),
                    resources.getDimension(R.dimen.dimen_12),
                    resources.getDimension(R.dimen.dimen_12),
                    resources.getDimension(R.dimen.dimen_4),
                    resources.getDimension(R.dimen.dimen_4)
                )
            )
        }

        topContainerTag?.let { bindTag(it, data?.topContainer?.tagData, null) }

        topContainerButton?.let { AtomicViewBinder.bindButton(it, data?.topContainer?.button) }

        // The old rows are removed before new ones are added, so repeated binds do not pile up
        // rows. Each bind builds new child views instead of reusing the previous ones.
        middleContainer?.removeAllViews()
        data?.middleContainerItemDataList?.forEach { itemData ->
            val itemView = EdImageTextSnippetType12View2(context)
            // Rows share this cell's interaction, which is possible because
            // EdImageTextSnippetType12Interaction extends the row's ItemInteraction.
            itemView.interaction = interaction
            itemView.inflate { }
            // The item's data is applied through bindOrDefer, so it may be bound when the row is
            // ready rather than at this exact line.
            itemView.bindOrDefer(null) { itemView.setData(itemData) }
            // The row gets horizontal dimen_16 padding before it is added.
            ViewUtils2.applyPaddingDimen(itemView, horizontalDimenRes = R.dimen.dimen_16)
            middleContainer?.addView(itemView)
        }

        // Whether bottomContainerData2 is present decides separator2 and bottomContainer2
        // together. When it is null, both are hidden and nothing is rebound, so the hidden views
        // keep earlier text and icons.
        data?.bottomContainerData2?.let { bottomContainerData2 ->
            separator2?.also { ViewUtils3.showView(it) }
            bottomContainer2?.also { ViewUtils3.showView(it) }

            bottomContainer2Title?.let { textView ->
                AtomicViewBinder.bindStaticTextView(textView, bottomContainerData2.title)
            }
            bottomContainer2RightIcon?.setEdStaticIconDataWithVisibility(bottomContainerData2.rightIconData)
            bottomContainer2LeftIcon?.setEdStaticIconDataWithVisibility(bottomContainerData2.leftIconData)
            bottomContainer2RightTitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    it,
                    bottomContainerData2.rightTitle
                )
            }
        } ?: run {
            separator2?.also {
                ViewUtils3.hideView(it)
            }
            bottomContainer2?.also {
                ViewUtils3.hideView(it)
            }
        }

        // A null flag counts as false, so these two default to GONE.
        separator?.visibility = if (data?.shouldSeparator == true) VISIBLE else GONE
        bottomContainer?.visibility = if (data?.shouldShowBottomContainer == true) VISIBLE else GONE
        bottomContainerRightButton?.let {
            AtomicViewBinder.bindButton(it, data?.bottomContainerButtonData)
        }
        bottomContainerRightImage?.bindRoundedImageWithDefaults(data?.bottomContainerImageData)
        bottomContainerLeftTag?.let { bindTag(it, data?.bottomContainerLeftTag, null) }

        bottomContainerTitle?.let {
            AtomicViewBinder.bindStaticTextView(it, data?.bottomContainerLeftTitleData)
        }
        bottomContainerTitle?.let {
            AtomicViewBinder.bindStaticTextView(it, data?.bottomContainerLeftTitleData)
        }
        // The bar shows only for a non-empty list. For example, size 2 is above ZERO_VALUE and
        // shows the bar, while an empty or null list hides it.
        data?.ratingDataList?.let {
            if (it.size > ZERO_VALUE) {
                ViewUtils3.showView(ratingBar)
            } else {
                ViewUtils3.hideView(ratingBar)
            }
        } ?: run {
            ViewUtils3.hideView(ratingBar)
        }
        ratingView?.setDataWithVisibility(data?.ratingData)

        footerText?.let { AtomicViewBinder.bindStaticTextView(it, data?.footerContainerData?.title) }
        footerImage?.bindRoundedImageWithDefaults(data?.footerContainerData?.image)

        // Picks the card colour in order: snippetBgColor, then the footer's bgColor, then the
        // primary surface token. For example, with no snippet colour but a footer colour, the
        // whole card takes the footer colour.
        val snippetBgColor = ViewUtils2.resolveColorDataOrNull(
            context, data?.snippetBgColor
        ) ?: ViewUtils2.resolveColorDataOrNull(
            context, data?.footerContainerData?.bgColor
        )
        ?: ViewUtils2.resolveColorToken(
            context, ColorToken.COLOR_SURFACE_PRIMARY
        )

        ViewUtils2.applyCardStyle(
            view = this@EdImageTextSnippetType12View,
            bgColor = snippetBgColor,
            cornerRadius = resources.getDimension(R.dimen.dimen_16),
            borderColor = ViewUtils2.resolveColorToken(
                context, ColorToken.COLOR_BORDER_MODERATE
            ),
            strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )

        // cardBg resolves its own colour without the footer fallback. So when only the footer
        // colour is set, the outer card uses it while cardBg falls back to the primary surface.
        val cornerRadius = resources.getDimension(R.dimen.dimen_16)
        cardBg?.let {
            val snippetBgColor = ViewUtils2.resolveColorDataOrNull(
                context, data?.snippetBgColor
            ) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

            ViewUtils2.applyBackgroundWithRadii(
                it,
                snippetBgColor,
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                ColorTokenUtils.getColor(
                    context, ColorToken.COLOR_BORDER_MODERATE
                ),
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                null,
                null
            )
        }

        // The spacer follows the presence of footerContainerData. The footer text and image above
        // are bound whether or not that data is present.
        if (data?.footerContainerData != null) {
            ViewUtils3.showView(footerSpacer)
        } else {
            ViewUtils3.hideView(footerSpacer)
        }
    }

    /**
     * A single implementation handles this cell and the middle rows it creates.
     */
    interface EdImageTextSnippetType12Interaction :
        EdImageTextSnippetType12View2.ItemInteraction {
        /**
         * Receives the clickAction of the rating item matching the chosen star, or null when there
         * is no such item.
         */
        fun onRatingAction(actionData: ActionItemData?)
        fun onTitleAction(actionData: ActionItemData?)
        fun onButtonClick(actionData: ActionItemData?)

        /**
         * Called both by the bottom right button and by taps on bottom container 2.
         */
        fun onBottomContainerAction(actionData: ActionItemData?)

        /**
         * In this view it receives the left and right icon actions of bottom container 2. No
         * listener here attaches to the footer text or image.
         */
        fun onFooterAction(actionData: ActionItemData?)
    }

    companion object {
        /**
         * Used as the size threshold: a rating list must be larger than this for the rating bar to
         * show.
         */
        const val ZERO_VALUE = 0
    }
}
