/*
 * A vertical rating card that inflates its layout once, holds the views it found, and reacts to
 * each star change through one listener. setData stores the data that the listener reads at tap
 * time, so a tap before any setData sends null actions and null texts. On each change the listener
 * tracks an event, plays haptic feedback and animates the tapped star. It then swaps in the
 * post-rated subtitle and shows the lottie only at five stars. Finally it forwards the rating
 * through interaction and either binds the bottom button to the first secondary action or forwards
 * that action too.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.ui.lib.utils.UiLibUtils

import ticketnew.android.ui.R

class AddRatingSnippetType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: AddRatingSnippetType2Interaction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<AddRatingSnippetType2Data> {

    /**
     * Key under which the selected rating is sent in the tracking event's map.
     */
    val JUMBO_KEY_RATING = "rating"
    private val topImage: ZRoundedImageView
    private val subtitle1: StaticTextView
    private val subtitle2: StaticTextView
    private val ratingBar: FeedbackRatingBar
    private val bottomButton: ZButton
    private val maxRatingLottie: ZLottieAnimationView
    /**
     * Holds the last non-null value passed to setData; stays null until then, and the rating
     * listener reads it on every change.
     */
    private var data: AddRatingSnippetType2Data? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        ViewUtils2.setPaddingFromDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.size_60,
            R.dimen.sushi_spacing_base,
            R.dimen.size_60
        )
        LayoutInflater.from(context).inflate(R.layout.add_rating_snippet_type_2, this, true)
        topImage = findViewById(R.id.top_image)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        ratingBar = findViewById(R.id.rating_bar)
        bottomButton = findViewById(R.id.bottom_button)
        val starsContainer = findViewById<FrameLayout>(R.id.rating_container)
        maxRatingLottie = findViewById(R.id.max_rating_lottie)

        // In Android, passing a null listener still marks the container clickable, so taps on its
        // empty area are consumed and do nothing.
        starsContainer.setOnClickListener(null)

        ratingBar.setRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // Tracking runs only when AtomicContextHolder.communicator is set; otherwise the
                // provider is treated as null and no event is sent.
                val trackingProvider =
                    if (AtomicContextHolder.communicator != null) AtomicInitConfig.trackingProvider else null
                trackingProvider?.trackEventWithName(
                    data?.starRating,
                    mapOf(
                        Pair(JUMBO_KEY_RATING, rating)
                    )
                )

                // FLAG_IGNORE_GLOBAL_SETTING makes the vibration fire even when haptic feedback is
                // turned off in system settings.
                ratingBar.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

                // Ratings start at 1 but star views are indexed from 0, so a rating of 3 animates
                // star index 2.
                LayoutAnimationHelper(null).animateView(ratingBar.getStarView(rating - 1))
                val starRating = data?.starRating
                // Replaces the preRatedTitle that setData bound; only a later setData call
                // restores it.
                StaticViewUtils.bindText(
                    subtitle2,
                    ZTextData.Companion.createFromTextData(
                        24,
                        data?.postRatedTitle,
                        colorResId = R.color.sushi_grey_700
                    )
                )

                // The lottie plays for exactly 5 stars; any lower rating hides it and cancels
                // playback, so a 5-then-4 sequence stops the animation.
                if (rating == 5) {
                    maxRatingLottie.visibility = View.VISIBLE
                    maxRatingLottie.playAnimationSafely()
                } else {
                    maxRatingLottie.visibility = View.GONE
                    maxRatingLottie.cancelAnimationSafely()
                }

                interaction?.onAddRattingSnippetType2RatingChanged(
                    starRating?.ratingChangeClickAction,
                    rating
                )

                // Only the first secondary action is read; an empty list yields none.
                val currentStarRating = data?.starRating
                val secondaryActionData =
                    currentStarRating?.ratingChangeSecondaryClickAction?.firstOrNull()?.actionData
                // When the first secondary action carries button data, the button is rebound and
                // given a new ClickHandler on every rating change; any other action type, or none,
                // is forwarded with a null rating instead.
                if (secondaryActionData is AddBottomViewActionData) {
                    bottomButton.bindButtonData(secondaryActionData.buttonData)
                    bottomButton.setOnClickListener(
                        ClickHandler(
                            secondaryActionData,
                            this@AddRatingSnippetType2View
                        )
                    )
                } else {
                    interaction?.onAddRattingSnippetType2RatingChanged(
                        currentStarRating?.ratingChangeSecondaryClickAction?.firstOrNull(),
                        null
                    )
                }
            }
        })
    }

    /**
     * A null argument is ignored, leaving the previously bound data and views unchanged.
     */
    override fun setData(data: AddRatingSnippetType2Data?) {
        data ?: return

        this.data = data
        ViewUtils2.setImageData(topImage, data.topImage)
        // An explicit image height is treated as dp and converted to pixels; without one, the
        // height comes from the image's aspect ratio with 1f and R.dimen.size_160 as the other
        // inputs.
        data.topImage?.height
            ?.let { UiLibUtils.setHeight(topImage, ViewUtils2.dpToPx(it.toInt())) }
            ?: ViewUtils2.setHeightFromAspectRatio(topImage, data.topImage, 1f, R.dimen.size_160)

        StaticViewUtils.bindText(
            subtitle1,
            ZTextData.Companion.createFromTextData(
                24,
                data.subtitle1,
                colorResId = R.color.sushi_grey_700,
                alignment = "center"
            )
        )
        StaticViewUtils.bindText(
            subtitle2,
            ZTextData.Companion.createFromTextData(
                24,
                data.preRatedTitle,
                colorResId = R.color.sushi_grey_700
            )
        )

        ratingBar.visibility = if (data.starRating != null) VISIBLE else GONE

        // The lottie source is set only when a URL exists; a missing repeat count becomes 0.
        if (data.starRating?.maxRatingLottie?.url != null) {
            maxRatingLottie.setAnimationFromUrl(data.starRating?.maxRatingLottie?.url)
            maxRatingLottie.setRepeatCount(data.starRating?.maxRatingLottie?.repeatCount ?: 0)
        }

        // The button is hidden only when the secondary action list is absent; this method never
        // sets it visible.
        if (data.starRating?.ratingChangeSecondaryClickAction == null) {
            bottomButton.visibility = View.GONE
        }
    }

    /**
     * Sends the button's clickAction together with the snippet view it was built with, not the
     * clicked button. As an inner class it reads interaction when the click happens, so a later
     * change to interaction is seen.
     */
    internal inner class ClickHandler internal constructor(
        private val actionItemData: AddBottomViewActionData,
        private val view: View
    ) : View.OnClickListener {

        override fun onClick(clickedView: View) {
            interaction?.onButtonClick(actionItemData.buttonData?.clickAction, view)
        }
    }
}
