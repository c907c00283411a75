/*
 * Renders a card with an optional top block (title, subtitle, left and right images on a gradient
 * inset by a border), an optional bottom block (title, subtitle, progress bar, image, separator)
 * and an optional timeline column with top and bottom connecting lines. The init block inflates
 * the layout once and caches the child views. setData then pushes one V3ImageTextSnippetDataType47
 * through those views, setting visibility, text, images and backgrounds. The root's corner radii
 * are chosen from several optional radius fields in a fixed priority order.
 * createConnectingLinkDrawable builds the timeline line backgrounds, and setNewProgressTitle
 * rewrites only the progress bar's text.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyPadding
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.loadImageWithSize
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithRadii
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setCornerRadiusWithBorder
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTopCornerRadius
import com.zomato.ui.atomiclib.utils.toIntPx
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.utils.applyGradientBackground
import ticketnew.android.ui.R

class V3ImageTextSnippetType47View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3Type47Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType47> {

    /**
     * Callback contract that takes the clicked ActionItemData. This view only keeps the instance
     * in `interaction`; the click listener set in init goes through ClickActionDispatcher.
     */
    interface V3Type47Interaction {
        fun onV3Type47Clicked(item: ActionItemData?)
    }

    private val imageSize = getDimenPx(R.dimen.size_48, context)
    private val imageSizeText = getDimenPx(R.dimen.size_100, context)
    private val extraSpacing = getDimenPx(R.dimen.sushi_spacing_extra, context).toFloat()

    private val root: LinearLayout
    private val title: ZTextView
    private val subtitle: ZTextView
    private val topContainer: LinearLayout
    private val leftImage: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val bottomContainer: ConstraintLayout
    private val bottomRightContainer: FrameLayout
    private val bottomRightImage: ZRoundedImageView
    private val progressBar: LinearProgressBar
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val bottomSeparator: ZSeparator
    private val timelineContainer: ConstraintLayout
    private val timelineImageView: ZRoundedImageView
    private val topConnectingLink: View
    private val bottomConnectingLink: View
    private val topConnectingLinkOverlay: View
    private val bottomConnectingLinkOverlay: View
    private val topConnectingLinkContainer: FrameLayout
    private val bottomConnectingLinkContainer: FrameLayout

    /**
     * Holds the last item passed to setData, null included. The radius, separator and timeline
     * steps in setData read it back, so it must be assigned before they run.
     */
    internal var data: V3ImageTextSnippetDataType47? = null

    init {
        // The layout is attached to this view, so every findViewById below searches that inflated
        // tree and must match ids in that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_47, this, true)
        root = findViewById(R.id.root)
        this.title = findViewById(R.id.title)
        this.subtitle = findViewById(R.id.subtitle)
        this.topContainer = findViewById(R.id.top_container)
        findViewById<FrameLayout>(R.id.top_left_container)
        this.leftImage = findViewById(R.id.left_image)
        findViewById<ZLottieAnimationView>(R.id.left_animation_view)
        this.rightImage = findViewById(R.id.right_image)
        findViewById<ZLottieAnimationView>(R.id.right_animation_view)
        findViewById<FrameLayout>(R.id.top_right_container)
        this.bottomContainer = findViewById(R.id.bottom_container)
        this.bottomRightContainer = findViewById(R.id.bottom_right_container)
        this.bottomRightImage = findViewById(R.id.bottom_right_image)
        findViewById<ZLottieAnimationView>(R.id.bottom_right_animation_view)
        this.progressBar = findViewById(R.id.progress_bar)
        this.bottomTitle = findViewById(R.id.bottom_title)
        this.bottomSubtitle = findViewById(R.id.bottom_subtitle)
        this.bottomSeparator = findViewById(R.id.bottom_separator)
        this.timelineContainer = findViewById(R.id.timeline_container)
        findViewById<FrameLayout>(R.id.timeline_image_container)
        this.timelineImageView = findViewById(R.id.timeline_image_view)
        findViewById<ZLottieAnimationView>(R.id.timeline_animation_view)
        this.topConnectingLink = findViewById(R.id.top_connecting_link)
        this.bottomConnectingLink = findViewById(R.id.bottom_connecting_link)
        this.topConnectingLinkOverlay = findViewById(R.id.top_connecting_link_overlay)
        this.bottomConnectingLinkOverlay = findViewById(R.id.bottom_connecting_link_overlay)
        this.topConnectingLinkContainer = findViewById(R.id.top_connecting_link_container)
        this.bottomConnectingLinkContainer = findViewById(R.id.bottom_connecting_link_container)
        // Rounds this outer view with the extra spacing radius before any data arrives. setData
        // rounds `root` separately.
        setCornerRadius(extraSpacing, 0, this)
        setOnClickListener(ClickActionDispatcher(this, 19))
    }

    /**
     * Picks the drawable from the link type. Any type containing "dashed" (case-sensitive, because
     * ignoreCase is false) loads the dashed stroke resource, and `!!` throws if that lookup
     * returns null. Every other type gets a fresh rectangle GradientDrawable with no fill set.
     * Either drawable is tinted with the link colour only when resolveColor returns one; otherwise
     * it stays untinted.
     */
    fun createConnectingLinkDrawable(context: Context, link: ConnectingLink): Drawable {
        val stroke = if (link.type.contains("dashed", false)) {
            resources.getDrawable(R.drawable.dashed_stroke_large)!!
        } else {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
            }
        }

        val color = resolveColor(context, link.color)
        color?.let { stroke.setTint(it) }
        return stroke
    }

    /**
     * A null item is stored and the method returns at once, so every child keeps whatever the
     * previous item left on it.
     */
    override fun setData(item: V3ImageTextSnippetDataType47?) {
        data = item
        if (item == null) return

        if (item.topContainer != null) {
            topContainer.visibility = VISIBLE
        } else {
            topContainer.visibility = GONE
        }

        // The bottom background is applied even when bottomContainer is null and about to be
        // hidden, falling back to white.
        val bottomBgColor = resolveColor(context, item.bottomContainer?.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        setRoundedBackground(extraSpacing, bottomBgColor, bottomContainer)

        if (item.bottomContainer != null) {
            bottomContainer.visibility = VISIBLE
        } else {
            bottomContainer.visibility = GONE
        }

        if (item.bottomContainer?.image != null) {
            bottomRightContainer.visibility = VISIBLE
        } else {
            bottomRightContainer.visibility = GONE
        }

        // Text is bound even when a container is null, so the null TextData is passed straight to
        // createFromTextData. Each field has its own default grey.
        title.setTextData(
            ZTextData.createFromTextData(24, item.topContainer?.titleData, defaultColorRes = R.color.sushi_grey_600)
        )
        subtitle.setTextData(
            ZTextData.createFromTextData(36, item.topContainer?.subtitleData, defaultColorRes = R.color.sushi_grey_900)
        )
        bottomTitle.setTextData(
            ZTextData.createFromTextData(24, item.bottomContainer?.titleData, defaultColorRes = R.color.sushi_grey_900)
        )
        bottomSubtitle.setTextData(
            ZTextData.createFromTextData(23, item.bottomContainer?.subtitleData, defaultColorRes = R.color.sushi_grey_600)
        )
        progressBar.setData(item.bottomContainer?.progressData)

        // Each image is loaded at a fixed size (100 dp resources for the top pair, 48 for the
        // bottom) and then given its ImageData. Both calls run even when the data is null.
        leftImage.loadImageWithSize(item.topContainer?.leftImage, R.dimen.size_100, R.dimen.size_100)
        leftImage.setImageData(item.topContainer?.leftImage)
        rightImage.loadImageWithSize(item.topContainer?.rightImage, R.dimen.size_100, R.dimen.size_100)
        rightImage.setImageData(item.topContainer?.rightImage)
        bottomRightImage.loadImageWithSize(item.bottomContainer?.image, R.dimen.size_48, R.dimen.size_48)
        bottomRightImage.setImageData(item.bottomContainer?.image)

        // With no border, the width falls back to sushi_spacing_nano px and the outer radius to
        // extraSpacing. Subtracting the width gives the inner radius: a 24px radius with a 2px
        // width gives 22px for the top container's corners and gradient.
        val border = item.topContainer?.border
        val borderWidth = border?.width?.toIntPx() ?: getDimenPx(R.dimen.sushi_spacing_nano, context)
        val containerRadius = border?.radius?.toIntPx()?.toFloat() ?: extraSpacing
        val borderRadius = containerRadius - borderWidth

        setCornerRadius(borderRadius, 0, topContainer)

        // With no bgGradient, the fallback is a one-colour gradient built from ColorData("white",
        // "500"), using the same inner radius.
        topContainer.applyGradientBackground(
            item.topContainer?.bgGradient ?: GradientColorData(
                listOf(
                    ColorData(
                        "white", // Default color fallback
                        "500"
                    )
                )
            ),
            borderRadius
        )

        // Branches are checked in order and only the first match runs. Example: topRadius = 8f,
        // bottomRadius = null and cornerRadius = 4 matches the first branch through cornerRadius.
        // The top radius is 8, the bottom radius is 4 after toIntPx, and the clip radius is 8.
        when {
            (data?.topRadius != null && data?.bottomRadius != null) || data?.cornerRadius != null -> {
                // topRadius and bottomRadius are used as floats without conversion. The
                // cornerRadius fallbacks go through toIntPx.
                val topRadius = data?.topRadius
                    ?: data?.cornerRadius?.toIntPx()?.toFloat()
                    ?: extraSpacing
                val bottomRadius = data?.bottomRadius
                    ?: data?.cornerRadius?.toIntPx()?.toFloat()
                    ?: extraSpacing
                // Takes topRadius first, so a view whose top and bottom radii differ is clipped
                // with the top value.
                val finalCornerRadius = data?.topRadius
                    ?: data?.bottomRadius
                    ?: item.cornerRadius?.toIntPx()?.toFloat()
                    ?: extraSpacing
                setCornerRadius(finalCornerRadius, 0, root)
                val bgColor = resolveColor(context, item.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
                // Of the eight radius values, the first four come from the top radius and the last
                // four from the bottom radius.
                root.setBackgroundWithRadii(
                    bgColor,
                    floatArrayOf(
                        topRadius, topRadius, topRadius, topRadius,
                        bottomRadius, bottomRadius, bottomRadius, bottomRadius
                    )
                )
            }
            // Reached only when the first branch failed, for example topRadius alone or
            // topCornerRadius alone. Only the top corners get the radius; the bottom four values
            // are 0.
            data?.topRadius != null || data?.topCornerRadius != null -> {
                val cornerRadius = data?.topRadius
                    ?: data?.topCornerRadius?.toIntPx()?.toFloat()
                    ?: extraSpacing
                setTopCornerRadius(cornerRadius, 0, root)
                val bgColor = resolveColor(context, item.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
                root.setBackgroundWithRadii(
                    bgColor,
                    floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                )
            }
            // The bottom-only case: only the last four radius values are set. Clipping uses
            // setCornerRadiusWithBorder with a null border instead of setCornerRadius.
            data?.bottomRadius != null || data?.bottomCornerRadius != null -> {
                val cornerRadius = data?.bottomRadius
                    ?: data?.bottomCornerRadius?.toIntPx()?.toFloat()
                    ?: extraSpacing
                root.setCornerRadiusWithBorder(cornerRadius, null)
                val bgColor = resolveColor(context, item.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
                root.setBackgroundWithRadii(
                    bgColor,
                    floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
            }
            else -> {
                // With no radius field set, both clipping and background use extraSpacing on all
                // corners.
                setCornerRadius(extraSpacing, 0, root)
                val bgColor = resolveColor(context, item.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
                setRoundedBackground(extraSpacing, bgColor, root)
            }
        }

        // Pads the top container's contents by the border width on every side, using the same
        // width that was subtracted from the radius above.
        topContainer.applyPadding(borderWidth, borderWidth, borderWidth, borderWidth)

        // The separator is shown whenever a separator type is present. The type's value is not
        // read here.
        if (data?.bottomSeparator?.snippetConfigSeparatorType != null) {
            bottomSeparator.visibility = VISIBLE
        } else {
            bottomSeparator.visibility = GONE
        }

        // With timeline data, the column is shown and each missing link is set INVISIBLE, not
        // GONE. The hidden line still takes its layout space, so the image keeps its place in the
        // column.
        data?.timelineData?.let {
            timelineContainer.visibility = VISIBLE
            timelineImageView.loadImageWithSize(it.image, R.dimen.size_50, R.dimen.size_50)
            timelineImageView.setImageData(it.image)
            val topLink = it.topConnectingLink
            if (topLink != null) {
                topConnectingLinkContainer.visibility = VISIBLE
                topConnectingLink.visibility = VISIBLE

                    topConnectingLink.background =
                        createConnectingLinkDrawable(context, topLink)
                // The overlay is hidden only when the type equals "dashed" exactly. The drawable
                // is chosen by a substring match, so a type such as "dashed_x" gets the dashed
                // stroke with the overlay still visible.
                topConnectingLinkOverlay.visibility = if ("dashed" == topLink.type) INVISIBLE else VISIBLE

            } else {
                topConnectingLinkContainer.visibility = INVISIBLE
                topConnectingLink.visibility = INVISIBLE
                topConnectingLinkOverlay.visibility = INVISIBLE
            }
            val bottomLink = it.bottomConnectingLink
            if (bottomLink != null) {
                bottomConnectingLinkContainer.visibility = VISIBLE
                bottomConnectingLink.visibility = VISIBLE
                bottomConnectingLink.background = createConnectingLinkDrawable(context, bottomLink)
                bottomConnectingLinkOverlay.visibility = if ("dashed" == bottomLink.type) INVISIBLE else VISIBLE
            } else {
                bottomConnectingLinkContainer.visibility = INVISIBLE
                bottomConnectingLink.visibility = INVISIBLE
                bottomConnectingLinkOverlay.visibility = INVISIBLE
            }
        } ?: run {
            // Without timeline data the whole column is GONE. Its link views keep whatever
            // visibility they had before.
            timelineContainer.visibility = GONE
        }
    }

    /**
     * Writes straight into the progress bar's text view with its own style and default grey.
     * Neither `data` nor any other field is updated, so only the view shows the new title.
     */
    fun setNewProgressTitle(title: TextData) {
        val bar = progressBar
        val data =
            ZTextData.createFromTextData(
                33,
                title,
                defaultColorRes = R.color.sushi_grey_900
            )
        bar.textView.setTextData(data)
    }
}
