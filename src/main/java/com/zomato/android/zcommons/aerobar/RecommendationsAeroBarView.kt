/*
 * Aero bar variant that first offers a positive and a negative action and then switches to a
 * rating bar with a timed progress animation. bindData passes the data to setRecomendationAerobar,
 * which fills the buttons only while currentProgress is null and makes each button's Lottie end
 * call startProgressAnimation. That method runs the progress bar from 0 to 100 and swaps the
 * buttons for the rating bar. Its update listener writes progress back into the data, so a later
 * bind of the same data leaves the views as they are.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.edition.commons.bottomsheet.rewards.RewardsLookupSupplier
import com.application.edition.commons.scratchCard.ScratchCardProvider
import com.application.zomato.eduikit.checkbox.type4.CheckBoxType4ClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieAnimationEndListener
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.applyStroke
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.safeColor
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.setOnClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import androidx.camera.core.impl.ViewTextHelpers
import ticketnew.android.ui.R

class RecommendationsAeroBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AeroBarView(context, attrs, defStyleAttr) {
    /**
     * Property initializers run after the AeroBarView constructor, so each id must already be
     * findable by then; a null result assigned to these non-null properties throws during
     * construction.
     */
    val recommendButtonsContainer: LinearLayout = findViewById(R.id.recommend_buttons_container)
    val topTitleView: StaticTextView = findViewById(R.id.tv_top_title)
    val positiveActionContainer: LinearLayout = findViewById(R.id.positive_action)
    val positiveActionImage: LottieImageView = findViewById(R.id.positive_action_image)
    val positiveActionTitle: StaticTextView = findViewById(R.id.positive_action_title)
    val negativeActionContainer: LinearLayout = findViewById(R.id.negative_action)
    val negativeActionImage: LottieImageView = findViewById(R.id.negative_action_image)
    val negativeActionTitle: StaticTextView = findViewById(R.id.negative_action_title)

    companion object {
        const val DEFAULT_INDEX = 0

        /** Read by ScratchCardProvider before it reads the current data; it carries no meaning. */
        const val INIT_MARKER = 0

        @JvmStatic
        fun applySelectionStyle(view: View, isSelected: Boolean) {
            if (isSelected) {
                view.applyStroke(
                    view.context.safeColor(ColorToken.COLOR_SURFACE_SELECTION),
                    ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_macro, "getContext(...)"),
                    view.context.safeColor(ColorToken.COLOR_BORDER_SELECTION),
                    ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_pico, "getContext(...)")
                )
            } else {
                view.applyStroke(
                    view.context.resolveColor(
                        ColorData(alpha = 0.85, bucketData = BucketData(ColorToken.COLOR_BASE_WHITE))
                    ) ?: view.context.safeColor(ColorToken.COLOR_BACKGROUND_PRIMARY),
                    ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_macro, "getContext(...)"),
                    view.context.resolveColor(
                        ColorData(alpha = 0.6, bucketData = BucketData(ColorToken.COLOR_BASE_GREY_500))
                    ) ?: view.context.safeColor(ColorToken.COLOR_BORDER_INTENSE),
                    ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_pico, "getContext(...)")
                )
            }
        }
    }

    init {
        // Click handling for both containers is attached once, at construction, each with two
        // objects built from this view and an integer; later binds do not re-attach it.
        negativeActionContainer.setOnClickListener(ScratchCardProvider(this, 3),
            CheckBoxType4ClickListener(this, 6))
        positiveActionContainer.setOnClickListener(RewardsLookupSupplier(this, 4),
            RewardsClickListener(this, 4))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recommendations_aerobar
    }

    private fun setRecomendationAerobar(c: AeroBarData?) {
        // Null data is ignored, and so is data whose currentProgress is already set, so the rating
        // layout from startProgressAnimation stays in place.
        if (c == null) return
        // The recommendation buttons are shown only while no progress is running
        if (c.currentProgress == null) {
            containerTvAeroBar.visibility = View.VISIBLE
            ratingBarContainer.visibility = View.GONE
            recommendButtonsContainer.visibility = View.VISIBLE
            positiveActionImage.setImage(imageData = c.positiveActionData?.imageData, targetWidthInDimen = R.dimen.dimen_12, targetHeightInDimen = R.dimen.dimen_12)
            val positiveImageData = c.positiveActionData?.imageData
            // Either action's Lottie end starts the progress; if both animations end, the second
            // call cancels the first animator and restarts the bar from 0.
            positiveActionImage.bindData(positiveImageData, object :
                LottieAnimationEndListener(c.positiveActionData?.imageData?.animationData) {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startProgressAnimation(c)
                }
            }, ZLottieAnimationView.LottieConfig(false))
            negativeActionImage.setImage(imageData = c.negativeActionData?.imageData, targetWidthInDimen = R.dimen.dimen_12, targetHeightInDimen = R.dimen.dimen_12)
            val negativeImageData = c.negativeActionData?.imageData
            negativeActionImage.bindData(negativeImageData, object :
                LottieAnimationEndListener(c.negativeActionData?.imageData?.animationData) {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startProgressAnimation(c)
                }
            }, ZLottieAnimationView.LottieConfig(false))

            positiveActionTitle.setData(ZTextData.createFromTextData(21, c.positiveActionData?.titleData,
                textColorAttr = R.attr.color_text_default))
            negativeActionTitle.setData(ZTextData.createFromTextData(21, c.negativeActionData?.titleData,
                textColorAttr = R.attr.color_text_default))
            // Both containers are reset to the unselected stroke on every bind that shows the
            // buttons.
            applySelectionStyle(negativeActionContainer,  false)
            applySelectionStyle(positiveActionContainer,  false)
            topTitleView.setData(ZTextData.createFromTextData(21, c.topTitleData,
                textColorAttr = R.attr.color_text_secondary))
        }
    }

    override fun bindData(data: AeroBarData) {
        // The base binding runs first, so the visibility changes made by setRecomendationAerobar
        // are applied after it.
        super.bindData(data)
        setRecomendationAerobar(data)
        data.aeroBarClickListener
    }

    fun startProgressAnimation(data: AeroBarData?) {

        if (data != null) {
            // Cancelling the previous animator keeps two animators from driving the same progress
            // bar.
            progressAnimator?.cancel()
            progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
            // Duration is in milliseconds: a configured 5000 gives a five-second run, and a
            // missing config or duration gives 10000.
            progressAnimator?.duration = data.rightButtonAnimationConfig?.duration?.toLong() ?: 10000L
            progressAnimator?.addListener(animatorListener)
            // Each frame's value, from 0 to 100, is stored in data.currentProgress, which makes
            // later binds of this data skip the button setup.
            progressAnimator?.addUpdateListener(AeroBarUpdateListener(data))
            progressAnimator?.start()
        } else {
            // With no data the bar is reset to 0 and no animator starts, but the rating layout
            // below is still shown.
            progressBar.progress = 0
        }
        ratingBarContainer.visibility = View.VISIBLE
        recommendButtonsContainer.visibility = View.GONE
        // The rating config's top title wins over the general top title; with null data both are
        // null.
        topTitleView.setData(ZTextData.createFromTextData(21,
            data?.ratingConfig?.topTitle ?: data?.topTitleData,
            textColorAttr = R.attr.color_text_secondary))
        AnimatorUtil.fadeInScalePop(ratingBar)
    }

}
