/*
 * Routes each value an observed source emits to a target that the creator picked through `kind`.
 * Most kinds treat the target as a one-argument function and pass the value on unchanged. The
 * other kinds cast the target to a specific screen and act on it: kind 8 applies overlay data to
 * the cart fragment, kind 11 returns the chosen bank from the bank list, kind 12 closes the
 * activity hosting the retry sheet, and any other kind sets a progress bar.
 */
package com.zomato.android.zcommons.dialogs

import android.app.Activity
import android.content.Intent
import android.view.View

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.DataObserver

import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankSelection
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

/** Observer that hands each observed value to the target chosen by [kind]. */
class DialogActionRouter(
        val target: Any,
        val kind: Int,
) : DataObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // Each branch casts `target` and `data` without checking, so a `kind` paired with a target
        // or value of another class throws ClassCastException.
        when (kind) {
            // Function kinds forward `data` as received, null included.
            0 -> (target as Function1<Any?, Unit>).invoke(data)
            1 -> (target as Function1<Any?, Unit>).invoke(data)
            2 -> (target as Function1<Any?, Unit>).invoke(data)
            3 -> (target as Function1<Any?, Unit>).invoke(data)
            4 -> (target as Function1<Any?, Unit>).invoke(data)
            5 -> (target as Function1<Any?, Unit>).invoke(data)
            6 -> (target as Function1<Any?, Unit>).invoke(data)
            7 -> (target as Function1<Any?, Unit>).invoke(data)
            8 -> {
                (data as NitroOverlayData).run {
                    val fragment = target as ZomatoPayV3CartFragment
                    // The safe cast means an overlay of another class leaves the item unset, but
                    // the bottom container is still toggled below.
                    val root = (fragment.binding.nitroOverlay as? BaseNitroOverlay<NitroOverlayData>)
                    root?.setItem(this)
                    // Only `overlayType` 1 counts as a shown overlay: the view model is told and
                    // the bottom bar is hidden, while every other value brings it back.
                    if (overlayType == 1) {
                        fragment.viewModel.onOverlayShown()
                        fragment.binding.bottomContainer.visibility = View.GONE
                    } else {
                        fragment.binding.bottomContainer.visibility = View.VISIBLE
                    }
                }
            }
            9 -> (target as Function1<Any?, Unit>).invoke(data)
            10 -> (target as Function1<Any?, Unit>).invoke(data)
            11 -> {
                val selection = data as BankSelection
                val intent = Intent()
                // The bank is stored under `selection.key` itself, so the caller must read it back
                // with that same key.
                intent.putExtra(selection.key, selection.bank)
                PaymentTracker.trackEvent("SDKBankOptionsBankSelected", 24, selection.bank.id.toString(), selection.key, null, null)
                with((target as BankOptionsActivity)){
                    // The result is set before `finish()` so that it reaches the calling activity.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            12 -> {
                val frag = target as RetryV2BottomSheetFragment
                // The `null ?: return` on the else side returns at once when the fragment is not
                // added, so a detached sheet does nothing.
                val safeFragment = if (frag.isAdded) frag else null ?: return
                val safeActivity = safeFragment.activity ?: return
                // Skips an activity that is already closing, so `finish()` is not called twice.
                if (safeActivity.isFinishing || safeActivity.isDestroyed) return
                safeActivity.finish()
            }
            else -> {
                // A null progress is ignored, while a non-Int value throws on the cast.
                val progress: Int = data as Int? ?: return
                val activity = target as VPAVerificationActivity
                activity.progressBar?.progress = progress
            }
        }
    }
}
