/*
 * Runnable that uses kind to pick one deferred UI action on the object held in target. Kind 0
 * advances a gallery pager by one page and restarts auto-scroll. Kind 2 notifies a search fragment
 * of completely visible items, kind 3 redraws a pill indicator's view, kind 4 animates a text
 * input's label, and kind 5 plays a Lottie animation. Any other kind, including 1, finishes a
 * NativeOTPActivity. Each branch casts target without checking, so the caller must pair every kind
 * with a target of the matching type, or run throws ClassCastException.
 */
package com.application.zomato.eduikit.viewpager.basegallery;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.camera.camera2.internal.compat.E;
import androidx.camera.core.imagecapture.ActionRunnable;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.data.overflowindicator.HighlightedPillIndicator;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4;

import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity;

public final class GalleryTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * The kind must match the type of obj expected by the run branch it selects.
     */
    public GalleryTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentPos;
        switch (this.kind) {
            case 0:
                BaseGalleryViewPager baseGalleryViewPager = (BaseGalleryViewPager) this.target;
                BaseGalleryViewPagerData baseGalleryViewPagerData = baseGalleryViewPager.data;
                // The current position comes from the gallery data when present, otherwise from
                // the adapter's circular start position, and is 0 when neither exists.
                if (baseGalleryViewPagerData != null) {
                    currentPos = baseGalleryViewPagerData.getCurrentPos();
                } else {
                    UniversalAdapter universalAdapter = baseGalleryViewPager.adapter;
                    currentPos = universalAdapter != null ? universalAdapter.getCircularStartPosition() : 0;
                }
                ViewPager2 viewPager2 = baseGalleryViewPager.viewPager;
                // advance to the next page, wrapping after the last one
                int itemCount = viewPager2 != null && viewPager2.getAdapter() != null ? viewPager2.getAdapter().getItemCount() : 0;
                // Math.max keeps the divisor at least 1, so a missing pager or adapter gives page
                // 0 instead of a division by zero. Example: with 5 pages, position 2 moves to 3
                // and position 4 wraps to 0.
                int i = (currentPos + 1) % Math.max(itemCount, 1);
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(i, true);
                }
                // Auto-scroll is restarted whether or not the pager exists.
                baseGalleryViewPager.startAutoScroll();
                return;
            case 2:
                DiningSearchV14Fragment.Companion companion = DiningSearchV14Fragment.Companion;
                ((DiningSearchV14Fragment) this.target).notifyCompletelyVisibleItemEvent();
                return;
            case 3:
                // The view is redrawn only when the indicator has one; otherwise nothing happens.
                View view = ((HighlightedPillIndicator) this.target).getView();
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            case 4:
                final ZInputTextType4 zInputTextType4 = (ZInputTextType4) this.target;
                // The label shrinks to half size and moves down by a fifth of its height over 700
                // ms with deceleration, after a 450 ms delay. Each null check along the builder
                // chain ends the branch silently. The ViewPropertyAnimator starts on its own, so
                // no explicit start call is needed.
                View view2 = zInputTextType4.labelView;
                if (view2 != null) {
                    ViewPropertyAnimator animate = view2.animate();
                    if (animate != null) {
                        ViewPropertyAnimator scaleX = animate.scaleX(0.5f);
                        if (scaleX != null) {
                            ViewPropertyAnimator scaleY = scaleX.scaleY(0.5f);
                            if (scaleY != null) {
                                View view3 = zInputTextType4.labelView;
                                // Integer division rounds down, so a 52 px label moves 10 px; if
                                // labelView has become null by this point, the offset is 0.
                                ViewPropertyAnimator translationY = scaleY.translationY((view3 != null
                                        ? (Number) Integer.valueOf(view3.getHeight() / 5) : Float.valueOf(0.0f)).floatValue());
                                if (translationY != null) {
                                    ViewPropertyAnimator duration = translationY.setDuration(700L);
                                    if (duration != null) {
                                        ViewPropertyAnimator interpolator = duration.setInterpolator(new DecelerateInterpolator());
                                        if (interpolator != null) {
                                            ViewPropertyAnimator startDelay = interpolator.setStartDelay(450L);
                                            if (startDelay != null) {
                                                // The start and end actions are runnables built
                                                // around the same input view and run when the
                                                // animation begins and ends.
                                                ViewPropertyAnimator withStartAction = startDelay.withStartAction(new E(zInputTextType4, 8));
                                                if (withStartAction != null) {
                                                    withStartAction.withEndAction(new ActionRunnable(zInputTextType4, 10));
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((ZLottieAnimationView) this.target).playAnimationSafely();
                return;
            // Covers kind 1 and every kind above 5.
            default:
                NativeOTPActivity.Companion companion2 = NativeOTPActivity.Companion;
                NativeOTPActivity activity = (NativeOTPActivity) this.target;
                // An activity that is already finishing or destroyed is left alone, so finish is
                // not called twice.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.finish();
                return;
        }
    }
}
