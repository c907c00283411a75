/*
 * Renders one V4ImageTextSnippetDataType15 item as a row: an image box on the left, title and
 * subtitle texts with a bottom tag and button in the middle, and a tag on the right. setData
 * stores the item in currentData and then runs setLeftContainer, setMiddleContainer and setTagData
 * in that order. Each click and tag callback registered in init reads currentData when it fires,
 * so it always sees the most recently bound item. Binding null clears that reference but leaves
 * the views showing the previous content.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VisibilityUtils

import ticketnew.android.ui.R

class V4ImageTextSnippetType15View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextV4Type15Listener? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V4ImageTextSnippetDataType15> {
    /**
     * This is null until the first setData call. The click lambdas read it lazily rather than
     * capturing it, so rebinding the view never needs to re-register them.
     */
    private var currentData: V4ImageTextSnippetDataType15? = null

    /** The bound item, as the click listeners read it. */
    val data: V4ImageTextSnippetDataType15? get() = currentData

    /**
     * This pixel size is used for all four margins of the right tag in setTagData.
     */
    private val baseSpacing = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context)

    /**
     * This is the float corner fallback for the image when the image data has neither a width nor
     * a height.
     */
    private val aloneSpacing = context.resources.getDimension(R.dimen.sushi_spacing_alone)
    private val image: ZRoundedImageView
    private val title: StaticTextView
    private val subtitle1: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle3: StaticTextView
    private val rightTag: ZImageTagView
    private val bottomTag: ZImageTagView
    private val imageLayout: FrameLayout
    private val bottomButton: ZButton
    private val middleContainer: ConstraintLayout

    init {
        // Inflation must come first, because every findViewById below looks up a child of this
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_15, this)
        // These params ask for full width and content height. A parent RecyclerView or container
        // may replace them when the view is attached.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        image = findViewById<ZRoundedImageView>(R.id.image)
        title = findViewById<StaticTextView>(R.id.title)
        subtitle1 = findViewById<StaticTextView>(R.id.subtitle1)
        subtitle2 = findViewById<StaticTextView>(R.id.subtitle2)
        subtitle3 = findViewById<StaticTextView>(R.id.subtitle3)
        rightTag = findViewById<ZImageTagView>(R.id.right_tag)
        bottomTag = findViewById<ZImageTagView>(R.id.bottom_tag)
        imageLayout = findViewById<FrameLayout>(R.id.layout_image)
        bottomButton = findViewById<ZButton>(R.id.bottom_button)
        middleContainer = findViewById<ConstraintLayout>(R.id.middle_container)

        // A tap anywhere on the row reports the whole current item, not just a sub-part.
        setOnClickListener {
            interaction?.onItemClicked(currentData)
        }

        bottomTag?.let {
            ViewUtils2.bindViewCallbacks(
                it,
                {
                    // This supplier is evaluated at callback time, so the tag data follows
                    // whatever item is bound at that moment.
                    currentData?.middleContainer?.bottomTag
                },
                {
                    interaction?.onItemClicked(currentData)
                },
            )
        }

        // A tap on the right tag is reported as a click on the item, the same as a tap on the row.
        ViewUtils2.bindViewCallbacks(rightTag, { currentData?.rightContainer?.rightTag }, {
            interaction?.onItemClicked(currentData)
        })

        ViewUtils2.bindViewCallbacks(bottomButton, { currentData?.middleContainer?.bottomButton }, { })

        // This sets the gap between subtitle1's text and any compound drawable next to it.
        subtitle1.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.size_4, context)
    }


    /**
     * The image frame is hidden when there is no image, but the sizing and styling calls below
     * still run with null data.
     */
    private fun setLeftContainer(container: V4ImageTextSnippetDataType15.Type15LeftContainer?) {
        if (container?.image == null) {
            VisibilityUtils.hide(imageLayout)
        } else {
            VisibilityUtils.show(imageLayout)
        }

        GradientUtils.setImageSize(image, container?.image, 1f, R.dimen.size_52)

        ViewUtils2.setImageData(image, container?.image)
        // The first radius is the item's cornerRadius converted from dp, or 0f. The later radius
        // is half the image width in px, else half the height, else aloneSpacing. For example, a
        // width that converts to 80px gives 40f.
        GradientUtils.setImageCorners(container?.image,
            image,
            container?.image?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f,
            context.resources.getDimension(R.dimen.sushi_spacing_macro),
            container?.image?.width?.let { ViewUtils2.dpToPx(it) / 2f }
                ?: (container?.image?.height?.let { ViewUtils2.dpToPx(it) / 2f } ?: aloneSpacing),
            context.resources.getDimension(R.dimen.sushi_spacing_femto))

        // Missing or unparseable colours fall back to the surface-primary and border-moderate
        // tokens.
        val bgColor = ViewUtils2.getColorFromData(context, container?.bgColor)
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // A dp value from the item is converted to px; otherwise the base spacing dimension is
        // used.
        val cornerRadius = container?.cornerRadius?.let {
            ViewUtils2.dpToPxFloat(it)
        } ?: ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context).toFloat()

        val borderColor = ViewUtils2.getColorFromData(context, container?.border?.colorData)
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        // The border width from the item is converted from dp to whole pixels; otherwise the
        // dimen_2 offset is used.
        val borderWidth =
            container?.border?.width?.let { ViewUtils2.dpToPxInt(it) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_2)

        ViewUtils2.setBackgroundColorAndStroke(imageLayout, bgColor, cornerRadius, borderColor, borderWidth)
    }

    private fun setMiddleContainer(container: V4ImageTextSnippetDataType15.Type15MiddleContainer?) {
        // The title and subtitle1 may wrap over several lines, while subtitle2 and subtitle3 are
        // cut to one line ending in an ellipsis.
        bindText(container?.titleData, title, false)
        bindText(container?.subtitle1Data, subtitle1, false)
        bindText(container?.subtitle2Data, subtitle2, true)
        bindText(container?.subtitle3Data, subtitle3, true)

        // Only the three subtitles decide this visibility, so a title or button on its own does
        // not keep the middle container shown.
        if (container?.subtitle1Data == null &&
            container?.subtitle2Data == null &&
            container?.subtitle3Data == null
        ) {
            VisibilityUtils.hide(middleContainer)
        } else {
            VisibilityUtils.show(middleContainer)
        }

        ZButton.bindButtonData(bottomButton, container?.bottomButton)
    }

    private fun setTagData(type: V4ImageTextSnippetDataType15?) {
        // The right tag gets equal base-spacing margins on all sides.
        ZImageTagView.bindTagWithLayout(
            rightTag,
            type?.rightContainer?.rightTag,
            LayoutConfigData(
                marginStart = baseSpacing,
                marginEnd = baseSpacing,
                marginTop = baseSpacing,
                marginBottom = baseSpacing,
            ),
        )

        // The bottom tag uses tighter margins: macro spacing horizontally and nano spacing
        // vertically.
        ZImageTagView.bindTagWithLayout(
            bottomTag,
            type?.middleContainer?.bottomTag,
            LayoutConfigData(
                marginStart = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                marginTop = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                marginBottom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            ),
        )

        // This runs after the layout binding so that the background reflects the same tag data.
        bottomTag.setBackgroundColorOrGradient(type?.middleContainer?.bottomTag)
    }

    override fun setData(data: V4ImageTextSnippetDataType15?) {
        // The item is stored before the null check, so after a null bind the callbacks report null
        // while the views keep their old content.
        currentData = data
        if (data == null) return
        setLeftContainer(data.leftContainer)
        setMiddleContainer(currentData?.middleContainer)
        setTagData(currentData)
    }

    companion object {
        // Truncated texts are limited to a single line ending with an ellipsis.
        @JvmStatic
        fun bindText(data: TextData?, view: StaticTextView, truncate: Boolean) {
            // The item text is wrapped with the primary text colour attribute. When truncate is
            // false, no ellipsize mode is passed.
            StaticViewUtils.setTextData(
                view,
                ZTextData.createFromTextData(
                    type = 33,
                    textData = data,
                    textColor = R.attr.color_text_primary,
                    maxLines = if (truncate) 1 else Int.MIN_VALUE,
                    ellipsize = if (truncate) TextUtils.TruncateAt.END else null,
                ),
            )
        }
    }
}
