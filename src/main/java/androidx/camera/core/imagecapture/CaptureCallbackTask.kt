/*
 * Runs one of two deferred actions selected by kind. Kind 0 sends a capture error to the single
 * callback that a picture request carries. Any other kind gives a snippet's top-left tag a
 * rounded, colored background. Target and payload are cast per branch, so they must match the
 * kind.
 */
package androidx.camera.core.imagecapture

import android.content.Context
import androidx.camera.core.ImageCaptureException
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56
import ticketnew.android.ui.R

class CaptureCallbackTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        // Each kind runs a different deferred action on the target and payload.
        when (kind) {
            0 -> {
                val takePictureRequest = target as TakePictureRequest
                val callback = takePictureRequest.getInMemoryCallback()
                val hasCallback = callback != null
                val futureCallback = takePictureRequest.getOnDiskCallback() != null
                val error = payload as ImageCaptureException?
                if (hasCallback && !futureCallback) {
                    val callback2 = takePictureRequest.getInMemoryCallback()!!
                    // A null payload throws a NullPointerException at error!! before any callback
                    // runs.
                    callback2.onError(error!!)
                } else if (!futureCallback || hasCallback) {
                    throw IllegalStateException("One and only one callback is allowed.")
                } else {
                    val futureCallback2 = takePictureRequest.getOnDiskCallback()!!
                    futureCallback2.onError(error!!)
                }
            }
            else -> {
                val snippetView = target as ZV2ImageTextSnippetType56
                val view: ZTextView = snippetView.topLeftTagView
                val context: Context = snippetView.getContext()
                val data = payload as V2ImageTextSnippetDataType56?
                val integer = ViewUtils.getColorFromData(context, data?.topLeftTagData?.tagColorData) ?: let {
                    val context2: Context = snippetView.getContext()
                    ThemeUtils.getThemeColor(R.attr.themeColor500, context2)
                }
                // The radius is half the snippet's height, not the tag's, so a 40-pixel-tall
                // snippet gives the tag view a 20-pixel radius.
                ViewUtils.setRoundedBackground((snippetView.height / 2).toFloat(), integer.toInt(), view)
            }
        }
    }
}
