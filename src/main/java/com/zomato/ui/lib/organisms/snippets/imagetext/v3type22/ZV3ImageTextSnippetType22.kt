/*
 * Renders one list snippet from a V3ImageTextSnippetDataType22: a title, subtitles, an image,
 * icons, a button, two tags, a stepper, an expandable accordion of extra subtitles and a list of
 * horizontal subtitle rows. setData binds every view from the data object and keeps it in
 * snippetData. The accordion toggle and the stepper callbacks read and change that stored object.
 * Stepper taps go through V3ImageTextStepperListener to the InteractionListener given in the
 * constructor, and each one is also tracked through trackStepperCount.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.application.edition.login.ui.fragment.TaggedClickListener
import com.application.edition.commons.bottomsheet.app_theme.AppThemeClickListener
import com.application.edition.commons.genericListing.GenericClickListener
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51Provider
import com.application.zomato.eduikit.toast.BottomButtonClickListener
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.sushilib.utils.theme.ThemeColorResolver
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The optional interaction is held for the life of the view. When it is null, stepper increase and
 * decrease events are dropped before tracking, while a failed increment is still tracked.
 */
class ZV3ImageTextSnippetType22 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<V3ImageTextSnippetDataType22> {

    companion object {
        /**
         * Used as the zero padding value for the dynamically added subtitle rows.
         */
        const val zero = 0

        // Reports the stepper's current count together with the new count
        @JvmStatic
        fun trackStepperCount(type: ZV3ImageTextSnippetType22, count: Int) {
            // The previous count comes from the bound data, not from the live stepper. For
            // example, with stepperData.count = 2 and a tap that takes the stepper to 3, the
            // extras are var5 = 2 and var6 = 3. With no bound data, var5 is 0.
            val currentCount = type.snippetData?.stepperData?.count ?: 0
            val extras = linkedMapOf("var5" to currentCount, "var6" to count)
            // Tracking happens only when AtomicContextHolder.initConfig is set. Otherwise the
            // provider is null and nothing is sent.
            val trackingProvider = if (AtomicContextHolder.initConfig != null) GoOutAtomicInitHandler else null
            trackingProvider?.trackEvent(type.snippetData?.stepperData, extras)
        }
    }

    /**
     * Replaced on every setData call, including with null. toggleAccordion and the stepper
     * listener read it later, so they always act on the most recently bound data.
     */
    var snippetData: V3ImageTextSnippetDataType22? = null
    private val expandedRotation = 180f
    private val animationDuration = 200L
    /**
     * Both colors are read once at construction. They are the stepper's fallback colors when the
     * data gives no complete active color set.
     */
    val whiteColor: Int = ContextCompat.getColor(context, R.color.sushi_white)
    val themeColor: Int = ThemeColorResolver.getColor(R.attr.themeColor500, context)

    init {
        // This init block must stay above the findViewById properties below. Kotlin runs
        // initializers in declaration order, so the layout has to be inflated before those lookups
        // run.
        LayoutInflater.from(ctx).inflate(R.layout.layout_v3_image_text_snippet_type_22, this)
        // Full width and wrap-content height by default; a parent that adds this view with its own
        // params replaces them.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private val titleView: ZTextView? = findViewById(R.id.title)
    private val imageView: ZRoundedImageView? = findViewById(R.id.image)
    private val subtitleView: ZTextView? = findViewById(R.id.subtitle)
    private val subtitle2View: ZTextView? = findViewById(R.id.subtitle2)
    private val subtitle3View: ZTextView? = findViewById(R.id.subtitle3)
    private val subtitle4View: ZTextView? = findViewById(R.id.subtitle4)
    private val buttonView: ZButton? = findViewById(R.id.button)
    private val leftIconView: ZIconFontTextView? = findViewById(R.id.left_icon)
    internal val rightIconView: ZIconFontTextView? = findViewById(R.id.right_icon)
    private val rightSubtitleView: ZTextView? = findViewById(R.id.right_subtitle)
    private val stepperView: ZStepper? = findViewById(R.id.right_stepper)
    private val verticalSubtitlesContainer: LinearLayout? = findViewById(R.id.vertical_subtitles)
    private val subtitlesListContainer: LinearLayout? = findViewById(R.id.subtitles_list)
    private val accordionIconView: ZIconFontTextView? = findViewById(R.id.accordion_icon)
    /**
     * Unlike the other views, the two tags are declared non-null, so the layout must contain both
     * ids.
     */
    private val topTagView: ZTag = findViewById(R.id.top_tag)
    private val bottomTagView: ZTag = findViewById(R.id.bottom_tag)
    private val subtitle2LottieView: ZLottieAnimationView? = findViewById(R.id.subtitle2_lottie)
    private val subtitle2Container: LinearLayout? = findViewById(R.id.subtitle2_container)

    /**
     * Runs after the view lookups, so the listeners attach to views that already exist.
     * snippetData is still null here, so the accordion data passed to both accordion-related
     * listeners is null at this point.
     */
    init {
        buttonView?.let {
            ViewUtils2.setClickListeners(it, ImageTextType51Provider(this, 4), MultiActionClickListener(this, 12))
        }
        rightIconView?.setOnClickListener(TaggedClickListener(this, 11))
        setOnClickListener(GenericClickListener(this, 16))
        accordionIconView?.let {
            ViewUtils2.setClickListener(EduSnippetClickHandler(this, 19), it, snippetData?.accordionData)
        }
        subtitle3View?.let {
            ViewUtils2.setClickListener(AppThemeClickListener(this, 16), it, snippetData?.accordionData)
        }
        subtitle3View?.compoundDrawablePadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context)
    }

    fun getStepperView(): View? = stepperView

    /**
     * Rotates to an absolute angle (180 degrees when expanded, 0 when collapsed) over 200 ms.
     * Repeated calls with the same flag therefore end at the same angle instead of adding
     * rotation.
     */
    fun animateAccordionIcon(expand: Boolean) {
        accordionIconView?.clearAnimation()
        accordionIconView?.animate()?.rotation(if (expand) expandedRotation else 0f)?.setDuration(
            animationDuration,
        )?.start()
    }
    /**
     * Flips isExpanded inside the bound data as well as the views. A later setData with the same
     * object restores the same open or closed state. A missing accordionData counts as collapsed,
     * so the first toggle shows the container and animates the icon.
     */
    fun toggleAccordion() {
        val isExpanded = snippetData?.accordionData?.isExpanded == true
        if (isExpanded) {
            verticalSubtitlesContainer?.visibility = GONE
            snippetData?.accordionData?.isExpanded = false
            animateAccordionIcon(false)
        } else {
            verticalSubtitlesContainer?.visibility = VISIBLE
            snippetData?.accordionData?.isExpanded = true
            animateAccordionIcon(true)
        }
    }
    /**
     * snippetData is assigned before the null check. Binding null clears the stored data but
     * leaves every view showing its previous content.
     */
    override fun setData(data: V3ImageTextSnippetDataType22?) {
        snippetData = data
        data ?: return
        ViewUtils2.setTextData(
            titleView,
            ZTextData.createFromTextData(
                textSize = 22,
                data = data.titleData,
                colorRes = R.color.sushi_grey_900,
            ),
        )
        ViewUtils2.setTextData(
            subtitleView,
            ZTextData.createFromTextData(
                textSize = 22,
                data = data.subtitleData,
                colorRes = R.color.sushi_grey_500,
            ),
        )

        ViewUtils2.setTextData(
            subtitle2View,
            ZTextData.createFromTextData(
                textSize = 22,
                data = data.subtitle2Data,
                colorRes = R.color.sushi_grey_500,
            ),
        )

        ViewUtils2.setTextData(
            subtitle4View,
            ZTextData.createFromTextData(
                textSize = 22,
                data = data.subtitle3Data,
                colorRes = R.color.sushi_grey_500,
            ),
        )

        // Handle lottie animation for subtitle2
        val lottieAnimationData = data.subtitle2Data?.prefixImage?.animationData
            ?.takeIf { !it.imageName.isNullOrEmpty() }

        // Lottie data counts only when its imageName is non-empty. A set, non-zero progress pins
        // the animation at that point without playing it (for example, 0.5 shows the halfway
        // frame). A null or 0 progress starts playback instead.
        if (lottieAnimationData != null) {
            subtitle2LottieView?.setAnimation(lottieAnimationData.imageName)
            
            if (lottieAnimationData.progress != null && lottieAnimationData.progress != 0f) {
                subtitle2LottieView?.progress = lottieAnimationData.progress!!
            } else {
                subtitle2LottieView?.playAnimationSafely()
            }
            
            subtitle2LottieView?.visibility = View.VISIBLE
        } else {
            subtitle2LottieView?.visibility = View.GONE
        }

        // Set subtitle2Container visibility based on subtitle2View visibility
        subtitle2Container?.visibility = if (subtitle2View?.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val accordionMainTitle = data.accordionData?.title
        ViewUtils2.setTextData(
            subtitle3View,
            ZTextData.createFromTextData(
                textSize = 31,
                data = accordionMainTitle,
                colorRes = R.color.sushi_red_500,
            ),
        )

        ViewUtils2.setTextData(
            rightSubtitleView,
            ZTextData.createFromTextData(
                textSize = 32,
                data = data.rightSubtitle,
                colorRes = R.color.sushi_grey_900,
            ),
        )

        // Override with spannable string if available
        val spannableString = data.rightSubtitleSpannableString
        // A non-empty spannable string replaces the text bound just above and forces the view
        // visible. A null or empty one leaves the plain rightSubtitle binding in place.
        if (!spannableString.isNullOrEmpty()) {
            rightSubtitleView?.text = data.rightSubtitleSpannableString
            rightSubtitleView?.visibility = VISIBLE
        }

        // Handle accordion subtitlesList data
        verticalSubtitlesContainer?.removeAllViews()

        val accordionSubtitles = data.accordionData?.subtitlesList
        if (accordionSubtitles != null) {

            // Each accordion subtitle becomes a new ZTextView with a bottom padding of size_4 and
            // no other padding.
            accordionSubtitles.forEach { subtitle ->
                verticalSubtitlesContainer?.addView(ZTextView(context).apply {
                    ViewUtils2.setTextData(
                        this,
                        ZTextData.createFromTextData(
                            textSize = 12,
                            data = subtitle.title,
                            colorRes = R.color.sushi_grey_500,
                        ),
                    )
                    compoundDrawablePadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context)
                    setPadding(0,
                        zero, zero, context.resources.getDimensionPixelOffset(R.dimen.size_4))
                })
            }
            accordionIconView?.visibility = VISIBLE
            ViewUtils2.setIconData(
                accordionIconView,
                data.accordionData?.suffixIcon,
            )
            // Set initial rotation state
            accordionIconView?.rotation =
                (if (data.accordionData?.isExpanded == true) expandedRotation else 0f)
        } else {
            verticalSubtitlesContainer?.visibility = GONE
            accordionIconView?.visibility = GONE
        }
        // Set initial vertical subtitle container visibility based on expanded state
        val isExpanded = data.accordionData?.isExpanded == true
        // This runs after both branches above, so the container's final visibility depends only on
        // isExpanded. A null accordionData counts as not expanded.
        verticalSubtitlesContainer?.visibility = if (isExpanded) VISIBLE else GONE

        stepperView?.let { stepper ->
            ViewUtils2.setStepperData(
                stepper,
                ZStepperData.fromStepperDataDefault(data.stepperData),
            )

            val activeColorConfig = data.stepperData?.colorConfig?.activeStateColorConfig
            if (activeColorConfig != null) {
                val textColor = ViewUtils2.getColorFromColorData(stepper.context, activeColorConfig.textColor)
                val iconColor = ViewUtils2.getColorFromColorData(stepper.context, activeColorConfig.iconColor)
                val borderColor = ViewUtils2.getColorFromColorData(stepper.context, activeColorConfig.borderColor)
                val bgColor = ViewUtils2.getColorFromColorData(stepper.context, activeColorConfig.bgColor)
                // The custom colors are used only when all four resolve. The icon color fills both
                // the second and fifth slots. If any one is missing, the whole set falls back to
                // white for text and icon and the theme color for border and background.
                if (textColor != null && iconColor != null && borderColor != null && bgColor != null) {
                    stepper.setEnabledColors(
                        textColor,
                        iconColor,
                        borderColor,
                        bgColor,
                        iconColor,
                    )
                } else {
                    stepper.setEnabledColors(
                        whiteColor,
                        whiteColor,
                        themeColor,
                        themeColor,
                        whiteColor,
                    )
                }
            } else {
                stepper.setEnabledColors(
                    whiteColor,
                    whiteColor,
                    themeColor,
                    themeColor,
                    whiteColor,
                )
            }

            // A new listener is attached on every bind. Each callback reads the stepper's count
            // and the current snippetData at the time of the tap.
            stepper.setStepperInterface(
                V3ImageTextStepperListener(this),
            )
        }

        ViewUtils2.setImageDimensions(imageView, data.image, 1f, R.dimen.dimen_16)
        ViewUtils2.setImageData(imageView, data.image)
        // The border radius is converted from dp to pixels (for example, 8 becomes 8 dp in px).
        // With no border or radius, the corners are square.
        imageView?.setCornerRadius(
            data.image?.border?.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f,
        )
        ViewUtils2.setIconData(leftIconView, data.leftIcon)
        ViewUtils2.setIconData(rightIconView, data.rightIcon)
        buttonView?.setButtonData(data.button, R.dimen.dimen_0)
        // Text-type buttons get micro padding with a femto last side. The first margin is micro
        // unless the prefix icon has its own color, in which case it is femto.
        if (data.button?.type == "text") {
            buttonView?.let {
                ViewUtils2.setPaddingDimens(
                    it,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_femto,
                )
            }
            buttonView?.let {
                ViewUtils2.setMarginDimens(
                    it,
                    if(null == data.button?.prefixIcon?.color) R.dimen.sushi_spacing_micro else R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                )
            }
        } else {
            val isUnderlined =
                data.button?.type == "underline" || data.button?.type == "underlined" && data.button?.underlineData != null
            if (isUnderlined) {
                buttonView?.let {
                    ViewUtils2.setMarginDimens(
                        it,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                    )
                }
            } else {
                buttonView?.let {
                    ViewUtils2.setPaddingDimens(
                        it,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                    )
                }
            }
            
            // Non-text buttons always end with this margin set, whether or not they were treated
            // as underlined above.
            buttonView?.let {
                ViewUtils2.setMarginDimens(
                    it,
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                )
            }
        }

        // Redraw the button text with coloured icons when an icon colour is provided
        if (data.button?.prefixIcon?.color != null || data.button?.suffixIcon?.color != null) {
            // The existing compound drawables are cleared before setTextWithIcons redraws the text
            // with the icon codes. This branch runs only when at least one of the prefix or suffix
            // icons has a color.
            buttonView?.setCompoundDrawables(null,null,null,null)
            buttonView?.let {
                val text = data.button?.text ?: ""
                // The text color comes from the button's color data, or from the theme color when
                // that does not resolve.
                val color = ViewUtils2.getColorFromColorData(context, data.button?.color)
                    ?: ThemeColorResolver.getColor(R.attr.themeColor500, context)
                val suffixIcon = data.button?.suffixIcon?.code
                val prefixIcon = data.button?.prefixIcon?.code
                // An explicit button size selects a size-derived text size. Otherwise the button
                // keeps its current text size.
                val textSize = if (data.button?.size != null) {
                    ViewUtils2.getButtonTextSize(it, ViewUtils2.getButtonSize(data.button?.size))
                } else {
                    it.textSize
                }

                // The prefix icon's color takes priority. The suffix icon's color is used only
                // when the prefix has none.
                val iconColor = context?.let { ctx ->
                    ViewUtils2.getThemedColorFromColorData(ctx, data.button?.prefixIcon?.color ?: data.button?.suffixIcon?.color)
                } ?: ThemeColorResolver.getColor(R.attr.themeColor500, context)

                val borderColors =
                    intArrayOf(iconColor)

                // The border width is the pixel size of the sushi_textsize_200 dimension, paired
                // with the single icon color in borderColors.
                val borderThickness = floatArrayOf(
                    ViewUtils2.getDimensionPixelSize(R.dimen.sushi_textsize_200, context).toFloat()
                )

                ViewUtils2.setTextWithIcons(
                    it,
                    text,
                    color,
                    suffixIcon,
                    prefixIcon,
                    textSize,
                    borderColors = borderColors,
                    borderThickness = borderThickness
                )
            }
        }

        ZTag.setTagData(topTagView, data.topTag)
        // Both tags get the same micro padding on all four sides after their data is set.
        topTagView.apply {
            val p = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, this@ZV3ImageTextSnippetType22.context)
            setPadding(p, p, p, p)
        }
        topTagView.setBackgroundColorOrGradient(data.topTag)

        ZTag.setTagData(bottomTagView, data.bottomTag)
        bottomTagView.apply {
            val p = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, this@ZV3ImageTextSnippetType22.context)
            setPadding(p, p, p, p)
        }
        bottomTagView.setBackgroundColorOrGradient(data.bottomTag)

        // Setup subtitles list container
        setupSubtitlesListContainer(subtitlesListContainer, data.subtitlesList)

        // A null shouldRemoveTopMargins counts as false and gives the title the dimen_10 top
        // margin. Only an explicit true reduces it to femto.
        if(data.shouldRemoveTopMargins == true) {
            ViewUtils2.updateMarginDimens(
                titleView,
                top = R.dimen.sushi_spacing_femto,

            )
        } else {
            ViewUtils2.updateMarginDimens(
                titleView,
                top = R.dimen.dimen_10,
            )
        }
    }

    /**
     * Rebuilds the horizontal subtitle rows from scratch on each call. A null list hides the
     * container. An empty list clears it but leaves its visibility unchanged, because the
     * visibility is set only inside the loop.
     */
    private fun setupSubtitlesListContainer(
        container: LinearLayout?, 
        subtitlesList: List<SubtitleList>?
    ) {
        // Clear existing views
        container?.removeAllViews()
        
        if (subtitlesList == null) {
            container?.visibility = GONE
            return
        }
        
        // Add views from the subtitles list
        subtitlesList.forEach { subtitleModel: SubtitleList ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_subtitles, this, false)

            val layoutParams = itemView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.layoutParams = layoutParams

            val titleView: ZTextView = itemView.findViewById(R.id.title)
            val subtitleView: ZTextView = itemView.findViewById(R.id.subtitle)
            val buttonView: ZButton = itemView.findViewById(R.id.button)

            ViewUtils2.setTextData(
                titleView,
                ZTextData.createFromTextData(
                    textSize = 12,
                    data = subtitleModel.title,
                    colorRes = R.color.sushi_grey_500,
                ),
            )
            titleView.compoundDrawablePadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, titleView.context)
            ViewUtils2.setTextData(
                subtitleView,
                ZTextData.createFromTextData(
                    textSize = 12,
                    data = subtitleModel.subtitle,
                    colorRes = R.color.sushi_grey_500,
                ),
            )

            subtitleView.compoundDrawablePadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro, subtitleView.context)
            // Each row's button opens with its own SubtitleList entry through
            // BottomButtonClickListener, so taps are tied to the row's model and not to
            // snippetData.
            ZButton.setupButton(buttonView, subtitleModel.button)

            buttonView.setOnClickListener(BottomButtonClickListener(3, this, subtitleModel))
            // Add the view to the container
            container?.let {
                itemView.setPadding(zero, zero, zero, itemView.context.resources.getDimensionPixelOffset(R.dimen.size_4))
                it.addView(itemView)
            }
            
            // Show the container when we have subtitles
            container?.visibility = View.VISIBLE
        }
    }


    /**
     * Connects the stepper to the snippet. Each tap reads the stepper's count after it has changed
     * and forwards it to the matching InteractionListener callback and to trackStepperCount.
     */
    private class V3ImageTextStepperListener(
        val type: ZV3ImageTextSnippetType22,

        ) : ZStepper.StepperInterface {
        // The stepper's taps report its new count: + as a changed count, - as a decrease, + at the maximum as a failed change.
        override fun onAddClicked(resetValue: Boolean) = onNumberItemChanged(type.stepperView?.count ?: 0)

        override fun onRemoveClicked() = onNumberItemDecreased(type.stepperView?.count ?: 0)

        /**
         * Returns before tracking when there is no bound data or interaction. A negative count is
         * tracked as 0, for example -1 becomes maxOf(-1, 0) = 0.
         */
        private fun onNumberItemDecreased(num: Int) {
            val snippetData = type.snippetData ?: return
            val interaction = type.interaction ?: return
            interaction.onV3ImageTextSnippetType22StepperDecrease(snippetData)
            trackStepperCount(type, maxOf(num, 0))
        }

        override fun onAddFailedClicked() = onChangeFail(type.stepperView?.count ?: 0)

        /**
         * A count of 0 or less after a tap is reported as a decrease and tracked as 0. For
         * example, 0 goes to StepperDecrease with a new count of 0, while 3 goes to
         * StepperIncrease with a new count of 3.
         */
        fun onNumberItemChanged(num: Int) {
            val snippetData = type.snippetData ?: return
            val interaction = type.interaction ?: return
            if (num <= 0) {
                interaction.onV3ImageTextSnippetType22StepperDecrease(snippetData)
                trackStepperCount(type, 0)
            } else {
                interaction.onV3ImageTextSnippetType22StepperIncrease(snippetData)
                trackStepperCount(type, num)
            }
        }

        /**
         * Tracks a new count of 0 before checking for data, so a failed increment is tracked even
         * when no snippetData or interaction is set. The fail callback runs only when both exist.
         */
        fun onChangeFail(finalNumber: Int) {
            trackStepperCount(type, 0)
            type.snippetData?.let {
                type.interaction?.onV3ImageTextSnippetType22StepperIncrementFail(it)
            }
        }

    }

    /**
     * Of these callbacks, only the three stepper ones are called directly in this class, all from
     * V3ImageTextStepperListener.
     */
    interface InteractionListener {
        fun onV3ImageTextSnippetType22Click(snippetData: V3ImageTextSnippetDataType22)
        fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData)
        fun onV3ImageTextSnippetType22RightIconClick(actionItemData: ActionItemData)
        fun onV3ImageTextSnippetType22StepperIncrease(snippetData: V3ImageTextSnippetDataType22)
        fun onV3ImageTextSnippetType22StepperDecrease(snippetData: V3ImageTextSnippetDataType22)
        fun onV3ImageTextSnippetType22StepperIncrementFail(snippetData: V3ImageTextSnippetDataType22)
    }

}
