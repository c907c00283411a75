/*
 * Renders a card from V3ImageTextSnippetDataType41 with three regions. The top region has its own
 * title, image, tag and a gradient or solid background. The bordered main region has an image, a
 * title, two subtitles and a rating. Below them is a row of up to three weighted tags. The init
 * block inflates the layout once, looks up the child views and sets click listeners that read
 * snippetData when the event fires, so they follow the last setData call. setData stores the data,
 * paints each region in turn and passes the tag row to setUpBottomTags, while clicks go to the
 * optional interaction and are dropped when it is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class ImageTextSnippetType41View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType41> {

    /**
     * Corner radius in pixels shared by the main image, the top background and the bordered
     * container, so their corners match.
     */
    private val spacingExtra: Float
    /**
     * Gap in pixels between each subtitle's text and its compound drawables.
     */
    private val spacingNano: Int
    private val topTitle: ZTextView
    private val topImage: ZRoundedImageView
    private val topTag: ZTag
    private val bgContainer: FrameLayout
    private val borderContainer: FrameLayout
    private val containerFrame: FrameLayout
    private val bottomTags: LinearLayout
    private val image: ZRoundedImageView
    private val title: ZTextView
    private val subtitle: StaticTextView
    private val subtitle2: ZTextView
    /**
     * Nullable, and every use goes through a safe call, so binding still works when the layout has
     * no view with this id.
     */
    private val subtitle2PrefixImage: ZRoundedImageView?
    private val rating: RatingSnippetItem

    /**
     * The click listeners read this when the event fires; setData assigns it before its null
     * check, so binding null also stops clicks from reporting the old data.
     */
    var snippetData: V3ImageTextSnippetDataType41? = null

    init {
        spacingExtra = ctx.resources.getDimension(R.dimen.sushi_spacing_extra)
        spacingNano = ctx.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        // Inflates into this view, so the children become descendants and the findViewById calls
        // below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type41, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        topTitle = findViewById(R.id.top_title)
        topImage = findViewById(R.id.top_image)
        bgContainer = findViewById(R.id.fl1)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        topTag = findViewById(R.id.top_tag)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2PrefixImage = findViewById(R.id.subtitle2_prefix_image)
        borderContainer = findViewById(R.id.fl2)
        containerFrame = findViewById(R.id.fl3)
        rating = findViewById(R.id.rating)
        bottomTags = findViewById(R.id.ll_bottom_tags)

        ViewUtils.setCornerRadius(spacingExtra, 0, image)

        // The top background reports the top container's own click and long-click actions, not the
        // snippet; if the action is null, the tap does nothing.
        ViewUtils.setupClickListeners(
            bgContainer,
            {
                snippetData?.topContainerData?.clickAction?.let {
                    interaction?.handleClicks(it)
                }
            },
            {
                snippetData?.topContainerData?.longClickAction?.let {
                    interaction?.handleClicks(it)
                }
            }
        )

        // The bordered container reports the whole snippet object instead, for both tap and long
        // press.
        ViewUtils.setupClickListeners(
            borderContainer,
            {
                snippetData?.let {
                    interaction?.onSnippetClicked(it)
                }
            },
            {
                snippetData?.let {
                    interaction?.onSnippetLongPressed(it)
                }
            }
        )
    }

    /**
     * Fills the three fixed tag slots by index from tagsList and weights; a null argument hides
     * the whole row. Each slot with a tag at its index gets a weight, title, icon, click action
     * and pill background, and any other slot is hidden. For example, two tags show slots one and
     * two and hide slot three, and a fourth tag is never shown.
     */
    private fun setUpBottomTags(data: TagsDataWithWeight?) {
        if (data == null) {
            bottomTags.visibility = GONE
            return
        } else {
            bottomTags.visibility = VISIBLE
        }

        // Looked up inside bottomTags on every bind, because each slot reuses child ids such as
        // title that the main layout also uses.
        val allTagContainers = bottomTags.run {
            listOf(
                findViewById<View>(R.id.tag1),
                findViewById<View>(R.id.tag2),
                findViewById<View>(R.id.tag3)
            )
        }

        for (currentIndex in 0..2) {
            val customTag = ListUtils.getSafely(currentIndex, data.tagsList)
            val bottomContainer = ListUtils.getSafely(currentIndex, allTagContainers)
            val weight = ListUtils.getSafely(currentIndex, data.weights)

            // Slots are hidden, not removed, so a later bind with more tags can show them again.
            if (customTag == null) {
                bottomContainer?.visibility = View.GONE
                continue
            }

            bottomContainer?.let {
                ViewUtils.setLayoutWeight(it, weight)
            }

            // Searched inside the slot because the snippet's main title uses the same id, and a
            // lookup from this view could match that one instead.
            bottomContainer?.findViewById<ZTextView>(R.id.title)?.let {
                ViewUtils.setZTextData(
                    it,
                    ZTextData.Companion.createFromTextData(
                        24,
                        customTag.title,
                        textColorRes = R.color.sushi_grey_900
                    )
                )
            }

            // The spacer shows only when both title and icon are present; an icon alone or a title
            // alone hides it.
            if (customTag.title != null && customTag.icon != null) {
                bottomContainer?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.VISIBLE
            } else {
                bottomContainer?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.GONE
            }


            bottomContainer?.findViewById<ZIconFontTextView>(R.id.icon)?.let {
                ViewUtils.setIconFontData(it, customTag.icon)
            }

            // Track the tag only when tracking is available
            if (h_2.b != null) {
                AtomicInitConfig.trackingProvider.track(customTag)
            }

            // Replaced on every bind, so a tap always sends the click action of the latest tag in
            // this slot.
            bottomContainer?.setOnClickListener {
                interaction?.handleClicks(customTag.clickAction)
            }

            bottomContainer?.visibility = View.VISIBLE
            bottomContainer?.let {
                // When a tag's colours resolve to null, the pill falls back to a white fill and a
                // cider 300 border.
                ViewUtils.backgroundCornerRadius(
                    it,
                    bgColor = ViewUtils.resolveColor(
                        context,
                        customTag.bgColor
                    ) ?: resources.getColor(R.color.sushi_white),
                    cornerSize = context.resources.getDimension(R.dimen.size_48),
                    borderColor = ViewUtils.resolveColor(
                        context,
                        customTag.borderColor
                    ) ?: resources.getColor(R.color.sushi_cider_300),
                    borderWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    null
                )
            }
        }
    }

    /**
     * For null input it only clears snippetData and returns, so the views keep showing the
     * previous content.
     */
    override fun setData(data: V3ImageTextSnippetDataType41?) {
        this.snippetData = data
        if (data == null) return
        // Made visible again on every bind, so a recycled view can't stay hidden.
        bgContainer.visibility = View.VISIBLE
        val bgGradient = snippetData?.topContainerData?.bgGradient
        // A gradient takes priority over bgColor; with neither, the primary background colour
        // token is used.
        if (bgGradient != null) {
            GradientUtils.setGradientBackground(bgContainer, bgGradient, spacingExtra)
        } else {
            ViewUtils.setRoundedBackground(
                spacingExtra,
                ViewUtils.getColorFromData(context, snippetData?.topContainerData?.bgColor)
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                bgContainer
            )
        }

        borderContainer.visibility = View.VISIBLE
        // The fill colour is chosen in this order: bgColorHex (parsed, with dark grey also passed
        // in), then bgColor, then dark grey. The border defaults to grey 200.
        ViewUtils.backgroundCornerRadius(
            borderContainer,
            bgColor = snippetData?.bgColorHex?.let {
                ViewUtils.parseHexColor(
                    ContextCompat.getColor(context, R.color.sushi_color_dark_grey),
                    it
                )
            } ?: ViewUtils.getColorFromData(context, snippetData?.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_color_dark_grey),
            cornerSize = spacingExtra,
            borderColor = ViewUtils.getColorFromData(context, snippetData?.borderColor)
                ?: resources.getColor(R.color.sushi_grey_200),
            borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null
        )

        ViewUtils.setImageData(image, snippetData?.image)
        ViewUtils.setImageData(topImage, snippetData?.topContainerData?.image)
        ViewUtils.setZTextData(
            title,
            ZTextData.Companion.createFromTextData(
                23,
                snippetData?.titleData,
                textColorRes = R.color.sushi_white
            )
        )

        StaticViewUtils.setStaticTextData(
            subtitle,
            data = ZTextData.createFromTextData(
                2,
                snippetData?.subtitleData,
                textColorRes = R.color.sushi_grey_400,
                ellipsize = android.text.TextUtils.TruncateAt.END
            )
        )

        // Set on every bind so the icon spacing is the same whichever data was shown before.
        subtitle.compoundDrawablePadding = spacingNano

        ViewUtils.setZTextData(
            subtitle2,
            ZTextData.Companion.createFromTextData(
                2,
                snippetData?.subtitle2Data,
                textColorRes = R.color.sushi_grey_400
            )
        )

        subtitle2.compoundDrawablePadding = spacingNano

        // The prefix image is sized first and then loaded, both from subtitle2's prefixImage; both
        // steps are skipped when the layout has no view for it.
        subtitle2PrefixImage?.let {
            ViewUtils.setImageDimensions(
                it,
                snippetData?.subtitle2Data?.prefixImage,
                1f,
                R.dimen.dimen_16
            )
        }

        subtitle2PrefixImage?.let {
            ViewUtils.setImageData(
                it,
                snippetData?.subtitle2Data?.prefixImage,
                1f
            )
        }

        ViewUtils.setZTextData(
            topTitle,
            ZTextData.Companion.createFromTextData(
                12,
                snippetData?.topContainerData?.titleData,
                textColorRes = R.color.sushi_white
            )
        )

        // bottom view
        val bottomRating = snippetData?.rating
        // A null rating hides the widget and leaves the apply block early; otherwise the widget is
        // shown and filled.
        rating.apply {
            bottomRating ?: run {
                visibility = View.GONE
                return@apply
            }

            visibility = View.VISIBLE
            setRatingSnippetItem(bottomRating)
        }

        setUpBottomTags(snippetData?.tags)

        // A non-zero totalContainerHeight fixes the frame to that height, and layoutParams is
        // reassigned only when the height changes, so no extra layout pass is requested. A zero
        // height, or no data, resets the frame to WRAP_CONTENT, so a reused view doesn't keep an
        // old fixed height. For example, 0 becomes WRAP_CONTENT, and 300 when the frame is already
        // 300 changes nothing.
        containerFrame.apply {
            val params = layoutParams

            snippetData?.let {
                it.totalContainerHeight
                    .takeIf { it != 0 }
                    ?.let { height ->
                        if (params.height != height) {
                            params.height = height
                            layoutParams = params
                        }
                    }
                    ?: kotlin.run {
                        params.height = LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
            } ?: run {
                params.height = LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
        }

        ZTag.setZTagData(
            topTag,
            snippetData?.topTag,
            R.color.color_black_alpha_eighty
        )

        // Transparency is taken away from full opacity, so 0.3 gives alpha 0.7; with no tag or no
        // transparency value, alpha stays at 1.
        topTag.alpha = if (snippetData != null && snippetData?.topTag != null
            && snippetData?.topTag?.transparency != null
        ) {
            1f - (snippetData?.topTag?.transparency!!.toFloat())
        } else 1f
    }
}
