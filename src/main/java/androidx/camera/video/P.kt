/*
 * Runs one of four UI or logging tasks chosen by a, with b cast to that case's target. Case 1
 * focuses the OTP field and opens the keyboard, case 2 refreshes a fragment's data and animates
 * its list back to full scale and opacity over 300 ms, case 4 sends a map as a JSON analytics
 * event, and any other value hides an overlay on a still-live activity.
 */
package androidx.camera.video

import android.view.inputmethod.InputMethodManager
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import org.json.JSONObject

class P(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            1 -> {
                val otpFragment = b as OTPFragment
                otpFragment.binding?.otpEditText?.requestFocus()
                val otpInput = otpFragment.binding?.otpEditText
                // With no binding neither focus nor keyboard happens.
                if (otpInput != null) {
                    val inputMethodManager = otpInput.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(otpInput, 1)
                }
            }
            2 -> {
                val fragment = b as FnfFragment
                // fetchData runs even when the binding is null, in which case only the animation
                // is skipped.
                fragment.viewModel.fetchData()
                fragment.binding?.recyclerView?.animate()?.apply {
                    scaleX(1.0f)
                    scaleY(1.0f)
                    alpha(1.0f)
                    setDuration(300L)
                    start()
                }
            }
            4 -> {
                val input = b as Map<*, *>?
                try {
                    val json = JSONObject()
                    // A null map fails here and a non-String key fails in the cast; both are
                    // caught and reported instead of crashing, and values are stored via toString,
                    // so a null value becomes "null".
                    input!!.forEach { (key, value) ->
                        JumboHelper.putInJson(key as String, value.toString(), json)
                    }
                    Jumbo.sendJsonEvent("frontend_menu_events", json, "", false)
                } catch (throwable: Throwable) {
                    Jumbo.reportCrash(throwable)
                }
            }
            else -> {
                val activity = b as DetailedScratchCardActivity?
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.binding.overlayContainer.visibility = 8
                }
            }
        }
    }
}
