/*
 * A card view that shows one order-history entry, built from a ZOrderHistorySnippetType1Data
 * object split into title, info, status and bottom sections. The init block inflates the layout,
 * looks up every child view and registers the click and long-press listeners once. After that,
 * each setData call stores the data and then runs the section binders in a fixed order: internal
 * container, title, info, status and bottom. The status binder runs after the info binder and can
 * override how separator2 looks. Every binder either fills its section or hides it, so a recycled
 * card does not keep a previous entry's content.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.application.edition.cart.base.CartLambdaSupplier
import com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridSupplier
import com.application.zomato.eduikit.billboardsnippets.crystal.ClickHandler
import com.application.zomato.eduikit.billboardsnippets.crystal.CrystalBillboardSupplier
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher as ImageTextSnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListener
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setRoundedCornerBackground
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setZImageData
import com.zomato.ui.lib.utils.applyImageCornerConfig
import com.zomato.ui.lib.utils.applyImageSize
import com.zomato.ui.lib.utils.setRoundedBorder
import ticketnew.android.ui.R

/**
 * Callers may pass an OrderHistoryType1Interaction. The defStyle value falls back to DEFAULT_INT,
 * which is 0, when it is not supplied.
 */
class OrderHistoryType1Snippet @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT,
    val interaction: OrderHistoryType1Interaction? = null
) : CardView(context, attributeSet, defStyle), DataBindable<ZOrderHistorySnippetType1Data> {

    /**
     * This is the line cap for each info-row subtitle that is passed to
     * ZTruncatedTextView.applyTruncatedData.
     */
    private val maxLines: Int = 2
    /**
     * This value is built lazily from the supplier lambda the first time it is read, which happens
     * when the first info row is bound. It is then reused for every later row and every later
     * binding.
     */
    private val delimiter: String by lazy(
        CartLambdaSupplier(this, 12) as () -> String
    )
    /**
     * This value is built lazily in the same way as delimiter and is also passed to each info-row
     * subtitle truncation.
     */
    private val tailText: String by lazy(
        WrapContentGridSupplier(this, 7) as () -> String
    )
    private val imageView: ZRoundedImageView
    private val infoContainer: LinearLayout
    private val internalContainer: LinearLayout
    private val itemsBottomImage: ZRoundedImageView
    private val itemsBottomTitle: ZTextView
    private val ratingBar: RatingSnippetItem
    private val rightButton: ZButton
    private val separator1: View
    private val separator2: View
    private val statusContainer: LinearLayout
    private val subtitle: ZTextView
    private val tag1: ZTag
    private val titleText: ZTextView
    private val titleContainer: LinearLayout
    private val bottomContainerBg: FrameLayout
    private val bottomContainerBgImage: ZRoundedImageView
    private val bottomContainer: LinearLayout
    private val bottomContainerTitle: StaticTextView
    private val bottomContainerSubtitle: StaticTextView

    /**
     * Outside code can read this but only setData writes it. It holds the last non-null data that
     * was bound, because a null argument leaves it unchanged.
     */
    var data: ZOrderHistorySnippetType1Data? = null
        private set
    private val defaultCornerRadius: Float =
        resources.getDimension(R.dimen.sushi_corner_radius)

    init {
        // The layout is attached as a child of this card. This must happen before the findViewById
        // calls below, or they would find nothing.
        inflate(context, R.layout.order_history_type1_layout, this)
        // The animator attached here comes from a resource and is driven by the card's view state.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The card fills its parent's width and wraps its content's height. A parent may still
        // replace these layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        cardElevation = resources.getDimension(R.dimen.elevation_micro)
        resources.getDimensionPixelSize(R.dimen.size_37)
        resources.getDimension(R.dimen.sushi_tag_extra_rounded_corner_radius)
        imageView = findViewById(R.id.image)
        infoContainer = findViewById(R.id.infoContainer)
        internalContainer = findViewById(R.id.internalContainer)
        itemsBottomImage = findViewById(R.id.itemsBottomImage)
        itemsBottomTitle = findViewById(R.id.itemsBottomTitle)
        ratingBar = findViewById(R.id.rating_bar)
        rightButton = findViewById(R.id.rightButton)
        separator1 = findViewById(R.id.separator1)
        separator2 = findViewById(R.id.separator2)
        statusContainer = findViewById(R.id.statusContainer)
        subtitle = findViewById(R.id.subtitle)
        tag1 = findViewById(R.id.tag1)
        titleText = findViewById(R.id.title)
        titleContainer = findViewById(R.id.titleContainer)
        bottomContainerBg = findViewById(R.id.bottom_container_bg)
        bottomContainerBgImage = findViewById(R.id.bottom_container_bg_image)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerSubtitle = findViewById(R.id.bottom_container_subtitle)

        // The listeners are registered only once, here, and each one is given this snippet.
        // setData never re-registers them.
        setOnClickListener(
            ImageTextSnippetClickDispatcher(
                this,
                19
            )
        )
        // The bottom container is given two handler objects through the setClickListener helper,
        // rather than through a plain OnClickListener.
        bottomContainer.setClickListener(
            CrystalBillboardSupplier(this, 11),
            ClickHandler(this, 10)
        )
        statusContainer.setOnClickListener(
            SnippetClickDispatcher(
                this,
                11
            )
        )
        // A long press is handled only on the title container, not on the whole card.
        titleContainer.setOnLongClickListener(OrderHistoryType1TitleLongPressListener(this))
    }

    /**
     * The data is nullable here, unlike the other binders, and a null value hides the section just
     * like a missing bottomContainer does.
     */
    private fun setDataToBottomContainer(data: ZOrderHistorySnippetType1Data?) {
        val bottomContainerData = data?.bottomContainer
        if (bottomContainerData != null) {
            bottomContainerBg.visibility = View.VISIBLE
            bottomContainer.visibility = View.VISIBLE

            val titleData = bottomContainerData.titleData
            bottomContainerTitle.bindText(
                text = titleData,
            )
            val subtitleData = bottomContainerData.subtitleData
            bottomContainerSubtitle.bindText(
                text = subtitleData,
            )

            // Background image spans the screen width minus the side spacing
            val itemWidth =
                (getScreenWidth() - dimenToPx(R.dimen.sushi_spacing_base, context) * 4)
            // If the screen is 1080px wide and sushi_spacing_base is 16px, then itemWidth is 1080
            // - 64 = 1016. With no aspect ratio in the data, the height is 1016 / 5.27 ≈ 192.79,
            // which is cut down to 192 by toInt.
            val height = itemWidth / (bottomContainerData.bgImageData?.aspectRatio
                ?: 5.27f)
            val layoutParams = bottomContainerBgImage.layoutParams
            layoutParams.height = height.toInt()
            bottomContainerBgImage.layoutParams = layoutParams
            // The same fallback ratio is passed here as well, so the image binding and the height
            // computed above agree.
            bottomContainerBgImage.setImageData(
                bottomContainerData.bgImageData,
                5.27f
            )

            val borderData = bottomContainerData.borderData
            // When the data has no border radius, the radius falls back to sushi_spacing_base in
            // pixels.
            val borderRadius = borderData?.radius
                ?: dimenToPx(R.dimen.sushi_spacing_base, context)
            // Only the first colour in the border colour list is used.
            val strokeColor = getColorFromData(context, borderData?.colors?.firstOrNull())
            // When no width is given, the border width is 0.
            val strokeWidth = borderData?.width?.toInt() ?: 0

            setRoundedBorder(
                bottomContainer,
                borderRadius,
                strokeColor,
                strokeWidth
            )

            // Despite its name, this value is a corner radius. It uses the border radius when one
            // is present and otherwise uses dimen_10 as a pixel offset.
            val scalingFactor = borderData?.radius
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_10).toFloat()
            applyCornerRadius(scalingFactor, 0, bottomContainerBgImage)
        } else {
            bottomContainerBg.visibility = View.GONE
            bottomContainer.visibility = View.GONE
        }
    }

    private fun setDataToInfoContainer(data: ZOrderHistorySnippetType1Data) {
        val infoContainerData = data.infoContainer
        if (infoContainerData != null) {
            // Showing the section also shows separator2. setDataToStatusContainer runs afterwards
            // and may hide it again.
            infoContainer.visibility = View.VISIBLE
            separator2.visibility = View.VISIBLE
            // A bordered card uses the small femto inset for the separator. Without a border, the
            // separator is inset by the page-side spacing.
            if (data.enableBorder) {
                separator2.setMarginsFromDimens(
                    marginStart = R.dimen.sushi_spacing_femto,
                    marginEnd = R.dimen.sushi_spacing_femto
                )
            } else {
                separator2.setMarginsFromDimens(
                    marginStart = R.dimen.sushi_spacing_page_side,
                    marginEnd = R.dimen.sushi_spacing_page_side
                )
            }
            // Rows from a previous binding are cleared first, otherwise rebinding would add
            // duplicate rows. When textContainers is null or empty, the section stays visible but
            // has no rows.
            infoContainer.removeAllViews()
            infoContainerData.textContainers?.forEachIndexed { index, textContainer ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.order_history_type1_container_info_item, infoContainer,false)
                view.findViewById<ZTextView>(R.id.textContainerTitle).setTextData(textContainer.titleData)
                ZTruncatedTextView.applyTruncatedData(
                    view.findViewById<ZTruncatedTextView>(R.id.textContainerSubtitle),
                    data = textContainer.subtitleData,
                    maxLines = maxLines,
                    delimiter = delimiter,
                    tailText = tailText,
                    fontRes = R.font.okra_regular
                )
                view.findViewById<ImageView>(R.id.textContainerImage).setImageData(textContainer.imageData)
                infoContainer.addView(view)
                // Space every item after the first one from the previous item
                if (index != 0) {
                    // The margin is applied after addView, once the row has layout params from
                    // infoContainer.
                    view.setMarginsFromDimens(
                        marginTop = R.dimen.size18,
                    )
                }
            }
        } else {
            infoContainer.visibility = View.GONE
            separator2.visibility = View.GONE
        }
    }

    /**
     * When enableBorder is true, the container gets a transparent fill, a grey stroke and the same
     * radius on all four corners. When it is false, the background is cleared so a recycled view
     * loses any earlier border.
     */
    private fun setDataToInternalContainer(data: ZOrderHistorySnippetType1Data) {
        if (data.enableBorder) {
            val radius = defaultCornerRadius
            // All eight radius values are the x and y radii of the four corners, and they are all
            // equal, so every corner rounds the same way.
            internalContainer.setRoundedRectBackground(
                resources.getColor(R.color.color_transparent),
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                ),
                resources.getColor(R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
                null,
                null
            )
        } else {
            internalContainer.background = null
        }

    }

    private fun setDataToStatusContainer(data: ZOrderHistorySnippetType1Data) {
        val statusContainerData = data.statusContainer
        if (statusContainerData != null) {
            statusContainer.visibility = View.VISIBLE
            val statusImageData = statusContainerData.imageData
            itemsBottomImage.setZImageData(statusImageData, null)
            itemsBottomTitle.setTextData(statusContainerData.bottomTitle)
            ratingBar.setRatingSnippetItemWithVisibility(statusContainerData.ratingSnippetData)
            // This writes a size into the data object's own prefix icon before the button is
            // bound. The change therefore stays on the passed data after this call.
            statusContainerData.rightButton?.prefixIcon?.size =
                resources.getDimensionPixelSize(
                    R.dimen.sushi_textsize_400
                )
            rightButton.setButtonData(statusContainerData.rightButton)
            val bgColor = getColorFromData(context, statusContainerData.bgColor)
            // The radius comes from the data's corner radius in dp, converted to pixels, with
            // sushi_corner_radius as the fallback. For example, 12 dp on a screen of density 2
            // gives 24px.
            val cornerRadius = data.cornerRadius?.dpToPxFloat()
                ?: resources.getDimension(R.dimen.sushi_corner_radius)
            // A status background colour hides separator2. This overrides the visibility that
            // setDataToInfoContainer set, because this binder runs after it.
            if (bgColor != null) {
                separator2.visibility = View.GONE
                // Only the bottom corners are rounded
                statusContainer.setRoundedRectBackground(
                    getColorFromData(context, statusContainerData.bgColor)
                        ?: ContextCompat.getColor(context, R.color.color_transparent),
                    floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                    getColorFromData(context, statusContainerData.borderColor)
                        ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    resources.getDimensionPixelOffset(R.dimen.dimen_2),
                    null,
                    null
                )
            } else {
                separator2.visibility = View.VISIBLE
                statusContainer.background = null
            }
        } else {
            // The background is cleared as well as the visibility, so a recycled card does not
            // keep an old tint.
            statusContainer.visibility = View.GONE
            statusContainer.background = null
        }
    }

    private fun setDataToTitleContainer(data: ZOrderHistorySnippetType1Data) {
        val titleContainerData = data.titleContainer
        if (titleContainerData != null) {
            titleContainer.visibility = View.VISIBLE
            separator1.visibility = View.VISIBLE

            titleText.setTextData(titleContainerData.titleData)
            subtitle.setTextData(titleContainerData.subtitleData)
            // The tag helper handles both binding the tag and setting its visibility from tagData.
            tag1.setZTagDataWithVisibility(titleContainerData.tagData)
            val iconData = titleContainerData.imageData
            if (iconData != null) {
                imageView.visibility = View.VISIBLE
                imageView.loadImage(iconData)
                // The image size is applied before layoutParams.height is read below, so the
                // corner calculation uses any size set here.
                imageView.applyImageSize(iconData)
                val corner3 = resources.getDimension(R.dimen.size_6)
                val statusContainerMargin = resources.getDimension(R.dimen.sushi_spacing_mini)
                // Half the height gives a radius of 20px for an icon that is 40px tall.
                val corner = imageView.layoutParams.height / 2f
                val secondCorner = resources.getDimension(R.dimen.size_6)
                applyImageCornerConfig(
                    iconData,
                    imageView,
                    corner3,
                    statusContainerMargin,
                    corner,
                    secondCorner
                )
            } else {
                // Hiding the icon affects only the image view. The title, subtitle and tag are
                // still bound.
                imageView.visibility = View.GONE
            }
        } else {
            titleContainer.visibility = View.GONE
            separator1.visibility = View.GONE
        }

    }

    /**
     * A null argument returns at once. The view keeps showing whatever it was last bound with, and
     * the stored data is not changed.
     */
    override fun setData(data: ZOrderHistorySnippetType1Data?) {
        if (data == null) {
            return
        }
        this.data = data
        // setOnClickListener in init already marks the card as clickable. This line resets that,
        // so the card is clickable only when the data carries a clickAction.
        isClickable = (data.clickAction != null)
        // When elevation is not required, it is set to exactly 0. This overrides the micro
        // elevation set during init.
        cardElevation = if (data.elevationRequired) {
            resources.getDimension(R.dimen.elevation_micro)
        } else {
            0f
        }
        setDataToInternalContainer(data)
        setDataToTitleContainer(data)
        setDataToInfoContainer(data)
        setDataToStatusContainer(data)
        setDataToBottomContainer(data)
        // this.data is the object stored just above. The card gets a rounded background only when
        // it has a colour, and otherwise the background is cleared.
        if (this.data?.bgColor != null) {
            val bgColor = getColorFromData(context, this.data?.bgColor)
                ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            setRoundedCornerBackground(
                this.data?.cornerRadius?.dpToPx()
                    ?: resources.getDimension(R.dimen.sushi_corner_radius
                    ),
                bgColor,
                this
            )
        } else {
            background = null
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The host implements these callbacks. The card-click callback accepts nullable data, the
     * title long-press and status callbacks require non-null data, and the bottom container
     * callback receives an ActionItemData instead of the snippet data.
     */
    interface OrderHistoryType1Interaction {
        fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?)
        fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data)
        fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data)
        fun onOrderHistoryType1SnippetBottomContainerClicked(actionItemData: ActionItemData?)
    }
}
