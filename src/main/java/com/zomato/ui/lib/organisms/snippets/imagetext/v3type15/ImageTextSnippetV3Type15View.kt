/*
 * A card view that inflates a fixed layout, styles itself with a white rounded background and grey
 * stroke, and renders a V3ImageTextSnippetDataType15 into image, top tag, titles, a right-side box
 * and a bottom section. setData stores the data, sets elevation, then passes the whole object or
 * its sub-containers to four private setters. Each setter fills its own views and sets optional
 * views both visible and gone, so binding new data resets what the previous binding showed. All
 * child views are looked up once in init and reused on every bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * code callers use; setData from DataBindable is the binding entry point.
 */
class ImageTextSnippetV3Type15View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: V3ImageTextSnippetType15Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType15> {

    /**
     * Macro spacing in pixels, used only for the four rounded corners of the right container's
     * background.
     */
    private val cornerRadius: Float
    /**
     * Backdrop behind the top tag; it is shown only when the tag has title data, and is coloured
     * and outlined to match the tag.
     */
    private val dummyTagView: View
    private val topTagView: ZTextView
    private val imageView: ZRoundedImageView
    private val topTitleView: ZTextView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val rightContainer: LinearLayout
    private val rightTitleView: ZTextView
    private val rightSubtitleView: ZTextView
    private val divider: ZSeparator
    private val bottomTitleView: ZTextView
    private val bottomSubtitleView: ZTextView
    private val ratingView: RatingSnippetItem
    /**
     * The JVM setter is renamed because a Kotlin property named data would otherwise generate
     * setData with the same signature as the DataBindable override.
     */
    @set:JvmName("setDataValue") var data: V3ImageTextSnippetDataType15? = null

    init {
        cornerRadius = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_macro, context).toFloat()

        // Inflating with this as root attaches the layout's children here, which must happen
        // before any findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_v3_image_text_snippet_type_15, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dummyTagView = findViewById(R.id.dummy_tag_view)
        topTagView = findViewById(R.id.top_tag)
        imageView = findViewById(R.id.image)
        topTitleView = findViewById(R.id.top_title)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightContainer = findViewById(R.id.right_container)
        rightTitleView = findViewById(R.id.right_title)
        rightSubtitleView = findViewById(R.id.right_subtitle)
        divider = findViewById(R.id.divider)
        bottomTitleView = findViewById(R.id.bottom_title)
        bottomSubtitleView = findViewById(R.id.bottom_subtitle)
        ratingView = findViewById(R.id.rating)
        val otherRadius = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_extra, context).toFloat()
        val backgroundColor = ContextCompat.getColor(getContext(), R.color.sushi_white)
        // Eight values are the x and y radii of the four corners, all set to extra spacing, which
        // differs from the macro-spaced cornerRadius field.
        val radiusArray = floatArrayOf(otherRadius, otherRadius, otherRadius, otherRadius, otherRadius, otherRadius, otherRadius, otherRadius)
        ViewUtils2.setRoundedBackgroundWithStroke(
            this,
            backgroundColor,
            radiusArray,
            ContextCompat.getColor(getContext(), R.color.sushi_grey_200),
            ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_pico, context),
            null,
            null
        )
        // The whole card is the click target; the dispatcher receives this view.
        setOnClickListener(SnippetClickDispatcher(this, 16))
        // Only bottom padding is set here; the other sides stay as they are.
        ViewUtils2.setPaddingDimens(this, bottom = R.dimen.sushi_spacing_base)
    }

    private fun setBottomContainer(container: V3ImageTextSnippetDataType15BottomContainer?) {
        // A null container and a container without a separator both fall to the else branch and
        // hide the divider.
        if (container?.bottomTopSeparator != null) {
            divider.visibility = View.VISIBLE
            ViewUtils2.setupSeparator(divider, container.bottomTopSeparator, R.color.sushi_grey_300)
        } else {
            divider.visibility = View.GONE
        }
        ViewUtils2.setTextData(
            bottomTitleView,
            ZTextData.create(
                36,
                container?.titleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        ViewUtils2.setTextData(
            bottomSubtitleView,
            ZTextData.create(
                36,
                container?.subtitleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        // Reapplied on every bind, setting the gap between the bottom subtitle text and any
        // compound drawable to micro spacing.
        bottomSubtitleView.compoundDrawablePadding = getResources().getDimensionPixelSize(R.dimen.sushi_spacing_micro)

        // takeIf turns empty rating data into null, so the rating view is hidden for both missing
        // and empty data.
        val ratingSnippetItemData = container?.ratingSnippetItemData?.takeIf { it.isNotEmpty() }
        if (ratingSnippetItemData != null) {
            ratingView.visibility = View.VISIBLE
            ratingView.updateRatingViews(null, ratingSnippetItemData)
        } else {
            ratingView.visibility = View.GONE
        }
    }

    private fun setImageandTopTag(type: V3ImageTextSnippetDataType15?) {
        // One radius serves the image, the tag backdrop outline and the tag's top corners, so they
        // line up; a tag cornerRadius of 8 dp is converted to pixels, otherwise macro spacing is
        // used.
        val radius = (type?.topTag?.cornerRadius?.let { ViewUtils2.dpToPx(it) }
            ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_macro, context)).toFloat()
        ViewUtils2.setImageData(imageView, type?.image)
        ViewUtils2.applyCornerRadius(radius, 0, imageView)
        if (type?.topTag?.titleData != null) {
            dummyTagView.visibility = View.VISIBLE
            // If the tag's bgColor cannot be parsed, the backdrop falls back to white.
            dummyTagView.setBackgroundColor(ViewUtils2.parseColor(context, type?.topTag?.bgColor) ?: context.resources.getColor(R.color.sushi_white))
            ViewUtils2.applyRoundedOutline(dummyTagView, radius)
        } else {
            dummyTagView.visibility = View.GONE
        }
        // The tag text is set even when the backdrop is hidden. Its background falls back to grey
        // 200 when bgColor does not resolve.
        ViewUtils2.setTextData(
            topTagView,
            ZTextData.create(
                12,
                type?.topTag?.titleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )

        // Only the top corners of the tag are rounded
        ViewUtils2.setRoundedBackground(
            topTagView,
            context?.let { ViewUtils2.resolveColor(it, type?.topTag?.bgColor) } ?: ContextCompat.getColor(getContext(), R.color.sushi_grey_200),
            floatArrayOf(radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f)
        )
    }

    private fun setRightContainer(container: V3ImageTextSnippetDataType15RightContainer?) {
        ViewUtils2.setTextData(
            rightTitleView,
            ZTextData.create(
                36,
                container?.titleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        ViewUtils2.setTextData(
            rightSubtitleView,
            ZTextData.create(
                36,
                container?.subtitleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )


        // Visibility depends only on titleData, so a container with just a subtitle stays hidden
        // even though its subtitle text was set above.
        if(container?.titleData != null) {
            rightContainer.visibility = View.VISIBLE
            ViewUtils2.setRoundedBackground(
                rightContainer,
                context?.let { ViewUtils2.resolveColor(it, container.bgColor) } ?: ContextCompat.getColor(getContext(), R.color.sushi_grey_200),
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            )
        } else {
            rightContainer.visibility = View.GONE
        }
    }

    /**
     * Fills the three stacked text views straight from the top-level data, each with the same dark
     * grey default colour.
     */
    private fun setTitleAndSubtitle(type: V3ImageTextSnippetDataType15?) {
        ViewUtils2.setTextData(
            topTitleView,
            ZTextData.create(
                36,
                type?.topTitleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        ViewUtils2.setTextData(
            titleView,
            ZTextData.create(
                36,
                type?.titleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        ViewUtils2.setTextData(
            subtitleView,
            ZTextData.create(
                36,
                type?.subtitleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
    }

    /**
     * A null argument clears the stored field and returns, so the views keep whatever was bound
     * before.
     */
    override fun setData(type: V3ImageTextSnippetDataType15?) {
        data = type
        if (type == null) return
        // Elevation from the data is in dp and converted to pixels; without it the card uses micro
        // spacing.
        elevation = type.elevation?.let { ViewUtils2.dpToPx(it).toFloat() } ?: getResources().getDimension(R.dimen.sushi_spacing_micro)
        // The image and top tag are bound first, then the titles, the right container and the
        // bottom container; each reads only its own part of the data.
        setImageandTopTag(data)
        setTitleAndSubtitle(data)
        setRightContainer(data?.rightContainer)
        setBottomContainer(data?.bottomContainer)
    }
}
