package com.zomato.ui.lib.data.interfaces

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Handles snapping of a [RecyclerView] backed by a [UniversalAdapter].
 */
interface SuspendableSnapHandler : ChildScaleProvider {

    /**
     * @param nearestChild the view the list is snapping to, can be null.
     * @param getScale defaults to [getChildScale] of this handler.
     * @param onSnapCancel optional, not invoked when null.
     */
    suspend fun snapToView(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        nearestChild: View? = null,
        isVideoDisabled: (View) -> Boolean = { false },
        getScale: (View) -> Float = { getChildScale(it) },
        onSnapChange: (Int) -> Unit = { _ -> },
        onSnapCancel: ((Int) -> Unit)? = null,
    )
}
