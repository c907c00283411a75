/*
 * A function object that runs one of several UI actions, fixed by kind at construction. Each
 * branch casts target and the argument to the types that kind expects, so the caller must pair
 * them correctly; a mismatch throws ClassCastException. Kind 0 starts an activity for result from
 * the cart fragment, 1 binds a bottom-sheet loader button, and 2 applies a chatbot page config.
 * Kind 3 toggles the secure window flag, 4 shows a toast, 6 opens a terms web view, and every
 * other value applies window insets.
 */
package com.application.edition.cart.base

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat

import com.application.edition.commons.bottomsheet.GenericBottomSheet
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.quavaren.snippetregistrykt.protos.ChatBotResponse
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2

import kotlin.Pair
import kotlin.Unit

import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.view.GenericWebViewFragment

public class CartSwitchHandler(
    public val `target`: Any?,
    public val kind: Int
) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? = when (this.kind) {
    0 -> {
      // The argument must be a Pair of an Intent and an Int request code; any other element type
      // throws at the cast.
      val it = p1 as Pair<*, *>
      (this.`target` as GenericCartFragment).startActivityForResult(
          it.first	as	Intent,
        it.second	as	Int)
    }
    1 -> {
      val it = p1 as ButtonData
      val binding = (this.`target` as GenericBottomSheet).binding
      val w = binding.secondaryBottomButton
      // Binds the ButtonData onto the sheet's secondary bottom button using the loader-button
      // binder.
      AtomicViewBinder.bindLoaderButton(w, it)
      Unit
    }
    2 -> {
      val it = p1 as ChatBotResponse.PageConfig
      val f = this.`target` as EdChatbotFragment
      val bgGradient = it.bg_gradient
      if (bgGradient != null) {
        // f.binding is nullable and read afresh at each use. Each view step is skipped when the
        // fragment's binding is gone.
        f.binding?.constraintContainer?.let { p0 ->
            GradientBackgroundUtils.applyGradientBackgroundWithDefaults(p0,
                    bgGradient.toGradientColorDataSimple())
        }
      }
      val p02 = it.bg_image
      val imageGradient = if (p02 != null) {
        p02.toImageData(null)
      } else {
          null
      }
      val imageAnimation = it.image_animation
      // The background image is the gate: without bg_image, an image_animation is ignored
      // entirely.
      if (imageGradient != null) {
        f.binding?.let { p0 ->
            EdLottieImageView.bindImageData(p0.secondLottie, imageGradient, -1, -1, null, null)
        }
        if (imageAnimation != null) {
          val it2 = imageAnimation.image
          if (it2 != null) {
            val it3 = it2.toImageData(null)
            f.binding?.let { p0 ->
                EdLottieImageView.bindImageData(p0.firstLottie, it3, -1, -1, null, null)
            }
            // Cancelling the previous animator before replacing it keeps two rotations from
            // running on the same view at once.
            val anim = f.animator
            if (anim != null) {
              anim.cancel()
            }
            val p = f.binding
            val it4 = ObjectAnimator.ofFloat(if (p != null) {
              p.firstLottie
            } else {
                null
            }, "rotation", 0.0f, 360.0f)
            // -1 is ValueAnimator.INFINITE. The view turns 0→360° forever, one turn per duration
            // ms; for example, duration 2000 gives one full turn every 2 s.
            it4.repeatCount = -1
            it4.duration = imageAnimation.duration.toLong()
            f.animator = it4
            it4.start()
          }
        }
      }
      val data = it.floating_action_container
      if (data != null) {
        val v1 = data.icon
        val iconData = (if (v1 != null)
            v1.toIconData()
            else
            null)
        f.binding?.let { p0 ->
            StaticViewUtils.bindIcon(p0.iconView, iconData, null, null)
        }
        val p2 = f.binding
        if (p2 != null) {
          val cardView = p2.cardView
          // The bias changes only when the card sits in a ConstraintLayout. LEFT gives 0, RIGHT
          // gives 1, and any other alignment centres at 0.5.
          val layoutParams = cardView.layoutParams as? ConstraintLayout.LayoutParams
          if (layoutParams != null) {
            // Bias of the floating action view taken from its alignment
            layoutParams.horizontalBias = when (data.alignment) {
              FloatingActionContainer.Alignment.LEFT -> 0.0f
              FloatingActionContainer.Alignment.RIGHT -> 1.0f
              else -> 0.5f
            }
          }
          // Reassigning the params makes the view apply the new bias. When the cast failed, the
          // current params are set back unchanged.
          cardView.layoutParams = layoutParams ?: cardView.layoutParams
        }
        f.binding?.let { p0 ->
            ViewUtils2.setupClickAction(p0.cardView, GenericCartLambda(iconData, 1),
                { ChatbotSwitchClickListener(f, 0).onClick(p0.cardView) })
        }
        // Removing before adding keeps scrollListener registered at most once, even when page
        // configs are applied repeatedly.
        val e1 = f.scrollListener
        val recyclerBinding = f.binding
        if (recyclerBinding != null) {
          recyclerBinding.recyclerView.removeOnScrollListener(e1)
        }
        val recyclerBinding2 = f.binding
        if (recyclerBinding2 != null) {
          recyclerBinding2.recyclerView.addOnScrollListener(e1)
        }
      }
      // The keyboard is shown last, after all bindings and layout changes.
      if (it.show_keyboard) f.showKeyboard()
      Unit
    }
    3 -> {
      // true sets the secure flag and false clears it. Nothing happens when the fragment is
      // detached or the activity has no window.
      val it = p1 as Boolean
      val this_run = this.`target` as CrystalFragment
      // 8192 is the secure-window flag (blocks screenshots)
      if (it) {
        val activity = this_run.activity
        if (activity != null) {
          val window = activity.window
          if (window != null) {
            window.setFlags(8192,
                8192)
          }
        }
      } else {
          val activity = this_run.activity
          if (activity != null) {
            val window = activity.window
            if (window != null) {
              window.clearFlags(8192)
            }
          }
      }
      Unit
    }
    4 -> {
      val message = p1 as String
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText((this.`target` as TicketNewSingleActivity), message,
          0).show()
      Unit
    }
    6 -> {
      val it = p1 as String
      // The tap is tracked before the web view fragment is created.
      PaymentTracker.trackEvent("SDKADCBTermsClicked", 30, null, null, null, null)
      val initModel = GenericWebViewFragment.InstructionIM(it)
      val fragmentManager = (this.`target` as ADCBTouchPointsActivity).supportFragmentManager
      val transaction = fragmentManager.beginTransaction()
      val genericWebViewFragment = GenericWebViewFragment()
      val bundle = Bundle()
      // The init model is stored under the key "init_model" as a Serializable argument.
      bundle.putSerializable("init_model", initModel)
      genericWebViewFragment.arguments = bundle
      // The fragment is added with a tag into the terms_fragment container. The null-named
      // back-stack entry lets Back pop it, and commit() schedules the transaction rather than
      // running it immediately.
      transaction.add(ticketnew.android.ui.R.id.terms_fragment,
          genericWebViewFragment,
          "GenericWebViewFragment")
      transaction.addToBackStack(null)
      transaction.commit()
      Unit
    }
    else -> {
      // Every kind not matched above lands here and must receive WindowInsetsCompat with a
      // PaymentsFragmentContainerActivity target.
      val it = p1 as WindowInsetsCompat
      (this.`target` as PaymentsFragmentContainerActivity).applyWindowInsets(it)
      Unit
    }
  }
}
