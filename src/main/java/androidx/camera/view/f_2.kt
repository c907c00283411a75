/*
 * Runs one of several unrelated actions chosen by a, always casting b to the type that action
 * needs, so a and b must match or run throws a ClassCastException. Cases 6 and 7 touch views only
 * while the owning activity is neither finishing nor destroyed. Any a outside 3 to 8 falls to the
 * last branch, which treats b as a TextBoxSnippet.
 */
package androidx.camera.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.media3.exoplayer.source.M
import com.application.zomato.eduikit.chat.HorizontalButtonListener
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class f_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Runnable {
    override fun run() {
        when (a) {
            3 -> {
                // Builds a fresh executor on each run with no core threads and at most one worker,
                // so its thread ends as soon as the queued task finishes.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(M(b as Context, 2))
            }
            4 -> {
                (b as HorizontalButtonListener).startTitleFlipping()
            }
            5 -> {
                // Only reads the GL handle; the value is not used.
                (b as com.panoramagl.w).d
            }
            6 -> {
                // The nullable cast lets a null b skip the update instead of failing.
                val activity = b as DetailedScratchCardActivityV2?
                if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                    activity.binding.overlayView.visibility = View.GONE
                }
            }
            7 -> {
                val fragment = b as DiningMapsFragment
                val activity = fragment.activity
                if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                    fragment.overlayView?.visibility = View.GONE
                }
            }
            8 -> {
                val inputField = b as ZTextInputField
                // Focus is requested first so showSoftInput has a focused view to attach to; flag
                // 1 is SHOW_IMPLICIT.
                inputField.editText.requestFocus()
                val inputMethodManager =
                    inputField.editText.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(inputField.editText, 1)
            }
            else -> {
                val snippet = b as TextBoxSnippet
                val data = snippet.currentData
                val inputField = snippet.inputField
                // A stored cursor position wins; otherwise the cursor goes to the end, so text
                // "abc" gives selection 3 and null text gives 0.
                if (data != null) {
                    val cursorPosition = data.cursorPosition
                    if (cursorPosition != null) {
                        inputField.editText.setSelection(cursorPosition.toInt())
                        return
                    }
                }
                val editText = inputField.editText
                val text: CharSequence? = inputField.editText.text
                editText.setSelection(text?.length ?: 0)
            }
        }
    }
}
