/*
 * Renders one card of a snippet list: a main image or Lottie animation inside a container that can
 * carry a border, corner radius and shadow, plus optional overlay thumbnails, a bottom image or
 * tag straddling the container's lower edge, a top tag, and title and subtitle text. The title can
 * instead cycle through several vertical titles. onViewInflated looks up the child views and wires
 * clicks once. setData then applies a V2ImageTextSnippetDataType19 in a fixed order and stores it
 * in data, so the click listener, updateLottieAnimation and updateSelectionState all read the
 * current item. setOverlayData runs before data is replaced because it compares the old overlay
 * image urls with the new ones, and updateLineCount changes minimum line counts before running
 * setData again on the same object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.quavaren.snippetregistrykt.protos.ApiResponseFactory
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.disableParentClipping
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getFloatResource
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.getItemWidth
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getTextViewType
import com.zomato.ui.atomiclib.utils.intDpToPx
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.loadImageWithPlaceholder
import com.zomato.ui.atomiclib.utils.loadZImageData
import com.zomato.ui.atomiclib.utils.parseColorOrDefault
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.restoreParentClipping
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setAllMargins
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.setElevationWithShadow
import com.zomato.ui.atomiclib.utils.setImageDataWithVisibility
import com.zomato.ui.atomiclib.utils.setImageDimension
import com.zomato.ui.atomiclib.utils.setImageScaleType
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsPx
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setSelectionBackground
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.LineCountChangePayload
import com.zomato.ui.lib.snippets.ZFontExtraMarginTagView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.utils.setMarginsRes

/**
 * Cell view bound through DataBindable. interaction receives click callbacks carrying whatever
 * item is in data at click time; when interaction is null, clicks reach no callback.
 */
class ZV2ImageTextSnippetType19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextV2Type19Interaction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType19> {

    /**
     * Scale factor passed to image loading and dimension helpers for the main image and the
     * overlay thumbnails.
     */
    private val defaultScale: Float = 1f

    override fun getLayoutId(): Int = R.layout.layout_v2_image_text_snippet_type_19

    internal lateinit var imageContainer: ConstraintLayout
    protected lateinit var imageView: ZRoundedImageView
    protected lateinit var lottieView: ZLottieAnimationView
    protected lateinit var title: StaticTextView
    protected lateinit var titleDummy: StaticTextView
    protected lateinit var subtitle: StaticTextView
    protected lateinit var subtitleDummy: StaticTextView
    protected lateinit var subtitle2: StaticTextView
    protected lateinit var subtitle2Dummy: StaticTextView
    protected lateinit var topTagBgImage: ZRoundedImageView
    protected lateinit var topTagTitle: ZTextView
    protected lateinit var topTagContainer: View
    /**
     * Currently bound item. It is null until the first setData call and becomes null again after
     * setData(null), after which clicks report null.
     */
    @JvmField internal var data: V2ImageTextSnippetDataType19? = null

    /**
     * Padding placed around the main image at inflation, and on the container in the
     * background-colour branch of setData.
     */
    private val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

    /**
     * Smaller padding applied to the image in the sizing branch, and to the container there when
     * removeBorder is true.
     */
    val innerPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    protected lateinit var bottomImage: ZRoundedImageView
    internal lateinit var bottomTag: ZFontExtraMarginTagView
    protected lateinit var titleSwitcher: TextSwitcher
    protected lateinit var titleSuffixImage: ZRoundedImageView
    protected lateinit var overlayContainer: FrameLayout

    /**
     * Passed as the factor to setImageDimension and loadZImageData for the bottom image; its value
     * is assigned in init.
     */
    private val bottomImageRadius: Float
    /**
     * Bound to the main looper, so the title switcher's timed updates run on the UI thread, where
     * views may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so that the next setupTextSwitcher call can remove the earlier pending runnable before
     * posting a new one; otherwise two loops would drive the same switcher.
     */
    private var titleSwitcherRunnable: Runnable? = null

    init {
        bottomImageRadius = 2.5f
    }

    /**
     * Placeholder view: a fixed size_74 square tagged ghost_view, given a stroked background built
     * from grey 100, the size_35 and pico dimensions, and a transparent colour.
     */
    override fun getShimmerView(): View {
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ApiResponseFactory.getViewDimension(this, R.dimen.size_74),
                ApiResponseFactory.getViewDimension(this, R.dimen.size_74)
            )
            id = R.id.ghost_view
            setStrokedBackground(
                context.resources.getColor(R.color.sushi_grey_100),
                ApiResponseFactory.getViewDimension(this, R.dimen.size_35),
                ApiResponseFactory.getViewDimension(this, R.dimen.sushi_spacing_pico),
                ContextCompat.getColor(context, R.color.color_transparent)
            )
        }
    }

    /**
     * Runs once per inflation. Every lateinit view property must be assigned here before setData
     * touches it, or reading it throws UninitializedPropertyAccessException.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        runBlocking(Dispatchers.IO) {
            bottomImage = findViewById(R.id.bottomImage)
            bottomTag = findViewById(R.id.bottomTag)
            imageView = findViewById(R.id.image)
            imageContainer = findViewById(R.id.imageContainer)
            lottieView = findViewById(R.id.lottie_view)
            subtitle = findViewById(R.id.subtitle)
            subtitle2 = findViewById(R.id.subtitle2)
            subtitle2Dummy = findViewById(R.id.subtitle2Dummy)
            subtitleDummy = findViewById(R.id.subtitleDummy)
            title = findViewById(R.id.title)
            titleSwitcher = findViewById(R.id.title_switcher)
            titleDummy = findViewById(R.id.titleDummy)
            overlayContainer = findViewById(R.id.type_19_overlay_container)
            titleSuffixImage = findViewById(R.id.title_suffix_image)
            topTagTitle = findViewById(R.id.top_tag)
            topTagBgImage = findViewById(R.id.top_tag_image)
            topTagContainer = findViewById(R.id.top_tag_container)
        }

        // Turned off so that children are not clipped to this view's bounds or padding, letting
        // content such as the container's shadow draw past them.
        clipToPadding = false
        clipChildren = false
        // Fixed accessibility id for this cell.
        AccessibilityUtils.setAccessibilityId(this, 934890)
        // The lambda reads data when the click happens, so the callback gets the item bound at
        // that moment, not the one bound when the listener was created.
        setOnClickListener { interaction?.onV2ImageTextSnippetType19Clicked(data) }
        // Giving the image and the overlay their own click listeners makes them consume touches,
        // so each forwards to the cell's click to reach the same callback.
        imageView.setOnClickListener { performClick() }
        overlayContainer.setOnClickListener { performClick() }
        // Defaults for the main image: square aspect ratio and micro padding. setData may later
        // change the scale type, padding and margins.
        imageView.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setAspectRatio(1f)
            setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * Binds an item, and the order of steps matters. The overlay is compared with the previous
     * data before data is replaced. The Lottie and selection helpers read this.data, so they run
     * after the assignment. updateSelectionState runs last because it re-styles the title set
     * earlier. A null item only clears data and returns, leaving the views as last bound.
     */
    override fun setData(data: V2ImageTextSnippetDataType19?) {
        data?.let {
            setOverlayData(it)
        }
        this.data = data
        if (data == null) return

        // The main image always loads with a grey 100 placeholder at default scale, whichever
        // sizing branch follows.
        imageView.loadImageWithPlaceholder(data.imageData, defaultScale, ColorData("grey", "100"))

        val backgroundColor = data.imageData?.backgroundColorHex
        // A non-empty background hex selects the simpler layout. The container is stretched to
        // full width and the image is fit-centred with pico margins. The container's own
        // background provides the colour and the border.
        if (!backgroundColor.isNullOrEmpty()) {
            // Switched only when not already match-parent. The fields are changed in place, so the
            // new values take effect on the next layout pass.
            if (imageContainer.layoutParams.width != ConstraintLayout.LayoutParams.MATCH_PARENT) {
                imageContainer.layoutParams.apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            }
            imageView.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }

            val defaultBgColor = getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val bgColorHexString = data.imageData?.backgroundColorHex
            // defaultBgColor is passed as the fallback next to the hex string.
            val imageContainerBgColor = parseColorOrDefault(defaultBgColor, bgColorHexString)
            imageView.setAllMargins(
                R.dimen.sushi_spacing_pico,
                R.dimen.sushi_spacing_pico,
                R.dimen.sushi_spacing_pico,
                R.dimen.sushi_spacing_pico
            )
            // removeBorder true drops the background entirely; null or false keeps a grey 200
            // outline with a dimen_10 radius.
            if (data.removeBorder != true) {
                imageContainer.setBackgroundWithBorder(
                    bgColor = imageContainerBgColor,
                    radius = getDimenPx(R.dimen.dimen_10, imageView.context).toFloat(),
                    borderColor = ContextCompat.getColor(imageView.context, R.color.sushi_grey_200),
                    borderWidth = getDimenPx(R.dimen.sushi_spacing_pico, imageView.context),
                )
            } else {
                imageContainer.background = null
            }
            imageView.apply {
                // The image itself gets no rounding here; any rounded shape comes from the
                // container background.
                setCornerRadius(getDimenPx(R.dimen.dimen_0, context).toFloat())
            }
            // Container padding insets the image from the border drawn by the background.
            imageContainer.setPadding(padding, padding, padding, padding)
        } else {
            // Without a background colour, the image scale type comes from the data, with FIT_XY
            // as the default. The container gets a fixed size when enough dimensions are given.
            imageView.setImageScaleType(data.imageData?.scaleType, ImageView.ScaleType.FIT_XY)
            // viewportWidth starts as the themed viewport width, or else a width from getItemWidth
            // using visibleCards or the items-per-screen resource. It is replaced below when the
            // container gets a fixed size, and it drives the drawable space and the circle radii.
            var viewportWidth = data.imageData?.themedImageData?.imageDimensionInterface?.viewportWidth
                ?: getItemWidth(
                    context,
                    2,
                    data.visibleCards?.toFloat() ?: getFloatResource(R.dimen.items_per_screen_image_text_v2_type_19, context)
                )

            // Fixed size only when both sides are known, or one side plus an aspect ratio.
            if ((data.imageData?.width == null || data.imageData?.height == null) &&
                ((data.imageData?.width == null && data.imageData?.height == null) || data.imageData?.aspectRatio == null)
            ) {
                // Too few dimensions: the container falls back to full width with content height.
                if (imageContainer.layoutParams.width != ConstraintLayout.LayoutParams.MATCH_PARENT) {
                    imageContainer.layoutParams.apply {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                }
            } else {
                // The border lies on both sides, so its pixel width is doubled and added to each
                // side length.
                val parentImageViewBorderWidth =
                    data.imageData?.border?.width?.let { intDpToPx(it) * 2 } ?: 0

                // Width is never null in this branch: if it is missing, the condition above
                // guarantees both a height and an aspect ratio, so width is the height's pixels
                // times aspectRatio. For example, height 40 with aspectRatio 1.5 gives 120 when 40
                // converts to 80 px.
                val width = if (data.imageData?.width == null) {
                    if (data.imageData?.height != null) {
                        (intDpToPx(data.imageData!!.height!!) * (data.imageData?.aspectRatio?.toFloat() ?: 1f)).toInt()
                    } else {
                        null
                    }
                } else {
                    intDpToPx(data.imageData!!.width!!)
                }
                // For example, a 1 dp border whose doubled pixel value is 4 turns a 120 px width
                // into 124.
                val imageViewWidth = width?.let { it + parentImageViewBorderWidth } ?: 0
                // From here on, viewportWidth is the container's outer width, border included.
                viewportWidth = imageViewWidth
                // Height mirrors width but divides by the aspect ratio. For example, width 60 with
                // aspectRatio 1.5 gives the pixels for 60 divided by 1.5.
                val height = if (data.imageData?.height == null) {
                    if (data.imageData?.width != null) {
                        (intDpToPx(data.imageData!!.width!!) / (data.imageData?.aspectRatio?.toFloat() ?: 1f)).toInt()
                    } else {
                        null
                    }
                } else {
                    intDpToPx(data.imageData!!.height!!)
                }
                val imageViewHeight = height?.let { it + parentImageViewBorderWidth } ?: 0
                imageContainer.layoutParams.apply {
                    this.height = imageViewHeight
                    this.width = imageViewWidth
                }
            }

            // Space left for the image inside the container; the circle corner radius below is
            // half of it.
            val imageViewDrawableSpace: Int
            if (data.removeBorder != true) {
                // Border width in pixels from the data, or pico otherwise. The same value pads the
                // container so that the image sits inside the border.
                val imageViewBorderWidth = data.imageData?.border?.width?.let {
                    if (data.imageData?.border != null) {
                        floatDpToPx(
                            it
                        ).toInt()
                    } else {
                        getDimenPx(R.dimen.sushi_spacing_pico, context)
                    }
                } ?: getDimenPx(R.dimen.sushi_spacing_pico, context)
                // For example, a 124 px viewport with a 2 px border leaves 120 px.
                imageViewDrawableSpace = viewportWidth - (2 * imageViewBorderWidth)
                imageContainer.setPadding(
                    imageViewBorderWidth,
                    imageViewBorderWidth,
                    imageViewBorderWidth,
                    imageViewBorderWidth
                )
            } else {
                // Without a border, the container uses the small inner padding and the whole
                // viewport width counts as drawable space.
                imageContainer.setPadding(
                    innerPadding,
                    innerPadding,
                    innerPadding,
                    innerPadding
                )
                imageViewDrawableSpace = viewportWidth
            }
            // removeCornerRadius true gives square corners. Otherwise a CIRCLE image gets half the
            // drawable space, so 120 px becomes a 60 px radius, and other types use cornerRadius
            // in dp or dimen_10.
            if (data.removeCornerRadius == true) {
                imageView.apply {
                    setCornerRadius(getDimenPx(R.dimen.dimen_0, context).toFloat())
                }
            } else {
                imageView.apply {
                    setCornerRadius(
                        when (data.imageData?.type) {
                            ImageType.CIRCLE -> {
                                (imageViewDrawableSpace / 2).toFloat()
                            }

                            else -> {
                                val imageViewCornerRadius = data.cornerRadius?.let { intDpToPx(it) }
                                    ?: getDimenPx(R.dimen.dimen_10, context)
                                (imageViewCornerRadius.toFloat())
                            }
                        }
                    )
                }
            }
            // Each path through this branch resets the image padding to innerPadding and the
            // margins to zero. This undoes the pico margins the background-colour branch may have
            // left on a recycled cell.
            imageView.apply {
                setPadding(
                    innerPadding,
                    innerPadding,
                    innerPadding,
                    innerPadding
                )
                setAllMargins(
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0
                )
            }

            // Bordered container: a surface-primary fill, a border colour from the first border
            // colour (or surface primary if there is none), and a border width from the data or
            // pico.
            if (data.removeBorder != true) {
                imageContainer.setBackgroundWithBorder(
                    bgColor = getColorFromToken(imageContainer.context, ColorToken.COLOR_SURFACE_PRIMARY),
                    radius = when (data.imageData?.type) {
                        ImageType.CIRCLE -> {
                            (viewportWidth / 2).toFloat()
                        }

                        else -> {
                            val cornerRadius = data.cornerRadius?.let { intDpToPx(it) }
                                ?: getDimenPx(R.dimen.dimen_10, context)
                            // The non-circle radius is the image's corner radius plus the border
                            // width, which also equals the container padding, so the outer curve
                            // sits one border thickness out from the image corners. For example, a
                            // 20 px corner with a 2 px border gives 22 px.
                            cornerRadius.toFloat() + (data.imageData?.border?.width?.let {
                                (
                                    if (data.imageData?.border != null) {
                                        intDpToPx(
                                            it
                                        )
                                    } else {
                                        getDimenPx(R.dimen.sushi_spacing_pico, context)
                                    }
                                    )
                            }
                                ?: getDimenPx(R.dimen.sushi_spacing_pico, context))
                        }
                    },
                    borderColor = getColorInt(
                        this@ZV2ImageTextSnippetType19.context,
                        data.imageData?.border?.colors?.getListItemOrNull(0)
                    ) ?: ColorTokenUtils.resolveColor(
                        imageContainer.context,
                        ColorToken.COLOR_SURFACE_PRIMARY
                    ),
                    borderWidth = data.imageData?.border?.width?.let {
                        if (data.imageData?.border != null) {
                            floatDpToPx(
                                it
                            )
                        } else {
                            getDimenPx(R.dimen.sushi_spacing_pico, context)
                        }
                    } ?: getDimenPx(R.dimen.sushi_spacing_pico, context)
                )
            } else if (data.removeElevation != false || data.removeCornerRadius != false) {
                // Reached when removeBorder is true and either removeElevation or
                // removeCornerRadius is not explicitly false. Null counts as removal here, unlike
                // removeBorder, which acts only when true.
                imageContainer.background = null
            } else {
                // Only when both flags are explicitly false: a surface-primary fill with the same
                // radius rules, and a transparent, zero-width border.
                imageContainer.setBackgroundWithBorder(
                    bgColor = getColorFromToken(imageContainer.context, ColorToken.COLOR_SURFACE_PRIMARY),
                    radius = when (data.imageData?.type) {
                        ImageType.CIRCLE -> {
                            (viewportWidth / 2)
                        }

                        else -> {
                            data.cornerRadius?.let { intDpToPx(it) } ?: getDimenPx(R.dimen.dimen_10, context)
                        }
                    }.toFloat(),
                    borderColor = ContextCompat.getColor(imageView.context, R.color.color_transparent),
                    borderWidth = getDimenPx(R.dimen.dimen_0, context),
                )
            }
        }

        // Runs after data is assigned, because it reads the animation data from this.data.
        updateLottieAnimation()
        // The shadow uses the elevation in dp, or pico, with grey shadow colours.
        // disableParentClipping and restoreParentClipping are paired across the two branches, so a
        // recycled cell returns to the clipped state once its elevation is removed.
        if (data.removeElevation != true) {
            imageContainer.setElevationWithShadow(
                elevation = data.elevation?.let { intDpToPx(it) }
                    ?: getDimenPx(R.dimen.sushi_spacing_pico, context),
                shadowColor = ContextCompat.getColor(context, R.color.sushi_grey_200),
                ambientShadow = ContextCompat.getColor(context, R.color.sushi_grey_400)
            )
            imageContainer.disableParentClipping(this, listOf(this))
        } else {
            // Without elevation, a femto elevation with transparent shadow colours is applied
            // rather than zero.
            imageContainer.setElevationWithShadow(
                elevation = getDimenPx(R.dimen.sushi_spacing_femto, context),
                shadowColor = ContextCompat.getColor(context, R.color.color_transparent),
                ambientShadow = ContextCompat.getColor(context, R.color.color_transparent)
            )
            imageContainer.restoreParentClipping(this, listOf(this))
        }

        // More than one vertical title runs the switcher; one title or none shows the static title
        // with its optional suffix image.
        if (!data.verticalTitles.isNullOrEmpty() && (data.verticalTitles?.size ?: 0) > 1) {
            setupTextSwitcher(data)
        } else {
            titleSwitcher.visibility = GONE

            // The title is set here with text type 23, but updateSelectionState applies it again
            // with its own type and colour at the end of setData.
            this.title.setStaticTextData(
                ZTextData.create(
                    23,
                    data.titleData
                )
            )

            title.setPaddingFromConfig(data.titlePaddingLayoutConfigData)

            // The suffix image's visibility follows the title's suffixImage, and its height comes
            // from sushi_spacing_base.
            titleSuffixImage.setImageDataWithVisibility(data.titleData?.suffixImage)
            titleSuffixImage.setImageDimension(
                imageData = data.titleData?.suffixImage,
                factor = 1f,
                heightResId = R.dimen.sushi_spacing_base
            )
        }
        // Both subtitles use text type 12.
        subtitle.setStaticTextData(
            ZTextData.create(
                12,
                data.subtitleData
            )
        )
        subtitle2.setStaticTextData(
            ZTextData.create(
                12,
                data.subtitle2Data
            )
        )

        // The tag takes precedence: the bottom image shows only when it has a url and no tagData
        // is set.
        if (data.bottomImageData?.url.isNullOrEmpty() || data.tagData != null) {
            bottomImage.visibility = GONE
        } else {
            bottomImage.apply {
                visibility = VISIBLE
                setImageDimension(
                    data.bottomImageData,
                    factor = bottomImageRadius,
                    heightResId = R.dimen.dimen_12
                    )

                loadZImageData(
                    data = ZImageData.fromImageData(data.bottomImageData),
                    factor = bottomImageRadius
                )

                // Centre the bottom image vertically on the image container's bottom edge.
                post {
                    // Posted so that the heights are measured first. For example, a 200 px
                    // container and a 24 px bottom image give a top margin of 188 px.
                    val bottomImageHeight = height
                    val topMargin = imageContainer.height - bottomImageHeight / 2
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.setMargins(params.marginStart, topMargin, params.marginEnd, params.bottomMargin)
                        // Assigning layoutParams requests a new layout, so the changed margin is
                        // applied.
                        layoutParams = params
                    }
                }
            }
        }

        bottomTag.apply {
            // Set on every bind, even without tagData, from the tag font or else type 23.
            setTextViewType(data.tagData?.tagText?.font?.let { getTextViewType(it) } ?: 23)
            if (data.tagData != null) {
                setTagData(
                    data.tagData,
                    data.bottomTagMultiTagViewTagType ?: 0
                )
            } else {
                // INVISIBLE keeps the tag's layout space, while GONE frees it.
                visibility = if (data.shouldTagInvisible) INVISIBLE else GONE
            }
            // Transparency is subtracted from full opacity: 0.3 gives alpha 0.7, and a missing tag
            // or missing transparency gives 1.
            alpha = 1f - (data.tagData?.transparency?.toFloat() ?: 0f)
            // Let the tag overlap the image container's bottom edge once laid out.
            post {
                // Uses tagData from the item captured at bind time. The margin puts the tag's
                // vertical centre on the container's bottom edge; for example, a 200 px container
                // and a 30 px tag give 185 px.
                if (data.tagData != null) {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.topMargin = imageContainer.height - height / 2
                        layoutParams = params
                    }
                }
            }
        }

        // Dummy text views stay INVISIBLE and only reserve height, each laid out with its minimum
        // line count. Each one is GONE only when its text is empty and no minimum lines are
        // requested.
        if (data.titleData?.text.isNullOrEmpty() && data.titleMinLines <= 0) {
            titleDummy.visibility = GONE
        } else {
            titleDummy.apply {
                setStaticTextData(
                    ZTextData.create(
                        23,
                        data.titleData,
                        colorAttr = R.attr.color_text_default,
                    ),
                    data.titleMinLines
                )

                visibility = INVISIBLE
            }
        }
        // Same reservation rule for the subtitle, using the secondary text colour.
        if (data.subtitleData?.text.isNullOrEmpty() && data.subtitleMinLines <= 0) {
            subtitleDummy.visibility = GONE
        } else {
            subtitleDummy.apply {
                setStaticTextData(
                    ZTextData.create(
                        12,
                        data.subtitleData,
                        colorAttr = R.attr.color_text_secondary,
                    ),
                    data.subtitleMinLines
                )

                visibility = INVISIBLE
            }
        }
        // Same reservation rule for the second subtitle; updateLineCount does not change its
        // minimum.
        if (data.subtitle2Data?.text.isNullOrEmpty() && data.subtitle2MinLines <= 0) {
            subtitle2Dummy.visibility = GONE
        } else {
            subtitle2Dummy.apply {
                setStaticTextData(
                    ZTextData.create(
                        12,
                        data.subtitle2Data,
                        colorAttr = R.attr.color_text_secondary,
                    ),
                    data.subtitle2MinLines
                )

                visibility = INVISIBLE
            }
        }
        // The container is hidden only when there is neither an animation url nor an image url.
        if (data.imageData?.animationData?.url.isNullOrEmpty() && data.imageData?.url.isNullOrEmpty()) {
            this.imageContainer.visibility = GONE
        } else {
            this.imageContainer.visibility = VISIBLE
        }

        // Visibility takes the value of the if-expression: the first branch configures the top tag
        // and yields VISIBLE, and the other yields GONE.
        topTagContainer.visibility = if (data.topTagContainerData != null) {
            // A negative micro top margin pulls the tag upward.
            topTagContainer.setMarginsPx(topMargin = getDimenPx(R.dimen.sushi_spacing_micro_negative, context))

            topTagBgImage.apply {
                val curParams = layoutParams
                // Without maxWidthTopTagContainer the width falls back to 0, the width of a new
                // LayoutParams(0, 0).
                val maxWidthTopTagContainer =
                    data.maxWidthTopTagContainer ?: ViewGroup.LayoutParams(0, 0).width
                // Params are assigned again only when the width differs, which avoids a layout
                // request when rebinding the same value.
                if (curParams != null && curParams.width != maxWidthTopTagContainer) {
                    curParams.width = maxWidthTopTagContainer
                    layoutParams = curParams
                }
            }

            // Top tag title: white, one line, text type 21. topTagContainerData is non-null inside
            // this branch, which the !! relies on.
            topTagTitle.setTextData(
                ZTextData.create(
                    21,
                    data.topTagContainerData!!.title,
                    colorId = R.color.sushi_white,
                    maxLines = 1
                )
            )

            // Without a font, the text size is fixed at 11 sp.
            if ((data.topTagContainerData!!.title?.font == null)) {
                topTagTitle.textSize = 11f
            }

            topTagContainer.setLayoutGravity(
                data.topTagContainerData?.title?.alignment?.let { alignment ->
                    getGravityFromAlignment(
                        alignment
                    )
                } ?: 1
            )
            topTagBgImage.loadImage(
                data.topTagContainerData!!.bgImage,
            )
            VISIBLE
        } else {
            GONE
        }

        // Press animation is set up only for clickable items.
        setupStateListAnimator(data)

        // Must stay last: it overwrites the title style set above, and sets the cell's background
        // and padding by selection state.
        updateSelectionState()
    }

    /**
     * Applies a [LineCountChangePayload]: the given minimum line counts replace the bound data's, and
     * the data is bound again so the dummy title and subtitle reserve the new heights.
     */
    fun updateLineCount(payload: LineCountChangePayload) {
        val current = data ?: return
        // Nothing happens when no item is bound, and null payload fields keep the current values.
        // The bound object is changed in place, so setOverlayData sees the same overlay list and
        // skips rebuilding.
        payload.titleMinLines?.let { current.titleMinLines = it }
        payload.subtitleMinLines?.let { current.subtitleMinLines = it }
        setData(current)
    }

    /**
     * Rebuilds the overlay thumbnails only when the image url list differs from that of the
     * currently bound item.
     */
    private fun setOverlayData(type: V2ImageTextSnippetDataType19) {
        val oldImages = data?.overlayContainerData?.images
        val newImages = type.overlayContainerData?.images

        // Equal means both lists exist, have the same size and match url by url in order. If
        // either list is null the result is false and the overlay is rebuilt, even when both are
        // null. Other image fields are not compared, so a change to them alone keeps the old
        // views.
        val isEqual =
            oldImages?.let { oldImages ->
                newImages?.let { newImages ->
                    oldImages.size == newImages.size &&
                        oldImages.withIndex().all {
                            it.value.url == newImages.getListItemOrNull(it.index)?.url
                        }
                }
            } ?: false

        if (isEqual) {
            return
        }

        // not the same
        overlayContainer.removeAllViews()

        // Layout depends on the image count. None hides the overlay, one is added directly, two
        // sit in a row, and three form one on top with two below. Four or more form a 2×2 grid
        // from the first four.
        when (type.overlayContainerData?.images?.size) {
            null ->
                overlayContainer.visibility = View.GONE
            0 ->
                overlayContainer.visibility = View.GONE
            1 -> {
                overlayContainer.visibility = View.VISIBLE
                overlayContainer.addView(
                    createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(0))
                )
            }
            2 -> {
                overlayContainer.visibility = View.VISIBLE
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }

                val firstImage = createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(0))
                // A nano end margin spaces the first image from the second.
                firstImage?.setMarginsRes(end = R.dimen.sushi_spacing_nano)
                linearLayout.addView(firstImage)

                linearLayout.addView(
                    createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(1))
                )

                overlayContainer.addView(linearLayout)
            }
            3 -> {
                overlayContainer.visibility = View.VISIBLE
                // Rows fill the width and centre their images, so the single top image sits
                // centred above the pair.
                val topLayout = LinearLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                }
                val bottomLayout = LinearLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(0))?.let { imageView ->
                    topLayout.addView(imageView)
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(1))?.let { imageView ->
                    imageView.setMarginsRes(end = R.dimen.sushi_spacing_nano)
                    bottomLayout.addView(imageView)
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(2))?.let { imageView ->
                    bottomLayout.addView(imageView)
                }

                val overlayContainerLinearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }

                overlayContainerLinearLayout.addView(topLayout)
                // A nano top margin separates the bottom row from the top row.
                bottomLayout.setMargins(topMarginResId = R.dimen.sushi_spacing_nano)
                overlayContainerLinearLayout.addView(bottomLayout)

                overlayContainer.addView(overlayContainerLinearLayout)
            }
            else -> {
                // Images after the fourth are not shown.
                overlayContainer.visibility = View.VISIBLE
                val topLayout = LinearLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                }
                val bottomLayout = LinearLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(0))?.let { imageView ->
                    imageView.setMarginsRes(end = R.dimen.sushi_spacing_nano)
                    topLayout.addView(imageView)
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(1))?.let { imageView ->
                    topLayout.addView(imageView)
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(2))?.let { imageView ->
                    imageView.setMarginsRes(end = R.dimen.sushi_spacing_nano)
                    bottomLayout.addView(imageView)
                }

                createOverlayImage(type.overlayContainerData?.images?.getListItemOrNull(3))?.let { imageView ->
                    bottomLayout.addView(imageView)
                }

                val overlayContainerLinearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }

                overlayContainerLinearLayout.addView(topLayout)
                bottomLayout.setMargins(topMarginResId = R.dimen.sushi_spacing_nano)
                overlayContainerLinearLayout.addView(bottomLayout)

                overlayContainer.addView(overlayContainerLinearLayout)
            }
        }
    }

    /**
     * The scale press animation is set only when clickAction exists; otherwise both animators are
     * cleared, so a recycled cell stops animating for non-clickable items. The same animator
     * instance is set on the image and on the cell.
     */
    private fun setupStateListAnimator(data: V2ImageTextSnippetDataType19) {
        val isClickable = data.clickAction != null
        if (isClickable) {
            val stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
            imageView.stateListAnimator = stateListAnimator
            this.stateListAnimator = stateListAnimator
        } else {
            imageView.stateListAnimator = null
            stateListAnimator = null
        }
    }

    /**
     * Shows the switcher in place of the static title and its suffix image, then schedules the
     * rotation of titles.
     */
    private fun setupTextSwitcher(data: V2ImageTextSnippetDataType19) {
        title.visibility = GONE
        titleSuffixImage.visibility = GONE
        titleSwitcher.visibility = VISIBLE

        titleSwitcher.setPaddingFromConfig(data.titlePaddingLayoutConfigData)
        titleSwitcher.apply {
            // Existing children are removed first, because ViewSwitcher refuses more than two
            // children and setFactory adds two new ones.
            removeAllViews()
            setFactory(
                TitleViewFactory(
                    this@ZV2ImageTextSnippetType19,
                    data
                )
            )
            val inAnim =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_in_bottom_with_alpha
                )
            val outAnim =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_out_top_with_alpha
                )
            setInAnimation(inAnim)
            setOutAnimation(outAnim)

            // p is the index of the next title to show, starting at 1; q counts completed passes
            // through the list.
            var p = 1
            var q = 0
            // The first delay and the interval between switches are multiplied by 1000 into
            // milliseconds, so a delay of 2 gives 2000 ms. The defaults are 1500 ms, 2 repeats and
            // 2500 ms.
            val delayMs = data.animationConfigData?.delay?.let { it * 1000 }?.toLong()
                ?: 1500L
            val repeatCount = data.animationConfigData?.repeatCount ?: 2
            val durationMs = data.animationConfigData?.duration?.let { it * 1000 }?.toLong()
                ?: 2500L
            data.verticalTitles?.let { titleList ->
                val size = titleList.size
                val r = repeatCount

                // The stop check comes after each setText, so one more title is shown once q
                // reaches r. With 3 titles and r = 2, indexes 1, 2, 0, 1, 2, 0 are shown and then
                // the loop stops; with r = 0, only index 1 is shown.
                val r1 = object : Runnable {
                    override fun run() {
                        titleSwitcher.setText(
                            data.verticalTitles?.getListItemOrNull(p)?.text
                        )

                        p = (p + 1) % size
                        if (q == r) {
                            return
                        }

                        if (p == 0) {
                            q++
                        }

                        handler.postDelayed(this, durationMs)
                    }
                }
                // Cancels any rotation left from an earlier bind before posting the new one.
                titleSwitcherRunnable?.let { handler.removeCallbacks(it) }
                titleSwitcherRunnable = r1
                handler.postDelayed(r1, delayMs)
            }
        }
    }

    /**
     * Returns null for null data. Otherwise it builds a thumbnail size_36 high with wrap-content
     * width, cropped unless the data gives a scale type.
     */
    protected fun createOverlayImage(data: ImageData?): ZRoundedImageView? {
        return data?.let {
            ZRoundedImageView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelSize(R.dimen.size_36)
                )
                loadImageWithPlaceholder(data, defaultScale, ColorData("grey", "100"))
                setImageScaleType(data.scaleType, ImageView.ScaleType.CENTER_CROP)
                setImageDimension(
                    imageData = data,
                    factor = defaultScale,
                    heightResId = R.dimen.size_36
                )
            }
        }
    }

    /**
     * Plays the bound animation from its url, looping without end unless a repeat count is given;
     * without animation data the Lottie view is hidden.
     */
    private fun updateLottieAnimation() {
        val animationData = data?.imageData?.animationData
        if (animationData != null) {
            lottieView.visibility = VISIBLE
            lottieView.setAnimationFromUrl(animationData.url)
            lottieView.repeatCount = animationData.repeatCount ?: LottieDrawable.INFINITE
            lottieView.playAnimationSafely()
        } else {
            lottieView.visibility = GONE
        }
    }

    /**
     * Selected items get a bordered selection background, title type 31 in the default text colour
     * and larger padding. Unselected items lose the background and get title type 23 in the
     * tertiary colour with femto padding.
     */
    protected fun updateSelectionState() {
        // A null item counts as unselected.
        val dataIsSelected = data?.isSelected == true

        if (dataIsSelected) {
            // Each fallback applies separately: a missing bgColor gives the selection surface
            // token, a missing radius gives sushi_spacing_extra, a missing border colour gives the
            // brand border token, and a missing width gives dimen_point_seven.
            val bgColor = resolveColorInt(context, data?.bgColor) ?:
                getColorFromToken(context, ColorToken.COLOR_SURFACE_SELECTION)
            val radius = data?.border?.radius?.let { floatDpToPx(it) }?.toFloat()
                ?: resources.getDimension(R.dimen.sushi_spacing_extra)
            val borderColor = getColorInt(context, data?.border?.colors?.getListItemOrNull(0)) ?:
                getColorFromToken(context, ColorToken.COLOR_BORDER_BRAND)
            val borderWidth = data?.border?.width?.let { floatDpToPx(it) }
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_seven)

            setSelectionBackground(bgColor, radius, borderColor, borderWidth)

            title.setStaticTextData(
                ZTextData.create(
                    31,
                    data?.titleData,
                    colorAttr = R.attr.color_text_default
                )
            )

            setPaddingRes(
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_mini
            )
        } else {
            background = null

            title.setStaticTextData(
                ZTextData.create(
                    23,
                    data?.titleData,
                    colorAttr = R.attr.color_text_tertiary
                )
            )

            setPaddingRes(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }
    }
}
