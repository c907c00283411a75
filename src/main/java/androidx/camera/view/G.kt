/*
 * Feeds each ValueAnimator frame to one of three targets chosen by i: a flash view's alpha, a
 * drawable's fill colour or a snackbar's height. Each branch casts the animated value, so the
 * animator must produce what that branch expects: a Float for alpha, or an Int for a colour or a
 * pixel height.
 */
package androidx.camera.view

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import androidx.camera.core.Logger
import androidx.camera.view.ScreenFlashView
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class G(val target: Any, val i: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {

        when (i) {
            0 -> {
                val view = target as ScreenFlashView
                Logger.d("ScreenFlashView", "")
                view.alpha =
                    (animator.animatedValue as Float).toFloat()
            }
            1 -> {
                (target as GradientDrawable).setColor((animator.getAnimatedValue() as Int))
            }

            else -> {
                // This is a safe cast, so a non-Int frame is skipped here, while the other
                // branches throw on a wrong type.
                val animatedHeight: Int? = animator.animatedValue as? Int
                // The background is updated for the new height before the layout height is set,
                // and requestLayout then applies the height.
                if (animatedHeight != null) {
                    (target as SnackbarSnippetType3).updateBackground(animatedHeight, (target as SnackbarSnippetType3).currentData, false)
                    (target as SnackbarSnippetType3).layoutParams.height = animatedHeight
                    (target as SnackbarSnippetType3).requestLayout()
                }
            }

        }


    }

}
