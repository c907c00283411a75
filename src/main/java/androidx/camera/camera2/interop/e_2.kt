package androidx.camera.camera2.interop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.datesnippet.type1.helper.HorizontalStickyItemDecoration

/**
 * A task posted on a view, under its R8 name; [b] picks what it does with [a]. Kind 2 is the
 * horizontal sticky decoration's scroll work: once the list has laid out, copies of positions
 * scrolled past are removed and the first visible position gets its sticky copy if it is sticky.
 */
class e_2(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            2 -> {
                val decoration = a as HorizontalStickyItemDecoration
                val layoutManager = decoration.recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Nothing is laid out yet, so there is no position to compare against.
                if (firstVisible == RecyclerView.NO_POSITION) {
                    return
                }
                decoration.removeStaleViews(firstVisible)
                if (decoration.listener.isStickyItem(firstVisible)) {
                    decoration.attachStickyView(firstVisible)
                }
            }
        }
    }
}
