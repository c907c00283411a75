/*
 * One listener object serves three unrelated callbacks, and each one casts the shared target to
 * the type it needs: a DtWebViewFragment for window insets, an ImageProxy to close when a task
 * completes, and a LocationFetchCallback that receives a task's success result. Because each cast
 * is unchecked, an instance works only for the callback that matches the object it was built with.
 * Any other callback throws ClassCastException.
 */
package com.quavaren.webkit.dtwebview

import android.view.View
import androidx.camera.core.ImageProxy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.zomato.chatsdk.utils.LocationFetchCallback

class DtWebViewInsetsListener(val target: Any?) : OnApplyWindowInsetsListener, OnCompleteListener<Any?>, OnSuccessListener<Any?> {
    /**
     * Pads the root view top and bottom with the insets' top and bottom, with zero left and right;
     * insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val it  : androidx.core.graphics.Insets =compat.getInsets(7)
        val target1: DtWebViewFragment = this.target as DtWebViewFragment
        target1.binding?.rootView?.setPadding(0, it.top, 0, it.bottom)
        return compat

    }

    override fun onComplete(task: Task<Any?>) {

        val target2: ImageProxy = this.target as ImageProxy
        // Tasks call onComplete after both success and failure, so the image is released either
        // way.
        target2.close()

    }

    override fun onSuccess(result: Any?) {

        val target1: LocationFetchCallback = this.target as LocationFetchCallback
        target1.invoke(result)
    }

}
