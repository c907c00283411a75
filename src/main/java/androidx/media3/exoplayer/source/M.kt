/*
 * Runs one deferred action chosen by an integer type on an untyped target: writing a profile,
 * bouncing a scratch card, sliding two map labels sideways, calling a lambda, or focusing a text
 * field and raising the keyboard. The target must be of the class its case casts to, or run throws
 * ClassCastException.
 */
package androidx.media3.exoplayer.source

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.Property
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.zomato.android.zcommons.referralScratchCard.view.CardBounceListener
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.ViewAnimatorListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class M(val target: Any, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      2 -> {
        // Writes on the calling thread with no diagnostics, and never forces a rewrite.
        androidx.profileinstaller.ProfileInstaller.writeProfile(target as Context)
      }
      3 -> {
        val activity = target as DetailedScratchCardActivityV2
        val view: CardView = activity.binding.cardView
        val animator: Animator = AnimatorUtil.createAnimator(view, 350L, 1.1f)
        animator.addListener(CardBounceListener(activity))
        // The interpolator is set before start so it applies to this run, and the bounce listener
        // receives the activity.
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      }
      4 -> {
        val fragment = target as DiningMapsFragment
        val activity: Activity? = fragment.activity
        // only animate while the hosting activity is still alive
        if (activity != null && (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null) {
          val labelView: ZTextView? = fragment.tag1Title
          val property: Property<View, Float> = View.TRANSLATION_X
          val animator = ObjectAnimator.ofFloat(labelView, property, 300.0f)
          val secondAnimator = ObjectAnimator.ofFloat(fragment.tag2Title, property, 300.0f)
          val set = AnimatorSet()
          // Duration set on the set overrides the two child animators, so both labels reach an X
          // translation of 300 px together over 500 ms.
          set.setDuration(500L)
          set.playTogether(animator, secondAnimator)
          set.addListener(ViewAnimatorListener(fragment, 0))
          set.start()
        }
      }
      // The lambda's return value is discarded.
      5 -> (target as Function0<*>).invoke()
      else -> {
        val inputField = target as ZTextInputField
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        inputField.getEditTextView().requestFocus()
        val systemService = inputField.getEditTextView().context.getSystemService("input_method")
        (systemService as InputMethodManager).showSoftInput(inputField.getEditTextView(), 1)
      }
    }
  }
}
