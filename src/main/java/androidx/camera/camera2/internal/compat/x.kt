/*
 * Runs one of several unrelated deferred actions, picked by kind at construction and carried out
 * on run with the two untyped references it holds. Each branch casts first and second to the types
 * that branch expects, so a mismatched pair fails with ClassCastException only when the runnable
 * runs, not when it is built.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetType3View
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.interfaces.SearchResultCallback
import kotlin.jvm.internal.Ref

class x(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        // Any kind other than 0, 2 or 5, such as 1 or 3, takes the else branch and is treated as
        // the search callback and fragment pairing.
        when (kind) {
            0 -> {
                (first as CameraDeviceCompat.StateCallbackExecutorWrapper).mWrappedCallback.onClosed(second as CameraDevice)
            }

            2 -> {
                // The index is read from the shared IntRef when the runnable runs, not when it is
                // posted, so a later write by the poster is the one used.
                val element = (second as Ref.IntRef).element
                val tabLayout: TabLayout = first as TabSnippetType3View
                tabLayout.selectTab(tabLayout.getTabAt(element), true)
            }

            5 -> {
                val player = first as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
                val playerError = second as PlayerConstants.PlayerError
                // Every registered listener gets the same error, with the instance from player.a
                // passed as the source.
                for (listener in player.a.listeners) {
                    listener.onError(player.a.getInstance(), playerError)
                }
            }

            else -> {
                val adapter: UniversalAdapter = (second as DiningSearchV14Fragment).adapter
                (first as SearchResultCallback).updateAdapter(adapter)
            }
        }
    }
}
