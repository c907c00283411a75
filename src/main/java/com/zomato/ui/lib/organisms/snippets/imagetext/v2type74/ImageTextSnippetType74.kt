/*
 * Binds a V2ImageTextSnippetDataType74 into a card made from a fixed layout, with a top block, an
 * overlay, a separator and a bottom block. setData is the only entry point. It stores the data so
 * that the click listener set up in init can later pass its clickAction to interaction. The top
 * image goes one of two ways: a single image with a URL loads through Glide into a TopImageTarget,
 * which sizes and fills imageView when the drawable arrives; any other case goes to
 * stackedImageView. shouldShowBottomContainer decides whether empty bottom parts keep their space
 * (INVISIBLE) or collapse (GONE).
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import ticketnew.android.ui.R

class ImageTextSnippetType74 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : CardView(ctx, attrs, defStyleAttr),
    DataBindable<V2ImageTextSnippetDataType74> {

    private val topTitle: ZTextView

    private val topSubtitle: ZTextView

    private val topSubtitle2: ZTextView

    private val topTag: ZTag

    private val topTagContainer: LinearLayout

    private val topStartImage: ZRoundedImageView

    private val topBottomSeparator: ZSeparator

    private val bottomTitle: ZTextView

    private val bottomSubtitle: ZTextView

    private val bottomSubtitle2: ZTextView

    private val imageView: AppCompatImageView

    private val overlayTitle: ZTextView

    private val stackedImageView: ZMultipleStackedImageView

    private val overlayImage: ZRoundedImageView

    /**
     * Converted to pixels once, at construction, and used only as the tag's left and right
     * padding.
     */
    private val sidePadding = ViewUtils.dimenToPx(R.dimen.sushi_spacing_macro, context)

    init {
        // The layout is inflated with the card as its root, so the findViewById calls below only
        // work after this call.
        View.inflate(context, R.layout.layout_image_text_v2_type_74, this)
        topTitle = findViewById(R.id.top_title)
        topSubtitle = findViewById(R.id.top_subtitle)
        topSubtitle2 = findViewById(R.id.top_subtitle2)
        imageView = findViewById(R.id.image_view)
        overlayTitle = findViewById(R.id.overlayTitle)
        topTagContainer = findViewById(R.id.top_tag_container)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        bottomSubtitle2 = findViewById(R.id.bottom_subtitle2)
        stackedImageView = findViewById(R.id.stackedImageView)
        overlayImage = findViewById(R.id.overlayImage)
        topTag = findViewById(R.id.top_tag)
        topBottomSeparator = findViewById(R.id.topContainerBottomSeparator)
        topStartImage = findViewById(R.id.top_start_image)
        radius = resources.getDimension(R.dimen.sushi_spacing_extra)
        clipChildren = false
        clipToPadding = false
        setOnClickListener {
            // snippetData is read when the click happens, not when the listener is set, so the
            // latest setData wins. A click before any data is bound, or with a null clickAction,
            // is ignored.
            if (snippetData?.clickAction == null) return@setOnClickListener
            interaction?.onActionButtonClicked(snippetData?.clickAction)
        }
    }

    /**
     * Only called when a separator config exists; grey 200 is passed as the fallback colour.
     */
    private fun setupSeparator(config: SnippetConfigSeparator?) {
        ViewUtils.setSeparator(
            topBottomSeparator,
            config,
            R.color.sushi_grey_200,
            null
        )
    }

    /**
     * The argument is a dimension resource id, not a pixel count. It is turned into pixels and
     * then handed to CardView's Float overload.
     */
    fun setCardElevation(elevation: Int) {
        val elevationPx = ViewUtils.dimenToPx(elevation, context).toFloat()
        super.setCardElevation(elevationPx)
    }

    /**
     * Written only by setData and read by the click listener.
     */
    var snippetData: V2ImageTextSnippetDataType74? = null

    /**
     * Keeps the last Glide target so that a rebind can clear the earlier request before it starts
     * a new one into the same imageView.
     */
    private var topImageTarget: TopImageTarget? = null

    override fun setData(data: V2ImageTextSnippetDataType74?) {
        // Null data returns early, so the views keep whatever the previous bind set.
        if (data == null) return
        this.snippetData = data

        // Accessibility and card background
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            data.contentDescription?.accessibilityTextToRead
        )
        // If bgColor does not resolve, the theme's primary surface colour is used.
        setCardBackgroundColor(
            ViewUtils.resolveColor(context, data.bgColor) ?: ViewUtils.getThemeColor(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            )
        )

        // Top image: a single themed image is loaded directly, otherwise the stacked view is used

        data.topContainer?.apply {
            // Only a list of exactly one image takes the direct path. A null list gives a null
            // size, so it falls to the else branch, as do lists of 0 or 3 images.
            if (images?.size == 1) {
                val imageData =
                    CollectionUtils.getListItemOrNull(0, images)?.themedImageData
                // A single image with a null or empty URL still falls back to the stacked view.
                if (imageData?.url.isNullOrEmpty()) {
                    imageView.visibility = View.GONE
                    stackedImageView.visibility = View.VISIBLE
                    stackedImageView.setData(data.topContainer)
                } else {
                    val themedImage = CollectionUtils.getListItemOrNull(0, images)?.themedImageData
                    stackedImageView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    // The load is deferred with post and needs an Activity for Glide. If the
                    // context is not an Activity, nothing is loaded, yet imageView stays VISIBLE.
                    post {
                        val activity = context as? Activity ?: return@post
                        topImageTarget?.let { Glide.with(activity).clear(it) }
                        val target = TopImageTarget(
                            themedImage,
                            activity,
                            this@ImageTextSnippetType74
                        )
                        topImageTarget = target
                        Glide.with(activity)
                            .load(themedImage?.url)
                            .into(target)
                    }
                }
            } else {
                imageView.visibility = View.GONE
                stackedImageView.visibility = View.VISIBLE
                stackedImageView.setData(data.topContainer)
            }
        } ?: run {
            imageView.visibility = View.GONE
            stackedImageView.visibility = View.VISIBLE
            stackedImageView.setData(data.topContainer)
        }

        // The overlay image is shown only for a non-null, non-blank URL. A null or blank URL hides
        // it.
        data.overlayContainer?.imageData?.url.run {
            this?.let {
                if (!it.isBlank()) {
                    ViewUtils.loadImage(
                        overlayImage,
                        data.overlayContainer?.imageData
                    )
                    overlayImage.apply {
                        visibility = VISIBLE
                    }
                } else {
                    overlayImage.visibility = GONE
                }
            } ?: run {
                overlayImage.visibility = GONE
            }
        }

        ViewUtils.loadImageBasic(
            topStartImage,
            data.topContainer?.topStartImage
        )

        // top title
        data.topContainer?.titleData?.apply {
            // Autosize is reset on every bind so that a reused view does not keep the previous
            // mode. Only an explicit true turns it off; false, null or missing title data all give
            // uniform autosizing.
            if (shouldNotAdjustFontSize == true) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    topTitle,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                )
            } else {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    topTitle,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                )
            }
        } ?: run {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                topTitle,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
        }

        ViewUtils.setTextData(
            topTitle, ZTextData.createFromTextData(
                37, data.topContainer?.titleData
            )
        )

        // top subtitle
        ViewUtils.setTextData(
            topSubtitle, ZTextData.createFromTextData(
                13, data.topContainer?.subtitleData,
                secondaryColor = R.color.sushi_grey_600
            )
        )

        // top subtitle2
        ViewUtils.setTextData(
            topSubtitle2, ZTextData.createFromTextData(
                23, data.topContainer?.subtitle2Data,
                secondaryColor = R.color.sushi_orange_400,
                maxLines = 1
            )
        )

        // top tag
        data.topContainer?.tagData?.let { tagData ->
            topTagContainer.visibility = View.VISIBLE
            // setTagData comes first, then the horizontal padding is replaced with sidePadding,
            // while the tag's own top and bottom padding are kept.
            topTag.setTagData(tagData, sizeType = 3)
            topTag.setPadding(
                sidePadding, topTag.paddingTop, sidePadding, topTag.paddingBottom
            )
        } ?: run {
            topTagContainer.visibility = View.GONE
        }

        // bottom title
        data.bottomContainer?.let {
            // A null bottomContainer, a null titleData and a null or empty text all lead to the
            // same result: INVISIBLE when shouldShowBottomContainer is true, otherwise GONE.
            it.titleData?.let { titleData ->
                if (titleData.text.isNullOrEmpty()) {
                    bottomTitle.visibility = if (data.shouldShowBottomContainer) {
                        View.INVISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    ViewUtils.setTextData(
                        bottomTitle,
                        ZTextData.createFromTextData(
                            13, data.bottomContainer?.titleData,
                            secondaryColor = R.color.sushi_grey_600
                        )
                    )
                }
            } ?: run {
                bottomTitle.visibility = if (data.shouldShowBottomContainer) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
            }
        } ?: run {
            bottomTitle.visibility = if (data.shouldShowBottomContainer) {
                View.INVISIBLE
            } else {
                View.GONE
            }
        }

        // bottom subtitle
        ViewUtils.setTextData(
            bottomSubtitle, ZTextData.createFromTextData(
                23, data.bottomContainer?.subtitleData
            )
        )

        // bottom subtitle2
        ViewUtils.setTextData(
            bottomSubtitle2, ZTextData.createFromTextData(
                11, data.bottomContainer?.subtitle2Data,
                secondaryColor = R.color.sushi_grey_900
            )
        )


        //handling overlay title
        ViewUtils.setTextData(
            overlayTitle,
            ZTextData.createFromTextData(
                21,
                data.overlayContainer?.bottomContainer?.titleData,
                secondaryColor = R.color.sushi_white
            )
        )
        // The overlay title strip takes its colour from the overlay's bottom container, falling
        // back to blue 900 when that does not resolve.
        val bgColor = ViewUtils.resolveColor(
            context,
            data.overlayContainer?.bottomContainer?.bgColor
        ) ?: ContextCompat.getColor(context, R.color.sushi_blue_900)
        overlayTitle.setBackgroundColor(bgColor)

        // Separator
        if (data.topContainer?.bottomSeparator != null) {
            topBottomSeparator.visibility = View.VISIBLE
            setupSeparator(data.topContainer?.bottomSeparator)
        } else {
            topBottomSeparator.visibility = if (data.shouldShowBottomContainer) {
                View.INVISIBLE
            } else {
                View.GONE
            }
        }
        // Applied on every bind: top padding of mini spacing and zero on the other sides.
        ViewUtils.setViewPadding(
            this,
            left = 0,
            top = ViewUtils.dimenToPx(R.dimen.sushi_spacing_mini, context),
            right = 0,
            bottom = 0
        )
    }

    /**
     * A Glide target that is not tied to a view's size. It gets the finished drawable and writes
     * it into the outer card's imageView, which it reaches through the outer reference.
     */
    class TopImageTarget(
        private val data: ImageData?,
        private val activity: Activity,
        private val outer: ImageTextSnippetType74
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            val width = ViewUtils.dimenToPx(R.dimen.size_56, activity)
            val height = ViewUtils.dimenToPx(R.dimen.size_56, activity)
            // Both defaults come from size_56. The first value of the returned pair becomes the
            // width and the second the height.
            val size = TagsHelper.resolveImageSize(data, width, height)

            // The existing layout params object is changed in place before the drawable is set.
            val params = outer.imageView.layoutParams
            params.width = size.first
            params.height = size.second
            outer.imageView.apply {
                setImageDrawable(resource)
                // The image filter from the data is applied after the drawable is in place.
                ViewUtils.applyImageFilter(this, data?.imageFilter)
            }
        }

        /**
         * Both callbacks are empty, so on clear or failure imageView keeps whatever drawable it
         * already showed.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {}
    }
}
