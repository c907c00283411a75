package androidx.camera.core.processing

import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentManager

import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.google.firebase.messaging.L
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2

import org.chromium.net.UrlRequest

class x(@JvmField val b: Any?, @JvmField val a: Int) : java.lang.Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val edges = (b as SurfaceProcessorNode).c
                if (edges != null) {
                    // Each processor in the node's map is released; a null map means nothing was
                    // set up.
                    for (surfaceProcessorInternal in edges.values) {
                        (surfaceProcessorInternal as SurfaceEdge).close()
                    }
                }
            }
            1 -> {
                (b as androidx.camera.video.internal.encoder.j_2).a()
            }
            2 -> {
                // Only reads each fragment's class; no fragment state changes.
                for (fragment in (b as FragmentManager).fragments) {
                    fragment.javaClass
                }
            }
            3 -> {
                val view = b as BaseMediaItemView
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
            4 -> {
                val request = b as L.a_2
                request.a.getAction()
                request.b.d(null)
            }
            5 -> {
                val cronetRequest = b as com.google.net.cronet.okhttptransport.b_2
                // Goes through the iterator so entries can be removed during the pass.
                val iterator = cronetRequest.b.entries.iterator()
                // Cancels the requests whose calls report true; failures on single entries are ignored.
                while (iterator.hasNext()) {
                    // A RuntimeException skips that entry and the loop goes on with the rest.
                    try {
                        val entry = iterator.next() as Map.Entry<*, *>
                        // The entry is removed before cancel, so a cancel callback cannot find it
                        // again.
                        if ((entry.key as okhttp3.d_2).e()) {
                            iterator.remove()

                            (entry.value as UrlRequest).cancel()
                        }
                    } catch (unused: RuntimeException) {
                    }
                }
            }
            6 -> {
                (b as ZStoryFragmentType2).progressAnimator?.start()
            }
            7 -> {
                val snippet = b as com.zomato.ui.lib.organisms.snippets.imagetext.type17.b_2
                // Copies the current height of c into the snippet's layout params.
                snippet.layoutParams.height = snippet.c.height
            }
            8 -> {
                val snippet = b as com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
                // Focus is requested before showing the keyboard, which needs a focused view; 1 is
                // SHOW_IMPLICIT.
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
