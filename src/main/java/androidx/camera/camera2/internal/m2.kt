/*
 * Runs one of five unrelated tasks chosen by the code in a, with b cast to the type that task
 * needs. The tasks are: decrementing a shared counter, a fragment call, releasing a DRM session
 * reference once, notifying variable-change callbacks, and expanding a page if no expansion is
 * pending.
 */
package androidx.camera.camera2.internal

import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.variables.callbacks.VariablesChangedCallback
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout

class m2(target: Any?, action: Int) : Runnable {
    @JvmField
    val a: Int = action

    @JvmField
    val b: Any? = target

    override fun run() {
        when (a) {
            0 -> {
                val control = b as o2
                // Decrements the shared atomic counter of the control and logs under the same tag
                // whether or not it went below zero.
                if (control.b.decrementAndGet() < 0) {
                    androidx.camera.core.Logger.d("VideoUsageControl", "")
                } else {
                    androidx.camera.core.Logger.d("VideoUsageControl", "")
                }
            }
            1 -> Fragment.h3(b as Fragment)
            2 -> {
                val reference = b as DefaultDrmSessionManager.d_2
                // The e flag makes release happen at most once, so running this again does
                // nothing.
                if (!reference.e) {
                    val session = reference.d
                    if (session != null) {
                        session.f(reference.c)
                    }
                    // Removes the reference from its owner's collection before marking it
                    // released.
                    reference.`this$0`.m.remove(reference)
                    reference.e = true
                }
            }
            3 -> {
                val variables = b as com.clevertap.android.sdk.variables.a_2
                // Each lock is held while its callbacks run, and the b list is processed before
                // the c list.
                synchronized(variables.b) {
                    @Suppress("UNCHECKED_CAST")
                    for (callback in variables.b as ArrayList<VariablesChangedCallback>) {
                        Utils.j(callback)
                    }
                }
                synchronized(variables.c) {
                    @Suppress("UNCHECKED_CAST")
                    for (callback in variables.c as ArrayList<VariablesChangedCallback>) {
                        Utils.j(callback)
                    }
                    // Clearing c makes those callbacks fire only once, while callbacks in b stay
                    // registered for later runs.
                    variables.c.clear()
                }
            }
            else -> {
                // Expands only when no other expansion is pending, so one already queued is not
                // duplicated.
                if (ExpandablePageLayout.pendingExpansion == null) {
                    ExpandablePageLayout.expandPage(b as ExpandablePageLayout, false)
                }
            }
        }
    }
}
