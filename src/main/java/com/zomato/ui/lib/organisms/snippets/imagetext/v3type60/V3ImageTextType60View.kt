/*
 * A card built on ConstraintLayout that inflates a fixed layout and binds one
 * ZV3ImageTextSnippetDataType60 into texts, three images, a button, vertical subtitles and a
 * rounded, bordered background. setData stores the data in snippetData and then runs the setup
 * helpers. The click listeners are attached once in init and read snippetData only when a click
 * happens, so they always act on the most recently bound data. Clicks go to the optional
 * V3Type60Interaction. The trailing images are sized against a width cap taken from the screen
 * width.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type60

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setInsets
import com.zomato.ui.atomiclib.utils.setLayoutSize
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setShadowColors
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.ViewModelBindings
import com.zomato.ui.lib.utils.applyImageShape
import com.zomato.ui.lib.utils.setupVerticalSubtitles
import ticketnew.android.ui.R

/**
 * interaction may be null, in which case clicks are still consumed but nothing is reported.
 */
class V3ImageTextType60View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3Type60Interaction? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType60> {

    /**
     * Card taps pass the snippet's own clickAction; button taps pass the button's clickAction
     * together with the whole snippet data.
     */
    interface V3Type60Interaction {
        fun onV3Type60Clicked(actionItemData: ActionItemData?)
        fun onV3Type60BottomButtonClicked(actionItemData: ActionItemData?, snippetData: ZV3ImageTextSnippetDataType60?)
    }

    private val defaultCornerRadius: Float = getDimenPixelSize(R.dimen.dimen_20, context).toFloat()
    private val defaultBorderWidth = getDimenPixelSize(R.dimen.dimen_point_five, context)
    private val defaultBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
    private val fallbackBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_100)
    private val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
    /**
     * The cap is 40% of the screen width less base spacing on both sides; e.g. a 1080 px screen
     * with 48 px spacing gives (1080 - 96) * 0.4 = 393 px.
     */
    private val maxImageWidth: Int = ((getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2) * 0.4).toInt()
    private val trailingImageRadius = resources.getDimension(R.dimen.sushi_spacing_femto)
    private val defaultImageRadius = defaultCornerRadius
    private val topTrailingCornerRadius = resources.getDimension(R.dimen.sushi_spacing_macro)
    private val topTrailingBorderWidth: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    val bgImage: ZRoundedImageView?
    val topTrailingImage: ZRoundedImageView?
    val bgViewTopTrailing: View?
    val bottomTrailingImage: ZRoundedImageView?
    val titleView: StaticTextView?
    val subtitleView: StaticTextView?
    val subtitle2View: StaticTextView?
    val button: ZButton?
    val verticalSubtitleView: VerticalSubtitleView
    val verticalSubtitlesLayout: LinearLayout
    /**
     * Only setData assigns this, and only with non-null data; it stays null until the first bind.
     */
    var snippetData: ZV3ImageTextSnippetDataType60? = null

    init {
        LayoutInflater.from(ctx).inflate(R.layout.layout_v3_image_text_snippet_type_60, this, true)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; setData may later replace the
        // height.
        layoutParams = LayoutParams(-1, -2)

        bgImage = findViewById(R.id.bg_image)
        topTrailingImage = findViewById(R.id.top_trailing_image)
        bgViewTopTrailing = findViewById(R.id.bg_view_top_trailing_image)
        bottomTrailingImage = findViewById(R.id.bottom_trailing_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        button = findViewById(R.id.button)
        val bottomGuideline: Guideline? = findViewById(R.id.bottom_guideline)
        verticalSubtitleView = findViewById(R.id.vertical_subtitle_view)
        verticalSubtitlesLayout = findViewById(R.id.vertical_subtitles_ll)

        // Clipping to the outline keeps the background image and children inside the rounded
        // background drawn by setupBackground.
        clipChildren = true
        clipToOutline = true
        elevation = getDimenPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
        setShadowColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_500),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
        // The lambdas look up snippetData at click time rather than capturing it here, because no
        // data exists yet during init.
        button?.let {
            setClickListenerWithData(
                it,
                { snippetData?.button },
                { interaction?.onV3Type60BottomButtonClicked(snippetData?.button?.clickAction, snippetData) }
            )
        }
        setOnClickListener {
            interaction?.onV3Type60Clicked(snippetData?.clickAction)
        }
    }

    /**
     * Null or empty vertical subtitles hide both the single view and the list container; otherwise
     * the helper builds the entries into the container.
     */
    private fun setVerticalSubtitles(snippetData: ZV3ImageTextSnippetDataType60) {
        val data = snippetData.verticalSubtitles
        if (!data.isNullOrEmpty())
            setupVerticalSubtitles(context, data, verticalSubtitlesLayout, 23, R.attr.color_text_secondary, verticalSubtitleView = verticalSubtitleView)
        else {
            verticalSubtitleView.visibility = GONE
            verticalSubtitlesLayout.visibility = GONE
        }
    }

    private fun setupBackground(snippetData: ZV3ImageTextSnippetDataType60?) {
        // Radius precedence is the snippet's cornerRadius in dp, then the border radius, then the
        // 20 dp default; setupImages repeats this chain, so both must change together.
        val cornerRadius = snippetData?.cornerRadius?.let { dpToPx(it).toFloat() }
            ?: snippetData?.border?.radius?.let { dpToPxFloat(it) }
            ?: defaultCornerRadius

        // Only the first entry of border.colors is used; a missing list, entry or unresolvable
        // colour falls back to grey 300.
        val borderColor = getColorFromData(
            context,
            getListItemOrNull(0, snippetData?.border?.colors)
        ) ?: defaultBorderColor

        val borderWidth = snippetData?.border?.width?.let { dpToPxInt(it) } ?: defaultBorderWidth

        setRoundedRectBackground(this, backgroundColor, cornerRadius, borderColor, borderWidth)
    }

    private fun setupButtons(snippetData: ZV3ImageTextSnippetDataType60?) {
        button?.bindButtonData(snippetData?.button, R.dimen.dimen_0)
        button?.compoundDrawablePadding = getDimenPixelSize(R.dimen.sushi_spacing_micro, context)
        // The button radius comes from its own border radius in dp, falling back to mini spacing.
        button?.cornerRadius = snippetData?.button?.border?.radius?.let { dpToPxInt(it) } ?: getDimenPixelSize(R.dimen.sushi_spacing_mini, context)
    }

    private fun setupImages(snippetData: ZV3ImageTextSnippetDataType60?) {
        // Background image
        bgImage.loadImageData(snippetData?.bgImage)
        // Insetting the image by the border width on every side keeps it from covering the border
        // stroke drawn by setupBackground.
        bgImage.setInsets(
            left = snippetData?.border?.width?.let { dpToPxInt(it) } ?: defaultBorderWidth,
            top = snippetData?.border?.width?.let { dpToPxInt(it) } ?: defaultBorderWidth,
            right = snippetData?.border?.width?.let { dpToPxInt(it) } ?: defaultBorderWidth,
            bottom = snippetData?.border?.width?.let { dpToPxInt(it) } ?: defaultBorderWidth
        )

        // The image radius is the outer radius minus the border width so its corners follow the
        // inner edge of the stroke; e.g. 20 px outer with a 2 px border gives 18 px.
        val cornerRadius = (snippetData?.cornerRadius?.let { dpToPx(it).toFloat() }
            ?: snippetData?.border?.radius?.let { dpToPxFloat(it) }
            ?: defaultCornerRadius) - (snippetData?.border?.width?.let { dpToPxInt(it) } ?: defaultBorderWidth)

        ViewModelBindings.setCornerRadius(bgImage, cornerRadius)

        // Top trailing image
        topTrailingImage.loadImageData(snippetData?.topTrailingImage)
        // The default aspect ratio of 1 makes the image square unless the image data supplies its
        // own ratio.
        sizeImageView(1f, topTrailingImage, snippetData?.topTrailingImage)
        topTrailingImage?.apply {
            val imageCornerRadius = snippetData?.topTrailingImage?.border?.radius?.let { dpToPxFloat(it) } ?: topTrailingCornerRadius
            // A width from the data gives half that width in px, which rounds the image fully into
            // a circle. Without one, the border radius is used, then the default.
            val cornerRadius = snippetData?.topTrailingImage?.width?.let { (dpToPx(it) / 2).toFloat() }
                ?: snippetData?.topTrailingImage?.border?.radius?.let { dpToPxFloat(it) }
                ?: defaultImageRadius
            applyImageShape(
                snippetData?.topTrailingImage,
                this,
                trailingImageRadius,
                imageCornerRadius,
                cornerRadius,
                resources.getDimension(R.dimen.sushi_spacing_femto)
            )
        }

        // Extra size the backdrop gets beyond the image: pico spacing by default, replaced by the
        // image's border width when one is given.
        var marginEnd = topTrailingBorderWidth

        bgViewTopTrailing?.apply {
            val backgroundColor = getColorFromData(
                context,
                snippetData?.topTrailingImage?.bgColor
            ) ?: resources.getColor(R.color.color_transparent)

            // A border radius from the data wins; otherwise the radius is chosen by the image
            // type, and types not listed use the femto radius.
            val cornerRadius = snippetData
                ?.topTrailingImage
                ?.border
                ?.radius
                ?.let { dpToPxFloat(it) } // calculate radius according to border
                ?: when (snippetData?.topTrailingImage?.type) { // calculate radius according to image type
                    ImageType.CIRCLE -> defaultImageRadius
                    ImageType.ROUNDED -> topTrailingCornerRadius
                    ImageType.RECTANGLE -> resources.getDimension(R.dimen.sushi_spacing_femto)
                    else -> trailingImageRadius
                }

           val borderColor = getColorFromData(
                context,
                getListItemOrNull(0, snippetData?.topTrailingImage?.border?.colors)
           ) ?: fallbackBorderColor
           val borderWidth = snippetData
               ?.topTrailingImage
               ?.border
               ?.width
               ?.let { dpToPxInt(it) }
               ?: topTrailingBorderWidth

            setRoundedRectBackground(
                view = this,
                color = backgroundColor,
                cornerRadius = cornerRadius,
                borderColor = borderColor,
                borderWidth = borderWidth
            )
        }

        // The backdrop is shown only when the image has both a non-blank URL and a type. Its size
        // is the image's layout size plus marginEnd; e.g. a 100 px image with a 4 px border gives
        // a 104 px backdrop.
        if (snippetData?.topTrailingImage?.url.isNullOrBlank() || snippetData?.topTrailingImage?.type == null)
            bgViewTopTrailing?.visibility = GONE
        else {
            bgViewTopTrailing?.visibility = VISIBLE
            snippetData?.topTrailingImage?.border?.width?.let { marginEnd = dpToPxInt(it) }
            bgViewTopTrailing.setLayoutSize(
                width = (topTrailingImage?.layoutParams?.width?.plus(marginEnd) ?: 0),
                height = (topTrailingImage?.layoutParams?.height?.plus(marginEnd) ?: 0)
            )
        }

        // Bottom trailing image
        bottomTrailingImage.loadImageData(snippetData?.bottomTrailingImage)
        // With no ratio in the data, height is width / 0.804597; e.g. a 393 px width gives a
        // height of 488 px.
        sizeImageView(0.804597f, bottomTrailingImage, snippetData?.bottomTrailingImage)
    }

    private fun setupTitleAndSubtitles(snippetData: ZV3ImageTextSnippetDataType60?) {
        StaticViewUtils.bindText(titleView, snippetData?.titleData)
        StaticViewUtils.bindText(subtitleView, snippetData?.subtitleData)
        StaticViewUtils.bindText(subtitle2View, snippetData?.subtitle2Data)
    }

    /**
     * Nothing changes when the view is null or the URL is empty, so earlier layout sizes stay in
     * place.
     */
    fun sizeImageView(aspectRatio: Float, imageView: ZRoundedImageView?, imageData: ImageData?) {
        if (imageView == null || imageData?.url.isNullOrEmpty()) return
        var width = maxImageWidth
        // The elvis binds tighter than <=, so this compares the data width in px (or the cap) to
        // the cap. The effect is width = min(data width, cap); e.g. 120 dp at 3x gives 360 px,
        // which is kept, while 200 dp gives 600 px and is cut to 393.
        if (imageData?.width?.let { dpToPx(it) } ?: width <= maxImageWidth) width = imageData?.width?.let { dpToPx(it) } ?: width
        imageView.setLayoutSize(width = width, height = (width / (imageData?.aspectRatio ?: aspectRatio)).toInt())
    }

    /**
     * Null data is ignored and the previous binding stays on screen. The images are bound before
     * the background, and vertical subtitles run last with the non-null argument.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType60?) {
        if (data == null) return
        snippetData = data

        setupTitleAndSubtitles(snippetData)
        setupImages(snippetData)
        setupButtons(snippetData)
        setupBackground(snippetData)
        setVerticalSubtitles(data)

        // snippetHeight is applied as given, with no dp conversion, and -2 (WRAP_CONTENT) is used
        // when it is absent. The params are reassigned only when the height actually changes,
        // which avoids a needless relayout on every bind.
        val lp = layoutParams ?: return
        val minHeight = snippetData?.snippetHeight ?: -2
        if (lp.height != minHeight) {
            lp.height = minHeight
            layoutParams = lp
        }
    }
}
