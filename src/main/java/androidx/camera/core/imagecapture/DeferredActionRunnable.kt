/*
 * Runs one of five deferred actions chosen by kind, each casting target to the type its branch
 * needs. The actions are: signalling capture start, declining a surface request, notifying task
 * listeners, flushing changed metadata keys to storage, or focusing a phone field and showing the
 * keyboard. Kinds 0 to 3 return early, and every other kind falls to the phone-field branch.
 */
package androidx.camera.core.imagecapture

import android.view.inputmethod.InputMethodManager
import androidx.camera.core.SurfaceRequest
import com.airbnb.lottie.LottieTask
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.zomato.ui.lib.snippets.PhoneNumberEditSnippet

class DeferredActionRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Each kind runs a different deferred action on the target.
        when (kind) {
            0 -> {
                val request = target as TakePictureRequest
                // The on-disk callback takes precedence. If neither callback is set, nothing is
                // signalled.
                if (request.getOnDiskCallback() != null) {
                    request.getOnDiskCallback()!!.onCaptureStarted()
                } else if (request.getInMemoryCallback() != null) {
                    request.getInMemoryCallback()!!.onCaptureStarted()
                }
                return
            }
            1 -> {
                val surfaceRequest = target as SurfaceRequest
                surfaceRequest.willNotProvideSurface()
                return
            }
            2 -> {
                LottieTask.EXECUTOR
                val result = target as LottieTask<*>
                result.notifyListeners()
                return
            }
            3 -> {
                val serializeableKeysMap = target as UserMetadata.SerializeableKeysMap
                serializeableKeysMap.queuedSerializer.set(null)
                var result: Map<String, String>? = null
                // The mark is checked and reset in the same block as the key snapshot, so the
                // snapshot and the cleared mark stay consistent. An unmarked map leaves result
                // null, and then nothing is written.
                synchronized(serializeableKeysMap) {
                    if (serializeableKeysMap.map.isMarked) {
                        result = serializeableKeysMap.map.reference.getKeys()
                        val markedMap = serializeableKeysMap.map
                        markedMap.set(markedMap.reference, false)
                    }
                }
                val result2 = result
                if (result2 != null) {
                    val userMetadata = serializeableKeysMap.outer
                    // The write happens outside the lock. It is keyed by the owner's session
                    // identifier and passes the map's isInternal flag through.
                    userMetadata.metaDataStore.writeKeyData(userMetadata.sessionIdentifier, result2, serializeableKeysMap.isInternal)
                }
                return
            }
            else -> {
                val phoneNumberEditSnippet = target as PhoneNumberEditSnippet
                val editTextField = phoneNumberEditSnippet.editTextField
                // A snippet without an edit field is left untouched.
                if (editTextField != null) {
                    editTextField.editText.requestFocus()
                    val inputMethodManager = editTextField.editText.getContext().getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(editTextField.editText, 1)
                }
            }
        }
    }
}
