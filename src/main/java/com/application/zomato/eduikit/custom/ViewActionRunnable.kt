/*
 * Runnable that performs one of five deferred UI actions on target, chosen by kind. Kind 0 starts
 * a ShimmerView, 1 resets a HomeListFragment's sticky layout, and 2 advances a BaseGalleryView.
 * Kind 3 positions a carousel snippet's dot indicator, and any other value runs the celebrations
 * panel entrance animations. Kind and target must agree, since each branch casts target without a
 * check and throws ClassCastException otherwise.
 */
package com.application.zomato.eduikit.custom

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.CarouselListType3Snippet
import com.zomato.walletkit.celebrationsFlow.CelebrationsPanelFadeListener
import com.zomato.walletkit.celebrationsFlow.HeightUpdateListener
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment
import ticketnew.android.ui.R

class ViewActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> with(target as ShimmerView) { start() }
            1 -> with(target as HomeListFragment) {
                // Clears any scaling or vertical shift, so the sticky layout returns to its
                // natural size and position.
                binding?.stickyLayout?.scaleX = 1.0f
                binding?.stickyLayout?.scaleY = 1.0f
                binding?.stickyLayout?.translationY = 0f
            }
            2 -> BaseGalleryView.invokeScrollToNextItem(target as BaseGalleryView)
            3 -> with(target as CarouselListType3Snippet) {
                val margin = target.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                // The tag view must exist here even without tag data, because its width is read
                // unconditionally.
                val bottomRightTagWidth = bottomRightTag!!.measuredWidth
                // E.g. with tag data, curved text 200px, tag 80px and margin 16px give 200 + 96 =
                // 296; without tag data the result is just 200.
                val combinedTvWidth =
                    (curvedTv2?.measuredWidth ?: 0) + if (currentCarouselData?.imageBottomRightTag == null) 0 else (bottomRightTagWidth + margin)
                // Centre the dots indicator in the screen width left over by the curved text and the bottom-right tag
                val centreAdjust =
                    ((ViewUtils.getScreenWidth() - ((margin * 2) + combinedTvWidth)) / 2) - (((media.dotsIndicator as? AnimatedDotDashPagerIndicator)?.measuredWidth
                        ?: 0) / 2)
                // E.g. a 1080 screen, margin 16, combined width 296 and indicator 100 give
                // centreAdjust = (1080 - 328) / 2 - 50 = 326; adding 96 for the tag gives 422.
                val currentLeftPadding =
                    centreAdjust + if (currentCarouselData?.imageBottomRightTag == null) 0 else (bottomRightTagWidth + margin)
                val indicator: AnimatedDotDashPagerIndicator? =
                    (media.dotsIndicator as? AnimatedDotDashPagerIndicator)
                indicator?.let {
                    ViewUtils.setMargins(it, null, null, currentLeftPadding, null, 11)
                }
            }
            else -> with(target as OpenCelebrationsFlowFragment) {
                scrollView?.apply {
                    AnimatorUtil.fadeIn(this, 300).start()
                }

                // Animates from 300 to the scroll view's current height over 3 seconds, handing
                // each value to HeightUpdateListener built with the fragment. Without a scroll
                // view, the range runs from 300 down to 0.
                val animator = ValueAnimator.ofInt(
                    300, scrollView?.height ?: 0
                )
                animator?.addUpdateListener(HeightUpdateListener(target))
                animator.setDuration(3000)
                // The drop animations run only when both lottie views are visible.
                if (lottieView2?.visibility == View.VISIBLE && lottieViewBg?.visibility == View.VISIBLE) {
                    lottieView2?.apply {
                        // Downward travel equals screen height minus the view's layout height
                        // minus size_100. E.g. 2000 - 400 - 100 = 1500 if size_100 resolves to
                        // 100px.
                        val targetTranslation =
                            ViewUtils.getScreenHeight() - (lottieView2?.layoutParams?.height
                                ?: 0) - ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
                        animate()?.yBy(targetTranslation.toFloat())?.setDuration(3000)
                            ?.apply {
                                interpolator =
                                        AnimatorUtil.accelerateInterpolator
                            }?.start()
                    }
                    lottieViewBg?.apply {
                        val targetTranslation =
                            ViewUtils.getScreenHeight() - (lottieViewBg?.layoutParams?.height
                                ?: 0) - ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
                        animate()?.yBy(targetTranslation.toFloat())?.setDuration(3000)
                            ?.apply {
                                interpolator =
                                        AnimatorUtil.accelerateInterpolator
                            }?.apply {
                                // Only the background view's animation carries the fragment-bound
                                // listener, so its lifecycle events alone reach
                                // CelebrationsPanelFadeListener.
                                setListener(CelebrationsPanelFadeListener(
                                    target
                                ))
                            }?.start()
                    }
                }
                // Starts after the drop animations are queued, whether or not they ran.
                animator.start()
            }
        }
    }
}
