/*
 * Callback invoked with an AsyncCell that binds stored row data and then forwards the cell to an
 * optional callback. HorizontalRvData binds through the holder when it is a
 * HorizontalListViewHolder. Any other data goes to the view's setData when the view is
 * DataBindable. A type mismatch skips binding silently.
 */
package com.application.zomato.eduikit.custom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

class RvBindingAction(
    private val view: View,
    private val holder: RecyclerView.ViewHolder?,
    private val rvData: UniversalRvData,
    private val callback: ((AsyncCell) -> Unit)?
) : Function1<AsyncCell, Unit> {

    override fun invoke(cell: AsyncCell) {
        when {
            rvData is HorizontalRvData -> {
                (holder as? HorizontalListViewHolder)?.bind(rvData)
            }
            else -> {
                (view as? DataBindable<UniversalRvData>)?.setData(rvData)
            }
        }
        // Runs even when no binding happened, so the caller still receives the cell.
        callback?.invoke(cell)
    }
}
