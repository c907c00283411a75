/*
 * Feeds the bank options list. The rows passed to setItems are copied in, and each row's viewType
 * picks which holder is created. Binding casts the holder back by the row's class and passes it
 * the matching listener from BankOptionsListeners.
 */
package payments.zomato.paymentkit.banksv2.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.banksv2.AdapterData
import payments.zomato.paymentkit.banksv2.BankOptionsListeners
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder

/** Shows the rows of the bank options page; each kind of row reports taps to its listener. */
class BankOptionsAdapter(private val listeners: BankOptionsListeners) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setItems copies the entries in, so later changes to the caller's list
     * do not show until it is set again.
     */
    private val items = ArrayList<AdapterData>()

    /** Replaces every row. */
    fun setItems(list: List<AdapterData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Same as [setItems]; entries that are not rows are left out. */
    fun updateList(list: List<*>) = setItems(list.filterIsInstance<AdapterData>())

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Any type other than 2 or 4, including 1 for an Option row, gets a PaymentOptionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2 -> TextHeaderViewHolder.create(parent)
            4 -> ImageWithDescriptionViewHolder.create(parent)
            else -> PaymentOptionViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder chose the holder from the same row's viewType;
        // for example, a Header row (type 2) always gets a TextHeaderViewHolder.
        when (val item = items[position]) {
            is AdapterData.Option -> (holder as PaymentOptionViewHolder).bind(item.option, listeners.paymentOptionListener)
            is AdapterData.Header -> (holder as TextHeaderViewHolder).bind(item.header, listeners.textHeaderListener)
            is AdapterData.Image -> (holder as ImageWithDescriptionViewHolder).bind(item.image, listeners.imageListener)
        }
    }
}
