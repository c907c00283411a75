/*
 * Runs one of several UI tasks on a stored target, chosen by the int given to the constructor.
 * Index 1 tells every YouTube player listener that the player is ready, 4 scrolls a gallery to its
 * next item, 5 starts a Lottie animation, and 6 rounds an indicator's background. Any other index
 * treats the target as a celebrations fragment and starts its two Lottie views. Each index must
 * come with a target of the matching type, or the cast throws ClassCastException.
 */
package androidx.media3.exoplayer.audio;

import android.view.animation.DecelerateInterpolator;

import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView;
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator;
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment;

import ticketnew.android.ui.R;

public final class F implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Arguments come in the order target, index, the reverse of the field order.
     */
    public F(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    // The index picks which task runs on the stored target.
    @Override
    public final void run() {
        Object obj = this.b;
        switch (this.a) {
            case 1:
                YouTubePlayerHolder youTubePlayerHolder = (YouTubePlayerHolder) obj;
                // The listener list and player instance are read from the holder's owner each
                // time, so listeners added before this runs are all notified.
                for (YouTubePlayerListener listener : youTubePlayerHolder.playerOwner.getListeners()) {
                    listener.onReady(youTubePlayerHolder.playerOwner.getInstance());
                }
                return;
            case 4:
                BaseGalleryView.Companion companion = BaseGalleryView.Companion;
                ((BaseGalleryView) obj).scrollToNextItem();
                return;
            case 5:
                ((ZLottieAnimationView) obj).playAnimationSafely();
                return;
            case 6:
                DecelerateInterpolator decelerateInterpolator = ViewPager2OverflowIndicator.DECELERATE_INTERPOLATOR;
                ViewPager2OverflowIndicator viewPager2OverflowIndicator = (ViewPager2OverflowIndicator) obj;
                float dimension = viewPager2OverflowIndicator.getResources().getDimension(R.dimen.sushi_corner_radius_large);
                // Integer division happens before widening: a 45-pixel height gives 22.0, which
                // yields pill-shaped ends.
                float height = (float) (viewPager2OverflowIndicator.getHeight() / 2);
                // A height of 0, as before layout, falls back to the large corner radius dimension
                // instead of a zero radius.
                ViewUtils2.setRoundedBackground(height > 0.0f ? Float.valueOf(height) : null != null ? null : Float.valueOf(dimension), viewPager2OverflowIndicator.getBgColor(), viewPager2OverflowIndicator);
                return;
            default:
                OpenCelebrationsFlowFragment openCelebrationsFlowFragment = (OpenCelebrationsFlowFragment) obj;
                ZLottieAnimationView zLottieAnimationView = openCelebrationsFlowFragment.getLottieView2();
                // Each Lottie view starts only if present; a null one is skipped without affecting
                // the other.
                if (zLottieAnimationView != null) {
                    zLottieAnimationView.playAnimationSafely();
                }
                ZLottieAnimationView zLottieAnimationView2 = openCelebrationsFlowFragment.getLottieViewBg();
                if (zLottieAnimationView2 != null) {
                    zLottieAnimationView2.playAnimationSafely();
                    return;
                }
                return;
        }
    }
}
