/*
 * Renders a card from CrystalSnippetDataType9 with a left image, title, subtitle, two right Lottie
 * animations with right images, a bottom image, a button and a rating area. setData stores the
 * bound data in snippetData. The click listeners set up in init and ratingListener read
 * snippetData only when they fire, so they always report the latest binding. The rating area shows
 * an interactive FeedbackRatingBar when the rating value is missing or not positive, and a
 * read-only RatingSnippetItem otherwise. setData starts the Lottie views through
 * setupLottieAnimation, and the attach and detach hooks later resume or pause them.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.AnimationDataListener
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.PlayableSnippet
import ticketnew.android.ui.R

/**
 * Crystal snippet type 9 contains an image, a title, a subtitle and right animations,
 * along with an extra bottom image and a button
 *
 * it can take a rating input from the user
 */
class CrystalSnippetType9View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CrystalSnippetType9Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<CrystalSnippetDataType9>, PlayableSnippet {

    /**
     * Holds the last non-null data given to setData. It stays null until the first bind, and until
     * then the click callbacks pass null.
     */
    var snippetData: CrystalSnippetDataType9? = null
    private val disabledAlpha: Float = 0.3f

    // View instances
    private val imageView: ZRoundedImageView
    private val rightImageView: ZRoundedImageView
    private val rightLottieView:ZLottieAnimationView
    private val rightLottieView2:ZLottieAnimationView
    private val rightImage2View: ZRoundedImageView
    private val bottomImageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    /**
     * Nullable, so every use below goes through a safe call; if findViewById finds no rating_bar,
     * those rating-bar steps do nothing.
     */
    private val ratingBar: FeedbackRatingBar?
    private val ratingSnippet: RatingSnippetItem
    private val button: ZButton

    /**
     * Reports the chosen star count with the rating item's click action, when that item is a
     * ClickActionProvider. For example, tapping 4 stars calls
     * onCrystalSnippetType9RatingClicked(4, action), or passes null as the action otherwise.
     */
    private val ratingListener = object : FeedbackRatingBar.OnRatingChangeListener {
        override fun onRatingChanged(rating: Int) {
            interaction?.onCrystalSnippetType9RatingClicked(rating, (snippetData?.ratingData?.ratingData as? ClickActionProvider)?.clickAction)
            if (snippetData?.shouldResetRatingSelection == true) { // Reset rating selection without triggering this listener
                ratingBar?.onRatingChangeListener = null
                ratingBar?.ratingSelectionListener = null
                ratingBar?.let { FeedbackRatingBar.selectRating(it, 0) }
                // Reattaching the listener after the reset means the next tap is reported again,
                // on a bar that once more shows zero stars.
                ratingBar?.onRatingChangeListener = this
                ratingBar?.ratingSelectionListener = null
            }
        }
    }

    companion object {
        @LayoutRes
        private val LAYOUT_ID = R.layout.layout_crystal_snippet_type_9

        /**
         * Hides the view when there is no animation data or its url is null or empty. Otherwise it
         * sizes the view from the data in dp, so a height of 40 becomes dpToPixel(40), and a
         * missing dimension falls back to the size_80 dimension.
         */
        @JvmStatic
        fun setupLottieAnimation(lottieView: ZLottieAnimationView, animationData: AnimationData?) {
            if (animationData == null || animationData.url.isNullOrEmpty()) {
                lottieView.visibility = View.GONE
                return
            }
            val defaultSize = lottieView.resources.getDimensionPixelOffset(R.dimen.size_80)
            lottieView.layoutParams = lottieView.layoutParams.apply {
                height = animationData.height?.let { ViewUtils.dpToPixel(it.toInt()) } ?: defaultSize
                width = animationData.width?.let { ViewUtils.dpToPixel(it.toInt()) } ?: defaultSize
            }
            // Cancelling and removing old listeners before adding a new AnimationDataListener
            // keeps listeners from earlier binds of a reused view from piling up.
            lottieView.cancelAnimationSafely()
            lottieView.removeAllAnimatorListeners()
            lottieView.addAnimatorListener(AnimationDataListener(animationData))
            lottieView.visibility = View.VISIBLE
            lottieView.setAnimationFromUrl(animationData.url)
            // The repeat count is set after the url and before playback, so the first play already
            // uses it.
            lottieView.repeatCount = animationData.getRepeatCount()
            lottieView.playAnimationSafely()
        }
    }

    /**
     * The layout is inflated into this ConstraintLayout, so the findViewById lookups below only
     * work after this call.
     */
    init {
        inflate(context, LAYOUT_ID, this)
        imageView = findViewById(R.id.image)
        rightImageView = findViewById(R.id.right_image)
        rightLottieView = findViewById(R.id.right_lottie_container)
        rightLottieView2 = findViewById(R.id.right_lottie_container2)
        rightImage2View = findViewById(R.id.right_image2)
        bottomImageView = findViewById(R.id.bottom_image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        ratingBar = findViewById(R.id.rating_bar)
        ratingSnippet = findViewById(R.id.rating_snippet)
        button = findViewById(R.id.button)
        button.setOnClickListener { interaction?.onButtonClicked(it, snippetData) }
        AccessibilityUtils.setAccessible(this, 934890)
        setOnClickListener { interaction?.onSnippetClicked(it, snippetData) }
    }

    /**
     * Resumes only the animations whose data reports shouldPlayLottie. Resuming rather than
     * restarting continues from where onDetachFromWindow paused them.
     */
    override fun onAttachToWindow() {
        snippetData?.rightImageData?.animationData?.let {
            if (it.shouldPlayLottie()) {
                rightLottieView.resumeAnimationSafely()
            }
        }
        snippetData?.rightImage2Data?.animationData?.let {
            if (it.shouldPlayLottie()) {
                rightLottieView2.resumeAnimationSafely()
            }
        }
    }

    /**
     * Pauses both views whatever the bound data is, pairing with the conditional resume on attach.
     */
    override fun onDetachFromWindow() {
        rightLottieView.pauseAnimationSafely()
        rightLottieView2.pauseAnimationSafely()
    }

    override fun setData(data: CrystalSnippetDataType9?) {
        // A null argument leaves the earlier binding and snippetData unchanged.
        if (data == null) return
        snippetData = data
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            data.contentDescription?.accessibilityTextToRead
        )

        data.layoutConfigData.let {
            ViewUtils.setLayoutConfig(this, it)
        }

        ViewUtils.setImageDimensions(imageView, data.imageData, R.dimen.size_80, R.dimen.size18)
        ViewUtils.setImageData(imageView, data.imageData)

        ZTextData.createFromTextData(
            33,
            data.titleData,
            colorAttr = R.attr.color_text_default,
            colorRes = R.color.sushi_color_black
        ).apply {
            ViewUtils.setTextData(titleView, this)
        }
        ZTextData.createFromTextData(
            11,
            data.subtitleData,
            colorRes = R.color.sushi_grey_600
        ).apply {
            ViewUtils.setTextData(subtitleView, this)
        }
        // Runs after the current bind, using the data captured from this call. It skips a height
        // of 0 or WRAP_CONTENT (-2). An explicit value such as 300 sets the right image's height
        // to 300 pixels.
        post {
            if(data.parentSnippetHeight == 0 || data.parentSnippetHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return@post
            }
            (rightImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.height = data.parentSnippetHeight
                rightImageView.layoutParams = it
            }
        }
        // setup right animations and image
        setupLottieAnimation(rightLottieView, data.rightImageData?.animationData)
        setupLottieAnimation(rightLottieView2, data.rightImage2Data?.animationData)
        // Unlike rightImage2View and bottomImageView, no setImageDimensions call is made here, so
        // this image's height comes from the layout or the posted parentSnippetHeight.
        ViewUtils.setImageData(rightImageView, data.rightImageData)
        ViewUtils.setImageDimensions(rightImage2View, data.rightImage2Data, R.dimen.size_80,R.dimen.size_80)
        ViewUtils.setImageData(rightImage2View, data.rightImage2Data)
        // setup image bottom
        ViewUtils.setImageDimensions(bottomImageView, data.bottomImageData, R.dimen.size18,R.dimen.size_12)
        ViewUtils.setImageData(bottomImageView, data.bottomImageData)

        // setup button
        ZButton.bindButtonData(button, data.buttonData)

        // setup rating (feedbackRatingBar or RatingSnippetItem)
        val ratingData = (data.ratingData?.ratingData as? RatingData)
        // The rating views are only changed when the wrapped rating is a RatingData; otherwise
        // this call leaves both as they were.
        if (ratingData != null) {
            // Null, zero, negative and NaN values all fail the greater-than-zero check. A value of
            // 0 shows the feedback bar, while 4.2 shows the rating snippet.
            val ratingDouble = ratingData.value
            if (ratingDouble == null || !(ratingDouble.toDouble() > 0.0)) {  // if rating is not present show FeedbackRatingBar for rating
                ratingSnippet.visibility = View.GONE
                ratingBar?.visibility = View.VISIBLE
                ratingBar?.removeCallbacks(null)
                ratingBar?.setData(FeedbackRatingBarData(spacing = R.dimen.sushi_spacing_base, zeroStarsSelectedColor = R.color.sushi_yellow_600))
                // Resetting to zero stars before the listener is attached on the next line keeps
                // the reset from being reported as a user rating.
                ratingBar?.let { FeedbackRatingBar.selectRating(it, 0) }
                ratingBar?.onRatingChangeListener = ratingListener
                ratingBar?.ratingSelectionListener = null
            } else {  // if rating is present show ratingBox for rating
                ratingBar?.removeCallbacks(null)
                ratingBar?.visibility = View.GONE
                // Receives the whole data.ratingData wrapper, not just the RatingData cast above.
                ratingSnippet.setRatingSnippetItemWithVisibility(data.ratingData)
            }
        }
    }
}
