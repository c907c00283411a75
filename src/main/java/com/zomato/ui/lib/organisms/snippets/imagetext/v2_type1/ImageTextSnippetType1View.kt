/*
 * A card view that binds one V2ImageTextSnippetDataType1 into a ConstraintLayout tree inflated
 * once at construction, covering image, title, subtitles, tags, ratings, bottom containers,
 * gradients and two toggle animations. The constructor looks up the child views and applies fixed
 * styling. It also attaches listeners that read the current data only when they fire. setData
 * stores the item in data first and then walks through the sections, showing or hiding each child.
 * It ends by calling updateRightToggle, setSubtitle1Image and updateAccessibilityText, which read
 * that stored item. Both Lottie listeners write into the shared data.currentAnimationState, and
 * clicks reach the optional interaction, which is checked for ToggleInteraction wherever a toggle
 * is involved.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.widgets.TextViewIconUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import ticketnew.android.ui.R

/**
 * Implements DataBindable so a list adapter can rebind the same instance to different items. Each
 * setData pass resets visibility and styling for the sections it touches, so stale state from the
 * previous item does not carry over.
 */
class ImageTextSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ImageTextV2Type1Listener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType1> {
    /**
     * The item bound most recently. It stays null until the first non-null setData, and every
     * listener created in init reads it when it fires rather than capturing it. Toggle and card
     * clicks therefore act on whatever item is bound at that moment.
     */
    internal var data: V2ImageTextSnippetDataType1? = null
    /**
     * Mutable so a caller can swap the listener after construction; click handlers read the
     * property at click time, and toggle paths pass it on only when it also implements
     * ToggleInteraction.
     */
    var interaction: ImageTextV2Type1Listener? = interaction
    /**
     * One builder reused across binds; setData clears it first so spans from an earlier item are
     * not appended to.
     */
    private val verticalSubtitleText = SpannableStringBuilder()
    private val bottomGradientView: View
    private val bottomLeftTag: ZTag
    private val bottomLeftImage: ZRoundedImageView
    private val bottomRightTag: ZTag
    private val bottomRatingSnippet: RatingSnippetItem
    private val bottomContainer1: ImageBottomContainerView
    private val bottomContainer2: ImageBottomContainerView
    private val imageContainer: ZRoundedImageView
    private val imageDummyContainer: FrameLayout
    private val imageTagText: ZTextView
    private val multiTagView: ZMultiTagView
    private val ratingSnippet: RatingSnippetItem
    private val rightAction: ZButton
    private val subtitle1: ZTextView
    private val tagLayout: LinearLayout
    private val tagText: StaticTextView
    private val tagTriangleView: View
    private val tag1View: ZImageTagView
    private val tag1Container: FrameLayout
    private val title: ZTextView
    private val topLeftImage: ZRoundedImageView
    private val topLeftTag: ZTag
    private val verticalSubtitles: ZTextView
    private val verticalSubtitleView: VerticalSubtitleView
    private val verticalSubtitlesLayout: LinearLayout
    private val truncatedSubtitle: ZTruncatedTextView
    private val rightLottie: ZLottieAnimationView
    private val rightLottieText: ZTextView
    private val rightLottieContainer: LinearLayout
    private val imageBottomText: StaticTextView
    private val imageBottomSubtext: StaticTextView
    private val imageBottomTextSuffixImage: ZRoundedImageView
    private val imageBottomSubtextSuffixImage: ZRoundedImageView
    private val imageBottomTextContainer: View
    /**
     * The only child looked up as nullable; every use below goes through a safe call, so a layout
     * without this view skips the top-right toggle entirely.
     */
    private val topRightLottie: ZLottieAnimationView?
    private val imageSubtitle1: ZRoundedImageView

    init {
        // Inflates the layout with this view as parent, so the findViewById calls that follow
        // resolve the children; it must come before them.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_1, this)
        bottomGradientView = findViewById<View>(R.id.bottom_gradient_view)
        bottomLeftTag = findViewById<View>(R.id.bottomLeftTag) as ZTag
        bottomRightTag = findViewById<View>(R.id.bottomRightTag) as ZTag
        bottomLeftImage = findViewById<View>(R.id.bottom_left_image) as ZRoundedImageView
        imageContainer = findViewById<View>(R.id.imageContainer) as ZRoundedImageView
        imageDummyContainer = findViewById<View>(R.id.imageDummyContainer) as FrameLayout
        imageTagText = findViewById<View>(R.id.image_tag_text) as ZTextView
        multiTagView = findViewById<View>(R.id.multitag_view) as ZMultiTagView
        ratingSnippet = findViewById<View>(R.id.ratingSnippet) as RatingSnippetItem
        rightAction = findViewById<View>(R.id.rightAction) as ZButton
        subtitle1 = findViewById<View>(R.id.subtitle1) as ZTextView
        tagLayout = findViewById<View>(R.id.tag_layout) as LinearLayout
        tagTriangleView = findViewById(R.id.tag_triangle_view)
        title = findViewById<View>(R.id.title) as ZTextView
        topLeftImage = findViewById<View>(R.id.topLeftImage) as ZRoundedImageView
        topLeftTag = findViewById<View>(R.id.topLeftTag) as ZTag
        verticalSubtitles = findViewById<View>(R.id.verticalSubtitiles) as ZTextView
        verticalSubtitleView = findViewById<View>(R.id.verticalSubtitleView) as VerticalSubtitleView
        verticalSubtitlesLayout = findViewById<View>(R.id.verticalSubtitlesLL) as LinearLayout
        bottomContainer1 = findViewById<View>(R.id.bottomContainer1) as ImageBottomContainerView
        bottomContainer2 = findViewById<View>(R.id.bottomContainer2) as ImageBottomContainerView
        bottomRatingSnippet = findViewById<View>(R.id.bottomRatingSnippet) as RatingSnippetItem
        tag1View = findViewById<View>(R.id.tag1View) as ZImageTagView
        tag1Container = findViewById<View>(R.id.tag1container) as FrameLayout
        truncatedSubtitle = findViewById<View>(R.id.truncatedSubtitle) as ZTruncatedTextView
        rightLottie = findViewById<View>(R.id.right_lottie) as ZLottieAnimationView
        rightLottieText = findViewById<View>(R.id.right_lottie_text) as ZTextView
        rightLottieContainer = findViewById<View>(R.id.right_lottie_container) as LinearLayout
        imageBottomText = findViewById<View>(R.id.image_bottom_text) as StaticTextView
        imageBottomSubtext = findViewById<View>(R.id.image_bottom_subtext) as StaticTextView
        imageBottomTextSuffixImage =
            findViewById<View>(R.id.image_bottom_text_suffix_image) as ZRoundedImageView
        imageBottomSubtextSuffixImage =
            findViewById<View>(R.id.image_bottom_subtext_suffix_image) as ZRoundedImageView
        imageBottomTextContainer = findViewById<View>(R.id.image_bottom_text_container)
        // Cast to a nullable type, so a missing view yields null instead of throwing.
        topRightLottie = findViewById<View>(R.id.top_right_lottie) as ZLottieAnimationView?
        imageSubtitle1 = findViewById<ZRoundedImageView>(R.id.image_subtitle1)
        tagText = findViewById<StaticTextView>(R.id.tag_text)
        // Debounced so rapid taps collapse into one toggle. Nothing happens when the bound item
        // has no topRightToggleButton.
        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                val toggleButtonData = data?.topRightToggleButton ?: return
                // Haptic feedback fires only after the toggle data check passed.
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // A listener that does not implement ToggleInteraction gives null here, and the
                // toggle helper still receives the data and its uniqueId.
                val itemInteraction = interaction as? ToggleInteraction
                SnippetHelper.onToggleClick(toggleButtonData, itemInteraction, toggleButtonData.uniqueId)
            }
        })

        // Records the top-right animation's lifecycle in the bound item. The same field is written
        // by the rightLottie listener below, so it holds the state of whichever animation last
        // reported.
        topRightLottie?.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                data?.currentAnimationState = CURRENT_ANIMATION_STATE_START
            }

            override fun onAnimationEnd(animation: Animator) {
                data?.currentAnimationState = CURRENT_ANIMATION_STATE_END
            }

            override fun onAnimationCancel(animation: Animator) {
                data?.currentAnimationState = CURRENT_ANIMATION_STATE_CANCEL
            }

            // Repeats do not change the recorded state.
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // LayoutParams here resolves to ConstraintLayout.LayoutParams, sized wrap_content in both
        // directions.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Same 1.5f ratio that setData passes to loadImage, so the container's size and the loaded
        // image agree.
        imageContainer.setAspectRatio(1.5f)
        // The state-list animator from scale_animator animates this view whenever its drawable
        // state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // Lets children draw outside this view's bounds; the negative translationX on tagLayout
        // below relies on that to avoid being clipped at the edge.
        clipChildren = false
        val cornerRadius = ViewUtils2.dimenPx(R.dimen.v2_type1_corner_radius, context)
        // The eight radii go in four corner pairs. Indices 0, 1, 6 and 7 are zero and the other
        // four take cornerRadius, so in the usual top-left, top-right, bottom-right, bottom-left
        // order only the right-hand corners are rounded.
        ViewUtils2.setTagStyle(
            imageTagText,
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            FloatArray(8) { if (it == 0 || it == 1 || it == 6 || it == 7) 0f else cornerRadius.toFloat() },
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_femto, context),
            null,
            null
        )
        // Shifts the tag block left by sushi_spacing_mini pixels.
        tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
        // Gap between subtitle1's text and the prefix icon that setData may attach.
        subtitle1.compoundDrawablePadding = ViewUtils2.dimenPx(R.dimen.size_3, context)
        topLeftTag.setPadding(
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_mini, topLeftTag.context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, topLeftTag.context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_mini, topLeftTag.context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, topLeftTag.context)
        )
        // Both bottom tags get the same asymmetric padding, nano on left and bottom and pico on
        // top and right.
        bottomRightTag?.setPadding(
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_pico, context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_pico, context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, context)
        )
        bottomLeftTag?.setPadding(
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_pico, context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_pico, context),
            ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, context)
        )
        // Same state recording as the top-right listener, for the notify-me animation.
        rightLottie.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                data?.currentAnimationState = CURRENT_ANIMATION_STATE_START
            }

            override fun onAnimationEnd(animation: Animator) {
                data?.currentAnimationState = CURRENT_ANIMATION_STATE_END
            }

            override fun onAnimationCancel(animation: Animator) {
                data?.currentAnimationState = CURRENT_ANIMATION_STATE_CANCEL
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Together with the padding setData may apply, this lets children draw into the padding
        // area.
        clipToPadding = false
        // The same accessibility type code is applied to the card, the image parent layout and,
        // when present, the top-right toggle.
        AccessibilityUtils.applyAccessibilityType(this, 934890)
        AccessibilityUtils.applyAccessibilityType(findViewById(R.id.imageParentLayout), 934890)
        topRightLottie?.let {
            AccessibilityUtils.applyAccessibilityType(it, 934890)
        }
    }

    /**
     * The leading offset comes from bottomLeftImage in dp, converted to pixels; a missing image or
     * offset gives 0.
     */
    private fun setImageLeadingOffset(data: V2ImageTextSnippetDataType1) {
        ViewUtils2.applyLeadingOffset(
            bottomLeftImage,
            ViewUtils2.dpToPx(data.bottomLeftImage?.imageLeadingOffset ?: 0)
        )
    }

    /**
     * Sizes the subtitle prefix image, passing dimen_14 for both dimensions, before loading it; a
     * null prefixImage is passed through unchanged to both helpers.
     */
    private fun setSubtitle1Image(data: V2ImageTextSnippetDataType1) {
        GradientUtils.setImageSize(
            imageSubtitle1,
            data.subtitleData?.prefixImage,
            R.dimen.dimen_14,
            R.dimen.dimen_14
        )
        ViewUtils2.loadImageInto(imageSubtitle1, data.subtitleData?.prefixImage)
    }

    /**
     * Top and bottom ratings are independent. The top one needs a non-empty ratingData, so an
     * empty list hides it like null, while the bottom one shows for any non-null bottomRatingData.
     */
    private fun setUpRatingView(data: V2ImageTextSnippetDataType1?) {
        data?.ratingData?.takeIf { it.isNotEmpty() }?.let {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.updateRatingViews(null, it)
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }
        data?.bottomRatingData?.let {
            bottomRatingSnippet.visibility = View.VISIBLE
            bottomRatingSnippet.setRatingSnippetItem(it)
        } ?: run {
            bottomRatingSnippet.visibility = View.GONE
        }
    }

    /**
     * Refreshes content descriptions from the stored data. The top-right toggle gets a bookmark
     * add or remove phrase with the title only when its toggleType is "collection". Any other type
     * clears the description to an empty string. The card itself reads
     * contentDescription.accessibilityTextToRead first, then the title text, then an empty string.
     */
    fun updateAccessibilityText() {
        val data = data
        topRightLottie?.let {
            if (data?.topRightToggleButton?.toggleType == "collection") {
                // The selected state and the type check both read topRightToggleButton.
                val text = if (data?.topRightToggleButton?.isSelected == true) {
                    resources.getString(
                        R.string.accessibility_bookmark_remove,
                        data?.titleData?.text
                    )
                } else {
                    resources.getString(
                        R.string.accessibility_bookmark_add,
                        this.data?.titleData?.text
                    )
                }
                AccessibilityUtils.setContentDescription(it, text)
            } else {
                AccessibilityUtils.setContentDescription(it, "")
            }
        }
        AccessibilityUtils.setContentDescription(
            this,
            (data?.contentDescription?.accessibilityTextToRead ?: data?.titleData?.text ?: "").toString()
        )
    }

    /**
     * Shows the notify-me group only when rightToggleButton.toggleType is "notify_me", and
     * otherwise hides the container, the animation and its label together. Selected and unselected
     * states differ in text source and colour.
     */
    fun updateRightToggle() {
        val data = data
        rightLottieText.apply {
            if (data?.rightToggleButton?.toggleType == "notify_me") {
                rightLottieContainer.visibility = View.VISIBLE
                rightLottie.visibility = View.VISIBLE
                rightLottieText.visibility = View.VISIBLE
                rightLottie.setAnimationFromUrl(data?.rightToggleButton?.animationData?.url)
                // This overload takes the whole item, unlike the top-right call in setData, which
                // takes a ToggleClickListener.
                SnippetHelper.bindLottie(rightLottie, data)
                if (data?.rightToggleButton?.isSelected == true) {
                    // Selected state shows selectedState.title in sushi_green_500.
                    val colorData = ZTextData.create(
                        42,
                        data?.rightToggleButton?.selectedState?.title,
                        textColor = R.color.sushi_green_500
                    )
                    ViewUtils2.bindText(this, colorData)
                } else {
                    // Unselected state shows unselectedState.title and passes both a theme
                    // attribute and a colour fallback.
                    val colorData = ZTextData.create(
                        42,
                        data?.rightToggleButton?.unselectedState?.title,
                        textColorAttr = R.attr.themeColor500,
                        textColor = R.color.sushi_red_500
                    )
                    ViewUtils2.bindText(this, colorData)
                }
            } else {
                rightLottieContainer.visibility = View.GONE
                rightLottie.visibility = View.GONE
                rightLottieText.visibility = View.GONE
            }
        }
        // Runs for every toggle type. While the toggle is selected the container has no click
        // handler. Otherwise a tap on the container calls this card's performClick, so it reaches
        // the card's own click listener, or nothing when that was cleared.
        if (data?.rightToggleButton?.isSelected == true) {
            rightLottieContainer.setOnClickListener(null)
        } else {
            rightLottieContainer.setOnClickListener { performClick() }
        }
    }

    /**
     * Mutates the passed TagData: its prefix icon size is overwritten with dimen_12 pixels before
     * styling, so the shared data object keeps that size afterwards.
     */
    fun setupTag1(data: TagData, view: ZImageTagView) {
        data.tagText?.prefixIcon?.size = ViewUtils2.dimenPx(R.dimen.dimen_12, context)
        view.bindTagStyle(data)

        // A font maps to a text view type; a tag without a font falls back to the fixed 31.
        val textViewType = data.tagText?.font?.let { ViewUtils2.getTextViewType(it) } ?: 31
        view.setTextViewType(textViewType)

        // Padding is micro on the start, mini on the end and nano vertically.
        view.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )

        view.text.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    }

    /**
     * Called after a toggle changes. The top-right description is updated whatever the type. For
     * "notify_me" the right animation gets the accessibility state and the container loses its
     * click handler, matching the selected case in updateRightToggle. Any other type updates the
     * top-right animation.
     */
    fun updateToggleAccessibility(type: String, isSelected: Boolean) {
        topRightLottie?.let {
            val string = if (isSelected) {
                resources.getString(R.string.accessibility_bookmark_remove, data?.titleData?.text)
            } else {
                resources.getString(R.string.accessibility_bookmark_add, data?.titleData?.text)
            }
            AccessibilityUtils.setContentDescription(it, string)
        }
        if (type == "notify_me") {
            data?.apply {
                SnippetHelper.setToggleAccessibility(this, rightLottie, isSelected)
            }
            rightLottieContainer.setOnClickListener(null)
        } else {
            data?.apply {
                SnippetHelper.setToggleAccessibility(this, topRightLottie, isSelected)
            }
        }
    }

    /**
     * A null item is ignored and leaves the previous binding on screen. The item is stored before
     * anything else, because later steps, and the helpers called at the end, read this.data.
     */
    override fun setData(data: V2ImageTextSnippetDataType1?) {
        if (data == null) return
        verticalSubtitleText.clear()
        this.data = data
        ViewUtils2.loadImage(imageContainer, data.imageData, 1.5f)

        // Hidden first; it becomes visible only once a gradient can be sized from the image
        // height.
        bottomGradientView.visibility = View.GONE
        data.bgGradient?.let { bgGradient ->
            if (imageContainer.isLaidOut && !imageContainer.isLayoutRequested) {
                // The gradient covers 30% of the image height, cut to an int. For example, a 300
                // px tall image gives a 90 px gradient. The height is known only after layout, so
                // an image not yet laid out waits for the listener below.
                GradientUtils.setHeight(bottomGradientView, (imageContainer.height * 0.3f).toInt())
                bottomGradientView.visibility = View.VISIBLE
                bottomGradientView.background = bgGradient.getLinearGradientColorDrawable(
                    context,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                )
            } else {
                imageContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // One-shot: the listener removes itself first so later layouts do not
                        // reapply it or pile up. If the view is rebound before layout, a pending
                        // listener for an earlier item does nothing.
                        v.removeOnLayoutChangeListener(this)
                        if (this@ImageTextSnippetType1View.data !== data) return
                        GradientUtils.setHeight(bottomGradientView, (imageContainer.height * 0.3f).toInt())
                        bottomGradientView.visibility = View.VISIBLE
                        bottomGradientView.background = bgGradient.getLinearGradientColorDrawable(
                            context,
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP
                        )
                    }
                })
            }
        } ?: run {
            // With no bgGradient the background is dropped as well as hidden, so a recycled view
            // shows no old gradient.
            bottomGradientView.background = null
            bottomGradientView.visibility = View.GONE
        }

        var textData = ZTextData.create(24, data.titleData)
        ViewUtils2.bindText(title, textData)

        // With an alignment and ConstraintLayout params the title gets femto padding on all sides.
        // In every other case, including an alignment with other params, gravity is reset to START
        // and only end padding of dimen_12 is set.
        title.apply {
            var isAlignmentSet = false
            data.titleData?.alignment?.let {
                gravity = ViewUtils2.gravityFor(it)
                val layoutParam = layoutParams as? LayoutParams
                if (layoutParam != null) {
                    setPadding(
                        ViewUtils2.dimenPx(R.dimen.sushi_spacing_femto, context),
                        ViewUtils2.dimenPx(R.dimen.sushi_spacing_femto, context),
                        ViewUtils2.dimenPx(R.dimen.sushi_spacing_femto, context),
                        ViewUtils2.dimenPx(R.dimen.sushi_spacing_femto, context)
                    )
                    isAlignmentSet = true
                }
            }
            if (!isAlignmentSet) {
                gravity = Gravity.START
                val layoutParam = layoutParams
                if (layoutParam is LayoutParams) {
                    setPadding(0, 0, ViewUtils2.dimenPx(R.dimen.dimen_12, context), 0)
                }
            }
        }

        textData = ZTextData.create(21, data.subtitleData)
        ViewUtils2.bindText(subtitle1, textData)
        // The prefix icon is set only when a size is given. That size is in dp, converted to
        // pixels, and the icon is tinted with the colour ZTextData reports for subtitle1.
        data.subtitleData?.prefixIcon?.size?.let { size ->
            TextViewIconUtils.setPrefixIcon(
                subtitle1,
                data.subtitleData?.prefixIcon?.code,
                ViewUtils2.dpToPx(size.toInt())
            )
            subtitle1.setCompoundDrawableColor(textData.getIconColor(subtitle1.context))
        }
        // A null alignment is passed straight to gravityFor.
        val gravity = ViewUtils2.gravityFor(data.subtitleData?.alignment)
        subtitle1.gravity = gravity

        // Reads this.data, which is the same object as the parameter since it was assigned above.
        val truncated = this.data?.truncatedSubtitle
        val truncatedText = truncated?.text
        if (truncatedText != null) {
            truncatedSubtitle.visibility = View.VISIBLE
            // Visible only with both text and a maxTruncationLineLimit. The float passed is screen
            // width × 0.2 plus four base spacings; for a 1080 px screen and a 16 px base spacing
            // that is 216 + 64 = 280.
            truncated.maxTruncationLineLimit?.let { maxLines ->
                truncatedSubtitle.truncateToLines(
                    truncatedText,
                    maxLines.toInt(),
                    (
                        ViewUtils2.screenWidth(context) *
                            0.2 + context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 4
                        )
                        .toFloat(),
                    null
                )
            } ?: run {
                truncatedSubtitle.visibility = View.GONE
            }
        } else {
            truncatedSubtitle.visibility = View.GONE
        }

        this.data?.apply {
            // Precedence is tag1Data, then dummyTag1Data, then nothing. The dummy tag is bound but
            // kept INVISIBLE, which keeps its layout space while drawing nothing. With neither,
            // both tag view and container are GONE.
            tag1Data?.let {
                tag1Container.visibility = View.VISIBLE
                setupTag1(it, tag1View)
            } ?: dummyTag1Data?.let {
                setupTag1(it, tag1View)
                tag1View.visibility = View.INVISIBLE
                tag1Container.visibility = View.VISIBLE
            } ?: run {
                tag1View.visibility = View.GONE
                tag1Container.visibility = View.GONE
            }
        }

        // Binds the top-left tag, then overrides its background with a stroke. Fill and border
        // fall back to tag_background_transparency when the tag's colours do not resolve.
        topLeftTag.bind(data.topLeftTag)

        topLeftTag.apply {
            ViewUtils2.setBackgroundStroke(
                this,
                ViewUtils2.resolveColor(
                    context,
                    data.topLeftTag?.tagColorData
                )
                    ?: ContextCompat.getColor(context, R.color.tag_background_transparency),
                ViewUtils2.dimenPx(R.dimen.sushi_spacing_micro, context)
                    .toFloat(),
                ViewUtils2.resolveColor(
                    context,
                    data.topLeftTag?.borderColor
                )
                    ?: ContextCompat.getColor(context, R.color.tag_background_transparency),
                ViewUtils2.dimenPx(R.dimen.sushi_spacing_pico, context)
            )
        }

        // First horizontal subtitle that carries a prefix image
        val topImage = data.verticalSubtitles?.firstNotNullOfOrNull { item ->
            item.horizontalSubtitles?.find { subtitle -> subtitle.prefixImage != null }
        }
        // Fallback for a missing noOfItemsHorizontal in the ≤ 2.0 check further down; a null count
        // therefore takes the wider-item branch.
        val decodedLengthInfo = Double.MAX_VALUE
        // Two render paths. Without a prefix image anywhere and with a valid list, all subtitles
        // are joined into one spanned text view. Otherwise they go row by row into
        // verticalSubtitlesLayout through setVerticalSubtitles, and the spanned view is hidden.
        if (topImage == null && GradientUtils.isValidList(data.verticalSubtitles)) {
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitlesLayout.visibility = View.GONE
            var isStyleApplied = false
            data.verticalSubtitles?.takeIf { it.isNotEmpty() }?.let { subtitles ->
                verticalSubtitles.context?.let { subtitlesContext ->
                    verticalSubtitles.visibility = View.VISIBLE
                    // Suffix icon sizing is switched on as soon as any subtitle item carries a
                    // suffix icon.
                    val hasSuffixIcon = subtitles.any { item -> item.horizontalSubtitles?.find { subtitle -> subtitle.suffixIcon != null } != null }
                    // Fills the shared builder, joining items with a space and sizing inline icons
                    // to the text view's current text size.
                    GradientUtils.setSpannedSubtitles(
                        verticalSubtitleText,
                        subtitlesContext,
                        subtitles,
                        verticalSubtitles.textSize,
                        separator = " ",
                        shouldSetSuffixIconSize = hasSuffixIcon
                    )
                    verticalSubtitles.text = verticalSubtitleText
                    isStyleApplied = true
                }
            }
            // Covers an empty list or a missing context; the spanned view is hidden rather than
            // left with old text.
            if (!isStyleApplied) {
                verticalSubtitles.visibility = View.GONE
            }
        } else {
            verticalSubtitles.visibility = View.GONE
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitlesLayout.visibility = View.GONE
            // With a null list every vertical subtitle view stays GONE.
            data.verticalSubtitles?.let {
                GradientUtils.setVerticalSubtitles(
                    context,
                    it,
                    verticalSubtitlesLayout,
                    21,
                    R.attr.color_text_tertiary,
                    R.dimen.sushi_spacing_micro,
                    if ((data.noOfItemsHorizontal ?: Double.MAX_VALUE) <= 2.0) R.dimen.size_4 else null,
                    verticalSubtitleContainer = verticalSubtitleView
                )
            }
        }

        // Shown only when the multi-tag list is non-empty; a null or empty list hides it.
        data.multiTagData?.takeIf { !it.tagDataList.isNullOrEmpty() }?.let {
            multiTagView.apply {
                setMultiTagData(it)
                visibility = View.VISIBLE
            }
        } ?: run {
            multiTagView.visibility = View.GONE
        }

        // Bottom containers show only when there are no multi-tags and the container has items.
        // Only the first two items are used, one per container, and each item's shouldFoldAtStart
        // is set to true before binding.
        data.imageTagBottomContainer?.takeIf {
            data.multiTagData?.tagDataList.isNullOrEmpty() && !it.items.isNullOrEmpty()
        }?.let {

            ViewUtils3.getListItemOrNull(0, data.imageTagBottomContainer?.items)?.let {
                bottomContainer1.visibility = View.VISIBLE
                it.shouldFoldAtStart = true
                bottomContainer1.setData(it)
            } ?: run {
                bottomContainer1.visibility = View.GONE
            }
            ViewUtils3.getListItemOrNull(1, data.imageTagBottomContainer?.items)?.let {
                bottomContainer2.visibility = View.VISIBLE
                it.shouldFoldAtStart = true
                bottomContainer2.setData(it)
            } ?: run {
                bottomContainer2.visibility = View.GONE
            }

            // The last visible container takes the dimen_14 bottom margin. For example, one item
            // puts dimen_14 on container 1 and dimen_0 on container 2, while two items swap that.
            // With neither visible the margins are left as they were.
            if (bottomContainer2.visibility == View.VISIBLE) {
                ViewUtils2.setMarginsRes(
                    bottomContainer1,
                    bottom = R.dimen.dimen_0
                )
                ViewUtils2.setMarginsRes(
                    bottomContainer2,
                    bottom = R.dimen.dimen_14
                )
            } else if (bottomContainer1.visibility == View.VISIBLE) {
                ViewUtils2.setMarginsRes(
                    bottomContainer1,
                    bottom = R.dimen.dimen_14
                )
                ViewUtils2.setMarginsRes(
                    bottomContainer2,
                    bottom = R.dimen.dimen_0
                )
            }
        } ?: run {
            bottomContainer1.visibility = View.GONE
            bottomContainer2.visibility = View.GONE
        }

        // The toggle interaction is null when the listener does not implement ToggleInteraction.
        SnippetHelper.bindToggleButton(rightAction, data.rightToggleButton, interaction as? ToggleInteraction)

        // A new ToggleClickListener wrapping this view is made on every bind and handed to the
        // top-right animation.
        val toggleListener = ToggleClickListener(this)
        SnippetHelper.bindLottie(topRightLottie, toggleListener)
        // An unresolvable or missing bgColor falls back to transparent. The background set here
        // may be replaced at the end of setData, by setCornerBackground or by clearing it to null.
        if (data.bgColor != null) {
            setBackgroundColor(
                ViewUtils2.resolveColor(
                    imageContainer.context,
                    data.bgColor
                ) ?: ContextCompat.getColor(imageContainer.context, R.color.color_transparent)
            )
        } else {
            setBackgroundColor(ContextCompat.getColor(imageContainer.context, R.color.color_transparent))
        }

        // A card without a clickAction is made non-clickable. The old listener is removed.
        if (data.clickAction != null) {
            // The lambda reads this.data at click time, so it reports the item bound when the tap
            // happens.
            setOnClickListener { interaction?.onV2ImageTextSnippetType1Clicked(this.data) }
        } else {
            setOnClickListener(null)
            // setOnClickListener marks a view clickable even when passed null, so clickable must
            // be cleared after it.
            isClickable = false
        }
        setUpRatingView(data)
        // With no topTag the whole tag block is hidden; otherwise the tag text is bound in
        // sushi_white.
        if (this.data?.topTag == null) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
            ViewUtils2.bindText(
                imageTagText,
                ZTextData.create(
                    23,
                    this.data?.topTag?.tagText,
                    textColor = R.color.sushi_white
                )
            )
        }
        // The plain tag colour is used when no gradient could be applied
        var isGradientApplied = false
        // The gradient path needs gradientColorData. Its first colour also tints the triangle, and
        // only a resolved colour plus an existing triangle background count as applied.
        this.data?.topTag?.gradientColorData?.let { gradientColorData ->
            imageTagText.visibility = View.VISIBLE
            val cornerRound = context.resources.getDimension(R.dimen.dimen_0)
            val radius = cornerRound
            val radiusMini = context.resources.getDimension(R.dimen.sushi_spacing_micro)
            // Corner pairs are dimen_0 for the first and last pair and sushi_spacing_micro for the
            // middle two.
            GradientUtils.setGradientBackground(
                imageTagText, gradientColorData, floatArrayOf(
                    radius,
                    radius,
                    radiusMini,
                    radiusMini,
                    radiusMini,
                    radiusMini,
                    cornerRound,
                    cornerRound
                )
            )
            ViewUtils2.resolveColor(context, gradientColorData.colors?.firstOrNull())?.let { color ->
                tagTriangleView.background?.apply {
                    setTint(color)
                    isGradientApplied = true
                }
            }
        }
        // The fallback runs when no gradient was applied. A tag with text gets a solid tint from
        // tagColorData, or sushi_white, using the same corner layout. Empty or missing text hides
        // the tag text.
        if (!isGradientApplied) {
            if (!this.data?.topTag?.tagText?.text.isNullOrEmpty()) {
                imageTagText.visibility = View.VISIBLE
                val cornerRound = context.resources.getDimension(R.dimen.dimen_0)
                val radius = cornerRound
                val radiusMini = context.resources.getDimension(R.dimen.sushi_spacing_micro)
                ViewUtils2.setTint(
                    imageTagText, ViewUtils2.resolveColor(context, this.data?.topTag?.tagColorData)
                        ?: resources.getColor(R.color.sushi_white), floatArrayOf(
                        radius,
                        radius,
                        radiusMini,
                        radiusMini,
                        radiusMini,
                        radiusMini,
                        cornerRound,
                        cornerRound
                    )
                )
            } else {
                imageTagText.visibility = View.GONE
            }
        }
        // The bottom-left image is loaded only when its URL is non-empty and there is no
        // multiTagData; otherwise it is hidden, because both would occupy the image's bottom-left
        // area.
        val bottomLeftImageUrl = this.data?.bottomLeftImage?.url
        if (bottomLeftImageUrl.isNullOrEmpty()) {
            bottomLeftImage.visibility = View.GONE

        } else if (this.data?.multiTagData == null) {
            bottomLeftImage.apply {
                // Rounded sizing and loading both use GRADIENT_IMAGE_MULTIPLIER so the two calls
                // agree.
                GradientUtils.setRoundedImage(this, this@ImageTextSnippetType1View.data?.bottomLeftImage, GRADIENT_IMAGE_MULTIPLIER, R.dimen.dimen_13)
            }
            ViewUtils2.loadZImage(
                bottomLeftImage,
                ZImageData.create(this.data?.bottomLeftImage),
                GRADIENT_IMAGE_MULTIPLIER
            )
        } else {
            bottomLeftImage.visibility = View.GONE
        }

        // The top-left image follows the same URL check without the multi-tag condition.
        val topLeftImageUrl = this.data?.topLeftImage?.url
        if (topLeftImageUrl.isNullOrEmpty()) {
            topLeftImage.visibility = View.GONE

        } else {
            topLeftImage.apply {
                GradientUtils.setRoundedImage(this, this@ImageTextSnippetType1View.data?.topLeftImage, GRADIENT_IMAGE_MULTIPLIER, R.dimen.dimen_13)
                ViewUtils2.loadZImage(this, ZImageData.create(this@ImageTextSnippetType1View.data?.topLeftImage), GRADIENT_IMAGE_MULTIPLIER)
            }
        }

        bottomRightTag?.let {
            it.bind(this.data?.bottomRightTag, R.color.sushi_white, R.color.sushi_black)
        }

        // Alpha is 1 minus transparency. For example, 0.25 gives 0.75, and a missing value gives
        // 1.
        bottomRightTag?.alpha = 1f - (this.data?.bottomRightTag?.transparency?.toFloat() ?: 0.0f)

        bottomLeftTag?.let {
            it.bind(this.data?.bottomLeftTag, R.color.sushi_white, R.color.sushi_black)
        }

        bottomLeftTag?.alpha = 1f - (this.data?.bottomLeftTag?.transparency?.toFloat() ?: 0.0f)

        // Items shown at most two per row get dimen_12 corners and roomier top margins; others get
        // dimen_10 and tighter, partly negative margins. The image radius set in both branches is
        // overwritten further down, so only the gradient radius, margins and padding from this
        // block persist.
        if ((data.noOfItemsHorizontal ?: decodedLengthInfo) <= 2.0) {
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.dimen_12))
            (title.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_macro, context)
            (subtitle1.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_micro, context)

            (verticalSubtitles.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_micro, context)
            (verticalSubtitlesLayout.layoutParams as LayoutParams).topMargin = 0
            (verticalSubtitleView.layoutParams as LayoutParams).topMargin = 0
            verticalSubtitlesLayout.setPadding(0, ViewUtils2.dimenPx(R.dimen.sushi_spacing_micro, context), 0, 0)
            ViewUtils2.setCornerRadius(bottomGradientView, context.resources.getDimension(R.dimen.dimen_12), null)

        } else {
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.dimen_10))
            ViewUtils2.setCornerRadius(bottomGradientView, context.resources.getDimension(R.dimen.dimen_10), null)
            (title.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_macro, context)
            (subtitle1.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_femto, context)
            (verticalSubtitles.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, context)
            (verticalSubtitlesLayout.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano_negative, context)
            (verticalSubtitleView.layoutParams as LayoutParams).topMargin = ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano_negative, context)
            verticalSubtitlesLayout.setPadding(0, ViewUtils2.dimenPx(R.dimen.sushi_spacing_nano, context), 0, 0)
        }

        // Image bottom text defaults to one line when maxLines is absent.
        StaticViewUtils.bindText(
            imageBottomText,
            ZTextData.create(
                12,
                data.imageBottomSubtitle,
                textColor = R.color.sushi_white,
                maxLines = data.imageBottomSubtitle?.maxLines ?: 1
            )
        )
        // The suffix image is hidden when absent. The shown path relies on the rounding and
        // loading helpers for its appearance.
        data.imageBottomSubtitle?.suffixImage?.let {
            imageBottomTextSuffixImage.apply {
                GradientUtils.setRoundedImage(this, it, 1f, R.dimen.dimen_10)
                ViewUtils2.loadImageInto(this, it)
            }
        } ?: run {
            imageBottomTextSuffixImage.visibility = View.GONE
        }

        // subtitle4 is bound into the second line over the image, in white, also one line by
        // default.
        StaticViewUtils.bindText(
            imageBottomSubtext,
            ZTextData.create(
                21,
                data.subtitle4,
                textColor = R.color.sushi_white,
                maxLines = data.subtitle4?.maxLines ?: 1
            )
        )
        data.subtitle4?.suffixImage?.let {
            imageBottomSubtextSuffixImage.apply {
                GradientUtils.setRoundedImage(this, it, 1f, R.dimen.dimen_10)
                ViewUtils2.loadImageInto(this, it)
            }
        } ?: run {
            imageBottomSubtextSuffixImage.visibility = View.GONE
        }

        val bottomTagData = data.bottomTagContainer
        val bottomTagTitle = bottomTagData?.title
        // The bottom tag needs both the container and its title; either missing hides it.
        if (bottomTagData == null || bottomTagTitle == null) {
            tagText.visibility = View.GONE
        } else {
            StaticViewUtils.bindText(
                tagText,
                ZTextData.create(
                    30,
                    bottomTagTitle,
                    textColorAttr = R.attr.color_base_white
                )
            )
            // The container's cornerRadius is in dp; without it the radius is sushi_spacing_micro
            // pixels.
            val cornerRadius = data.bottomTagContainer?.cornerRadius?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.dimenPx(R.dimen.sushi_spacing_micro, context)
            val cornerType = cornerRadius.toFloat()
            // The default fill is the slate-800 token at 0.82 alpha, and the default border is
            // white at 0.4 alpha.
            val bgColor = ViewUtils2.resolveColor(context, data.bottomTagContainer?.bgColor)
                ?: ViewUtils2.colorWithAlpha(context, ViewUtils2.colorFromToken(context, ColorToken.COLOR_BASE_SLATE_800), 0.82)
            // The first and last corner pairs are zero and the middle two rounded, mirroring the
            // radius layout of the top tag.
            val radius = floatArrayOf(0f, 0f, cornerType, cornerType, cornerType, cornerType, 0f, 0f)
            val bottomLeftTagBorderColor = ViewUtils2.resolveColor(context, data.bottomTagContainer?.borderColor)
                ?: ViewUtils2.colorWithAlpha(context, ViewUtils2.colorFromToken(context, ColorToken.COLOR_BASE_WHITE), 0.4)
            // Border width comes from dp in the data, or else dimen_point_five pixels, as a float.
            val borderWidth = (data.bottomTagContainer?.borderWidth?.let { ViewUtils2.dpToPxFromFloat(it) } ?: ViewUtils2.dimenPx(R.dimen.dimen_point_five, context)).toFloat()
            ViewUtils2.setBorder(
                tagText, bgColor, radius, bottomLeftTagBorderColor, borderWidth, Border.Config(
                    isDashed = false
                )
            )
            tagText.visibility = View.VISIBLE
        }

        // Rounds only the bottom corners so the gradient lines up with the image's bottom edge. It
        // is cleared when a later item has no gradient.
        data.imageBottomGradient?.let {
            // Radius comes from imageCornerRadiusData in dp, else dimen_10; for example, 8 dp at
            // density 2 gives 16 px.
            val radius = data.imageCornerRadiusData?.let { cornerRadius -> ViewUtils2.dpToPx(cornerRadius).toFloat() } ?: context.resources.getDimension(R.dimen.dimen_10)
            val cornerRadius = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
            GradientUtils.setGradientWithOrientation(imageBottomTextContainer, it, cornerRadius, GradientDrawable.Orientation.TOP_BOTTOM)
            // Micro vertical padding is added only together with the gradient and is reset to
            // dimen_0 in the else branch.
            ViewUtils2.setPaddingRes(imageBottomTextContainer, null, R.dimen.sushi_spacing_micro, null, R.dimen.sushi_spacing_micro)
        } ?: run {
            imageBottomTextContainer.background = null
            ViewUtils2.setPaddingRes(imageBottomTextContainer, null, R.dimen.dimen_0, null, R.dimen.dimen_0)
        }

        // A null alignment goes straight to gravityFor.
        imageBottomText.gravity = ViewUtils2.gravityFor(data.imageBottomSubtitle?.alignment)

        setImageLeadingOffset(data)

        // The same padding goes on all four sides: base spacing when shouldAddMargin is true,
        // otherwise dimen_0.
        val padding = if (this.data?.shouldAddMargin == true) R.dimen.sushi_spacing_base else R.dimen.dimen_0
        ViewUtils2.setPaddingAll(this, padding, padding, padding, padding)

        // Only an explicit false draws a rounded background from cornerRadius (dp, default 0) and
        // bgColor. Null or true clears the background to null, which also drops the colour set
        // earlier in setData.
        if (this.data?.shouldUseDecoration == false) {
            val radius = this.data?.cornerRadius?.let { ViewUtils2.dpToPx(it) } ?: 0
            ViewUtils2.setCornerBackground(
                radius,
                ViewUtils2.resolveColor(context, this.data?.bgColor) ?: context.resources.getColor(R.color.color_transparent),
                this
            )
        } else {
            background = null
        }

        // Final image radius: imageCornerRadiusData in dp, else v2_type1_corner_radius. It
        // overrides the radius from the items-per-row block and is reused for the dummy
        // container's stroke.
        val radius = this.data?.imageCornerRadiusData?.let { ViewUtils2.dpToPx(it).toFloat() } ?: context.resources.getDimension(R.dimen.v2_type1_corner_radius)
        imageContainer.setCornerRadius(radius)

        // Elevation is pico spacing unless shouldRemoveElevation is true.
        if (this.data?.shouldRemoveElevation == true) {
            imageContainer.translationZ = 0f
        } else {
            imageContainer.translationZ = context.resources.getDimension(R.dimen.sushi_spacing_pico)
        }
        val color = ContextCompat.getColor(context, R.color.sushi_white)
        val strokeColor = ViewUtils2.resolveColor(context, this.data?.strokeColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
        // White fill with a hairline stroke, defaulting to sushi_grey_200; the float dimension is
        // cut to an int width.
        ViewUtils2.setBackgroundStroke(imageDummyContainer, color, radius, strokeColor, context.resources.getDimension(R.dimen.dimen_point_five).toInt())
        // These three run last because they read the stored item, with the accessibility text last
        // so it reflects the title just bound.
        updateRightToggle()
        setSubtitle1Image(data)
        updateAccessibilityText()
    }

    /**
     * The animation-state values are the ones the Lottie listeners write into
     * currentAnimationState; GRADIENT_IMAGE_MULTIPLIER sizes the top-left and bottom-left images.
     */
    companion object {
        const val CURRENT_ANIMATION_STATE_START = 3
        const val CURRENT_ANIMATION_STATE_END = 2
        const val CURRENT_ANIMATION_STATE_CANCEL = 0
        private const val GRADIENT_IMAGE_MULTIPLIER = 2.5f
    }
}
