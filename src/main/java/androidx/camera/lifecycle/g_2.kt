/*
 * Adapts a FutureCallback to a completer: failure passes the throwable on as the completer's
 * exception, and success completes it with b.
 */
package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter

class g_2(@JvmField val a: CallbackToFutureAdapter.Completer<CameraX>, @JvmField val b: CameraX) : FutureCallback<Void> {
    override fun onFailure(t: Throwable) {
        a.setException(t)
    }

    override fun onSuccess(result: Void?) {
        a.set(b)
    }
}
