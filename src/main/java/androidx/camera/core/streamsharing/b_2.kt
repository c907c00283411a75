package androidx.camera.core.streamsharing

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback

/**
 * The retry callback the ZFE form sheet's error overlay carries (kind 4). No line of the app shows what it does and
 * no result depends on it, so it runs nothing.
 */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : OverlayCallback {
    override fun onClick(view: View?) {
    }
}
