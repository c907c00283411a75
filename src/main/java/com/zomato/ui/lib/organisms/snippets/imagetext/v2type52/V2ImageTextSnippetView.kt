/*
 * Binds a card showing an icon, a title, a rating, a subtitle, a truncated description, a row of
 * up to two image tiles with a "+N" overflow tile, and a horizontally scrolling row of tags.
 * onViewInflated looks up the child views, stores them in nullable fields, and sets a default
 * bordered background and a whole-card click handler. setData later reads those fields to fill
 * each part and replaces the background using the data's colours. Both click paths send the
 * callback whatever currentData holds at the moment of the click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.applyMargins
import com.zomato.ui.atomiclib.utils.applyRoundedBackground
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.bindTextView
import com.zomato.ui.atomiclib.utils.createRoundedStrokeBackground
import com.zomato.ui.atomiclib.utils.createTagView
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenInPixels
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenHeight
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.setShimmerColors
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * horizontalSpacing is only passed to SpanUtils.getItemWidth when sizing the description. callback
 * receives every click on the card and on its description.
 */
class V2ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val horizontalSpacing: Int = 1,
    val callback: V2ImageTextSnippetConfigType52? = null,
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType52> {

    protected var descriptionView: ZTruncatedTextView? = null
    protected var imagesContainer: LinearLayout? = null
    /**
     * Assigned at the start of each setData call, before the null check, so a null bind clears it
     * and later clicks report null.
     */
    var currentData: V2ImageTextSnippetDataType52? = null
    protected var iconView: ZCircularImageView? = null
    protected var titleView: StaticTextView? = null
    protected var ratingView: RatingSnippetItem? = null
    protected var subtitleView: StaticTextView? = null
    protected var tagsScrollView: HorizontalScrollView? = null
    protected var tagsLayout: LinearLayout? = null
    /**
     * Used as the end margin of each image tile.
     */
    private val miniSpacing =
        getDimenInPixels(
            R.dimen.sushi_spacing_mini,
            context,
        )
    /**
     * Adds twice to the description width term and sets the corner radius of the overflow tile.
     */
    private val baseSpacing =
        getDimenInPixels(
            R.dimen.sushi_spacing_base,
            context,
        )
    private val layoutResId = R.layout.layout_v2_image_text_snippet_type_52

    override fun getLayoutId(): Int = layoutResId

    /**
     * Built separately from the real layout and sized to 80% of the screen height, so a 2000 px
     * screen gives a 1600 px tall placeholder.
     */
    override fun getShimmerView(): View {
        val dummyCardView =
            LayoutInflater.from(context).inflate(R.layout.dummy_res_card_shimmer, this, false)
        dummyCardView.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getScreenHeight() * 0.8).toInt(),
            )
        applyCornerRadius(dummyCardView.resources.getDimension(R.dimen.size_20), 0, dummyCardView)
        dummyCardView.setShimmerColors(
            ContextCompat.getColor(dummyCardView.context, R.color.sushi_grey_100),
            ContextCompat.getColor(dummyCardView.context, R.color.sushi_grey_400),
        )
        dummyCardView.setBackgroundColor(ContextCompat.getColor(dummyCardView.context, R.color.sushi_white))
        return dummyCardView
    }

    /**
     * Sets a bordered background with base-spacing corners, but setData replaces it on every
     * non-null bind with a rounded background from the data.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        iconView = view.findViewById(R.id.iv_icon)
        view.findViewById<ConstraintLayout>(R.id.title_layout)
        titleView = view.findViewById(R.id.title)
        ratingView = view.findViewById(R.id.ratingSnippet)
        subtitleView = view.findViewById(R.id.subtitle)
        tagsScrollView = view.findViewById(R.id.tags_hsv)
        tagsLayout = view.findViewById(R.id.tagsLayout)
        descriptionView = view.findViewById(R.id.description)
        imagesContainer = view.findViewById(R.id.ll_images)
        // Card background with border
        val bgColor =
            getColorFromToken(context, com.zomato.ui.atomiclib.data.ColorToken.COLOR_SURFACE_PRIMARY)
        val radius = resources.getDimension(R.dimen.sushi_spacing_base)
        val strokeColor = resources.getColor(R.color.sushi_grey_300)
        background =
            createRoundedStrokeBackground(
                bgColor,
                strokeColor,
                radius,
                resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
            )
        val padding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        isClickable = true
        // The listener reads currentData when tapped, so it reflects the most recent bind.
        setOnClickListener {
            callback?.onV2ImageTextSnippetType52Clicked(currentData)
        }
    }

    /**
     * A null bind returns after clearing currentData, so the child views keep the content of the
     * previous bind.
     */
    override fun setData(data: V2ImageTextSnippetDataType52?) {
        currentData = data
        if (data == null) return
        var layoutParams = this.layoutParams
        // A missing totalContainerHeight falls back to WRAP_CONTENT. Layout params are only
        // reassigned when the height really changes, which avoids extra layout requests on
        // rebinds.
        val targetHeight = currentData?.totalContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        if (layoutParams != null && layoutParams.height != targetHeight) {
            layoutParams.height = targetHeight
            setLayoutParams(layoutParams)
        }
        // A colour from the data wins. Without one, the surface token used by onViewInflated is
        // used.
        val bgColor: Int =
            resolveColorData(
                context,
                currentData?.bgColorData,
            )
                ?: getColorFromToken(context, com.zomato.ui.atomiclib.data.ColorToken.COLOR_SURFACE_PRIMARY)
        val radius: Float =
            resources.getDimension(R.dimen.sushi_spacing_extra)
        // The border falls back to the same grey that onViewInflated uses.
        val borderColor: Int =
            resolveColorData(
                context,
                currentData?.borderColorData,
            ) ?: resources.getColor(R.color.sushi_grey_300)
        val borderWidth = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)

        this.applyRoundedBackground(
            bgColor,
            radius,
            borderColor,
            borderWidth,
            null,
        )

        iconView.setImageData(ZImageData.createFromImageData(data.imageData), null)
        StaticViewUtils.bindText(
            titleView,
            ZTextData.createFromTextData(
                34,
                data.titleData,
            ),
        )
        // The title defaults to one line with an end ellipsis when the data gives no maxLines.
        titleView?.let {
            StaticViewUtils.setMaxLinesAndEllipsize(
                it,
                data.titleData?.maxLines ?: 1,
                TextUtils.TruncateAt.END,
            )
        }
        StaticViewUtils.bindText(
            subtitleView,
            ZTextData.createFromTextData(
                23,
                data.subtitleData,
            ),
        )

        bindTextView(
            descriptionView,
            ZTextData.createFromTextData(
                22,
                data.descriptionData,
            ),
        )

        val descText = data.descriptionData?.text
        val defaultSpacing = baseSpacing

        // With an empty or null description text, the truncation, minimum lines and click listener
        // below are all skipped.
        if (!descText.isNullOrEmpty()) {
            descriptionView?.apply {
                this.showFullTextOnClick = false
                // visibleCards defaults to 1 and is passed with horizontalSpacing to compute the
                // item width.
                val visibleCards: Float = data.visibleCards ?: 1f
                // Width available to the description text
                val screenWidth = getScreenWidth(context)
                val totalItemPadding = SpanUtils.getItemWidth(context, horizontalSpacing, visibleCards)
                // Screen width minus item width plus two base spacings. For example, 1080 − 900 +
                // 2 × 16 gives 212, which is passed to truncateToLines as a float.
                val widthOffset = (screenWidth - totalItemPadding + 2 * defaultSpacing).toFloat()
                truncateToLines(descText, data.descriptionLineCount, widthOffset, null)
                // Reserves the requested number of lines even when the truncated text is shorter,
                // so cards in a row keep equal description height.
                minLines = data.descriptionLineCount
                // The description gets its own listener, because showFullTextOnClick is turned off
                // and taps would not reach the card's listener otherwise.
                setOnClickListener {
                    callback?.onV2ImageTextSnippetType52Clicked(this@V2ImageTextSnippetView.currentData)
                }
            }
        }
        ratingView?.setRatingSnippetItemWithVisibility(data.ratingData)
        // Old tiles are cleared first, so rebinding a recycled view does not stack images.
        imagesContainer?.removeAllViews()
        val imageUrls = data.images
        if (imageUrls != null) {
            // At most two image tiles are created, each with weight 1 out of a weight sum of 2.5.
            // The remaining 0.5 is the overflow tile's share. With exactly two images, that
            // half-weight slot is left empty.
            val visibleCount = minOf(2, imageUrls.size)
            imagesContainer?.weightSum = 2.5f
            for (i in 0 until visibleCount) {
                val imageView =
                    ZRoundedImageView(context).apply {
                        setCornerRadius(
                            getDimenInPixels(
                                R.dimen.sushi_corner_radius_large,
                                context,
                            ),
                        )
                        // Zero width with weight 1 lets the LinearLayout split the width by
                        // weight.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            )
                    }

                imageView.bindImage(
                    getListItemOrNull(i, imageUrls),
                    1.25f,
                )

                imageView.applyMargins(end = miniSpacing)

                imagesContainer?.addView(imageView)
            }
            // Overlay tile showing how many images are not shown
            val container = imagesContainer?.takeIf { imageUrls.size > it.childCount }
            // The overflow tile is added only when there are more images than tiles. With five
            // images there are two tiles and a "+3" tile. A missing container yields null here and
            // skips the tile.
            if (container != null) {
                // Counted against the tiles actually added, so the number matches what is hidden.
                val additionalCount = imageUrls.size - container.childCount
                val placeholder =
                    LayoutInflater.from(context).inflate(
                        R.layout.layout_text_above_image,
                        imagesContainer,
                        false,
                    )

                if (placeholder != null) {
                    // Half weight and MATCH_PARENT height make the tile fill the row height set by
                    // the image tiles.
                    val placeholderParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f)

                    placeholder.layoutParams = placeholderParams
                    val text =
                        placeholder
                            .findViewById<ZTextView>(R.id.textView)
                    bindTextView(
                        text,
                        ZTextData
                            .createFromTextData(
                                34,
                                TextData(
                                    String.format(
                                        "+%d",
                                        additionalCount,
                                    ),
                                ),
                                textColorResId = R.color.sushi_white,
                            ),
                    )
                    // A translucent black layer over the image keeps the white count readable.
                    placeholder.findViewById<View>(R.id.view)?.apply {
                        background =
                            placeholder.context.getDrawable(
                                R.color.color_black_alpha_twenty_five,
                            )
                    }
                    val imageView =
                        placeholder
                            .findViewById<ZRoundedImageView>(R.id.imageView)

                    imageView.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    // The tile's backdrop is the first hidden image: index childCount, which is 2
                    // when both tiles were added.
                    imageView.bindImage(getListItemOrNull(container.childCount, imageUrls))

                    // Rounds the overflow tile with baseSpacing, unlike the image tiles, which use
                    // the large corner radius dimension.
                    applyCornerRadius(defaultSpacing.toFloat(), 0, placeholder)
                    container.addView(placeholder)
                }
            }

            // A non-null but empty image list still shows the container, with no children.
            imagesContainer?.visibility = View.VISIBLE
        } else {
            imagesContainer?.visibility = View.GONE
        }

        // The tag row is shown whenever tags is non-null, and newTagList takes priority over tags
        // when both are present.
        val tags = currentData?.tags
        if (tags != null) {
            val tagDataList = currentData?.newTagList
            if (tagDataList != null) {
                addTags(tagsLayout, tagDataList, context)
            } else {
                addTags(tagsLayout, tags, context)
            }
            tagsLayout?.visibility = View.VISIBLE
            tagsScrollView?.visibility = View.VISIBLE
        } else {
            // Hides both the inner layout and its scroll view, so no empty scroll area takes up
            // space.
            tagsLayout?.visibility = View.GONE
            tagsScrollView?.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Clears the layout before adding tags, so each call replaces the previous row. One tag
         * view is built per list entry, null entries included, and each gets fixed micro margins
         * and mini or page-side padding.
         */
        private fun addTags(
            layoutTags: LinearLayout?,
            tagList: List<TagData?>,
            context: Context,
        ) {
            layoutTags?.removeAllViews()
            for (tag in tagList) {
                layoutTags?.addView(
                    createTagView(
                        context,
                        tag,
                        LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_micro,
                            marginBottom = R.dimen.sushi_spacing_micro,
                            paddingBottom = R.dimen.sushi_spacing_mini,
                            paddingTop = R.dimen.sushi_spacing_mini,
                            paddingEnd = R.dimen.sushi_spacing_page_side,
                            paddingStart = R.dimen.sushi_spacing_page_side,
                        ),
                        null,
                    ),
                )
            }
        }
    }
}
