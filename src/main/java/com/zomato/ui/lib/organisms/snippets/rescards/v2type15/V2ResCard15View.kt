/*
 * Renders a restaurant-style card inside an AsyncCell: after the layout is inflated,
 * onViewInflated caches every child view and sets up backgrounds and listeners, and setBaseData
 * then binds a ZV2ResCardData15 onto those views. setBaseData must run after onViewInflated,
 * because most view fields are lateinit and only assigned there. The bound model is kept in
 * currentData, and the click and animation listeners read it at event time, so rebinding needs no
 * new listeners. The first media item's tag containers are bound through updateMediaVisibility and
 * bindTagContainer, and clicks are forwarded to the V2ResCard15Interaction supplied by the host.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import kotlin.math.abs
import ticketnew.android.ui.R

/**
 * The host passes the interaction callback in the constructor or sets it later. A null interaction
 * makes the card and top-left image clicks do nothing.
 */
open class V2ResCard15View constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open var interaction: V2ResCard15Interaction? = null
) : AsyncCell(ctx, set, defStyleAttr) {
    lateinit var title: StaticTextView
    lateinit var subtitle: StaticTextView
    /**
     * Nullable because the lookup in onViewInflated may find no matching view, and setBaseData
     * skips it in that case.
     */
    var subtitle1PrefixImage: ZRoundedImageView? = null
    private lateinit var subtitle2: StaticTextView
    private lateinit var subtitle3: StaticTextView
    private lateinit var subtitle4: StaticTextView
    lateinit var ratingSnippet: RatingSnippetItem
    /**
     * Like subtitle5 below, nullable and handed straight to StaticViewUtils.bindText, which
     * receives null if the layout lacks the view.
     */
    private var subtitle5: StaticTextView? = null
    private var subtitle6: StaticTextView? = null
    /**
     * Tag container and texts inside the left media container. They are filled from the media
     * data's topRightContainer, not its rightContainer.
     */
    open lateinit var topTagContainer: LinearLayout
    open lateinit var topLeftContainerTitle: StaticTextView
    open lateinit var topLeftContainerRightTitle: StaticTextView
    open lateinit var topLeftContainerSubtitle: StaticTextView
    /**
     * Tag container and texts inside the right media container, filled from the media data's
     * rightContainer.
     */
    lateinit var topRightTagContainer: LinearLayout
    lateinit var topRightContainerTitle: StaticTextView
    lateinit var topRightContainerRightTitle: StaticTextView
    lateinit var topRightContainerSubtitle: StaticTextView
    private lateinit var topLeftLottie: ZLottieAnimationView
    private lateinit var topLeftTv: ZTextView
    private lateinit var topRightLottie: ZLottieAnimationView
    lateinit var rightCircleIcon: StaticIconView
    private lateinit var bottomSubtitle: StaticTextView
    private lateinit var bottomImage: ZRoundedImageView
    lateinit var topSubtitle: StaticTextView
    lateinit var topSubtitle2: StaticTextView
    lateinit var topTitle: StaticTextView
    lateinit var topSeparator: ZSeparator
    private var bottomSeparator: ZSeparator? = null
    lateinit var container: ConstraintLayout
    private lateinit var topContainer: FrameLayout
    var railTopSeparator: ZSeparator? = null
    private lateinit var root: ConstraintLayout
    lateinit var topBgImage: ZRoundedImageView
    lateinit var topTitlePrefixImage: ZRoundedImageView
    lateinit var topImageTitle: StaticTextView
    private lateinit var imageOverlay: View
    open lateinit var topLeftMediaContainer: View
    lateinit var topRightMediaContainer: View
    /**
     * Last model passed to setBaseData. Listeners and updateTopRightLottie read it, and the
     * animator listener writes animation state back into it.
     */
    var currentData: ZV2ResCardData15? = null
    private val cornerRadiusBase: Float = context.resources.getDimension(R.dimen.dimen_20)
    private val spacingBase: Float = context.resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Three identical black stops, used as the root's bottom-to-top gradient when currentData has
     * no bgGradientColorData.
     */
    private val bgGradientColors: ArrayList<ColorData> = ArrayList<ColorData>().apply {
        add(ColorData("black", "500"))
        add(ColorData("black", "500"))
        add(ColorData("black", "500"))

    }
    /**
     * Five stops drawn bottom to top over imageOverlay. Apart from the first entry, alpha steps up
     * from 0.2 to 1.0.
     */
    private val overlayGradientColors: ArrayList<ColorData> = ArrayList<ColorData>().apply {
        add(ColorData("black", "500", null, null, null, 1.0))
        add(ColorData("black", "500", alpha = 0.2))
        add(ColorData("black", "500", alpha = 0.5))
        add(ColorData("black", "500", alpha = 0.8))
        add(ColorData("black", "500", alpha = 1.0))

    }


    fun getCornerRadius() = cornerRadiusBase


    override fun getLayoutId() = 0

    /**
     * Builds the placeholder shown while the real layout loads: a full-width view whose height is
     * 60% of screen width (1080 px wide gives 648 px). It is drawn as a grey rounded rectangle
     * with the same corner radius and a shadow, so it roughly matches the card's shape.
     */
    override fun getShimmerView(): View {
        val ghostView = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (ViewUtils.getScreenWidth() * 0.6).toInt()
            )
        }
        ghostView.id = R.id.ghost_view
        val ghostDrawable = ViewUtils.createRoundedBackground(
            cornerRadiusBase,
            ContextCompat.getColor(ghostView.context, R.color.sushi_grey_100),
            ghostView
        )
        ghostView.background = ghostDrawable
        ViewUtils.setElevationWithShadow(
            ghostView,
            ghostView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(ghostView.context, R.color.color_transparent),
            ContextCompat.getColor(ghostView.context, R.color.sushi_grey_600)
        )
        return ghostView
    }

    /**
     * Binds and shows the media containers only when index and listSize are at most 1 apart. Both
     * default to 0 when null, so 3 and 5 give a difference of 2 and nothing changes, while 4 and 5
     * run the binding. Outside that window the views keep whatever state they had before.
     */
    protected fun updateMediaVisibility(
        i: Int?,
        adapterDataHasChanged: Boolean = false,
        listSize: Int? = null,
        data: MediaSnippetType1Data? = null
    ) {
        val index = i ?: 0
        val size = listSize ?: 0
        val shouldShowProgressivelY = abs(index - size) <= 1
        if (shouldShowProgressivelY) {
            // With media data, both containers are shown first. Each tag container is then bound,
            // or hidden when its source is null.
            data?.let { mediaData ->
                topLeftMediaContainer.visibility = View.VISIBLE
                topRightMediaContainer.visibility = View.VISIBLE
                mediaData.topRightContainer?.let {
                    bindTagContainer(
                        it,
                        topTagContainer,
                        topLeftContainerTitle,
                        topLeftContainerRightTitle,
                        topLeftContainerSubtitle
                    )
                } ?: run {
                    topTagContainer.visibility = View.GONE
                }
                // A null rightContainer hides the whole right media container, not just its tag.
                mediaData.rightContainer?.let {
                    bindTagContainer(
                        it,
                        topRightTagContainer,
                        topRightContainerTitle,
                        topRightContainerRightTitle,
                        topRightContainerSubtitle
                    )

                    // The right inset is 0 when the card has a toggle button, or when the media is
                    // a network video with showMute equal to 1. Otherwise it is dimen_15.
                    if (currentData?.rightToggleButton != null)
                        ViewUtils.setMargins(topRightMediaContainer, right = ViewUtils.getDimensionPx(R.dimen.dimen_0, context))
                    else if ((mediaData.mediaContent?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.showMute == 1)
                        ViewUtils.setMargins(topRightMediaContainer, right = ViewUtils.getDimensionPx(R.dimen.dimen_0, context))
                    else
                        ViewUtils.setMargins(
                            topRightMediaContainer,
                            right = ViewUtils.getDimensionPx(R.dimen.dimen_15, context)
                        )

                } ?: run {
                    topRightMediaContainer.visibility = View.GONE
                }
            }
            // Without media data, all four containers are hidden. This keeps a recycled view from
            // showing the previous item's tags.
            if (data == null) {
                topLeftMediaContainer.visibility = View.GONE
                topTagContainer.visibility = View.GONE
                topRightMediaContainer.visibility = View.GONE
                topRightTagContainer.visibility = View.GONE
            }
            // Only a data change forces a new layout pass on the tag containers, so their size
            // follows the newly bound text.
            if (adapterDataHasChanged) {
                topTagContainer.requestLayout()
                topRightTagContainer.requestLayout()
            }
        }
    }

    /**
     * Styles one tag pill and binds its three texts. It makes the layout visible, gives it a
     * border and a small padding, and sends each text into the matching view.
     */
    private fun bindTagContainer(
        container: V2ImageTextTopContainer, layout: LinearLayout,
        view: StaticTextView,
        view1: StaticTextView,
        view2: StaticTextView
    ) {
        layout.visibility = View.VISIBLE
        // Each text falls back to a single line when its data gives no maxLines. Only the title
        // also ellipsizes at the end.
        val maxLines = container.titleData?.maxLines ?: 1
        val titleTextData: TextData? = container.titleData
        val titleZData = ZTextData.createFromTextData(
            11,
            titleTextData,
            colorResId = R.color.sushi_grey_050,
            maxLines = maxLines,
            ellipsisWhenTooLong = TextUtils.TruncateAt.END
        )

        val leftTitleMaxLines = container.rightTitleData?.maxLines ?: 1
        val leftTitleTextData: TextData? = container.rightTitleData
        val leftTitleZData = ZTextData.createFromTextData(
            11,
            leftTitleTextData,
            colorResId = R.color.sushi_grey_050,
            maxLines = leftTitleMaxLines
        )

        val subTitleMaxLines = container.subtitleData?.maxLines ?: 1
        val subtitleTextData: TextData? = container.subtitleData
        val subtitleZData = ZTextData.createFromTextData(
            1,
            subtitleTextData,
            colorResId = R.color.sushi_grey_050,
            maxLines = subTitleMaxLines
        )

        val corner = ViewUtils.getDimensionPx(R.dimen.sushi_spacing_mini, context).toFloat()
        // Three-level fallback: the container's own bgColor, then a 30% black, then a translucent
        // colour resource. The border colour below follows the same pattern with an 80% white and
        // then grey.
        val bgColor =
            ViewUtils.resolveColor(context, container.bgColor)
                ?: ViewUtils.resolveColorOrNull(context, ColorData("black", "500", alpha = 0.3))
                ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background)

        ViewUtils.setBackgroundWithBorder(
            layout, bgColor,
            floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner),
            ViewUtils.resolveColor(context, container.borderColor)
                ?: ViewUtils.resolveColorOrNull(context, ColorData("white", "500", alpha = 0.8))
                ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
            ViewUtils.getDimensionPx(R.dimen.sushi_spacing_pico, context),
            null,
            null
        )

        layout.setPadding(
            ViewUtils.getDimensionPx(R.dimen.sushi_spacing_mini, context),
            ViewUtils.getDimensionPx(R.dimen.sushi_spacing_micro, context),
            ViewUtils.getDimensionPx(R.dimen.sushi_spacing_mini, context),
            ViewUtils.getDimensionPx(R.dimen.sushi_spacing_micro, context)
        )

        StaticViewUtils.bindText(view, titleZData)
        StaticViewUtils.bindText(view1, leftTitleZData)
        StaticViewUtils.bindText(view2, subtitleZData)
    }

    /**
     * currentData is assigned before the null check. A null model therefore clears currentData but
     * leaves the views showing the previous binding.
     */
    fun setBaseData(data: ZV2ResCardData15?) {
        val corner = spacingBase
        currentData = data
        val safeData = data ?: return
        StaticViewUtils.bindText(title, safeData.titleData)
        StaticViewUtils.bindText(subtitle, safeData.subtitleData)
        subtitle1PrefixImage?.let {
            ViewUtils.setImage(
                view = it,
                data = safeData.subtitle1ImageData,
                aspectRatio = 1.0f,
                imageSize = R.dimen.dimen_16
            )
        }
        // The prefix image is passed through ViewUtils twice with the same data and aspect ratio
        // 1.0.
        subtitle1PrefixImage?.let {
            ViewUtils.setImageAspect(
                view = it,
                data = safeData.subtitle1ImageData,
                aspectRatio = 1.0f
            )
        }
        StaticViewUtils.bindText(subtitle2, safeData.subtitle2Data)
        StaticViewUtils.bindText(subtitle3, safeData.subtitle3Data)
        StaticViewUtils.bindText(subtitle4, safeData.subtitle4Data)
        StaticViewUtils.bindText(subtitle5, safeData.subtitle5Data)
        StaticViewUtils.bindText(subtitle6, safeData.subtitle6Data)

        // The circular icon is tinted white and given a circle background. If the model has no
        // icon data, the icon view is hidden.
        val rated = safeData.circularIconData
        if (rated != null) {
            StaticViewUtils.bindIcon(rightCircleIcon, rated, colorOverride = ContextCompat.getColor(rightCircleIcon.context, R.color.sushi_white))
            val bgCircleColor =
                ViewUtils.resolveColorOrNull(rightCircleIcon.context, rated.bgColor) ?: 0
            // The radius comes from the border's radius converted from dp. Without it, half the
            // view's layout height is used, so a 48 px tall icon gets 24 px and draws as a full
            // circle.
            val borderRadiusFloat = rated.border?.radius?.let {
                ViewUtils.dpToPxFloat(it)
            } ?: (rightCircleIcon.layoutParams.height / 2F)
            val borderColor =
                ViewUtils.resolveColorOrNull(
                    rightCircleIcon.context,
                    rated.border?.colors?.firstOrNull()
                ) ?: 0
            // The border width from data is truncated to an Int. Without it, the nano spacing
            // dimension is used.
            val borderWidth = rated.border?.width?.toInt()
                ?: ViewUtils.getDimensionPx(R.dimen.sushi_spacing_nano, rightCircleIcon.context)
            ViewUtils.setCircleBorder(
                rightCircleIcon,
                bgCircleColor,
                borderRadiusFloat,
                borderColor,
                borderWidth
            )
        } else {
            rightCircleIcon.visibility = View.GONE
        }
        StaticViewUtils.bindText(bottomSubtitle, safeData.bottomSubtitle)
        ViewUtils.setImageData(bottomImage, safeData.bottomImageData)
        StaticViewUtils.bindText(topTitle, safeData.topTitleData)
        StaticViewUtils.bindText(topSubtitle, safeData.topSubtitleData)
        StaticViewUtils.bindText(topSubtitle2, safeData.topSubtitle2Data)
        safeData.topSeparatorData?.let {
            topSeparator.visibility = View.VISIBLE
            ViewUtils.setSeparator(
                topSeparator,
                it,
                R.color.sushi_grey_300
            )
        } ?: run {
            topSeparator.visibility = View.GONE
        }
        // With a top gradient, the top strip is shown, and the gradient and the content container
        // get different corner arrays: the strip rounds only its first radius pair, the container
        // its other six values.
        safeData.topGradientColorData?.let {
            topContainer.visibility = View.VISIBLE
            // Writes the radii into the bound model's GradientColorData, so the model object
            // itself holds this array afterwards.
            it.cornerRadiusArray = listOf(corner,corner,0f,0f,0f,0f,0f,0f )
            ViewUtils.setGradientBackgroundWithRadius(
                topContainer,
                it,
                ContextCompat.getColor(context, R.color.sushi_blue_500),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            ViewUtils.setBackgroundColorWithCorners(
                container,
                ViewUtils.getTokenColor(context,ColorToken.COLOR_SURFACE_PRIMARY),
                floatArrayOf(0f, 0f, corner, corner, corner, corner, corner, corner)
            )
        } ?: run {
            topContainer.visibility = View.GONE
            ViewUtils.setBackgroundColorWithRadius(
                rad = corner,
                solidColor = ViewUtils.getTokenColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
                view = container
            )
        }
        // Only the first rating item is shown. An empty or null list hides the rating view, and so
        // does a null first element.
        safeData.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.let {
            ratingSnippet.visibility = View.VISIBLE
            it.firstOrNull()?.let { ratingSnippetData ->
                ratingSnippet.setRatingSnippetItem(ratingSnippetData)
            } ?: run {
                ratingSnippet.visibility = View.GONE
            }
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }
        SnippetHelper.bindLottie(topRightLottie, safeData)

        // Overlay text decides whether the top-left lottie and its text are shown at all. Whether
        // the lottie is clickable is decided separately below, from clickAction.
        safeData.topLeftImageData?.takeIf { it.overlayText != null }?.let {
            topLeftLottie.visibility = View.VISIBLE
            topLeftLottie.setAnimationFromUrl(it.animationData?.url)
            ViewUtils.setTextData(topLeftTv, ZTextData.createFromTextData(
                32,
                it.overlayText,
                colorResId = R.color.sushi_white
            )
            )
            topLeftTv.compoundDrawablePadding = ViewUtils.getDimensionPx(R.dimen.sushi_spacing_micro, context)
        } ?: run {
            topLeftLottie.visibility = View.GONE
            topLeftTv.visibility = View.GONE
        }
        // With a click action, the lottie gets a scale press animation and reports the action. The
        // listener reads currentData when clicked, so it uses the latest model rather than this
        // call's.
        safeData.topLeftImageData?.takeIf { it.clickAction != null }?.let {
            topLeftLottie.isClickable = true
            topLeftLottie.isFocusable = true
            topLeftLottie.stateListAnimator = AnimatorInflater.loadStateListAnimator(topLeftLottie.context, R.animator.scale_animator)
            topLeftLottie.setOnClickListener {
                interaction?.onV2Res15TopLeftImageClicked(currentData?.topLeftImageData?.clickAction)
            }
        } ?: run {
            topLeftLottie.isClickable = false
            topLeftLottie.isFocusable = false
            topLeftLottie.stateListAnimator = null
            topLeftLottie.setOnClickListener(null)
        }
        bottomSeparator?.let {
            ViewUtils.setSeparator(
                it,
                safeData.bottomSeparatorData,
                colorToken = ColorToken.COLOR_BORDER_MODERATE
            )
        }
        railTopSeparator?.let {
            ViewUtils.setSeparator(
                it,
                safeData.railTopSeparatorData,
                colorToken = ColorToken.COLOR_BORDER_MODERATE
            )
        }
        // Only the first media item is bound here. Passing i = 0 and listSize = 0 gives a
        // difference of 0, so the binding branch of updateMediaVisibility always runs from this
        // call.
        val mediaData0 =
            ViewUtils3.getListItemOrNull(list = safeData.mediaSnippetDataList, index = 0)
        updateMediaVisibility(
            i = 0,
            listSize = 0,
            data = mediaData0
        )
    }

    /**
     * Forwards the start or stop request to SnippetHelper with the bound model. It does nothing
     * until setBaseData has stored a model.
     */
    fun updateTopRightLottie(lottieShouldStart: Boolean) {
        currentData?.let { currentData ->
            SnippetHelper.bindTopRightLottie(
                currentData,
                topRightLottie,
                lottieShouldStart
            )
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Caches every child view and applies the styling that doesn't depend on the data. This must
     * complete before setBaseData or updateMediaVisibility touch the lateinit fields; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle1)
        subtitle1PrefixImage = view.findViewById(R.id.subtitle1_prefix_image)
        subtitle2 = view.findViewById(R.id.subtitle2)
        ratingSnippet = view.findViewById(R.id.rating_snippet)
        topRightLottie = view.findViewById(R.id.top_right_lottie)
        rightCircleIcon = view.findViewById(R.id.right_circle_icon)
        container = view.findViewById(R.id.container)
        root = view.findViewById(R.id.root)
        topContainer = view.findViewById(R.id.top_container_view)
        topSeparator = view.findViewById(R.id.top_separator)
        bottomSeparator = view.findViewById(R.id.bottom_separator)
        railTopSeparator = view.findViewById(R.id.rail_top_separator)
        topTitle = view.findViewById(R.id.top_title)
        topSubtitle = view.findViewById(R.id.top_subtitle)
        topSubtitle2 = view.findViewById(R.id.top_subtitle2)
        topLeftLottie = view.findViewById(R.id.top_left_image)
        topLeftTv = view.findViewById(R.id.top_left_text)
        subtitle3 = view.findViewById(R.id.subtitle3)
        subtitle4 = view.findViewById(R.id.subtitle4)
        subtitle5 = view.findViewById(R.id.subtitle5)
        subtitle6 = view.findViewById(R.id.subtitle6)
        bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
        bottomImage = view.findViewById(R.id.bottom_image)
        topBgImage = view.findViewById(R.id.image_top_container)
        topTitlePrefixImage = view.findViewById(R.id.top_title_prefix_image)
        topImageTitle = view.findViewById(R.id.image_top_title)
        imageOverlay = view.findViewById(R.id.imageOverlay)

        // Media containers
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topRightMediaContainer = findViewById(R.id.top_right_media_container)

        // Both media containers hold children with the same tag ids. Each lookup is therefore
        // scoped to its container, because a lookup from the card root could return the other
        // container's view.
        topRightTagContainer = topRightMediaContainer.findViewById(R.id.top_tag_container)
        topRightContainerTitle = topRightMediaContainer.findViewById(R.id.top_tag_container_title)
        topRightContainerRightTitle = topRightMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topRightContainerSubtitle =
            topRightMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        ViewUtils.setCornerRadius(
            cornerRadius = cornerRadiusBase,
            color = Color.TRANSPARENT,
            view = root
        )
        // This runs at inflation, when currentData may still be null. In that case the three-stop
        // black fallback is drawn.
        ViewUtils.setGradientBackgroundFull(
            root,
            currentData?.bgGradientColorData ?:GradientColorData(
                colors = bgGradientColors
            ),
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
        ViewUtils.setStateColors(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        ViewUtils.setGradientBackgroundFull(
            imageOverlay,
            GradientColorData(
                colors = overlayGradientColors
            ),
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
        // Gives the container a first white background with the same corner layout as the gradient
        // case. setBaseData later replaces it with the surface colour.
        ViewUtils.setBackgroundColorWithCorners(
            container,
            ContextCompat.getColor(context, R.color.sushi_white),
            floatArrayOf(0f, 0f, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase, spacingBase)
        )
        ViewUtils.setElevationWithShadow(
            this,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            null,
            null
        )

        // The whole card scales on press. The top-left lottie reuses the same animator when it has
        // a click action.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The debounced listener drops rapid repeat taps. FLAG_IGNORE_GLOBAL_SETTING makes the
        // haptic pulse play even when the user has turned system haptics off.
        topRightLottie.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // The toggle is handled only when the model has a rightToggleButton. The
                // interaction is cast to ToggleInteraction and passed as null if it doesn't
                // implement that interface.
                currentData?.rightToggleButton?.let { data ->
                    SnippetHelper.handleToggle(data, interaction as? ToggleInteraction, data.uniqueId)
                }
            }
        })

        // Writes a numeric currentAnimationState into the bound model on start, end and cancel.
        // Repeats leave it unchanged. The state lives in the model rather than the view, so it
        // stays with the item when this view is reused.
        topRightLottie.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                currentData?.let {
                    it.currentAnimationState = 3
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.let {
                    it.currentAnimationState = 2
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                currentData?.let {
                    it.currentAnimationState = 0
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // A card tap sends the model's clickAction, read at tap time, to the interaction's
        // performAction.
        setOnClickListener {
            interaction?.performAction(currentData?.clickAction)
        }
    }

    /**
     * Adds the top-left image callback to the actions inherited from SnippetInteraction2. A host
     * can also implement ToggleInteraction to receive the top-right toggle.
     */
    interface V2ResCard15Interaction:SnippetInteraction2{
        fun onV2Res15TopLeftImageClicked(actionData: ActionItemData?)
    }
}
