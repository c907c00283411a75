/*
 * Renders one restaurant card from a V2RestaurantCardDataType4 by inflating a fixed layout and
 * filling its views on each setData call. Construction looks up every child view once, and setData
 * then walks the data top to bottom: top image, main image, right block, title and subtitles,
 * action button, bottom image strip, tag, trailing blocks, accessibility text and press animation.
 * Because the same view may be bound again with new data, most steps either hide a view or replace
 * its listener and children. All taps go out through the nullable RestaurantCardType4Listener held
 * in interaction, which is read at click time.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTrailingBlock
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.SpannableUtils
import ticketnew.android.ui.R

/**
 * Card view that owns its inflated children; setData may be called repeatedly on the same
 * instance, so each bind has to undo whatever the previous data set up.
 */
class ZV2RestaurantCardType4 : ConstraintLayout, DataBindable<V2RestaurantCardDataType4> {

    /**
     * Last bound data; the card-level click listener reads it when tapped, so it always reports
     * the most recent bind.
     */
    var cardData: V2RestaurantCardDataType4? = null

    private val bottomView: LinearLayout
    private val bottomButton: ZButton
    private val bottomContainer: LinearLayout

    private val imageView: ZRoundedImageView

    private val rightContainer: LinearLayout

    private val subtitle1View: ZTextView
    private val subtitle2View: ZImageWithTextView
    private val titleView: ZTextView
    private val titleIconView: ZIconFontTextView

    private val topSubtitleView1: ZTextView
    private val topSubtitleView2: ZTextView
    private val topTextView: ZTextView
    private val topView: LinearLayout

    private val trailingBlock1: ZTrailingBlock
    private val trailingBlock2: ZTrailingBlock

    private val tagView: ZImageTagView
    private val subtitleScrollView: HorizontalScrollView

    private val topImageView: ZRoundedImageView?

    var interaction: RestaurantCardType4Listener? = null

    /**
     * Upper limit on how many bottomContainer images are drawn; any further items are ignored.
     */
    private val maxBottomImages = 5

    /**
     * Delegates with no attributes, a zero default style and no listener.
     */
    constructor(ctx: Context) : this(ctx, null, 0)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /**
     * Binds every section in a fixed order; null data hides the optional sections rather than
     * leaving old content visible.
     */
    override fun setData(data: V2RestaurantCardDataType4?) {
        cardData = data
        // A null card, null topImage or empty url all give true here, so the top image is hidden;
        // only a non-empty url shows it.
        data?.topImage?.url.isNullOrEmpty().let {
            if (!it) {
                topImageView?.visibility = View.VISIBLE
                if (topImageView != null) {
                    // Sizes the top image from its data with 4.87 and size24 passed as the
                    // helper's extra arguments, before the image is loaded.
                    ViewUtils2.applyRoundedImageSize(topImageView, data?.topImage, 4.87F, R.dimen.size24)
                }
                if (topImageView != null) {
                    ViewUtils2.loadImageDataWithDefaults(topImageView, data?.topImage)
                }
            } else {
                topImageView?.visibility = View.GONE
            }
        }

        // The corner shape is computed only when image data exists; inside run, this is the image
        // data handed to GradientUtils.
        data?.image?.run {
            val topLeftRadius = ViewUtils2.getDimenOffset4(R.dimen.sushi_corner_radius, context).toFloat()
            val topRightRadius = ViewUtils2.getDimenOffset4(R.dimen.sushi_corner_radius, context).toFloat()
            // Half the image's layout height, so an 80 px tall image passes 40f.
            val halfImageHeight = imageView.layoutParams.height / 2.0F
            val femtoSpacing = ViewUtils2.getDimenOffset4(R.dimen.sushi_spacing_femto, context).toFloat()
            GradientUtils.setCornerRadiusForType(
                this,
                imageView,
                topLeftRadius,
                topRightRadius,
                halfImageHeight,
                femtoSpacing
            )
        }
        // Called even when image data is null, so the helper decides how an empty image is shown.
        ViewUtils2.setImageWithDefaults(imageView, data?.image)

        // The right block is bound before the title because it is independent of the text columns
        // below.
        setUpRightBlock(data)

        // Title text is limited to four lines and hidden by the helper when there is no text.
        ViewUtils2.setTextDataHidden(titleView, ZTextData.fromTextData(58, data?.title, defaultColorAttr = R.attr.color_text_default, maxLines = 4))
        // Margins and padding come from titleLayoutConfigData when present; otherwise fixed sushi
        // spacing values are applied, so a rebind without config resets what an earlier config
        // set.
        data?.titleLayoutConfigData?.let {
            ViewUtils2.applyLayoutMargins(titleView, it)
            ViewUtils2.setPaddingFromConfig(titleView, it)
        } ?: run {
            ViewUtils2.setMarginsRes(
                titleView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_femto
            )
            ViewUtils2.setPaddingFromResources(
                titleView,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto
            )
        }

        ViewUtils2.setTextDataHidden(subtitle1View, ZTextData.fromTextData(22, data?.subtitle1, defaultColor = R.color.sushi_grey_800))
        // The scroll view and subtitle2 are shown or hidden together, so an absent subtitle2 takes
        // no space.
        data?.subtitle2?.let { subtitleData ->
            subtitleScrollView.visibility = View.VISIBLE
            subtitle2View.visibility = View.VISIBLE
            val sub1 = ZTextData.fromTextData(
                11,
                subtitleData,
                defaultColor = R.color.sushi_grey_600
            )
            subtitle2View.bindText(sub1, subtitleData.prefixImage)
        } ?: run {
            subtitle2View.visibility = View.GONE
            subtitleScrollView.visibility = View.GONE
        }


        // A button with null or empty text counts as absent, and the button is then hidden.
        val actionButton = data?.button?.takeIf { it.text.isNullOrEmpty().not() }
        if (actionButton != null) {
            // With a suffix icon the label is built by hand as a spannable of the icon code plus
            // markdown-parsed text; colors fall back to sushi grey 600 for the text and
            // themeColor500 for the icon.
            if (actionButton.suffixIcon?.code.isNullOrEmpty().not()) {
                bottomButton.visibility = View.VISIBLE
                val color =
                    ViewUtils2.resolveColor(context, actionButton.color) ?: ContextCompat.getColor(context, R.color.sushi_grey_600)
                bottomButton.setButtonColor(color)
                bottomButton.setText(
                    SpannableUtils.toTypeFaceSpannable(
                        context,
                        false,
                        actionButton.suffixIcon?.code.orEmpty(),
                        MarkdownParser.parse(actionButton.text.orEmpty()),
                        ViewUtils2.getDimenOffset4(R.dimen.sushi_textsize_200, context).toFloat(),
                        color,
                        true,
                        ViewUtils2.resolveColor(context, actionButton.suffixIcon?.color)
                            ?: ThemeUtils.themeColor(R.attr.themeColor500, context),
                        null
                    )
                )
            } else {
                // apply writes the grey 500 default into the data object itself, so cardData keeps
                // that color after this bind.
                val finalButtonData = data?.button?.apply {
                    color = color ?: ColorData("grey", "500")
                }
                bottomButton.bindData(finalButtonData, R.dimen.dimen_0)
            }

            // Without a click action the button is made non-clickable.
            actionButton.clickAction?.let { clickAction ->
                bottomButton.isClickable = true
                bottomButton.setOnClickListener { interaction?.onButtonClick(clickAction) }
            } ?: run {
                bottomButton.isClickable = false
            }
        } else {
            bottomButton.visibility = View.GONE
        }

        // setData rebuilds the strip from scratch each time; without clearing, images and tail
        // buttons from earlier binds would pile up.
        bottomContainer.removeAllViews()
        val imageCount = data?.bottomContainer?.items?.size ?: 0
        // For 7 items this is 5, so subList(0, 5) keeps the first five; for 3 items all three are
        // drawn.
        val displayCount = minOf(imageCount, maxBottomImages)
        data?.bottomContainer?.items?.subList(DEFAULT_INDEX, displayCount)?.forEach { imageData ->
            val gImageView = ZRoundedImageView(context)
            // Width is the fixed image height times the item's aspectRatio, defaulting to 1; a 40
            // px height with ratio 1.5 gives 60 px.
            val width = (ViewUtils2.getDimenOffset4(R.dimen.v2_res_card3_left_image_height, context) * (imageData?.aspectRatio ?: 1F)).toInt()
            val height = ViewUtils2.getDimenOffset4(R.dimen.v2_res_card3_left_image_height, context)
            val layoutParams = LinearLayout.LayoutParams(width, height)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            gImageView.layoutParams = layoutParams
            ViewUtils2.setPaddingFromResources(
                gImageView,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.sushi_spacing_macro,
                R.dimen.dimen_0
            )
            ViewUtils2.setImageWithDefaults(gImageView, imageData, 1.0F)
            bottomContainer.addView(gImageView)
            // Every image shares the container's single click action rather than having its own.
            data?.bottomContainer?.clickAction?.let { clickAction ->
                gImageView.setOnClickListener { interaction?.onBottomContainerClick(clickAction) }
            }
        }

        // The tail button is appended after the images; a missing color is replaced by grey 600
        // directly on the data object.
        data?.bottomContainer?.tailButton?.let {
            val buttonView = ZButton(context)
            buttonView.setButtonType(2)
            if (it.color == null) {
                it.color = ColorData("grey", "600")
            }
            buttonView.setButtonData(it)
            bottomContainer.addView(buttonView)
            data?.bottomContainer?.clickAction?.let { actionData ->
                buttonView.setOnClickListener { interaction?.onBottomContainerClick(actionData) }
            }
        }
        // A tail button alone is enough to keep the strip visible.
        if (bottomContainer.childCount > 0) {
            bottomContainer.visibility = View.VISIBLE
        } else {
            bottomContainer.visibility = View.GONE
        }

        // The tag's prefix icon size is written into the data before binding, so the tag view
        // reads the size14 value.
        data?.tagData?.tagText?.prefixIcon?.size = ViewUtils2.getDimenOffset4(R.dimen.size14, context)
        tagView.bindTagStyle(data?.tagData)
        tagView.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )

        // Only blocks flagged visible count; the first two of them fill the left and right slots,
        // and any later ones are not shown.
        data?.trailingBlocks?.let { trailingList ->
            val visibleTrailingList = trailingList.filter { it.isVisible }
            val leftTrailing = ViewUtils3.getListItemOrNull(0, visibleTrailingList)
            val rightTrailing = ViewUtils3.getListItemOrNull(1, visibleTrailingList)
            trailingBlock1.visibility = if (leftTrailing != null) View.VISIBLE else View.GONE
            trailingBlock2.visibility = if (rightTrailing != null) View.VISIBLE else View.GONE
            // setData and click binding run even for a null slot, which is hidden just above.
            trailingBlock1.setData(leftTrailing)
            bindTrailingBlockClicks(trailingBlock1, leftTrailing)
            trailingBlock2.setData(rightTrailing)
            bindTrailingBlockClicks(trailingBlock2, rightTrailing)
            // Title lengths decide width syncing: if the right title is longer, say 12 characters
            // against 4, the left block is widened after a post; otherwise the right block copies
            // the left block's width at once.
            val right2Length = rightTrailing?.title?.text?.length ?: 0
            val right1Length = leftTrailing?.title?.text?.length ?: 0
            if (right2Length > right1Length) {
                // Deferred with post, so it runs after this setData call has returned.
                trailingBlock2.post {
                    syncTrailingBlockWidth(this)
                }
            } else {
                val layoutParams = trailingBlock2.layoutParams
                layoutParams.width = trailingBlock1.layoutParams.width
                trailingBlock2.layoutParams = layoutParams
            }
        } ?: run {
            trailingBlock1.visibility = View.GONE
            trailingBlock2.visibility = View.GONE
        }


        // Card-level description comes from the data; null clears any previous one.
        contentDescription = data?.contentDescription?.accessibilityTextToRead

        rightContainer.contentDescription = data?.rightBlock?.contentDescription?.accessibilityTextToRead

        // The press-scale animator is attached only when the card has a click action, although the
        // card click listener set in the constructor is always present.
        stateListAnimator = if (data?.clickAction != null)
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            ) else null
    }

    /**
     * Binds the two-part right block: a top box with rounded top corners and a bottom box with
     * rounded bottom corners, plus a block-wide click handler.
     */
    private fun setUpRightBlock(data: V2RestaurantCardDataType4?) {

        val rightBlockData = data?.rightBlock
        // Without right block data the container is hidden and nothing inside it is rebound.
        if (rightBlockData == null) {
            rightContainer.visibility = View.GONE
            return
        } else {
            rightContainer.visibility = View.VISIBLE
        }

        // Missing background color falls back to sushi white.
        val topBgColor = ViewUtils2.resolveColor(context, rightBlockData.topContainer?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        val topRadius = ViewUtils2.getDimenOffset4(R.dimen.sushi_spacing_extra, context).toFloat()
        // Four entries carry the radius and four are zero; read as x/y pairs per corner from
        // top-left, only the top two corners are rounded.
        val topCornerRadii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f)
        // Without an explicit border color the stroke uses the background color, so no border
        // shows.
        val topBorderColor = ViewUtils2.resolveColor(context, rightBlockData.topContainer?.borderColor) ?: topBgColor
        val topBorderWidth = ViewUtils2.getDimenOffset4(R.dimen.dimen_point_five, context)
        ViewUtils2.setRoundedBackgroundWithStroke(
            topView,
            topBgColor,
            topCornerRadii,
            topBorderColor,
            topBorderWidth,
            null,
            null
        )

        val titleData = ZTextData.fromTextData(35, rightBlockData.topContainer?.titleData, defaultColor = R.color.sushi_white)
        ViewUtils2.setTextDataHidden(topTextView, titleData)
        // Clears any end drawable so one left by a previous bind does not remain.
        topTextView.setTextDrawableEnd(null)
        ViewUtils2.bindIconData(titleIconView, rightBlockData.topContainer?.titleData?.suffixIcon)

        // Fallback here is sushi white, while the rounded background set below falls back to the
        // primary background color token.
        bottomView.setBackgroundColor(ViewUtils2.resolveColor(context, rightBlockData.bottomContainer?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white))

        val type4TitleData = ZTextData.fromTextData(22, rightBlockData.bottomContainer?.titleData, defaultColor = R.color.sushi_grey_800)
        ViewUtils2.setTextDataHidden(topSubtitleView1, type4TitleData)
        val type4SubtitleData = ZTextData.fromTextData(21, rightBlockData.bottomContainer?.subtitleData, defaultColor = R.color.sushi_grey_600)
        ViewUtils2.setTextDataHidden(topSubtitleView2, type4SubtitleData)
        val bottomRadius = ViewUtils2.getDimenOffset4(R.dimen.sushi_spacing_extra, context).toFloat()
        val bottomBgColor = ViewUtils2.resolveColor(context, rightBlockData.bottomContainer?.bgColor) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        // Mirror of the top radii: only the last four entries carry the radius, rounding the
        // bottom corners.
        val bottomCornerRadii = floatArrayOf(0f, 0f, 0f, 0f, bottomRadius, bottomRadius, bottomRadius, bottomRadius )
        // The bottom box always gets a grey 300 border, independent of its data.
        val bottomBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        val bottomBorderWidth = ViewUtils2.getDimenOffset4(R.dimen.dimen_point_five, context)
        ViewUtils2.setRoundedBackgroundWithStroke(
            bottomView,
            bottomBgColor,
            bottomCornerRadii,
            bottomBorderColor,
            bottomBorderWidth,
            null,
            null
        )
        // Replacing the listener with null when there is no action stops a recycled card from
        // firing an action from earlier data.
        rightBlockData.clickAction?.let { clickAction ->
            rightContainer.setOnClickListener { interaction?.onRightBlockClick(clickAction) }
        } ?: run {
            rightContainer.setOnClickListener(null)
        }

    }

    /**
     * Routes taps on a trailing block to onTrailingClick; returns immediately, leaving its
     * listeners as they are, when the data has no click action.
     */
    fun bindTrailingBlockClicks(trailingBlock: View?, trailingBlockData: ZTrailingBlockData?) {
        if (trailingBlockData?.clickAction == null) return

        // Both the root frame and its background image get the same handler, so a tap on either
        // reports the action; the action is read again at tap time.
        trailingBlock?.findViewById<FrameLayout>(R.id.trailing_block_root)?.setOnClickListener {
            trailingBlockData.clickAction?.let { clickAction ->
                interaction?.onTrailingClick(clickAction)
            }
        }
        trailingBlock?.findViewById<ZRoundedImageView>(R.id.bg_image)?.setOnClickListener {
            trailingBlockData.clickAction?.let { clickAction ->
                interaction?.onTrailingClick(clickAction)
            }
        }
    }

    /**
     * Callbacks the card reports to; each receives the action of the part tapped, except
     * onCardClick, which gets the whole bound data.
     */
    interface RestaurantCardType4Listener {
        fun onButtonClick(data: ActionItemData)
        fun onBottomContainerClick(data: ActionItemData)
        fun onCardClick(data: V2RestaurantCardDataType4?)
        fun onRightBlockClick(data: ActionItemData)
        fun onTrailingClick(data: ActionItemData)
    }

    /**
     * Main constructor: inflates the layout into this view, then resolves each child by id; every
     * non-null field requires its id in the layout, while top_image may be absent because
     * topImageView is nullable.
     */
    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int, listener: RestaurantCardType4Listener? = null) : super(ctx, attrs, defStyle) {
        interaction = listener

        View.inflate(context, R.layout.v2_res_snippet_layout_type_4, this)
        bottomView = findViewById(R.id.bottomView)
        bottomButton = findViewById(R.id.bottom_button)
        bottomContainer = findViewById(R.id.bottom_container)
        imageView = findViewById(R.id.image)
        rightContainer = findViewById(R.id.rightContainerView)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(R.id.title)
        titleIconView = findViewById(R.id.titleIconView)
        topSubtitleView1 = findViewById(R.id.topSubtitleTextView1)
        topSubtitleView2 = findViewById(R.id.topSubtitleTextView2)
        topTextView = findViewById(R.id.topTextView)
        topView = findViewById(R.id.topView)
        trailingBlock1 = findViewById(R.id.trailing_block_1)
        trailingBlock2 = findViewById(R.id.trailing_block_2)
        tagView = findViewById(R.id.tagView)
        subtitleScrollView = findViewById(R.id.scrollview_subtitle)
        topImageView = findViewById(R.id.top_image)
        // Both trailing background images get a right-rounded outline once here, so setData does
        // not need to redo it.
        ViewUtils2.setRightRoundedOutline(
            trailingBlock2.findViewById<View>(R.id.bg_image),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
        )
        ViewUtils2.setRightRoundedOutline(
            trailingBlock1.findViewById<View>(R.id.bg_image),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
        )
        // The card click reads cardData and interaction when tapped, so a later setData or
        // listener change takes effect without re-registering.
        setOnClickListener { interaction?.onCardClick(cardData) }
    }

    /**
     * Three-argument form used by the shorter constructors; it passes no listener.
     */
    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : this(ctx, attrs, defStyle, null)

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val NO_FLAGS = 0
        // Start index for the bottom image subList.
        const val DEFAULT_INDEX = 0

        // Gives the first trailing block the width of the second one, including its background image.
        fun syncTrailingBlockWidth(item: ZV2RestaurantCardType4) {
            // Copies the right block's layout width, whether a pixel size or a layout constant,
            // onto the left block; reassigning layoutParams makes the change take effect.
            val leftBlock = item.trailingBlock1
            val rightBlock = item.trailingBlock2
            val leftBlockLayoutParams = leftBlock.layoutParams
            leftBlockLayoutParams.width = rightBlock.layoutParams.width
            leftBlock.layoutParams = leftBlockLayoutParams

            // The background image's width is changed in place on its existing params.
            val leftBlockBgImage = leftBlock.findViewById<ZRoundedImageView>(R.id.bg_image)
            leftBlockBgImage.layoutParams.width = rightBlock.layoutParams.width
        }
    }

}
