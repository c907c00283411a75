/*
 * Renders one card-style item that shows an image beside or above a block of text, subtitles,
 * tags, ratings, an add stepper or button and an optional bottom section, all driven by a
 * V2ImageTextSnippetDataType23. The init block reads pixel sizes, inflates the layout, looks up
 * each child view, and builds the shared transition and the click listeners. setData then stores
 * the data and rebinds each child, hiding those whose data is absent. The image has two modes:
 * loadDefaultImage puts the text first in a horizontal row, and loadExpandedImage stacks the image
 * above the text at screen width minus both side paddings. Both modes animate through one shared
 * TransitionSet, and user actions go out only through the optional ImageTextInteraction, whose
 * listeners read the data field when clicked.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import android.animation.AnimatorInflater
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.StarRatingData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperInterface
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.zimageloader.GlideRequests
import com.zomato.zimageloader.ZImageLoader

import ticketnew.android.ui.R

/**
 * The interaction is a constructor property and cannot be swapped later; when it is null, every
 * click and stepper callback in this view is dropped by the safe calls.
 */
class V2ImageTextSnippetType23View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : CardView(ctx, set, defStyleAttr), DataBindable<V2ImageTextSnippetDataType23> {

    /**
     * Holds the last bound data, including null. The listeners read this field when they fire, not
     * when they are attached, so after a rebind they report the new item.
     */
    internal var data: V2ImageTextSnippetDataType23? = null
    private val textContainer: LinearLayout
    private val textTagsContainer: FlexboxLayout
    private val title: ZTextView
    private val stepperButton: ZButton
    private val bottomContainer: LinearLayout
    private val bottomContainerSeparator: ZSeparator
    private val bottomTitle: ZTextView
    private val bottomTagContainer: LinearLayout
    private val bottomTag: ZImageTagView
    private val bottomTagButton: ZTextView
    private val bottomTagButtonIcon: ZIconFontTextView
    private val bottomRatingWithStar: RatingSnippetItem
    /**
     * This is the very object returned by image.layoutParams in init. loadImage edits its size and
     * assigns it back to the image.
     */
    private val imageLayoutParams: ViewGroup.LayoutParams

    /**
     * Pixel height of the image in default mode. It starts at defaultImageHeight and is recomputed
     * by setData from the image data's width, height and aspect ratio.
     */
    private var imageHeight: Int = 0

    /**
     * Pixel width of the image in default mode. setData sets it from the image data's width in dp,
     * or falls back to defaultImageWidth.
     */
    private var imageWidth: Int = 0

    /**
     * One set shared by both image modes. It is filled once in init, and each mode switch passes
     * it to TransitionManager.beginDelayedTransition.
     */
    private val transitionSet: TransitionSet = TransitionSet()

    /**
     * Looked up after bindClickListeners in init and may be null, so every use goes through a safe
     * call.
     */
    private val dummyViewForSpacing: View?

    private val descriptionMaxLines: Int = 2

    private val bottomRatingContainer: LinearLayout

    private val bottomSeparator: ZSeparator

    private val dietaryTag: ZImageTagView

    private val healthyTagsContainer: FlexboxLayout

    private val image: ZRoundedImageView

    private val imageBorder: LinearLayout

    private val parentLinearContainer: LinearLayout

    private val rating: RatingSnippetItem

    private val ratingText: ZTextView

    private val ratingValue: ZMenuRating

    private val stepper: ZStepper

    private val subtitle1: ZTextView

    private val subtitle2: ZTextView

    private val subtitle3: ZTextView

    private val subtitle4: ZTruncatedTextView

    private val subtitle5: ZTextView

    private val subtitle6: ZTextView

    private val subtitle7: ZTextView

    private val tertiaryPillTagContainer: LinearLayout

    private val tertiaryPillTag: ZImageTagView

    /**
     * Equals expandedImageUrlWidth, since both are computed as screen width minus twice the page
     * side padding. With a 1080 px screen and 32 px padding, the value is 1016.
     */
    private val expandedImageWidth: Int

    private val expandedImageHeight: Int

    private val defaultImageHeight: Int

    private val defaultImageWidth: Int

    /**
     * Read from the same dimensions as defaultImageHeight. setData uses it for the border when the
     * image data gives neither width nor height.
     */
    private val fallbackImageHeight: Int

    private val fallbackImageWidth: Int

    /**
     * The sizes with the "Url" suffix are only passed to transformImageUrl and ZImageLoader, to
     * request a sized image. The sizes without it set the layout params.
     */
    private val expandedImageUrlWidth: Int

    private val expandedImageUrlHeight: Int

    private val defaultImageUrlHeight: Int

    private val defaultImageUrlWidth: Int

    /**
     * Returns the horizontal space in pixels that truncateToLines must leave out when it measures
     * the description. It is the screen width minus SpanUtils.getItemWidth for two items per
     * screen, plus a fixed description padding. For example, with a 1080 px screen and an item
     * width of 480 px, the result is 600 plus that padding.
     */
    private fun getPaddingForDescription(): Float {

        val itemsPerScreen = 2

        var description_left_padding = (ViewUtils2.getScreenWidth(context) -
                SpanUtils.getItemWidth(
                    context,
                    itemsPerScreen,
                    ViewUtils2.getItemsPerScreen(R.dimen.items_per_screen_v2_image_text_type_23, context)
                )).toFloat()

        return description_left_padding + context.resources.getDimension(R.dimen.v2_23_item_image_description_padding)
    }

    /**
     * Rearranges parentLinearContainer for one mode by moving its first child to the end when
     * needed. Expanded with textContainer first moves the text below the image. Collapsed with any
     * other view first moves that view after the text, so the text leads the horizontal row.
     */
    private fun setConstraints(isExpanded: Boolean) {
        val parent = parentLinearContainer
        var imageView: View? = null
        if (parent.childCount > 0) {
            imageView = parent.getChildAt(0)
        }
        if ((isExpanded && imageView?.id == R.id.textContainer) ||
            ((!isExpanded) && (imageView == null ||
                    imageView.id != R.id.textContainer))
        ) {
            if (parent.childCount > 0) {
                parent.removeViewAt(0)
            }
            parent.addView(imageView)
        }
        // The orientation is set last, after the children and text params are in place.
        with(textContainer) {
            if (isExpanded) {
                // In expanded mode the text takes the full width (-1 is MATCH_PARENT) and wraps
                // its height (-2), with no weight.
                layoutParams = LinearLayout.LayoutParams(-1, -2, 0f)
                // A non-blank subtitle5 shifts the expanded text block up by dimen_17. A blank or
                // null subtitle5 leaves it at 0.
                setTranslationY(data?.subtitle5Data?.text?.let {
                    if (it.isBlank()) {
                        0f
                    } else -(this@V2ImageTextSnippetType23View.context.resources.getDimension(R.dimen.dimen_17))
                } ?: 0f)
            } else {
                setTranslationY(0f)
                // In collapsed mode the width is 0 with weight 1, so the text fills whatever the
                // image leaves in the row.
                layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
            }
            setTextDataMargin(isExpanded)
        }

        parent.orientation = if (isExpanded) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    /**
     * A button in the bound data takes priority and hides the stepper. Otherwise the stepper is
     * shown unless its data asks to hide it, and its size type falls back to 4 when absent. The
     * test reads the data field, while the size and hide flags come from the type argument;
     * setData passes the same object as both.
     */
    private fun setStepperOrButton(type: V2ImageTextSnippetDataType23?) {
        if (data?.button != null) {
            stepper.visibility = View.GONE
            ZButton.setButtonData(stepperButton, data?.button)
            stepperButton.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.size_3))
        } else {
            stepperButton.visibility = View.GONE

            // The stepper's inner add button may be missing, so its background is cleared only
            // when findViewById returns it.
            val addButton = stepper.findViewById<View>(R.id.button_add)
            if (addButton != null) {
                addButton.setBackgroundResource(0)
            }
            stepper.setZStepperSizeType(type?.stepperData?.sizeType ?: 4)
            val shouldHide = type?.stepperData?.shouldHide == true
            if (shouldHide) {
                stepper.visibility = View.GONE
            } else {
                stepper.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Expanded mode gives the title a margin the width of a menu grid image in the third margin
     * slot of ViewUtils2.setMargins. Collapsed mode resets it to zero.
     */
    private fun setTextDataMargin(isExpanded: Boolean) {
        val margin = if (isExpanded) R.dimen.menu_grid_item_image_width_new else R.dimen.dimen_0
        ViewUtils2.setMargins(title, null, null, margin, null)
    }

    /**
     * Shows the bottom separator and styles it by its type string. Any unmatched type leaves the
     * separator visible with whatever styling it already has.
     */
    private fun setupBottomSeparator(type: SnippetConfigSeparatorType) {
        with(bottomSeparator) {
            visibility = View.VISIBLE
            when (type.type) {
                "line_end_to_end" -> {
                    ViewUtils2.setEndMargins(this, null, null, null, null)
                    setSeparatorColor(
                        ContextCompat.getColor(context, R.color.sushi_grey_300)
                    )
                }
                "line" -> {
                    setSeparatorColor(
                        ContextCompat.getColor(context, R.color.sushi_grey_300)
                    )
                }
                "thick" -> {
                    // Negative side margins of one base spacing let the thick separator extend
                    // past the card's content area. The cast is optional, so params that are not
                    // MarginLayoutParams are left unchanged.
                    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
                    marginParams?.setMargins(
                        -context.resources.getDimension(R.dimen.sushi_spacing_base).toInt(),
                        0,
                        -context.resources.getDimension(R.dimen.sushi_spacing_base).toInt(),
                        0
                    )
                    setSeparatorColor(
                        ContextCompat.getColor(context, R.color.sushi_grey_200)
                    )
                }
                "dashed" -> {
                    setZSeparatorType(4)
                }
            }
        }
    }

    /**
     * Switches to collapsed mode. It sizes the image border to imageWidth by imageHeight, clears
     * the text container's first margin and starts the delayed transition. Only then does it
     * rearrange children, so the transition captures the layout from before these changes. With
     * shouldPreload, it also requests the expanded-size URL through ZImageLoader so the other mode
     * has its image requested ahead of time.
     */
    fun loadDefaultImage(shouldPreload: Boolean) {

        val containerParams = imageBorder.layoutParams
        containerParams?.width = imageWidth
        containerParams?.height = imageHeight
        ViewUtils2.setMargins(textContainer, R.dimen.dimen_0, null, null, null)
        TransitionManager.beginDelayedTransition(parentLinearContainer, transitionSet)
        val selectedImageData = data?.imageData
        selectedImageData?.let {
            ViewUtils2.setImageData(image, ZImageData.createWithDefaults(it))
        }
        setConstraints(false)

        // Note the argument order of transformImageUrl: height first, then width.
        val imageUrl = transformImageUrl(defaultImageUrlHeight, defaultImageUrlWidth, selectedImageData?.themedImageData?.url)
        loadImage(
            imageUrl,
            imageWidth,
            imageHeight,
            selectedImageData?.placeHolderColor,
            false,
            selectedImageData?.themedImageData?.url
        )

        if (shouldPreload) {
            val url = selectedImageData?.themedImageData?.url
            ZImageLoader.loadImage(
                transformImageUrl(expandedImageUrlHeight, expandedImageUrlWidth, url),
                8,
                image.getScaleType(),
                ZImageLoader.ImageSize(expandedImageUrlWidth, expandedImageUrlHeight)
            )
        }
    }

    /**
     * Mirror of loadDefaultImage for expanded mode. It uses the expanded sizes, gives the text
     * container a base spacing margin and stacks the image above the text. With shouldPreload, it
     * requests the default-size URL instead.
     */
    fun loadExpandedImage(shouldPreload: Boolean) {

        val containerParams = imageBorder.layoutParams
        containerParams?.width = expandedImageWidth
        containerParams?.height = expandedImageHeight
        ViewUtils2.setMargins(textContainer, R.dimen.sushi_spacing_base, null, null, null)
        TransitionManager.beginDelayedTransition(parentLinearContainer, transitionSet)

        val selectedImageData = data?.imageData
        selectedImageData?.let {
            ViewUtils2.setImageData(image, ZImageData.createWithDefaults(it))
        }
        setConstraints(true)

        val imageUrl = transformImageUrl(expandedImageUrlHeight, expandedImageUrlWidth, selectedImageData?.themedImageData?.url)
        loadImage(
            imageUrl,
            expandedImageWidth,
            expandedImageHeight,
            selectedImageData?.placeHolderColor,
            true,
            selectedImageData?.themedImageData?.url
        )

        if (shouldPreload) {
            val url = selectedImageData?.themedImageData?.url
            ZImageLoader.loadImage(
                transformImageUrl(defaultImageUrlHeight, defaultImageUrlWidth, url),
                8,
                image.getScaleType(),
                ZImageLoader.ImageSize(defaultImageUrlWidth, defaultImageUrlHeight)
            )
        }
    }

    /**
     * Runs from init and again from setData when the item is active, so it re-enables a stepper
     * that an inactive bind had disabled. The stepper's load callbacks are left empty; add and
     * subtract map to onStepperUpdated with true and false.
     */
    fun bindClickListeners() {
        // stepper onclick.
        with(stepper) {
            enableStepper()
            // A tap on the button is reported as an item click, tagged with the stepper click
            // source so the receiver can tell it from a tap on the image or the card.
            stepperButton.setOnClickListener {
                interaction?.onItemClick(data, ZTag.TAG_CLICK_SOURCE_STEPPER)
            }
            setStepperInterface(object : ZStepperInterface {
                override fun onStepperLoadFailure() {
                }

                override fun onStepperLoadSuccess() {
                }

                override fun onStepperAddClick() {
                    interaction?.onStepperUpdated(data, true)
                }

                override fun onStepperSubClick() {
                    interaction?.onStepperUpdated(data, false)
                }

            })
        }

        image.setOnClickListener {
            interaction?.onItemClick(data)
        }
    }

    /**
     * Sizes the image view, then loads an image sized by transformImageUrl from
     * compressedImageUrl, with defaultImageUrl as its low-priority thumbnail. Expanded mode uses
     * the expanded view sizes and default mode uses the current imageWidth and imageHeight.
     * Callers pass an already transformed URL as defaultImageUrl and the raw URL as
     * compressedImageUrl.
     */
    fun loadImage(
        defaultImageUrl: String?,
        width: Int,
        height: Int,
        placeHolderColor: ColorData?,
        isExpanded: Boolean,
        compressedImageUrl: String?
    ) {
        // logical size update
        val params = imageLayoutParams
        params.height = height
        params.width = width
        // Assigning the params back, not only editing them, makes the image view pick up the new
        // size.
        image.layoutParams = params

        val url =
            if (isExpanded) transformImageUrl(expandedImageHeight, expandedImageWidth, compressedImageUrl) else transformImageUrl(
                imageHeight,
                imageWidth,
                compressedImageUrl
            )

        // Any exception thrown while building or starting the Glide request, including a failed
        // cast to GlideRequests, falls back to ZImageLoader. That loader loads defaultImageUrl
        // with a placeholder gradient made from placeHolderColor.
        try {
            (Glide.with(image) as GlideRequests).asDrawable().load(url)
                .thumbnail((Glide.with(image) as GlideRequests).asDrawable().load(defaultImageUrl))
                .into(image)
        } catch (e: Exception) {
            // fallback image load
            ZImageLoader.loadImage(
                defaultImageUrl,
                8,
                image,
                ZImageLoader.ImageSize(width, height),
                ViewUtils2.createGradientDrawable(placeHolderColor, image, false)
            )
        }
    }

    /**
     * Resizes the image border in place, and only when its params are FrameLayout.LayoutParams and
     * the size differs. The params are not reassigned, so the change shows on the next layout
     * pass.
     */
    fun setImageLayoutSize(height: Int, width: Int) {
        val params = imageBorder.layoutParams as? FrameLayout.LayoutParams
        if (params != null && (params.width != width || params.height != height)) {
            params.width = width
            params.height = height
        }
    }

    /**
     * Rebinds every child view from data in a fixed order. The image and layout mode come first,
     * then the text, tags, ratings, active state, separator, card style, stepper or button, and
     * finally the bottom container. A null data is stored and returns early, leaving the views as
     * the previous bind left them.
     */
    override fun setData(data: V2ImageTextSnippetDataType23?) {
        this.data = data
        data ?: return

        val imageData = data.imageData
        // Without an image URL the item is text only. It uses the collapsed layout, and the
        // stepper and button get paddings suited to having no image above them.
        if (TextUtils.isEmpty(imageData?.url)) {
            image.setVisibility(View.GONE)
            imageBorder.setVisibility(View.GONE)
            setConstraints(false)
            ViewUtils2.setPaddings(
                stepper,
                ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_4, context),
                ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_0, context),
                ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_4, context),
                null
            )
            ViewUtils2.setPaddings(
                stepperButton, null,
                ViewUtils2.getDimensionPixelOffset(R.dimen.size22, context),
                null, null
            )

        } else {
            imageData?.let {
                // Width in dp is converted to pixels, and the height follows the aspect ratio when
                // it is positive. For example, width 100 dp at density 3 gives 300 px, and an
                // aspect ratio of 1.5 then gives a height of 200 px. A null or non-positive ratio
                // uses the height field, or else defaultImageHeight.
                imageWidth = it.width?.let { width -> ViewUtils2.dpToPx(width) } ?: defaultImageWidth
                if (it.aspectRatio != null && it.aspectRatio!! > 0f) {
                    imageHeight = (imageWidth.toFloat() / it.aspectRatio!!).toInt()
                } else {
                    imageHeight = it.height?.let { height -> ViewUtils2.dpToPx(height) } ?: defaultImageHeight
                }
                // When neither width nor height is given, the border takes the fallback size even
                // if an aspect ratio changed imageHeight.
                if (it.width == null && it.height == null) {
                    setImageLayoutSize(fallbackImageHeight, fallbackImageWidth)
                } else {
                    setImageLayoutSize(imageHeight, imageWidth)
                }
            }

            imageBorder.setVisibility(View.VISIBLE)
            ViewUtils2.bindImage(image, data.imageData)
            // Both branches preload the other mode's image size.
            if (data.imageData?.isExpanded == true) loadExpandedImage(true) else loadDefaultImage(
                true
            )

            // With an image present, the stepper gets a negative top padding of size_20 and the
            // button a negative extra spacing.
            ViewUtils2.setPaddings(
                stepper,
                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context),
                -ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, context),
                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context),
                null
            )
            ViewUtils2.setPaddings(
                stepperButton, null,
                ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra_negative, context),
                null, null
            )
        }

        if (data.showDummySpacingView == true) {
            dummyViewForSpacing?.visibility = View.VISIBLE

            // The spacer height is written into its existing LinearLayout params only when it
            // differs. Other param types are left untouched.
            val dummyViewHeight = data.dummySpacingViewHeight

            val layoutParams = dummyViewForSpacing?.layoutParams as? LinearLayout.LayoutParams
            if (layoutParams != null && layoutParams.height != dummyViewHeight) {
                layoutParams.height = dummyViewHeight
            }
        } else {
            dummyViewForSpacing?.visibility = View.GONE
        }


        // Int.MIN_VALUE means no limit and maps to WRAP_CONTENT. A null value skips the resize,
        // and the root params are reassigned only when the height changes.
        val maxContainerHeight =
            if (data.maxContainerHeight == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else data.maxContainerHeight
        val rootContainerLayoutParams = parentLinearContainer.layoutParams
        val rootContainerHeight = rootContainerLayoutParams.height

        if (maxContainerHeight != null && rootContainerHeight != maxContainerHeight) {
            maxContainerHeight?.let {
                rootContainerLayoutParams.height = maxContainerHeight
            }
            parentLinearContainer.layoutParams = rootContainerLayoutParams
        }

        // The numbers given to ZTextData.create pick a text type, and each textColorCode is the
        // fallback colour for that text.
        val textData = ZTextData.create(34, data.titleData, textColorCode = R.color.sushi_grey_900)
        ViewUtils2.setTextData(title, textData)


        ViewUtils2.setZTextData(
            subtitle1,
            ZTextData.create(33, data.subtitleData, textColorCode = R.color.sushi_grey_900)
        )


        if (data.subtitle2Data?.text.isNullOrBlank()) {
            subtitle2.visibility = View.GONE
        }
        data.subtitle2Data?.text?.takeIf { it.isNotBlank() }?.let {
            // Without subtitle1 text, subtitle2 is shown as normal text. With subtitle1 present,
            // subtitle2 is struck through in grey, like a former price shown next to the current
            // one. A missing or blank subtitle2 hides the view.
            if (TextUtils.isEmpty(data.subtitleData?.text)) {
                ViewUtils2.setZTextData(
                    subtitle2,
                    ZTextData.create(13, data.subtitle2Data, textColorCode = R.color.sushi_grey_900)
                )
                ViewUtils2.setPaddingDimens(
                    subtitle2,
                    R.dimen.dimen_0,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0
                )
            } else {
                val spannableString =
                    SpannableString(data.subtitle2Data?.text).apply {
                        // The span covers the whole string, since `it` is the same subtitle2 text
                        // that the SpannableString was built from.
                        setSpan(StrikethroughSpan(), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                subtitle2.setTextColor(ContextCompat.getColor(subtitle1.getContext(), R.color.sushi_grey_700))
                subtitle2.setTextViewType(13)
                subtitle2.text = spannableString
                subtitle2.visibility = View.VISIBLE
                ViewUtils2.setPaddingDimens(
                    subtitle2,
                    R.dimen.dimen_0,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0
                )
            }
        }
        ViewUtils2.setZTextData(
            subtitle3,
            ZTextData.create(42, data.subtitle3Data, textColorCode = R.color.sushi_blue_500)
        )

        // A null subtitle6 or subtitle7 hides its view. Non-null data is passed to the binder,
        // which decides visibility from the text.
        if (data.subtitle6Data != null) {
            ViewUtils2.setTextData(
                subtitle6,
                ZTextData.create(21, data.subtitle6Data, textColorCode = R.color.sushi_grey_600)
            )
        } else {
            subtitle6.visibility = View.GONE
        }

        if (data.subtitle7Data != null) {
            ViewUtils2.setZTextData(
                subtitle7,
                ZTextData.create(21, data.subtitle7Data, textColorCode = R.color.sushi_grey_600)
            )
        } else {
            subtitle7.visibility = View.GONE
        }

        // Un-Truncation check for description
        with(subtitle4) {
            // When the description is not expandable in place, a tap on its tail sends subtitle4's
            // click action to the interaction. The text is still cut to descriptionMaxLines, which
            // is two lines.
            if (!data.shouldExpandDescription && this != null) {
                showFullTextOnClick = false
                tailClickListener = View.OnClickListener { interaction?.onSubtitle4ButtonClicked(data?.subtitle4Data?.clickAction) }

                var text = data.subtitle4Data?.text ?: ""

                truncateToLines(
                    text,
                    descriptionMaxLines,
                    getPaddingForDescription(),
                    null
                )
            } else {
                // Cut to the same lines; a tap on the tail shows the full text in place.
                showFullTextOnClick = true
                tailClickListener = null
                truncateToLines(data.subtitle4Data?.text ?: "", descriptionMaxLines, getPaddingForDescription(), null)
            }
        }

        // Visibility is set after truncation and depends only on whether the raw subtitle4 text is
        // empty.
        subtitle4.visibility = if (!TextUtils.isEmpty(data.subtitle4Data?.text))
            View.VISIBLE
        else
            View.GONE


        val tagsContainer = textTagsContainer
        // A null or empty tags list hides the container. Otherwise TagsHelper adds the tags to it.
        data.tags?.takeIf { it.isNotEmpty() }?.also {
            tagsContainer.visibility = View.VISIBLE
            TagsHelper.addTags(
                tagsContainer,
                it,
                2
            )
        } ?: run {
            tagsContainer.visibility = View.GONE
        }

        dietaryTag.bindTagWithDefaults(data.leftTag)

        // Only the first entry of tags1 is shown. Its tag colour tints the rounded pill
        // background, falling back to grey 100 when no colour resolves.
        val tagsAtIndexZero = data.tags1?.getOrNull(0)
        if (tagsAtIndexZero != null) {
            tertiaryPillTagContainer.visibility = View.VISIBLE
            // Set the background color from the tag color data
            val backgroundColorTag1 = ViewUtils2.getColor(
                context,
                data.tags1?.getOrNull(0)?.tagColorData
            ) ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
            ViewUtils2.setTagBackground(
                resources.getDimensionPixelOffset(R.dimen.dimen_4),
                backgroundColorTag1,
                tertiaryPillTagContainer
            )
            tertiaryPillTag.bindTagWithDefaults(data.tags1?.getOrNull(0))
        } else {
            tertiaryPillTag.visibility = View.GONE
            tertiaryPillTagContainer.visibility = View.GONE
        }

        // The container is cleared on every bind so recycled views do not keep old tags. An empty
        // tags2 list leaves it visible with no children, and only a null list hides it.
        val healthyTags = healthyTagsContainer
        healthyTags.visibility = View.VISIBLE
        healthyTags.removeAllViews()
        var index = 0
        val inflater = LayoutInflater.from(context)
        data.tags2?.let {
            it.forEach {
                val tag = it?.let {
                    TagsHelper.inflateTag(
                        it,
                        healthyTagsContainer,
                        inflater
                    )
                }
                // A null tag entry adds no view here. The separator count below uses the full
                // list size, so nulls count as positions.
                if (tag != null) healthyTags.addView(tag)
                // A middle dot follows every position except the last, counted over the full list.
                // For example, tags2 of [a, null, b] gives a, dot, dot, b, because the null entry
                // adds no tag but still adds its separator.
                val tagSize = (data.tags2?.size ?: 0) - 1
                if (index < tagSize) {
                    val separator = ZTextView(context).apply {
                        text = context.getString(R.string.middle_dot)
                        setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_200))
                    }
                    healthyTags.addView(separator)
                    ViewUtils2.setMargins(
                        separator,
                        null,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_mini,
                        null
                    )
                }
                index++
            }
        } ?: run {
            healthyTags.visibility = View.GONE
        }

        val bottomRatingSnippetContainer = bottomRatingContainer

        // Set visibility and show the container
        bottomRatingSnippetContainer.visibility = View.VISIBLE
        // A null bottomRating hides the small rating row. Otherwise its text and a RatingData
        // carrying only the value are bound.
        data.bottomRating?.let {
            val textData =
                ZTextData.create(13, it.textData, textColorCode = R.color.sushi_grey_600)
            ViewUtils2.setZTextData(ratingText, textData)
            val ratingData = RatingData()
            ratingData.value = it.value
            ratingValue.setRating(ratingData)
        } ?: run {
            bottomRatingSnippetContainer.visibility = View.GONE
        }

        // Set visibility for the rating item
        if (data.ratingData != null) {
            rating.visibility = View.VISIBLE
            data.ratingData?.let {
                // "solo_star" wraps the star data in ZStarRatingData. "bar" fills in yellow
                // container colours only where they are null. Any other type is passed through
                // unchanged, and a shown rating gets a micro end spacing that the hidden case
                // resets to zero.
                if (it.ratingType == "solo_star") {
                    val soloStarRatingData = ZStarRatingData(
                        (it.ratingData as? StarRatingData)
                    )
                    val starData =
                        RatingSnippetItemData(it.ratingType, soloStarRatingData)
                    rating.setRatingSnippetItem(starData)
                } else if (it.ratingType == "bar") {
                    // apply edits the BarRatingData object taken from the data, so the default
                    // colours stay on the data model after this bind.
                    val barRatingData = (it.ratingData as? BarRatingData)?.apply {
                        containerBackgroundColor =
                            containerBackgroundColor ?: ColorData(
                                "yellow",
                                "100"
                            )
                        containerBorderColor =
                            containerBorderColor ?: ColorData("yellow", "300")
                    }
                    val barData = RatingSnippetItemData("bar", barRatingData)
                    rating.setRatingSnippetItem(barData)
                } else {
                    rating.setRatingSnippetItem(it)
                }
                ViewUtils2.setMargins(
                    rating,
                    null,
                    null,
                    R.dimen.sushi_spacing_micro,
                    null
                )
            }
        } else {
            ViewUtils2.setMargins(
                rating,
                null,
                null,
                R.dimen.dimen_0,
                null
            )
            rating.visibility = View.GONE
        }

        val subtitle5suceTV = subtitle5
        val textData5suce =
            ZTextData.create(21, data.subtitle5Data, textColorCode = R.color.sushi_grey_500)
        ViewUtils2.setZTextData(subtitle5suceTV, textData5suce)

        (data.isInActive)?.let {
            if (it == true) {
                ViewUtils2.setAlpha(image, 0f)
                with(stepper) {
                    disableStepper()
                    setOnClickListener(null)
                    stepperButton.setOnClickListener(null)
                }
            } else {
                ViewUtils2.setAlpha(image, 1f)
                bindClickListeners()
            }
        } ?: run {
            ViewUtils2.setAlpha(image, 1f)
            bindClickListeners()
        }

        // The separator is shown only when both bottomSeparator and its separator type are
        // present. Each other case hides it.
        val snippetConfig = data.bottomSeparator?.snippetConfigSeparatorType
        snippetConfig?.let {
            (data.bottomSeparator)?.let {
                setupBottomSeparator(snippetConfig)
            } ?: run {
                bottomSeparator.visibility = View.GONE
            }
        } ?: run {
            bottomSeparator.visibility = View.GONE
        }

        // Conditionally add padding based on the border color
        if (!data.borderColor?.type.isNullOrEmpty()) {
            ViewUtils2.setPaddingDimens(
                this,
                R.dimen.dimen_10,
                R.dimen.dimen_5,
                R.dimen.dimen_5,
                R.dimen.dimen_10
            )
        } else {
            ViewUtils2.setPaddingDimens(
                this,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }
        // The background and border colours come from the data, or else from the theme's primary
        // surface and moderate border tokens, with a pico-width border.
        ViewUtils2.setCardStyle(
            this,
            ViewUtils2.getColor(context, data.bgColor) ?: ViewUtils2.getThemeColor(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            getContext().resources.getDimension(R.dimen.res_card_corner_radius),
            ViewUtils2.getColor(context, data.borderColor) ?: ViewUtils2.getThemeColor(
                context,
                ColorToken.COLOR_BORDER_MODERATE
            ),
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

        )

        // Runs after the inactive handling. It only chooses between the stepper and the button and
        // does not touch the listeners.
        setStepperOrButton(data)

        val parent = bottomContainer
        val separator = bottomContainerSeparator
        // Bottom container
        if (data.bottomContainer != null) {
            parent.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE


            val textData = ZTextData.create(21, data.bottomContainer?.titleData, textColorCode = R.color.sushi_grey_900)
            ViewUtils2.setTextData(bottomTitle, textData)


            // Access the bottomRatingSnippetData and check if it's not null
            data.bottomContainer?.bottomRatingSnippetData?.let {
                // Take the first item if the list has one
                it.getOrNull(0)?.let {
                    // Only the first bottom rating item is bound. An empty or null list leaves the
                    // rating view as it was.
                    bottomRatingWithStar.setRatingSnippetItemWithVisibility(it)
                }
            }

            if (data?.bottomContainer?.tag != null) {
                bottomTagContainer.visibility =
                    View.VISIBLE
                val backgroundColor = ViewUtils2.getColor(
                    context,
                    data.bottomContainer?.tag?.tagColorData
                ) ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
                ViewUtils2.setTagBackground(
                    resources.getDimensionPixelOffset(R.dimen.dimen_4),
                    backgroundColor,
                    bottomTagContainer
                )

                bottomTag.bindTagWithDefaults(data?.bottomContainer?.tag)
                bottomTagButton.visibility = View.GONE
                bottomTagButtonIcon.visibility = View.GONE
            } else {
                if (data?.bottomContainer?.button != null) {
                    bottomTagContainer.visibility = View.GONE
                    bottomTag.visibility = View.GONE
                    data?.bottomContainer?.button?.let {
                        // The button text takes its colour from the themeColor500 attribute, with
                        // red 500 as the fallback code, and its suffix icon is tinted red 500.
                        val textData = ZTextData.create(
                            21,
                            TextData(it.text),
                            textColorAttr = R.attr.themeColor500,
                            textColorCode = R.color.sushi_red_500
                        )
                        ViewUtils2.setTextData(bottomTagButton, textData)
                        ViewUtils2.setIconWithColor(
                            bottomTagButtonIcon,
                            it.suffixIcon,
                            colorCode = ContextCompat.getColor(context, R.color.sushi_red_500)
                        )
                    }
                } else {
                    bottomTagButton.visibility = View.GONE
                    bottomTagContainer.visibility = View.GONE
                    bottomTagButtonIcon.visibility = View.GONE
                    bottomTag.visibility = View.GONE
                }
            }
        } else {
            parent.visibility = View.GONE
            separator.visibility = View.GONE
        }
    }

    companion object {

        const val ZERO_CONST = 0


        @JvmStatic
        fun transformImageUrl(height: Int, width: Int, url: String?): String? {
            val size = com.zomato.ui.atomiclib.data.SimpleImageDimension(width = width, height = height)
            return AtomicContextHolder.logger?.buildImageUrl(url, size) ?: url
        }
    }

    init {
        // Sizes are read before inflating because they need only the context, and the final vals
        // must be set before use.
        val sidePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
        expandedImageHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.expanded_image_menu_item, context)
        expandedImageWidth = ViewUtils2.getScreenWidth(getContext()) - sidePadding * 2

        defaultImageHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_height, context)
        defaultImageWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_width, context)
        fallbackImageHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_height, context)
        fallbackImageWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_width, context)

        expandedImageUrlWidth = ViewUtils2.getScreenWidth(context) - sidePadding * 2
        expandedImageUrlHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.expanded_image_menu_item, context)

        defaultImageUrlHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_height, context)
        defaultImageUrlWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_width, context)

        imageHeight = defaultImageHeight
        imageWidth = defaultImageWidth

        // Inflation must come before every findViewById below. Each child view field is assigned
        // from this layout.
        inflate(
            getContext(),
            R.layout.layout_v2_image_text_snippet_type_23,
            this
        )

        bottomRatingContainer = findViewById(R.id.bottom_rating_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        dietaryTag = findViewById(R.id.dietary_tag)
        healthyTagsContainer = findViewById(R.id.healthy_tags_container)
        image = findViewById(R.id.image)
        imageBorder = findViewById(R.id.image_border)
        parentLinearContainer = findViewById(R.id.parentLinearContainer)
        rating = findViewById(R.id.rating)
        ratingText = findViewById(R.id.rating_text)
        ratingValue = findViewById(R.id.rating_value)
        stepper = findViewById(R.id.stepper)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle6 = findViewById(R.id.subtitle6)
        subtitle7 = findViewById(R.id.subtitle7)
        tertiaryPillTag = findViewById(R.id.tertiary_pill_tag)
        textContainer = findViewById(R.id.textContainer)
        textTagsContainer = findViewById(R.id.textTagsContainer)
        title = findViewById(R.id.title)
        stepperButton = findViewById(R.id.stepper_button)
        bottomContainer = findViewById(R.id.bottomContainer)
        bottomContainerSeparator = findViewById(R.id.bottom_container_separator)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomTagContainer = findViewById(R.id.bottom_tag_container)
        tertiaryPillTagContainer = findViewById(R.id.tertiary_pill_tag_container)

        bottomTag = findViewById(R.id.bottom_tag)
        bottomTagButton = findViewById(R.id.bottom_tag_button)
        bottomTagButtonIcon = findViewById(R.id.bottom_tag_button_icon)
        bottomRatingWithStar = findViewById(R.id.bottom_rating_with_star)

        val containerlayoutParam: ViewGroup.LayoutParams? = image.layoutParams
        // The cast fails at construction if the image view has no layout params from the inflated
        // layout.
        imageLayoutParams = containerlayoutParam as ViewGroup.LayoutParams

        val rootLayoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams = rootLayoutParams

        // A press scales the card through the scale_animator state list animator.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(getContext(), R.animator.scale_animator)

        if (imageBorder != null) {
            ViewUtils2.setCardStyle(
                imageBorder,
                context.resources.getColor(R.color.sushi_grey_300),
                context.resources.getDimension(R.dimen.sushi_spacing_macro),
                context.resources.getColor(R.color.sushi_grey_300),
                ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_point_five, context)
            )
        }

        // ChangeBounds resizes and moves views over 225 ms with deceleration. The fade runs for
        // half of that, 112 ms by Long division.
        val transitionDuration = 225L
        transitionSet.addTransition(
            ChangeBounds().apply {
                setInterpolator(DecelerateInterpolator())
                setDuration(transitionDuration)
            }
        )
        transitionSet.addTransition(
            Fade(2).apply {
                setDuration(transitionDuration / 2)
            }
        )

        // Attached once here so the stepper and image respond before the first bind. setData
        // attaches them again on each active bind.
        bindClickListeners()

        dummyViewForSpacing = findViewById<View>(R.id.dummy_view_for_spacing)

        // A tap on the card itself also reports an item click, with the data read at click time.
        setOnClickListener {
            interaction?.onItemClick(data)
        }
        // Apply corner radius
        val cornerRadius = context.resources.getDimension(R.dimen.res_card_corner_radius)


        setRadius(cornerRadius)
    }
}
