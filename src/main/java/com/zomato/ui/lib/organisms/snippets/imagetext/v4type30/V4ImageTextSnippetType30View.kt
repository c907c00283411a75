/*
 * Renders a card with an image, rating, title, a small left icon, stacked subtitle lists, a
 * bottom-right tag and a bottom rating, and forwards card and tag taps to an optional interaction.
 * The layout is inflated and the listeners are attached at construction. After that, setData only
 * rebinds views from the latest data object. The bound data is kept in currentData, and the click
 * listeners read it when a tap happens, so they always act on whatever was bound last. Each bind
 * sets visibility explicitly for every optional part, so a reused view does not keep state from an
 * earlier item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type30

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.atom.staticviews.bindZIcon
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyElevation
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.dpFloatToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setActionClickListener
import com.zomato.ui.atomiclib.utils.setImageDimensions
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import ticketnew.android.ui.R

/**
 * The constructor can be called from XML through the generated overloads, or from code with an
 * interaction. When interaction is null, taps are ignored.
 */
class V4ImageTextSnippetType30View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetType30Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType30> {

    interface V4ImageTextSnippetType30Interaction {
        fun onV4ImageTextSnippetType30Clicked(actionItemData: ActionItemData?)
        fun onV4ImageTextSnippetType30BottomRightTagClicked(actionItemData: ActionItemData?)
    }

    /**
     * Property initializers and init blocks run in the order they are declared. This inflate must
     * therefore stay above the findViewById fields, or those lookups would run against an empty
     * view.
     */
    init {
        inflate(context, R.layout.layout_v4_image_text_snippet_type_30, this)
    }

    /**
     * This is written only by setData and read lazily by both click listeners. It stays null until
     * the first non-null bind.
     */
    @JvmField internal var currentData: V4ImageTextSnippetDataType30? = null
    private val topVerticalSubtitles: LinearLayout = findViewById(R.id.top_vertical_subtitles_container)
    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.ratingSnippet)

    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val leftImage: ZRoundedImageView = findViewById(R.id.left_image)

    private val bottomTitle: StaticTextView = findViewById(R.id.bottom_title)
    private val bottomVerticalSubtitles: LinearLayout = findViewById(R.id.bottom_vertical_subtitles_container)

    private val customBottomTag: LinearLayout = findViewById(R.id.custom_bottom_tag)
    private val customBottomTagTitle: StaticTextView = findViewById(R.id.custom_bottom_tag_title)
    private val customBottomTagIcon: StaticIconView = findViewById(R.id.custom_bottom_tag_icon)
    private val bottomRatingSnippet: RatingSnippetItem = findViewById(R.id.rating_snippet_item)

    init {
        // The action is looked up at tap time rather than captured here, because no data exists
        // yet when init runs.
        setOnClickListener {
            interaction?.onV4ImageTextSnippetType30Clicked(currentData?.clickAction)
        }
        // The first lambda supplies the tag's action at click time, and the second forwards it to
        // the tag-specific callback. Both follow whatever bottomRightTag is bound at that moment.
        customBottomTag?.setActionClickListener(
            { currentData?.bottomRightTag?.clickAction },
            { interaction?.onV4ImageTextSnippetType30BottomRightTagClicked(currentData?.bottomRightTag?.clickAction) }
        )
        // This gives the card a micro-spacing elevation, with shadow colors from the transparent
        // and grey 400 tokens.
        applyElevation(this, resources.getDimension(R.dimen.sushi_spacing_micro), getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT), getColorFromToken(context, ColorToken.COLOR_BASE_GREY_400))
    }

    override fun setData(data: V4ImageTextSnippetDataType30?) {
        // A null bind returns early and leaves every view and currentData exactly as the previous
        // bind left them.
        data ?: return
        this.currentData = data

        if (!data.ratingData.isNullOrEmpty()) {
            ratingSnippet?.run {
                visibility = View.VISIBLE
                // A size is passed only when the bound data object itself implements
                // RatingSizeProvider. Otherwise updateRatingViews receives null.
                val size = (this@V4ImageTextSnippetType30View.currentData as? RatingSizeProvider)?.ratingSize
                updateRatingViews(size, data.ratingData)
            }
        } else {
            ratingSnippet?.visibility = View.GONE
        }

        val imageData = this.currentData?.imageData
        image.loadData(imageData)

        // The image radius comes first from imageData.border.radius, then from
        // imageData.cornerRadius, and otherwise is 0. For example, a border radius of 8 is
        // converted with dpToPxFloat(8). The border width, however, comes from the card's own
        // border, not from the image's.
        val borderRadiusPx = imageData?.border?.radius?.let { dpToPxFloat(it) } ?: imageData?.cornerRadius?.let { dpToPxFloat(it) } ?: 0f
        val borderWidthPx = this.currentData?.border?.width?.let { dpFloatToPx(it) } ?: 0

        setRoundedCorners(borderRadiusPx, borderWidthPx, image)

        // The bottom title uses text type 21, with white passed as its color resource.
        val titleTextData = ZTextData.Companion.createFromTextData(
            type = 21,
            textData = this.currentData?.bottomTitle,
            colorRes = R.color.sushi_white
        )
        bindText(bottomTitle, titleTextData)
        val leftImageData = this.currentData?.leftImageData

        // The 16 dimension is passed for both width and height before loading, so sizing is
        // settled before the image is set.
        leftImage?.setImageDimensions(leftImageData, R.dimen.dimen_16, R.dimen.dimen_16)
        leftImage?.loadData(this.currentData?.leftImageData)

        // The top list is cleared on every bind, before the emptiness check, so an empty list
        // leaves no stale rows behind. One wrap-content StaticTextView of type 12 is then added
        // for each subtitle.
        topVerticalSubtitles.removeAllViewsInLayout()
        if (!this.currentData?.topVerticalSubtitles.isNullOrEmpty()) {
            this.currentData?.topVerticalSubtitles?.forEach {
                val textView = StaticTextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                bindText(
                    view = textView,
                    data = ZTextData.Companion.createFromTextData(
                        type = 12,
                        textData = it,
                        attrColor = R.attr.color_text_primary
                    )
                )
                topVerticalSubtitles.addView(textView)
            }
            topVerticalSubtitles.visibility = View.VISIBLE
        } else {
            topVerticalSubtitles.visibility = View.GONE
        }

        // Here, unlike the top list, clearing happens only inside the non-empty branch. When the
        // list is empty, the old children stay but the container is hidden.
        if (!this.currentData?.bottomVerticalSubtitles.isNullOrEmpty()) {
            bottomVerticalSubtitles.removeAllViewsInLayout()
            this.currentData?.bottomVerticalSubtitles?.forEach {
                val textView = StaticTextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                bindText(
                    view = textView,
                    data = ZTextData.Companion.createFromTextData(
                        type = 12,
                        textData = it,
                        attrColor = R.attr.color_text_primary
                    )
                )
                bottomVerticalSubtitles.addView(textView)
            }
            bottomVerticalSubtitles.visibility = View.VISIBLE

            val lp = bottomVerticalSubtitles.layoutParams
            // The height falls back to WRAP_CONTENT when no dummy height is given. The layout
            // params are reassigned only when the height actually changes, which avoids requesting
            // a relayout on every bind.
            val dummyHeight = this.currentData?.bottomVerticalSubtitleLayoutDummyHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            if (lp != null && lp.height != dummyHeight) {
                lp.height = dummyHeight
                bottomVerticalSubtitles.layoutParams = lp
            }
        } else {
            bottomVerticalSubtitles.visibility = View.GONE
        }

        // Inside run the receiver is the tag, so iconData refers to the tag's own icon. If there
        // is no tag, the Elvis branch hides the tag container.
        this.currentData?.bottomRightTag?.run {
            customBottomTag?.visibility = VISIBLE

            // The icon gets the theme 500 color attribute and the red 500 resource together.
            val zIconData = ZIconData.Companion.create(iconData = iconData, colorAttr = R.attr.themeColor500, colorRes = R.color.sushi_red_500)
            bindZIcon(customBottomTagIcon, zIconData)
            val tagText = this@V4ImageTextSnippetType30View.currentData?.bottomRightTag
            bindText(customBottomTagTitle, ZTextData.Companion.createFromTextData(
                type = 12,
                textData = tagText?.tagText,
                attrColor = R.attr.themeColor500
            ))
            // If the tag color cannot be resolved, the stepper secondary background token is used
            // instead.
            val bgColor = resolveColor(
                context,
                currentData?.bottomRightTag?.tagColorData
            ) ?: getColorFromToken(context, ColorToken.COLOR_STEPPER_SECONDARY_BACKGROUND)

            // A tag cornerRadius given in dp is converted to px, for example dpToPx(4) becomes a
            // float. Without one, the size_12 dimension is used.
            val cornerRadius =
                currentData?.bottomRightTag?.cornerRadius?.let { dpToPx(it) }?.toFloat() ?: resources.getDimensionPixelOffset(R.dimen.size_12)
                    .toFloat()

            // If the tag border color cannot be resolved, the success stroke token is used
            // instead.
            val borderColor = resolveColor(
                context,
                currentData?.bottomRightTag?.borderColor
            ) ?: getColorFromToken(context, ColorToken.COLOR_FILTER_STROKE_SUCCESS)

            // The tag's stroke width is always the dimen_point_five dimension, whatever the data
            // says.
            setRoundedBackground(
                customBottomTag, bgColor, cornerRadius, borderColor,
                resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } ?: run {
            customBottomTag?.visibility = GONE
        }

        // These are the card-level border width and radius, each defaulting to 0 when border or
        // the field is missing.
        val borderWidth = this.currentData?.border?.width?.let { dpFloatToPx(it) } ?: 0
        val borderRadiusVal = this.currentData?.border?.radius?.let { dpToPxFloat(it) } ?: 0F

        // With neither a background color nor a border, the background and the image padding are
        // both cleared, so a reused view does not keep an earlier card's outline.
        if (this.currentData?.bgColor == null && this.currentData?.border == null) {
            this.background = null
            image.setPadding(0, 0, 0, 0)
        } else {
            val bgColorValue = resolveColor(context, this.currentData?.bgColor)
                ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            // Only the first border color is used, and transparent stands in when the list is
            // empty or the color cannot be resolved.
            val borderColorValue = resolveColor(context, this.currentData?.border?.colors?.firstOrNull())
                ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            setRoundedBackground(this, bgColorValue, borderRadiusVal, borderColorValue, borderWidth)
            // The image is inset by the border width on the left, top and right only. A 2 px
            // border gives padding of (2, 2, 2, 0), which keeps the border visible on three sides
            // while the image reaches the bottom edge.
            image.setPadding(borderWidth, borderWidth, borderWidth, 0)
        }
        val bottomRatingDataVal = this.currentData?.bottomRatingData
        if (bottomRatingDataVal != null) {
            bottomRatingSnippet?.visibility = View.VISIBLE
            // For "bar" ratings, missing container colors are filled in with yellow defaults
            // backed by the dish-rating tokens. Because apply runs on the object obtained by the
            // cast, those defaults are written into the bound data itself. If ratingData is not a
            // BarRatingData, barData is null.
            if (bottomRatingDataVal.ratingType == "bar") {
                val barData = (bottomRatingDataVal.ratingData as? BarRatingData)?.apply {
                    containerBackgroundColor = containerBackgroundColor ?: ColorData(
                        color = "yellow",
                        shade = "100",
                        bucket = BucketData(
                            colorToken = ColorToken.COLOR_DISH_RATING_BACKGROUND
                        )
                    )

                    containerBorderColor = containerBorderColor ?: ColorData(
                        color = "yellow",
                        shade = "300",
                        bucket = BucketData(
                            colorToken = ColorToken.COLOR_DISH_RATING_BORDER
                        )
                    )
                }

                bottomRatingSnippet?.setRatingSnippetItem(
                    RatingSnippetItemData(
                        ratingType = "bar",
                        ratingData = barData
                    )
                )
            } else {
                // Any other rating type is passed through unchanged.
                bottomRatingSnippet?.setRatingSnippetItem(bottomRatingDataVal)
            }

            applyLayoutConfig(this, this.currentData?.layoutConfigData)
        } else {
            // Dummy rating data is bound but set INVISIBLE, so the row takes up space without
            // showing anything. When there is no dummy data either, the row is removed with GONE.
            this.currentData?.bottomRatingDummyData?.let {
                bottomRatingSnippet?.setRatingSnippetItem(it)
                bottomRatingSnippet?.visibility = View.INVISIBLE
            } ?: run {
                bottomRatingSnippet?.visibility = View.GONE
            }

            // The layout config is applied in both rating branches, so it takes effect whether or
            // not a bottom rating exists.
            applyLayoutConfig(this, this.currentData?.layoutConfigData)
        }
    }
}
