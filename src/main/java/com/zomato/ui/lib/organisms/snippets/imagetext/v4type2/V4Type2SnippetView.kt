/*
 * Renders a rounded card with an optional top banner, title, two subtitles, a subtitle prefix
 * image and a rating row, bound through setData. setData stores the data in snippetData, which the
 * click listener from init reads at click time. On click, applyRefreshActions first copies the
 * current toggle rating's flow params into any refresh-page actions, and only then is the same
 * action passed to the optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.ToggleRatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.RefreshPageAction
import com.zomato.ui.lib.data.action.RefreshPagesData
import ticketnew.android.ui.R

/**
 * When interaction is null, clicks still update refresh actions but reach no handler.
 */
class V4Type2SnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4Type2Interaction? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<V4ImageTextSnippetDataType2> {
    private val topTitle: StaticTextView
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val subtitle2: StaticTextView
    private val ratingSnippet: RatingSnippetItem
    private val topContainer: FrameLayout
    private val subtitlePrefixImage: ZRoundedImageView

    /**
     * Set on every setData call, including to null, so a click acts on the most recently bound
     * data.
     */
    var snippetData: V4ImageTextSnippetDataType2? = null

    init {
        View.inflate(ctx, R.layout.layout_v4_image_text_snippet_type2, this)
        topTitle = findViewById(R.id.top_title)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        ratingSnippet = findViewById(R.id.rating_snippet)
        topContainer = findViewById(R.id.top_container)
        subtitlePrefixImage = findViewById(R.id.subtitle_prefix_image)

        clipToOutline = true
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        ViewUtils2.setRippleColors(
            this,
            resources.getColor(R.color.sushi_grey_500),
            resources.getColor(R.color.sushi_grey_500)
        )
        // Data is read lazily because init runs before anything is bound; before any data is
        // bound, a click sends null.
        ViewUtils2.setupClickListeners(this, { snippetData }) {
            val clickAction = snippetData?.clickAction
            // Must run before the handler call, since it mutates the same action objects the
            // handler receives.
            applyRefreshActions(clickAction)
            interaction?.handleV4Type2SnippetClick(clickAction)
        }

        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.dimen_12))
    }

    // Passes the flow params of the current toggle rating state to the refresh-page actions.
    fun applyRefreshActions(data: ActionItemData?) {
        // A list, a single RefreshPagesData, or a wrapping ActionItemData (handled by recursion)
        // are updated; any other actionData is left as is.
        when (val actionData = data?.actionData) {
            is List<*> -> {
                // Only the first element is checked; later elements that fail the safe casts are
                // skipped.
                if (ViewUtils3.getSafely(0, actionData) is RefreshPagesData) {
                    // Params come from the first rating item only; with no rating item, no
                    // ToggleRatingData or no current toggle state, additionalParams is overwritten
                    // with null.
                    actionData.forEach {
                        ((it as? RefreshPagesData)?.refreshPageData as? RefreshPageAction)?.additionalParams =
                            (snippetData?.ratingSnippetItemData?.let { items -> ViewUtils3.getSafely(0, items) }?.ratingData as? ToggleRatingData)?.currentToggleStateData?.flowParams
                    }
                }
            }

            is RefreshPagesData -> {
                (actionData.refreshPageData as? RefreshPageAction)?.additionalParams =
                    (snippetData?.ratingSnippetItemData?.let { items -> ViewUtils3.getSafely(0, items) }?.ratingData as? ToggleRatingData)?.currentToggleStateData?.flowParams
            }

            is ActionItemData -> applyRefreshActions(actionData)
        }
    }

    override fun setData(data: V4ImageTextSnippetDataType2?) {
        snippetData = data
        // Null data returns before touching views, so they keep what they last showed.
        data ?: return

        val cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_16)
        // Used only as topContainer's horizontal padding; the card border width comes from
        // data.borderWidth.
        val borderWidth = resources.getDimensionPixelSize(R.dimen.dimen_15)

        data.topContainerData?.let { topContainerData ->
            StaticViewUtils.setData(
                topTitle,
                ZTextData.createFromTextData(
                    31,
                    titleData = topContainerData.titleData,
                    colorResId = R.color.sushi_green_600,
                )
            )
            topTitle.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.size_4)
            ViewUtils2.setGradientBackground(
                topContainer,
                topContainerData.bgGradientColorData,
                defaultColor = context.getColor(R.color.sushi_red_100),
                orientation = ViewUtils2.getGradientOrientation(topContainerData.bgGradientColorData)
                    ?: GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadius = topContainerData.bgGradientColorData?.cornerRadius?.let {
                    // The radius is read as dp; with no gradient data or radius the banner corners
                    // stay square.
                    ViewUtils2.dpToPx(it)
                } ?: 0,
            )
            ViewUtils2.setHorizontalVerticalPadding(
                borderWidth,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                topContainer
            )
            topContainer.visibility = View.VISIBLE
        } ?: run {
            topContainer.background = null
            topTitle.visibility = View.GONE
            topTitle.background = null
            topContainer.visibility = View.GONE
        }

        StaticViewUtils.setData(title, ZTextData.createFromTextData(33, titleData = data.titleData))
        StaticViewUtils.setData(
            subtitle,
            ZTextData.createFromTextData(
                12,
                titleData = data.subtitleData,
                colorResId = R.color.sushi_grey_800
            )
        )
        StaticViewUtils.setData(
            subtitle2,
            ZTextData.createFromTextData(
                12,
                titleData = data.subtitle2
            )
        )

        ViewUtils2.setImageData(subtitlePrefixImage, data.subtitleData?.prefixImage)
        // A null or blank URL counts as no image and gives subtitle the size_12 margin; any
        // non-blank URL gives size_4.
        if (data.subtitleData?.prefixImage?.url.isNullOrBlank()) {
            ViewUtils2.setMarginRes(subtitle, R.dimen.size_12)
        } else {
            ViewUtils2.setMarginRes(subtitle, R.dimen.size_4)
        }

        // Without rating data the rating views are left unchanged.
        data.ratingSnippetItemData?.let { ratingItemData ->
            ratingSnippet.updateRatingViews(RATING_DIMEN_TYPES.SNIPPET_DIMEN, ratingItemData)
        }

        // Each value falls back on its own: a missing color gives white, a missing borderWidth
        // gives sushi_spacing_pico, and a given one, e.g. 1, is converted from dp.
        ViewUtils2.setRoundedRectBackground(
            this,
            bgColor = ViewUtils2.getColorFromData(context, data.bgColorData) ?: resources.getColor(R.color.sushi_white),
            cornerRadius = cornerRadius.toFloat(),
            borderColor = ViewUtils2.getColorFromData(context, data.borderColorData)
                ?: resources.getColor(R.color.sushi_white),
            borderWidth = data.borderWidth?.let { ViewUtils2.dpToPx(it) }
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * Receives the click action after refresh params are applied; it is null when no data or
     * clickAction is bound.
     */
    interface V4Type2Interaction {
        fun handleV4Type2SnippetClick(actionItemData: ActionItemData?)
    }
}
