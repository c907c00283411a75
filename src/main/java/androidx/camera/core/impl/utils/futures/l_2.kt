/*
 * Holds deferred actions for several screens, selected by type: cancelling a future, playing an
 * entrance animation for two stacked containers, refreshing a tab selection, swapping MainActivity
 * for another activity, opening the keyboard on an OTP field, or closing a wallet cart. Any type
 * not listed, including 1, 2 and 6, reaches the wallet-cart branch.
 */
package androidx.camera.core.impl.utils.futures

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import com.application.zomato.eduikit.imagetext.type30.ImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type30.ResetTranslationRunnable
import com.application.zomato.eduikit.imagetext.type30.TranslateYRunnable
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4View
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.zomato.ui.atomiclib.utils.UiViewUtils
import com.zomato.ui.atomiclib.utils.ViewVisibilityUtils
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpInputSnippetView
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import java.util.concurrent.ScheduledFuture
import ticketnew.android.ui.R

// Runs one deferred action on target, chosen by type.
class l_2 (@JvmField val target: Any?, @JvmField val type : Int): Runnable{
    override fun run() {
        when(type){
            0-> (target as ScheduledFuture<*>).cancel(true)
            // mirror is the bottom background's height less its border width, so the background
            // starts that far below its place; height 200 and border 2 give 198.
            3-> (target as ImageTextSnippetView).run { val mirror = bottomContainerBg?.height?.minus(data?.topContainerData?.border?.width?.let { UiViewUtils.floatToInt(it) } ?: 0)?.toFloat() ?: 0.0F
                // Seconds from data become milliseconds, defaulting to 3000 ms.
                val duration = data?.topContainerData?.bottomContainer?.duration?.times(1000)?.toLong() ?: 3000L
                val modalOffset = context.resources.getDimensionPixelSize(R.dimen.dimen_2).toFloat()
                // If the gap between the top container's bottom edge and the bottom background's
                // top is below modalOffset, the top container shifts by gap minus modalOffset; gap
                // 2 and offset 6 give -4, moving it up 4 pixels. Otherwise it stays at 0.
                val translationY = topContainer?.y?.plus(topContainer?.height ?: 0)?.let {
                    bottomContainerBg?.y?.minus(it)?.takeIf { gap ->
                        gap < modalOffset
                    }?.minus(modalOffset) ?: 0.0F
                } ?: 0.0F
                bottomContainerBg?.translationY = mirror
                bottomContainerBg?.let { ViewVisibilityUtils.showView(it) }
                // Both animations wait 1000 ms and run 600 ms; the bottom one's end action
                // receives mirror and duration, the top one's only duration.
                bottomAnimator = bottomContainerBg?.animate()?.setStartDelay(1000)?.translationY(0F)?.setDuration(600L)?.setInterpolator(DecelerateInterpolator())?.withEndAction(TranslateYRunnable(this,mirror,duration))
                topAnimator = topContainer?.animate()?.translationY(translationY)?.setStartDelay(1000)?.setDuration(600L)?.setInterpolator(DecelerateInterpolator())?.withEndAction(
                    ResetTranslationRunnable(this,duration))
                bottomAnimator?.start()
                topAnimator?.start() }
            4-> TabSnippetType4View.refreshSelection(target as TabSnippetType4View)
            5-> (target as MainActivity).run { startActivity(Intent(this,TicketNewSingleActivity::class.java)); finish() }
            7-> (target as OtpInputSnippetView).otpEditText?.run {
                requestFocus()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
            else-> (target as ZWalletCartFragment).run { paymentSuccessView?.visibility = View.GONE;finishActivity(true) }
        }
    }
}
