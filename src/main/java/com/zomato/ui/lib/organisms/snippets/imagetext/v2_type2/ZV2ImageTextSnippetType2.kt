/*
 * Shows an image-and-text card as a vertical LinearLayout. The view inflates a fixed layout and
 * caches its children once in init, then each setData call binds a V2ImageTextSnippetDataType2
 * into those children: bordered image, left image, two tags, an optional rating, title, subtitles,
 * background, separator and click handling. Subtitles take one of two paths: a gradient subtitle
 * layout when some horizontal subtitle carries a prefix image, otherwise plain spannable text
 * built in a reused builder. Null data is ignored, so the last bound content stays on screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.resToDimensionPixelSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import ticketnew.android.ui.R

class ZV2ImageTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<V2ImageTextSnippetDataType2> {

    companion object {}

    private val separator: ZSeparator
    private val bottomTag: ZTag
    private val imageContainer: FrameLayout
    private val imageBorder: FrameLayout
    private val imageView: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val ratingSnippet: RatingSnippetItem
    private val title: ZTextView
    private val topTag: ZTag
    private val verticalSubtitleView: VerticalSubtitleView
    private val verticalSubtitlesLayout: LinearLayout
    private val verticalSubtitle: ZTextView
    var data: V2ImageTextSnippetDataType2? = null
        private set
    /**
     * Reused across binds; setData clears it before appending, so subtitles from an earlier item
     * never pile up in the text.
     */
    private val subtitleText = SpannableStringBuilder()

    init {
        orientation = VERTICAL
        // Passing this as the root attaches the layout's children to this view, so every
        // findViewById below must run after this call.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_2, this)
        separator = findViewById(R.id.bottomSeperator)
        bottomTag = findViewById(R.id.bottom_tag)
        imageContainer = findViewById(R.id.imageContainer)
        imageBorder = findViewById(R.id.image_border)
        imageView = findViewById(R.id.image_view)
        leftImage = findViewById(R.id.left_image)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        title = findViewById(R.id.title)
        topTag = findViewById(R.id.topTag)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        verticalSubtitle = findViewById(R.id.vertical_subtitle)
        // The state-list animator drives the press feedback, and turning off child clipping lets
        // children draw past this view's bounds.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        setClipChildren(false)
    }

    override fun setData(data: V2ImageTextSnippetDataType2?) {
        // A null input leaves both the stored data and the visible views as they were from the
        // previous bind.
        if (data == null) return

        this.data = data
        
        // Draws a grey rounded outline on the transparent image frame, with corner radius and
        // stroke width read from dimension resources on each bind.
        ViewUtils2.applyBackgroundBorder(
            imageBorder,
            backgroundColor = ContextCompat.getColor(context, R.color.color_transparent),
            cornerRadius = R.dimen.sushi_corner_radius_large.resToDimensionPixelSize(context = context),
            borderColor = ContextCompat.getColor(context, R.color.sushi_grey_300),
            borderWidth = R.dimen.dimen_point_five.resToDimensionPixelSize(context = context)
        )
        
        imageView.setImageData(data.imageData)
        leftImage.setImageData(data.imageData2)

        topTag.setData(data.tag1)
        topTag.setTextSize(9f)

        bottomTag.setData(data.tag2)

        // The rating row is shown only when ratingData exists, and it is passed as a one-item list
        // with a fixed tag size.
        ratingSnippet.apply {
            data.ratingData?.let {
                visibility = VISIBLE
                updateRatingViews(tagSize = "100", data = listOf(it))
            } ?: kotlin.run {
                visibility = GONE
            }
        }

        title.setTextData(
            ZTextData.Companion.createFromTextData(
                34,
                data.titleData,
                textColorAttr = R.attr.color_text_default
            )
        )
        
        subtitleText.clear()

        // Finds the first vertical subtitle that holds a horizontal subtitle with a prefix image
        // and returns that horizontal subtitle; it only decides the branch. For example, entries
        // [A without prefix images, B with one] yield B's subtitle and select the gradient path.
        val findHorizontalSubtitleWithPrefixImage = data.verticalSubtitles?.let {
            it.firstOrNull { vs ->
                vs.horizontalSubtitles?.firstOrNull { hs -> hs.prefixImage != null } != null
            }?.horizontalSubtitles?.find { t -> t.prefixImage != null }
        }

        if (findHorizontalSubtitleWithPrefixImage != null) {
            verticalSubtitlesLayout.visibility = VISIBLE
            verticalSubtitle.visibility = GONE

            GradientUtils.setupVerticalSubtitles(
                context = context,
                verticalSubtitles = data.verticalSubtitles ?: listOf(),
                verticalSubtitleLayout = verticalSubtitlesLayout,
                type = 21,
                textColorAttr = R.attr.color_text_quaternary,
                verticalSubtitleView = verticalSubtitleView
            )
        } else {
            // The fallback fills text only when the data is also a RescardsSnippetData with
            // non-empty vertical subtitles; in every other case the text view is hidden.
            verticalSubtitleView.visibility = GONE
            verticalSubtitlesLayout.visibility = GONE
            val rescardData = (data as? RescardsSnippetData)?.verticalSubtitles
            rescardData?.takeIf { it.isNotEmpty() }?.let { verticalSubtitleData ->
                verticalSubtitle.context?.let { context ->
                    verticalSubtitle.visibility = VISIBLE
                    // The subtitle pieces are appended into the shared builder, joined by single
                    // spaces, and the builder is then set as the text.
                    GradientUtils.appendSubtitles(
                        subtitleUnit = subtitleText,
                        context = context,
                        subtitleData = verticalSubtitleData,
                        separatorString = " "
                    )
                    verticalSubtitle.text = subtitleText
                } ?: run {
                    verticalSubtitle.visibility = GONE
                }
            } ?: run {
                verticalSubtitle.visibility = GONE
            }
        }
        
        // A bgColor that is present but cannot be resolved falls back to transparent, while a
        // missing bgColor uses the default background colour.
        val bgColor = data.bgColor
        if (bgColor != null) {
            setBackgroundColor(
                getColorFromData(
                    context = context,
                    colorData = data.bgColor
                ) ?: ContextCompat.getColor(imageContainer.context, R.color.color_transparent)
            )
        } else {
            setBackgroundColor(ContextCompat.getColor(imageContainer.context, R.color.z_color_background))
        }
        
        separator.apply {
            // Only an explicit true shows the separator, so a null flag hides it.
            if (data.shouldShowSeparator == true) {
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }

        // The click listener is attached only when action data is present; without it the view is
        // just marked not clickable.
        data.actionitemData?.also {
            setOnClickListener(ActionClickListener(this, 13))
        } ?: kotlin.run {
            isClickable = false
        }
    }
}
