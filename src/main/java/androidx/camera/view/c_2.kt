/*
 * Serves as a callback for w and as an insets listener for a fragment, casting target to the
 * matching type. The insets side stores the top system-bar inset as the fragment's headerHeight.
 */
package androidx.camera.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.panoramagl.w
import com.zomato.dining.resPageV2.ResPageV2Fragment

class c_2(val target: Any) : com.panoramagl.ios.a_2.b_2, OnApplyWindowInsetsListener {
    override fun a(os: Array<Any?>) {
        // All three checks must pass before anything runs. If Z is set, the call on x is skipped,
        // but a render is still requested.
        if((target as w).z) if ((target as w).y!!.d) if ((target as w).x != null) {
            if (!(target as w).Z) {
                (target as w).x!!
                    .h().m((target as w), (target as w).M, (target as w).Q)
            }
            (target as w).e!!.requestRender()
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // For example, a 24 px top inset sets headerHeight to 24, and the insets pass on
        // unconsumed.
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        (target as ResPageV2Fragment).headerHeight=insets.top
        return compat
    }
}
