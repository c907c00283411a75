/*
 * A card view that inflates a fixed layout, looks up its child views once in init, and redraws
 * them from a ZV3ImageTextSnippetDataType40 on each setData call. init sets the rounded clipping,
 * default backgrounds, the click listener and the bottom-tag touch listener. setData then binds
 * the image, the texts, an optional top banner, one rating item and two tag rows. addTags builds
 * each tag row and clears its parent first, so rebinding replaces the tags rather than adding to
 * them. The click handler reads snippetData when the click happens, so it always acts on the most
 * recent setData call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView

import ticketnew.android.ui.R

/**
 * When interaction is null, clicks on the card do nothing.
 */
class ImageTextV3Type40Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType40Callbacks? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType40> {
    companion object {
        /**
         * Passed to onContainerClick as 0f, since the callback takes a Float index.
         */
        const val DEFAULT_INDEX = 0
    }

    var snippetData: ZV3ImageTextSnippetDataType40? = null

    @JvmField var lastBindTime: Long = 0

    /**
     * getDimension keeps the fractional pixel value, while getDimensionPixelOffset truncates to an
     * Int; spacingFemto is truncated with toInt() where padding needs an Int.
     */
    private val spacingFemto: Float =
        context.resources.getDimension(R.dimen.sushi_spacing_femto)
    private val spacingMini: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val spacingBase: Float =
        context.resources.getDimension(R.dimen.sushi_spacing_base)

    private val containerTopTitleView: StaticTextView
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val subtitle3View: StaticTextView
    private val ratingView: RatingSnippetItem
    private val containerLayout: ConstraintLayout
    private val topContainerView: FrameLayout
    private val topTitleView: StaticTextView
    private val imageOverlayView: View
    private val imageView: ZRoundedImageView
    private val tagsFlexBox: FlexboxLayout
    val bottomTagsScrollView: HorizontalScrollView
    private val bottomTagsLayout: LinearLayout

    init {
        val cornerRadius: Float = context.resources.getDimension(R.dimen.size_20)
        // Three identical stops, so this gradient paints plain black.
        val defaultBgGradient =
            GradientColorData(arrayListOf(
                ColorData("black", "500"),
                ColorData("black", "500"),
                ColorData("black", "500")
            ))
        // With BOTTOM_TOP orientation the first stop sits at the bottom edge, so alpha runs 1.0,
        // 0.2, 0.5, 0.8, 1.0 from bottom to top of the image overlay.
        val defaultCarouselItemBgGradient =
            GradientColorData(arrayListOf(
                ColorData("black", "500", null, null, null, 1.0),
                ColorData("black", "500", alpha = 0.2),
                ColorData("black", "500", alpha = 0.5),
                ColorData("black", "500", alpha = 0.8),
                ColorData("black", "500", alpha = 1.0)
            ))
        // Inflating with this as the root attaches the layout's children directly to the snippet;
        // every findViewById below depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_40, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        containerTopTitleView = findViewById(R.id.container_top_title)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        ratingView = findViewById(R.id.rating_snippet)
        containerLayout = findViewById(R.id.container)
        topContainerView = findViewById(R.id.top_container_view)
        topTitleView = findViewById(R.id.top_title)
        imageOverlayView = findViewById(R.id.image_overlay)
        imageView = findViewById(R.id.image)
        tagsFlexBox = findViewById(R.id.tags_flex_box)
        bottomTagsScrollView = findViewById(R.id.bottom_tags_hsv)
        bottomTagsLayout = findViewById(R.id.bottom_tags)

        // Clips the whole card to rounded corners of size_20, so child backgrounds cannot draw
        // past the outline.
        ViewUtils2.clipToRoundedOutline(cornerRadius, 0, this)

        // The first corner pair is 0 and the other three use spacingBase. This is only the initial
        // look: setData always repaints containerLayout's background whenever it gets non-null
        // data.
        ViewUtils2.setBackgroundWithCornerRadii(
            containerLayout,
            ContextCompat.getColor(context, R.color.sushi_white),
            floatArrayOf(0f, 0f, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase)
        )

        // snippetData is still null while init runs, so this always applies defaultBgGradient; a
        // bgGradient in later data is not applied here.
        ViewUtils2.applyGradientBackground(
            this,
            snippetData?.bgGradient ?: defaultBgGradient,
            0,
            GradientDrawable.Orientation.BOTTOM_TOP,
            0
        )

        ViewUtils2.applyGradientBackground(
            imageOverlayView,
            defaultCarouselItemBgGradient,
            0,
            GradientDrawable.Orientation.BOTTOM_TOP,
            0
        )

        // The lambda reads snippetData when the click happens. A null or cleared snippet makes the
        // click a no-op.
        ViewUtils2.setClickListenerWithData(this, { snippetData }) {
            snippetData?.let {
                interaction?.onContainerClick(DEFAULT_INDEX.toFloat(), it.clickAction)
            }
        }

        bottomTagsScrollView.setOnTouchListener(ImageTextType40TouchListener(this))
    }

    /**
     * Rebuilds one tag row inside parent from tags. An empty list simply leaves parent empty.
     */
    private fun addTags(
        tags: List<TagData>,
        parent: ViewGroup
    ) {
        // Without this, each rebind would append another copy of the tags to the reused view.
        parent.removeAllViews()
        tags.forEach { tag ->
            // Tags with an image URL are shown as image tags, the rest as plain tag views
            if (tag.image?.url.isNullOrBlank().not()) {
                val iconView = ZImageTagView(context)
                iconView.bindTagWithDefaults(item = tag)
                // Padding order is left, top, right, bottom: femto on the left and bottom, mini on
                // the top and right.
                iconView.setPadding(
                    spacingFemto.toInt(),
                    spacingMini,
                    spacingMini,
                    spacingFemto.toInt()
                )
                parent.addView(iconView)
            } else {
                parent.addView(
                    ViewUtils2.createTagViewFromTagData(
                        context,
                        tag,
                        LayoutConfigData(
                            0,
                            0,
                            0,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side
                        ),
                        null
                    )
                )
            }
        }
    }

    /**
     * Binds every child view from data. On null it only stores the null and returns, so the views
     * keep their previous content but clicks stop firing.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType40?) {
        val cornerRadius = spacingBase
        // Assigned before the null check, so the texts below can read snippetData, which is the
        // same object as data here.
        this.snippetData = data

        data ?: return

        val imageData = data.image
        ViewUtils2.setRoundedImage(imageView, imageData)

        StaticViewUtils.bindText(
            textView = containerTopTitleView,
            textData = snippetData?.topTitle
        )

        StaticViewUtils.bindText(
            textView = titleView,
            textData = snippetData?.titleData
        )

        StaticViewUtils.bindText(
            textView = subtitleView,
            textData = snippetData?.subtitleData
        )

        StaticViewUtils.bindText(
            textView = subtitle2View,
            textData = snippetData?.subtitle2Data
        )

        StaticViewUtils.bindText(
            textView = subtitle3View,
            textData = snippetData?.subtitle3Data
        )

        StaticViewUtils.bindText(
            textView = topTitleView,
            textData = snippetData?.topContainerData?.title
        )

        // Whether topContainerData has a gradient decides both whether the banner shows and how
        // containerLayout's corners are shaped.
        val gradientData = snippetData?.topContainerData?.bgGradient
        if (gradientData != null) {
            topContainerView.visibility = View.VISIBLE
            // This writes into the caller's data object. The first four radii are cornerRadius and
            // the last four are 0, which differs from the container's array below.
            gradientData.cornerRadiusArray =
                listOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
            ViewUtils2.setGradientBackground(
                topContainerView,
                gradientData,
                ContextCompat.getColor(context, R.color.sushi_blue_500),
                GradientDrawable.Orientation.LEFT_RIGHT,
                0
            )
            val bgColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            // The container's first corner pair stays 0 while the other three are rounded. This is
            // the same shape init sets, now filled with the surface color token.
            ViewUtils2.setBackgroundWithCornerRadii(
                containerLayout,
                bgColor,
                floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            )
        } else {
            topContainerView.visibility = View.GONE
            // With no banner, all four corners of the container are rounded by spacingBase.
            ViewUtils2.setRoundedBackground(
                cornerRadius,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                containerLayout
            )
        }

        // An empty list is treated like null and hides the rating. Only the first item is ever
        // shown, so a list of three ratings displays one.
        val ratingItems = snippetData?.ratingSnippetItemData?.takeIf { it.isNotEmpty() }
        if (ratingItems != null) {
            ratingView.visibility = View.VISIBLE
            ratingItems.firstOrNull()?.let {
                ratingView.setRatingSnippetItem(it)
            }
        } else {
            ratingView.visibility = View.GONE
        }

        // The same empty-or-null rule as the ratings: the flexbox is hidden and its old tags are
        // left unbuilt.
        val topTags = snippetData?.topTagsData?.takeIf { it.isNotEmpty() }
        if (topTags != null) {
            tagsFlexBox.visibility = View.VISIBLE
            addTags(topTags, tagsFlexBox)
        } else {
            tagsFlexBox.visibility = View.GONE
        }

        val bottomTags = snippetData?.bottomTagsData?.takeIf { it.isNotEmpty() }
        // bottomTagsLayout is set visible again because the row may have been hidden before. In
        // the else branch, hiding the scroll view is enough to hide the whole row.
        if (bottomTags != null) {
            bottomTagsScrollView.visibility = View.VISIBLE
            bottomTagsLayout.visibility = View.VISIBLE
            addTags(bottomTags, bottomTagsLayout)
        } else {
            bottomTagsScrollView.visibility = View.GONE
        }
    }
}
