/*
 * Binds one ImageTextSnippetDataType3 onto an inflated layout that holds two parallel sets of
 * views: a visible image, title, subtitle and optional text, and a matching "dummy" set that is
 * filled with the same data but left INVISIBLE, so it takes up layout space without being drawn.
 * setData fills both sets, picks each view's visibility from whether its data is present, wires
 * the click to the interaction listener and stores the data in the data field. Tag styling and
 * placement are queued with post on the tag view and run later through invokeSetData and
 * updateTagLayout. By then the data field has been assigned and the image wrapper has a measured
 * height.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZFontExtraMarginTagView

import ticketnew.android.ui.R

class ImageTextSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ImageTextType3Listener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType3> {

    /**
     * Used twice for the top image: as its aspect ratio in setImageAspectRatio and as its corner
     * radius in setImageData.
     */
    private val topImageRadius = 2.5f
    @JvmField
    var data: ImageTextSnippetDataType3? = null

    /**
     * This block must stay above the findViewById properties below, because initializers run in
     * source order and those lookups need the inflated children.
     */
    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_3, this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context,
            R.animator.scale_animator)
    }

    private val dummySubtitleContainer = findViewById<LinearLayout>(R.id.dummySubtitleContainer)
    private val imageWrapper = findViewById<FrameLayout>(R.id.imageWrapper)

    private val image = findViewById<ZCircularImageView>(R.id.image)
    private val subtitleImage = findViewById<ZCircularImageView>(R.id.subtitle_image)
    private val titleView = findViewById<ZTextView>(R.id.title)
    private val subtitleView = findViewById<ZTextView>(R.id.subtitle)
    private val optionalView = findViewById<ZTextView>(R.id.optional)
    private val tagView = findViewById<ZFontExtraMarginTagView>(R.id.bottomTag)
    private val topImage = findViewById<ZRoundedImageView>(R.id.topImage)

    /**
     * Lazy, so the resource lookup happens when the init block below first reads imagePadding, not
     * at construction.
     */
    private val imagePaddingLazy = lazy {
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    }
    private val imagePadding by imagePaddingLazy

    /**
     * Fixed image setup applied once; setData can later replace scale type and padding for each
     * bind.
     */
    init {
        image?.apply {
            gravity = Gravity.CENTER_HORIZONTAL

            scaleType = ImageView.ScaleType.FIT_CENTER
            setAspectRatio(1.0f)

            setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        }
    }

    private val imageDummyWrapper = findViewById<FrameLayout>(R.id.imageDummyWrapper)


    private val imageDummy = findViewById<ZCircularImageView>(R.id.imageDummy)
    private val titleDummy = findViewById<ZTextView>(R.id.titleDummy)
    private val subtitleDummy = findViewById<ZTextView>(R.id.subtitleDummy)
    private val optionalDummy = findViewById<ZTextView>(R.id.optionalDummy)
    private val subtitleImageDummy = findViewById<ZCircularImageView>(R.id.subtitle_image_dummy)

    /**
     * Read only by updateTagLayout, where it shortens the tag's top margin.
     */
    private val tagPaddingLazy = lazy {
        resources.getDimensionPixelSize(R.dimen.corner_radius_small)
    }
    private val tagPadding by tagPaddingLazy

    init {

        imageDummy?.apply {
            gravity = Gravity.CENTER_HORIZONTAL

            scaleType = ImageView.ScaleType.FIT_CENTER
            setAspectRatio(1.0f)

            setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        }
    }

    /**
     * A null argument returns at once and leaves the views showing whatever the previous bind set.
     */
    override fun setData(data: ImageTextSnippetDataType3?) {
        val imageDummyWrapper = imageDummyWrapper
        val image = image
        data ?: return
        // Dimensions are applied only when aspect ratio and height are both given and no
        // background colour is set; otherwise the image keeps its earlier size.
        if (data.imageData != null && data.imageData?.aspectRatio != null && data.imageData?.height != null && data.imageData?.backgroundColorHex == null) {
            ViewUtils.setImageDimensions(
                view = image,
                item = data.imageData,
                defaultRatio = 1f,
                height = R.dimen.size_51
            )
        }

        if (data.imageData != null) {
            image?.visibility = View.VISIBLE
            // The image view rounds its own corners.
            ViewUtils.loadImage(
                view = image,
                data = ZImageData.Companion.create(data.imageData)
            )
            // Each branch resets every property the other branch sets, so a view bound again does
            // not keep the previous item's scale type, padding or backgrounds.
            val backgroundColorHex = data.imageData?.backgroundColorHex
            if (backgroundColorHex != null) {
                image?.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
                }
                val backgroundColor =
                    ViewUtils.parseColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_transparent
                        ), backgroundColorHex
                    )
                image?.setBackgroundColor(backgroundColor)
                // The wrapper gets a rounded background in the same colour with a grey border, so
                // the padded, centred image sits on a framed tile.
                imageWrapper?.apply {
                    ViewUtils.setRoundedRectangleBackground(
                        bgColor = backgroundColor, cornerRadius = null,
                        view = this, borderColor = image?.context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.sushi_grey_200
                            )
                        }, borderWidth = image?.context?.let { ViewUtils.dimenToPixels(R.dimen.sushi_spacing_pico, it) })
                }
            } else {
                image?.apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setPadding(0, 0, 0, 0)
                    setBackgroundColor(
                        ContextCompat.getColor(
                            this@ImageTextSnippetType3View.context,
                            R.color.color_transparent
                        )
                    )
                }
                imageWrapper?.background = null
            }
            // shouldHideShadow true gives the smaller femto elevation; false or null gives nano.
            image?.elevation = when (data.shouldHideShadow == true) {
                true -> resources.getDimension(R.dimen.sushi_spacing_femto)
                else -> resources.getDimension(R.dimen.sushi_spacing_nano)
            }
        } else {
            // The image is hidden here and shown again by the other branch on a later bind.
            image?.visibility = View.GONE
        }

        // Title
        val titleData = data.titleData
        val titleView = titleView
        // The comparison with true covers a null titleData, a null text and an empty text, and
        // each of these hides the title.
        if (titleData?.text?.isNotEmpty() == true) {
            titleView?.visibility = View.VISIBLE
            ViewUtils.setTextData(
                textView = titleView,
                data = ZTextData.Companion.createFromTextData(
                    23,
                    textData = data.titleData,
                    colorA = R.attr.color_text_default
                )
            )
        } else {
            titleView?.visibility = View.GONE
        }
        // Subtitle
        val subtitleImage = subtitleImage
        val subtitleData = data.subtitleData
        val subtitleView = subtitleView
        // The dummy subtitle container is set here and again in the dummy section below; the later
        // assignment is the one that takes effect.
        if (subtitleData?.text?.isNotEmpty() == true) {
            dummySubtitleContainer.visibility = View.VISIBLE
            subtitleImage?.apply {
                ViewUtils.setImageData(
                    view = subtitleImage,
                    data = ZImageData.Companion.create(
                        data.subtitleData?.prefixImage
                    )
                )
            }
            subtitleView?.visibility = View.VISIBLE
            ViewUtils.setTextData(
                textView = subtitleView,
                data = ZTextData.Companion.createFromTextData(
                    12,
                    textData = data.subtitleData,
                    colorA = R.attr.color_text_secondary
                )
            )
        } else {
            dummySubtitleContainer.visibility = View.GONE
            subtitleImage?.visibility = View.GONE
            subtitleView?.visibility = View.GONE
        }

        // Optional
        val optionalTextData = data.optionalTextData
        val optionalView = optionalView
        if (optionalTextData?.text?.isNotEmpty() == true) {
            optionalView?.visibility = View.VISIBLE
            ViewUtils.setTextData(
                textView = optionalView,
                data = ZTextData.Companion.createFromTextData(
                    13,
                    textData = data.optionalTextData,
                    colorA = R.attr.color_text_default
                )
            )
        } else {
            optionalView?.visibility = View.GONE
        }

        // Tag Data
        val tagView = tagView
        // Queued rather than called directly: updateTagLayout reads imageWrapper's height and the
        // data field, and the data field is only assigned further down in this method. When the
        // posted block runs, that assignment has happened and layout may have measured the
        // wrapper.
        tagView?.post {
            invokeSetData(this)
        }
        tagView?.apply {
            // A tag font is mapped through getTextViewType; with no font, text view type 23 is
            // used.
            setTextViewType(data.tagData?.tagText?.font?.let { ViewUtils.getTextViewType(it) } ?: 23)
            bindTag(data.tagData, 0)
            // Transparency is subtracted from full opacity, e.g. 0.3 gives alpha 0.7, and a
            // missing value gives 1.
            alpha = 1f - (data.tagData?.transparency?.toFloat() ?: DEFAULT_VALUE.toFloat())
        }

        // dummy data    below
        if (data.imageData != null) {
            if (data.imageData?.aspectRatio != null &&
                data.imageData?.height != null &&
                data.imageData?.backgroundColorHex == null
            ) {
                ViewUtils.setImageDimensions(
                    view = imageDummy,
                    item = data.imageData,
                    defaultRatio = 1f,
                    height = R.dimen.size_51
                )
            }
            // Loaded at the view's own size (the loader takes no scale factor).
            ViewUtils.loadImageData(
                view = imageDummy,
                data = data.imageData
            )
            imageDummy?.visibility = View.INVISIBLE
            imageDummyWrapper?.visibility = View.INVISIBLE
        } else {
            imageDummy?.visibility = View.GONE
            imageDummyWrapper?.visibility = View.GONE
        }
        // Title
        val titleDataDummy = data.titleData
        val titleViewDummy = titleDummy
        if (titleDataDummy?.text?.isNotEmpty() == true) {
            // Int.MIN_VALUE leaves minLines untouched; other values are capped at 2, e.g. 1 stays
            // 1 and 5 becomes 2.
            if (data.titleMinLines != Int.MIN_VALUE) {
                if (data.titleMinLines < 2) {
                    titleViewDummy?.minLines = data.titleMinLines
                } else {
                    titleViewDummy?.minLines = 2
                }
            }
            ViewUtils.setTextData(
                textView = titleViewDummy,
                data = ZTextData.Companion.createFromTextData(
                    23,
                    textData = data.titleData,
                    colorA = R.attr.color_text_default
                )
            )
            titleViewDummy?.visibility = View.INVISIBLE
        } else {
            titleViewDummy?.visibility = View.GONE
        }
        // Options: Subtitle along with other attributes
        val subtitleDataDummy = data.subtitleData
        val subtitleImageDummy = subtitleImageDummy
        val subtitleViewDummy = subtitleDummy
        // && binds tighter than ||, so this passes when the subtitle text is non-empty, or when
        // subtitleMinLines is neither Int.MIN_VALUE nor 0. For example, empty text with
        // subtitleMinLines 2 still reserves two invisible lines.
        if (subtitleDataDummy?.text?.isNotEmpty() == true ||
            data.subtitleMinLines != Int.MIN_VALUE
            && data.subtitleMinLines != DEFAULT_VALUE
        ) {
            subtitleImageDummy?.apply {
                ViewUtils.setImageData(
                    view = subtitleImageDummy,
                    data = ZImageData.Companion.create(
                        data.subtitleData?.prefixImage
                    )
                )
            }
            // Unlike the title, subtitle minLines is not capped.
            if (data.subtitleMinLines != Int.MIN_VALUE) subtitleViewDummy?.minLines =
                data.subtitleMinLines
            ViewUtils.setTextData(
                textView = subtitleViewDummy,
                data = ZTextData.Companion.createFromTextData(
                    12,
                    textData = data.subtitleData,
                    colorA = R.attr.color_text_secondary
                )
            )
            dummySubtitleContainer.visibility = View.VISIBLE
            subtitleViewDummy?.visibility = View.INVISIBLE
            // Only an empty, non-null prefix URL removes the image's space; a null URL or prefix
            // leaves isEmpty() == true false, so the image stays INVISIBLE.
            if (subtitleDataDummy?.prefixImage?.url?.isEmpty() == true) {
                subtitleImageDummy?.visibility = View.GONE
            } else
                subtitleImageDummy?.visibility = View.INVISIBLE
        } else {
            dummySubtitleContainer.visibility = View.GONE
            subtitleViewDummy?.visibility = View.GONE
            subtitleImageDummy?.visibility = View.GONE
        }
        // Optional
        val optionalTextDataDummy = data.optionalTextData
        val optionalViewDummy = optionalDummy
        if (optionalTextDataDummy?.text?.isNotEmpty() == true) {
            ViewUtils.setTextData(
                textView = optionalViewDummy,
                data = ZTextData.Companion.createFromTextData(
                    13,
                    textData = data.optionalTextData,
                    colorA = R.attr.color_text_default
                )
            )
            optionalViewDummy?.visibility = View.INVISIBLE
        } else {
            optionalViewDummy?.visibility = View.GONE
        }

        // The listener captures this bind's data, and a later bind with a click action replaces
        // it. Without one, clicks are turned off.
        if (data.clickAction != null) {
            setOnClickListener {
                interaction?.onClickAction(data.clickAction)
            }
        } else {
            isClickable = false
        }

        // Must be assigned before the posted updateTagLayout runs, because that function reads the
        // tag data from this field.
        this.data = data
        val topImage = topImage
        // The top image is only hidden here; this method never sets it VISIBLE.
        if (data.topImageData != null) {
            ViewUtils.setImageAspectRatio(
                imageView = topImage,
                data = this.data?.topImageData,
                aspectRatio = topImageRadius,
                defaultWidthDimensionResId = R.dimen.dimen_12
            )
            ViewUtils.setImageData(
                view = topImage,
                data = ZImageData.Companion.create(
                    this.data?.topImageData),
                radius = topImageRadius
            )
        } else {
            topImage?.visibility = View.GONE
        }
    }


    companion object {
        /**
         * Public entry point for the posted tag update. Code in the companion can reach the view's
         * private fields through the passed instance.
         */
        fun invokeSetData(snippetView: ImageTextSnippetType3View) {
            updateTagLayout(snippetView)
        }

        /**
         * Serves as the fallback for missing numbers and as the "unset" value that the
         * subtitleMinLines check ignores.
         */
        const val DEFAULT_VALUE: Int = 0

        // Styles the tag background and places the tag just below the image wrapper.
        private fun updateTagLayout(snippetView: ImageTextSnippetType3View) {
            var layoutParams = snippetView.tagView?.layoutParams
            // The top margin is the wrapper height minus tagPadding, so the tag overlaps the
            // wrapper's bottom edge by that amount. For example, a 120 px wrapper with 8 px
            // padding gives 112. If the wrapper is missing, the base is 0 and the margin becomes
            // negative.
            val tempMarginTop = (snippetView.imageWrapper?.height
                    ?: DEFAULT_VALUE) - snippetView.tagPadding

            // Background priority is gradient first, then flat tag colour; with neither, the
            // background is cleared.
            if (snippetView.data?.tagData?.gradientColorData != null) {
                snippetView.tagView?.background =
                    snippetView.data?.tagData?.gradientColorData?.let {
                        // Sets the corner radius on the data's own gradient object before building
                        // the drawable, so that object keeps the new value.
                        it.cornerRadius = snippetView.resources.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_micro
                        ).toFloat()
                        it.getLinearGradientColorDrawable(
                            context = snippetView.context,
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        )
                    }
            } else if (snippetView.data?.tagData?.tagColorData != null) {
                // If the colour can't be resolved, white is used for both fill and border.
                val tagColor = snippetView.tagView?.context?.let { ViewUtils.resolveColor(it, snippetView.data?.tagData?.tagColorData) }
                val backgroundColor = tagColor
                    ?: ContextCompat.getColor(snippetView.context, R.color.sushi_white)

                val cornerRadius = snippetView.tagView?.context?.let {
                    ViewUtils.dimenToPixels(
                        R.dimen.corner_radius_base,
                        it
                    ).toFloat()
                } ?: DEFAULT_VALUE.toFloat()

                val borderColor = tagColor
                    ?: ContextCompat.getColor(
                        snippetView.tagView.context,
                        R.color.sushi_white
                    )
                val borderSize = snippetView.tagView?.context?.let {
                    ViewUtils.dimenToPixels(
                        R.dimen.dimen_0,
                        it
                    )
                } ?: DEFAULT_VALUE

                ViewUtils.setRoundedBackground(
                    snippetView.tagView,
                    backgroundColor,
                    cornerRadius,
                    borderColor,
                    borderSize
                )
            } else {
                snippetView.tagView?.background = null
            }

            // Only MarginLayoutParams can carry margins; with any other type the tag keeps its
            // position and only the styling above applies.
            layoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams
            } else {
                null
            }

            if (layoutParams != null) {
                // The start, end and bottom margins are passed back unchanged; only the top margin
                // changes.
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    tempMarginTop,
                    layoutParams.marginEnd,
                    layoutParams.bottomMargin
                )

                // Assigning the params back makes the view request a new layout, so the new margin
                // takes effect.
                snippetView.tagView?.layoutParams = layoutParams
            }
        }
    }
}
