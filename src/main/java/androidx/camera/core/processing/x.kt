/*
 * Runs one small UI action on the object in b, picked by the code in a, after casting b to the
 * type that case expects. Codes 2, 3, 6, 7 and 8 each have their own case. Every other code, not
 * just one value, falls to the else branch that marks a restaurant card view as pressed. Each case
 * reads only b, so the caller must pass an object of the matching type or the cast throws.
 */
package androidx.camera.core.processing

import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentManager

import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2

class x(@JvmField val b: Any?, @JvmField val a: Int) : java.lang.Runnable {
    override fun run() {
        when (a) {
            2 -> {
                // Each fragment's class is only read, and no fragment state changes.
                for (fragment in (b as FragmentManager).fragments) {
                    fragment.javaClass
                }
            }
            3 -> {
                val view = b as BaseMediaItemView
                // If mediaData or its videoData is null the flag is not set, but the image view
                // below is still hidden.
                val videoRenderer = view.mediaData
                if (videoRenderer != null) {
                    val videoData = videoRenderer.videoData
                    if (videoData != null) {
                        // 4 is View.INVISIBLE, for both the thumbnail after the first frame and
                        // the thumbnail image view.
                        videoData.thumbnailVisibilityAfterRenderedFrame = 4
                    }
                }
                view.imageView.visibility = 4
            }
            6 -> {
                (b as ZStoryFragmentType2).progressAnimator?.start()
            }
            7 -> {
                val snippet = b as com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Holder
                // Sets the holder's layout height to c's current height, which is 0 if c has not
                // been laid out yet.
                snippet.layoutParams.height = snippet.c.height
            }
            8 -> {
                val snippet = b as com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
                // Focus is requested first because the input method shows the keyboard for the
                // focused view.
                snippet.inputField.editText.requestFocus()
                val inputField = snippet.inputField
                val editText = inputField.editText

                (inputField.editText.context.getSystemService("input_method") as InputMethodManager).showSoftInput(editText, 1)
            }
            else -> {
                (b as com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardType8View).setPressed(true)
            }
        }
    }
}
