/*
 * Turns a TextHeaderData into a full-width title row built in code rather than from a layout.
 * create sizes the row to the list's width and pads it with the page-side spacing on the top and
 * both sides, and half of it below. bind sets the title and sends taps to the listener given at
 * that bind.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

/** Shows a [TextHeaderData] title across the list; a tap goes to the listener. */
class TextHeaderViewHolder private constructor(private val titleView: TextView) :
    RecyclerView.ViewHolder(titleView) {

    interface Listener {
        fun onTextHeaderClicked(item: TextHeaderData)
    }

    fun bind(item: TextHeaderData, listener: Listener?) {
        titleView.text = item.title
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // shows now. A null listener turns a tap into a no-op.
        titleView.setOnClickListener { listener?.onTextHeaderClicked(item) }
    }

    companion object {
        fun create(parent: ViewGroup): TextHeaderViewHolder {
            val padding = parent.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            val view = ZTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setPadding(padding, padding, padding, padding / 2)
            }
            return TextHeaderViewHolder(view)
        }
    }
}
