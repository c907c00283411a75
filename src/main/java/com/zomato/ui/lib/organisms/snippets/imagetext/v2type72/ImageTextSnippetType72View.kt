/*
 * Renders a V2ImageTextSnippetDataType72 as a card with a background image or Lottie animation,
 * three text lines, a bottom button or a tag, a checkbox and a right icon. setData stores the data
 * and rebinds every child, choosing the Lottie path only when the animation URL is non-empty and
 * the static image otherwise. setButtonLoading swaps the button label for a spinner while keeping
 * the button's width. Listeners are wired once in init and read snippetData at click time, so they
 * forward whatever was bound last to the optional interaction. The animator listener hides the
 * static image once the animation starts, and attach and detach resume and pause the animation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import ticketnew.android.ui.R

class ImageTextSnippetType72View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType72Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType72>, ViewRenderer {
    /**
     * Assigned on every setData call, including null, in which case the click listeners stop
     * calling the interaction.
     */
    var snippetData: V2ImageTextSnippetDataType72? = null
    private val titleView: ZTextView?
    private val subtitle1View: ZTextView?
    private val subtitle2View: ZTextView?
    private val button: ZButton?
    private val buttonLoader: ProgressBar?
    internal val checkBox: ZCheckBox?
    val bgImage: ZRoundedImageView?
    private val bgLottie: ZLottieAnimationView?
    private val rightIcon: StaticIconView?
    private val tag: ZTag?
    private val defaultCornerRadius: Float

    interface ImageTextType72Interaction {
        fun onV2Type72BottomButtonClicked(snippet: V2ImageTextSnippetDataType72)

        fun onV2Type72TagClicked(snippet: V2ImageTextSnippetDataType72)

        fun onV2Type72CheckBoxOrSnippetClicked(snippet: V2ImageTextSnippetDataType72)

        fun getRequiredClickActionForV2Type72(snippet: V2ImageTextSnippetDataType72): ActionItemData?

        fun onV2Type72RightIconClicked(action: ActionItemData?)

        fun triggerClickActionOnPermissionGrantedForV2Type72(
            action: ActionItemData?,
            permissionState: String?,
        )
    }

    override fun setData(data: V2ImageTextSnippetDataType72?) {
        this.snippetData = data
        // Returning here leaves every child showing what the previous bind set.
        if (data == null) return
        // Screen width less a dimen_12 margin on each side; with a 1080px screen and dimen_12 at
        // 36px, the cap is 1080 - 72 = 1008px.
        val maxWidth = (ViewUtils.getScreenWidth(AtomicContextHolder.context) -
            resources.getDimension(R.dimen.dimen_12) * 2).toInt()
        setMaxWidth(maxWidth)

        val animationData = snippetData?.bgImage?.animationData
        // A non-null animationData with a null or empty url still goes to the static-image branch.
        if (animationData != null && !animationData.url.isNullOrEmpty()) {
            setLottieAnimation(snippetData?.bgImage)
        } else {
            // Stops and strips listeners left from an earlier animated bind before the static
            // image is shown.
            bgLottie?.cancelAnimation()
            bgLottie?.removeAllAnimatorListeners()
            bgLottie?.setFailureListener { }
            bgLottie?.visibility = GONE
            setImageData(snippetData?.bgImage)
        }

        // Each text falls back to its given default color; the title and second subtitle use grey
        // 900, the first subtitle grey 700.
        ViewUtils.setTextData(
            titleView,
            ZTextData.Companion.createFromTextData(
                37,
                snippetData?.titleData,
                defaultTextColor = R.color.sushi_grey_900,
            ),
        )
        ViewUtils.setTextData(
            subtitle1View,
            ZTextData.Companion.createFromTextData(
                25,
                snippetData?.subtitle1Data,
                defaultTextColor = R.color.sushi_grey_700,
            ),
        )
        ViewUtils.setTextData(
            subtitle2View,
            ZTextData.Companion.createFromTextData(
                25,
                snippetData?.subtitle2Data,
                defaultTextColor = R.color.sushi_grey_900,
            ),
        )

        val button = snippetData?.bottomButton
        val tag = tag
        // At most one of button and tag is shown and the button wins: data with both bottomButton
        // and tagData shows the button and hides the tag, and data with neither hides both.
        when {
            button != null -> {
                this.button?.setButtonData(snippetData?.bottomButton, R.dimen.sushi_spacing_micro)
                tag?.let { ViewUtils3.hideView(it) }
            }
            snippetData?.tagData != null -> {
                tag?.bindData(snippetData?.tagData)
                tag?.let {
                    // Background color comes from tagColorData, falling back to the base black
                    // token; a cornerRadius in dp is converted to px, otherwise
                    // defaultCornerRadius is used.
                    ViewUtils.setRoundedBackgroundColor(
                        it,
                        ViewUtils.getColorFromData(context, snippetData?.tagData?.tagColorData)
                            ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_BLACK),
                        // One radius for every corner (the same value was given for x and y).
                        snippetData?.tagData?.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius).toFloat() }
                            ?: defaultCornerRadius,
                    )
                }
                this.button?.let { ViewUtils3.hideView(it) }
            }
            else -> {
                this.button?.let { ViewUtils3.hideView(it) }
                tag?.let { ViewUtils3.hideView(it) }
            }
        }

        // Applied on every bind, so a reused view does not keep a spinner from earlier data.
        setButtonLoading(snippetData?.isLoading == true)
        // A null checkbox or a null isChecked leaves it unchecked.
        checkBox?.isChecked = (snippetData?.checkbox?.isChecked == true)
        // A single empty state set matches every state, so one tint applies whether checked or
        // not, with red 500 when the data gives no color.
        checkBox?.buttonTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                ViewUtils.getTintColorFromData(context, snippetData?.checkbox?.color)
                    ?: ContextCompat.getColor(context, R.color.sushi_red_500),
            ),
        )

        rightIcon?.bindIcon(snippetData?.rightIcon)
        // The checkbox is hidden only when shouldHideCheckBox is exactly true.
        checkBox?.visibility = if (snippetData?.shouldHideCheckBox == true) GONE else VISIBLE
    }

    /**
     * Public, so a caller can toggle loading after a button click without rebinding the whole
     * snippet.
     */
    fun setButtonLoading(loading: Boolean) {
        if (loading) {
            buttonLoader?.visibility = VISIBLE
            // A measured width of zero before the first layout is not used; the estimate applies
            // then and when the button view is absent.
            val buttonWidth = button?.measuredWidth?.takeIf { it > 0 }
                ?: ViewUtils.getButtonWidth(
                    context,
                    ViewUtils.getButtonSize(snippetData?.bottomButton?.size),
                    ViewUtils.getButtonType(snippetData?.bottomButton?.type),
                    snippetData?.bottomButton?.text.orEmpty(),
                ).toInt()
            // Clearing text and icons while pinning minWidth keeps the button from shrinking to
            // the spinner's size.
            button?.apply {
                text = ""
                minWidth = buttonWidth
                setCompoundDrawables(null, null, null, null)
            }
        } else {
            buttonLoader?.visibility = GONE
            button?.setButtonData(snippetData?.bottomButton, R.dimen.sushi_spacing_micro)
        }
    }

    /**
     * Prefers the animation's own fallbackImage when its URL is non-empty; otherwise the same
     * ImageData goes through setImageData, with aspect ratio and corner radius.
     */
    private fun setFallbackImageForLottie(data: ImageData) {
        val fallbackImageUrl = data.animationData?.fallbackImage?.url
        if (!fallbackImageUrl.isNullOrEmpty()) {
            ViewUtils.setImage(bgImage, data.animationData?.fallbackImage)
        } else {
            setImageData(data)
        }
    }

    /**
     * The corner radius comes from snippetData rather than the data argument: its cornerRadius in
     * dp, or dimen_20 when absent.
     */
    private fun setImageData(data: ImageData?) {
        bgImage?.let {
            ViewUtils.setImageWithAspectRatio(
                it,
                ZImageData.Companion.create(data),
                ASPECT_RATIO,
            )
        }
        bgImage?.setCornerRadius(
            (
                snippetData?.cornerRadius?.let { ViewUtils.dpToPx(it) }
                    ?: ViewUtils.getDimenInPx(R.dimen.dimen_20, context)
                ),
        )
    }

    private fun setLottieAnimation(data: ImageData?) {
        val lottie = bgLottie
        when {
            // The fallback image is shown first, so the card is not blank before the animation
            // starts; animatorListener hides it on start.
            data != null && data.animationData != null && lottie != null -> {
                setFallbackImageForLottie(data)
                lottie.visibility = VISIBLE
                lottie.removeAllAnimatorListeners()
                lottie.addAnimatorListener(animatorListener)
                lottie.setBackgroundColor(
                    ViewUtils.getColorFromData(context, data.animationData?.bgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                )
                // Resuming is posted to run after the view's pending layout pass rather than right
                // away.
                lottie.post { lottieRunnable.invoke() }
                lottie.applyAnimationData(data.animationData)
                // On load failure the Lottie view is hidden and the fallback image takes over
                // again.
                lottie.setFailureListener {
                    bgLottie?.visibility = GONE
                    setFallbackImageForLottie(data)
                }
            }
            else -> {
                // Reached when the Lottie view is missing or there is no animation; with no data
                // at all bgImage is left as it was.
                if (data != null && data.animationData != null) {
                    setFallbackImageForLottie(data)
                }
                bgLottie?.cancelAnimation()
                bgLottie?.removeAllAnimatorListeners()
                bgLottie?.visibility = GONE
            }
        }
    }

    /**
     * Kept as a field so the same resume action can be posted to the Lottie view.
     */
    val lottieRunnable: () -> Unit = {
        bgLottie?.resumeAnimation()
    }

    private val animatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Hides the fallback image that setLottieAnimation showed under the animation.
                bgImage?.visibility = GONE
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }

    fun onBottomButtonClicked() {
        // Does nothing while no data is bound.
        snippetData?.let {
            interaction?.onV2Type72BottomButtonClicked(it)
            // The bottom button data goes to AtomicInitConfig.trackEventWithName only when this
            // check on h_2 passes; the interaction is called either way.
            if (h_2.b != null) {
                AtomicInitConfig.trackEventWithName(snippetData?.bottomButton)
            }
        }
    }

    override fun onAttachToWindow() {
        // Resumes any animation paused on detach.
        bgLottie?.resumeAnimation()
    }

    override fun onDetachFromWindow() {
        val lottie = bgLottie
        // Pausing only while animating leaves a stopped or failed animation untouched.
        if (lottie != null && lottie.isAnimating) {
            lottie.pauseAnimation()
        }
    }

    init {
        // Must inflate before the findViewById calls below, which otherwise return null.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_72, this)

        val buttonContainer = findViewById<FrameLayout>(R.id.button_container)

        titleView = findViewById(R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        button = findViewById(R.id.button)
        buttonLoader = findViewById(R.id.button_loader)
        checkBox = findViewById(R.id.check_box)
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById<ZLottieAnimationView?>(R.id.bg_lottie)
        rightIcon = findViewById<StaticIconView?>(R.id.right_icon)

        tag = findViewById(R.id.tag)
        defaultCornerRadius = ViewUtils.getDimenInPx(R.dimen.sushi_spacing_extra, context).toFloat()
        var colorTransparent: Int = ContextCompat.getColor(getContext(), R.color.color_transparent)
        // A transparent background rounded by dimen_20, the same radius the image uses when no
        // cornerRadius is given.
        ViewUtils.setRoundedBackground(
            this.getResources().getDimensionPixelOffset(R.dimen.dimen_20),
            colorTransparent, this,
        )
        button?.setOnClickListener { onBottomButtonClicked() }

        // The container forwards to the same handler, so taps around the button count as button
        // clicks.
        buttonContainer?.setOnClickListener { onBottomButtonClicked() }

        tag?.let {
            ViewUtils.setTrackedClickListener(
                it,
                { snippetData?.tagData },
                { snippetData?.let { data -> interaction?.onV2Type72TagClicked(data) } },
            )
        }
        // With the checkbox not clickable, its checked state changes only through setData.
        checkBox?.isClickable = false
        setClickable(true)
        // Card taps, including taps on the checkbox, go to onV2Type72CheckBoxOrSnippetClicked with
        // the bound data.
        setOnClickListener {
            snippetData?.let { data -> interaction?.onV2Type72CheckBoxOrSnippetClicked(data) }
        }

        rightIcon?.let {
            ViewUtils.setTrackedClickListener(
                it,
                { snippetData?.rightIcon },
                { interaction?.onV2Type72RightIconClicked(snippetData?.rightIcon?.clickAction) },
            )
        }
    }

    companion object {
        /**
         * Width-to-height ratio for the background image, so a 340px wide image is 200px tall.
         */
        private const val ASPECT_RATIO = 1.7f

        /** The background Lottie's failure fallback: hides it and shows the fallback image of data. */
        @JvmStatic
        fun hideLottieAndSetFallback(view: ImageTextSnippetType72View, data: ImageData) {
            view.bgLottie?.visibility = View.GONE
            view.setFallbackImageForLottie(data)
        }
    }
}
