/*
 * Defers binding of a rendered snippet until an AsyncCell has inflated. When invoked,
 * horizontal-list data goes to the captured HorizontalListViewHolder and all other data goes to
 * the captured view's setData. A holder or view of a non-matching type is skipped.
 */
package com.zomato.ui.atomiclib.utils.singleSnippet

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

class InflatedViewBinder(
    private val view: View?,
    private val viewHolder: RecyclerView.ViewHolder?,
    private val data: UniversalRvData?
) : (AsyncCell) -> Unit {

    override fun invoke(view: AsyncCell) {
        // Binding uses the view captured at construction rather than the AsyncCell passed in.
        if (data is HorizontalRvData) {
            (viewHolder as? HorizontalListViewHolder)?.bind(data)
        } else {
            (this.view as? DataBindable<Any?>)?.setData(data = data)
        }
    }
}
