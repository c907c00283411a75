/*
 * Dispatches one of three posted actions by code: a session-closed event for a wrapped camera
 * callback, or selecting a tab whose index comes from a shared mutable int holder. The third, used
 * for every other code, posts view-pager work onto the snippet's own view.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2Layout
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import kotlin.jvm.internal.Ref

class m_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as CameraCaptureSessionCompat.StateCallbackExecutorWrapper).mWrappedCallback.onClosed(c as CameraCaptureSession)
                return
            }
            2 -> {
                val layout = b as DTTabSnippetType2Layout
                // The holder is read when the runnable runs, not when it is created, so the latest
                // value written to it wins.
                val element = (c as Ref.IntRef).element
                layout.selectTab(layout.getTabAt(element), true)
                return
            }
            else -> {
                (b as BaseViewPagerSnippet).view.post(
                    androidx.camera.camera2.internal.o(7, b, c as BaseViewPagerSnippetData)
                )
                return
            }
        }
    }
}
