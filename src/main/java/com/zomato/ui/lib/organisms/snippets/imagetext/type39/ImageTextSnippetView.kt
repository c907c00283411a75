/*
 * Builds and binds a card that shows an item with a main or left image, tags, struck-through and
 * plain subtitles, an optional stepper, a rating row and a bottom-right button. The layout is
 * inflated in the first init block, and the view properties below look up its children. setData
 * stores the item in data, which the click listeners and setButtonLoading read later. The button
 * click passes a ButtonActionCallback to the interaction, and that callback switches the button
 * between its progress bar and its text. Card styling, shadows and listeners are set once in the
 * second init block, and every later change goes through setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.molecules.TextImageTagData
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet

import java.lang.ref.WeakReference

import okhttp3.Request

import ticketnew.android.ui.R

/**
 * When viewWidth is 1 (the default), the calorie card uses MEDIUM size and no title layout
 * listener is added; any other value gives the SMALL size and adds the listener.
 */
class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Type39Interaction? = null,
    val viewWidth: Int = 1,
) : CardView(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType39> {

    /**
     * createTagView turns a TagData into a ZTag, with red sushi and theme-400 colours as the
     * fallback background. The tag is inflated with attachToRoot false, so the caller must add it
     * to tagsLayout itself.
     */
    companion object TagViewFactory {
        fun createTagView(tag: TagData, tagsLayout: FlexboxLayout, inflater: LayoutInflater): ZTag {

            val tagData = ZTagData.create(
                tagData = tag,
                defaultBgColorSushi = R.color.sushi_red_400,
                defaultBgColorToken = R.attr.themeColor400
            )
            val tagView: ZTag = inflater.inflate(R.layout.snippet_39_healthy_meal_tag, tagsLayout, false) as ZTag
            tagView.setZTagDataWithVisibility(tagData)
            return tagView
        }
    }

    /**
     * This must come before the property declarations below, because Kotlin runs initializers in
     * declaration order. If the layout were inflated later, findViewById would return null into
     * non-null properties and throw.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_text_snippet_type_39, this, true)
    }

    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val imageGradient: View = findViewById(R.id.imageGradient)
    private val imageTagLayout: LinearLayout = findViewById(R.id.image_tag)
    private val imageTagText: ZTextView = findViewById(R.id.image_tag_text)
    private val leftImage: ZRoundedImageView = findViewById(R.id.leftImageIcon)
    private val overlayImage: ZRoundedImageView = findViewById(R.id.overlayImageIcon)
    /**
     * This is the only child looked up as nullable, so every use below goes through ?. and does
     * nothing if the view is absent.
     */
    private val ratingSnippet: RatingSnippetItem? = findViewById(R.id.ratingSnippet)
    private val rightImageIcon: ZIconFontTextView = findViewById(R.id.rightImageIcon)
    private val rootContainer: ConstraintLayout = findViewById(R.id.rootContainerView)
    val space: Space = findViewById(R.id.space)
    private val stepper: ZStepper = findViewById(R.id.stepper)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle3: ZTextView = findViewById(R.id.subtitle3)
    private val subtitle4: ZTextView = findViewById(R.id.subtitle4)
    private val subtitle4SuffixIcon: ZIconFontTextView = findViewById(R.id.subtitle4_suffix_icon)
    private val subtitle5: ZTextView = findViewById(R.id.subtitle5)
    private val tagLayout: FlexboxLayout = findViewById(R.id.tagLayout)
    val title: StaticTextView = findViewById(R.id.title)

    private val bottomContainer: View = findViewById(R.id.bottom_container)
    private val bottomRightButton: ZButton = findViewById(R.id.bottom_right_button)
    private val progressBar: ZProgressBar = findViewById(R.id.pb_btn)

    /**
     * Holds the most recently bound item, or null after setData(null). The click listeners and
     * setButtonLoading read it when they run, so they always act on the current item, not the one
     * present when they were created.
     */
    internal var data: ImageTextSnippetDataType39? = null
    val helper = ResCardSnippet(this)

    interface Type39Interaction {
        fun onType39ItemClicked(data: ImageTextSnippetDataType39?)
        fun onType39ViewImpression(viewRef: WeakReference<View>, data: ImageTextSnippetDataType39?)
        fun onType39RightButtonClicked(data: ImageTextSnippetDataType39?, callback: ActionCallback?)
    }

    init {
        progressBar.progressColor = ColorData("white")
        setCardBackgroundColor(
            ViewUtils.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        )
        radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
        elevation = context.resources.getDimension(R.dimen.sushi_spacing_micro)
        ViewUtils.setGradient(imageGradient, ContextCompat.getColor(context, R.color.color_transparent), ContextCompat.getColor(context, R.color.sushi_grey_600))
        clipChildren = true
        clipToPadding = true
        ViewUtils.setImageCornerRadius(ViewUtils.getDimenPixels(R.dimen.sushi_spacing_macro, context), 0, image)
        stepper.isClickable = false

        // During init the card is not yet attached to a window, so rootView resolves to the card
        // itself, and the listener and press animator apply to the whole card.
        rootView.setOnClickListener { interaction?.onType39ItemClicked(data) }
        rootView.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        ViewUtils.setShadowWithColor(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base), ContextCompat.getColor(context, R.color.sushi_white), rightImageIcon)
        ViewUtils.setShadowWithColor(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), ContextCompat.getColor(context, R.color.sushi_white), rootContainer)

        subtitle3.compoundDrawablePadding = ViewUtils.getDimenPixels(R.dimen.sushi_spacing_micro, context)

        bottomRightButton.setOnClickListener {
            // Each click creates a new callback bound to this view, so whoever handles the
            // interaction controls the loading state through onStarted and onSuccess or onFailure.
            interaction?.onType39RightButtonClicked(data, ButtonActionCallback(this))
        }
    }

    /**
     * Maps the three callback stages onto setButtonLoading: loading on start, and back to normal
     * on either outcome.
     */
    class ButtonActionCallback(private val view: ImageTextSnippetView) : ActionCallback {
        override fun onStarted() {
            view.setButtonLoading(true)
        }

        override fun onSuccess(response: ApiCallActionResponse?) {
            view.setButtonLoading(false)
        }

        override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
            view.setButtonLoading(false)
        }
    }

    /**
     * Looks up the calorie card on every call; if the layout has none, the data is dropped without
     * error.
     */
    private fun setImageTagData(data: TextImageTagData?) {
        val imageTagView: CalorieInfoCardView? = findViewById(R.id.calorie_info_card_layout)

        imageTagView?.apply {
            setData(data)
            type = if (viewWidth == 1) {
                CalorieInfoCardView.Size.MEDIUM
            } else {
                CalorieInfoCardView.Size.SMALL
            }
        }
    }

    /**
     * With no rightButton in the current data, this only hides the progress bar and never touches
     * the button. That covers a callback arriving after the card was rebound to an item without a
     * button.
     */
    fun setButtonLoading(isLoading: Boolean) {
        if (data?.rightButton == null) {
            progressBar.visibility = View.GONE
            return
        }

        if (isLoading) {
            // Freeze the width so the ProgressBar fits
            bottomRightButton.layoutParams.width = bottomRightButton.width
            // The text is cleared so only the progress bar shows inside the frozen width.
            bottomRightButton.text = ""
            progressBar.visibility = View.VISIBLE
        } else {
            // Restoring WRAP_CONTENT and the data's text undoes the loading state, so the button
            // can resize to its label again.
            bottomRightButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomRightButton.text = data?.rightButton?.text
            progressBar.visibility = View.GONE
        }
    }

    /**
     * A null item is stored and the method returns at once, so the views keep whatever the
     * previous bind showed. Otherwise each section sets both content and visibility from the item,
     * which matters because a card can be rebound with different data.
     */
    override fun setData(item: ImageTextSnippetDataType39?) {
        data = item
        if (item == null) return

        // This is true for a missing bgColor or one whose type is "white", and it decides whether
        // the helper draws rounded corners.
        val isTransparentBackgroundSet = (item.bgColor == null || (item.bgColor?.type == "white"))
        val cornerRadius = item.cornerRadius
        if (cornerRadius != null) {
            // The float is cut to an Int before the dp conversion, so a cornerRadius of 8.7
            // becomes 8dp.
            radius = ViewUtils.dpToPx(cornerRadius.toInt()).toFloat()
        } else {
            radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
        }

        // A card without a background of its own is drawn without rounded corners.
        helper.bind(item, hasCornerRadius = !isTransparentBackgroundSet, actionItemData = item.secondaryClickAction)

        // A non-empty imageData url selects the large image, with leftImageData drawn as an
        // overlay on top of it. Otherwise leftImageData fills the standalone left icon, and the
        // large image and gradient are hidden.
        if(item.imageData != null && !TextUtils.isEmpty(item.imageData?.url)) {
            ViewUtils.loadImage(image, item.imageData,1.68f)

            leftImage.visibility = GONE
            ViewUtils.setZImageData(overlayImage, ZImageData.create(imageData = item.leftImageData, placeholderColor = R.color.color_transparent), null)
            image.visibility = View.VISIBLE
            // The gradient shows under an overlay image or under tags. With no leftImageData and
            // null or empty tags, it is hidden.
            imageGradient.visibility = if (item.leftImageData == null) {
                if (item.tags.isNullOrEmpty()) GONE else VISIBLE
            } else {
                VISIBLE
            }
        } else {
            overlayImage.visibility = GONE
            leftImage.visibility = VISIBLE
            ViewUtils.setZImageDataWithScale(
                leftImage,
                ZImageData.create(imageData = item.leftImageData, placeholderColor = R.color.color_transparent)
            )
            image.visibility = GONE
            imageGradient.visibility = GONE
        }


        val tags = item.tags
        // A non-null but empty tags list still shows the tag layout and right icon; only null
        // takes the hide branch.
        if (tags != null) {
            tagLayout.visibility = View.VISIBLE
            rightImageIcon.visibility = View.VISIBLE
            TagsHelper.addTags(
                tagLayout,
                tags,
                viewWidth,
                R.layout.snippet_39_healthy_meal_tag
            )
        } else {
            // Old tag views are cleared so a reused card does not keep tags from its previous
            // item.
            tagLayout.removeAllViews()
            tagLayout.visibility = View.GONE
            rightImageIcon.visibility = View.GONE
        }

        val subtitleTextData = item.subtitle
        if(subtitleTextData == null) {
            subtitle.visibility = GONE
        } else {
            subtitleTextData.text?.let {
                if (!it.isBlank()) {
                    subtitle.visibility = View.VISIBLE
                    val spannableString = SpannableString(it)
                    // The span covers the full text, for example 0 to 6 for "Rs 200", so the whole
                    // subtitle is struck through. Text that is null or blank leaves the subtitle
                    // view as it was.
                    spannableString.setSpan(StrikethroughSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    subtitle.text = spannableString
                }
            }
        }

        ViewUtils.setTextDataWithOptions(subtitle2, ZTextData.Companion.createFromTextData(textType = 33, textData = item.subtitle2))
        ViewUtils.setTextDataSimple(subtitle3, ZTextData.Companion.createFromTextData(textType = 23, textData = item.subtitle3))
        ViewUtils.setTextData(subtitle4, item.subtitle4)

        // Padding is mini spacing above and below the bottom container when a stepper shows, and
        // base spacing when it does not.
        item.stepper.let {
            if (it != null) {
                stepper.visibility = View.VISIBLE
                stepper.setZStepperSizeType(it.sizeType)
                val topPadding = ViewUtils.getDimenPixels(R.dimen.sushi_spacing_mini, context)
                bottomContainer.setPadding(
                    bottomContainer.paddingLeft, topPadding,
                    bottomContainer.paddingRight, ViewUtils.getDimenPixels(R.dimen.sushi_spacing_mini, context)
                )
            } else {
                stepper.visibility = View.GONE
                val topPadding = ViewUtils.getDimenPixels(R.dimen.sushi_spacing_base, context)
                bottomContainer.setPadding(
                    bottomContainer.paddingLeft, topPadding,
                    bottomContainer.paddingRight, ViewUtils.getDimenPixels(R.dimen.sushi_spacing_base, context)
                )
            }
        }

        // The listener is replaced on every bind and captures this item. Only add is forwarded, as
        // an item click, while remove and max count do nothing.
        stepper.setStepperInterface(object : ZStepper.StepperListener {
            override fun onAddClicked() {
                interaction?.onType39ItemClicked(item)
            }

            override fun onRemoveClicked() {
            }

            override fun onMaxCountReached() {
            }
        })

        // The tag is kept only when its tag text is non-empty, so both a null tag and an empty
        // label hide the top-left tag.
        val currentTagData = item.topLeftTagData.takeIf {
            !it?.tagText?.text.isNullOrEmpty()
        }

        if (currentTagData != null) {
            // The tag is shifted left by mini spacing so that it reaches past the card's left
            // edge.
            imageTagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
            imageTagLayout.visibility = View.VISIBLE

            imageTagText?.text = currentTagData.tagText?.text  ?: ""
            val radius = ViewUtils.getDimenPixels(R.dimen.sushi_spacing_micro, context).toFloat()
            val bgColor = ViewUtils.resolveColor(context, currentTagData.tagColorData) ?: context.resources.getColor(R.color.sushi_black)

            // The array holds eight radii, two per corner. The first and last pairs are zero, and
            // the middle four equal the micro spacing.
            val cornerRadius = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
            ViewUtils.setRoundedBackground(imageTagText, bgColor, cornerRadius, 0, 0, null, null)
        } else {
            imageTagLayout.translationX = 0f
            imageTagLayout.visibility = View.GONE
        }

        // An empty list is treated like null, which hides the rating row.
        item.ratingSnippetItemData?.takeIf {
            it.isNotEmpty()
        }?.let {
            ratingSnippet?.apply {
                visibility = View.VISIBLE
                updateRatingViews(null, it)
            }
        } ?: run {
            ratingSnippet?.visibility = View.GONE
        }

        setImageTagData(item.imageTag)

        // This reads the just-stored data: a tag count above zero gives margin 0, and null or
        // empty tags give size_20.
        val tagLayoutMargin = if ((data?.tags?.size ?: 0) > 0) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.size_20)
        }

        if (viewWidth != 1) {
            // A new listener is added on every bind with a non-default viewWidth.
            title.viewTreeObserver.addOnGlobalLayoutListener(ImageTextType39LayoutListener(this, tagLayoutMargin))
        }

        // The impression is reported on each bind, passing only a weak reference so the receiver
        // does not keep the container alive.
        interaction?.onType39ViewImpression(WeakReference(rootContainer), data)
        val suffixIcon = data?.subtitle4?.suffixIcon

        if (suffixIcon != null) {
            subtitle4SuffixIcon.visibility = View.VISIBLE
            subtitle4SuffixIcon.text = suffixIcon.code
        } else {
            subtitle4SuffixIcon.visibility = View.GONE
        }


        ViewUtils.setTextData(subtitle5, item.subtitle5)

        // This resets any loading state left from a previous item before ZButton.setData applies
        // the new button. Because data was already updated, the reset reads the new rightButton.
        setButtonLoading(false)
        ZButton.setData(bottomRightButton, item.rightButton)
    }
}
