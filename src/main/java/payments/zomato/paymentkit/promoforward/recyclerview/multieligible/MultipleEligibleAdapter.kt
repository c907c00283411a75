/*
 * Keeps its own copy of the rows, filled only through setItems. RecyclerView asks getItemViewType
 * for each row's viewType, then onCreateViewHolder builds the matching holder, then
 * onBindViewHolder binds it. The listeners are fetched from the fragment again on every bind.
 */
package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import ticketnew.android.ui.R

/**
 * Shows the rows of the sheet that lists the payment methods eligible for the promo; a method row
 * reports taps to the item listener, an expandable row its submitted input to the expanded one.
 */
class MultipleEligibleAdapter(private val listeners: MultipleEligibleFragment.MultipleEligibleListeners) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<MultiEligibleItem>()

    /** Replaces every row. */
    fun setItems(list: List<MultiEligibleItem>?) {
        items.clear()
        // A null list leaves the sheet empty. Rows are copied into this list, so later changes to
        // the caller's list do not show until setItems runs again.
        list?.let { items.addAll(it) }
        // Redraws every row with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than TYPE_EXPANDABLE, including 1, gets a payment option holder.
            MultiEligibleItem.TYPE_EXPANDABLE -> ExpandablePaymentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.payments_expandable_payment_option_item, parent, false)
            )
            else -> PaymentOptionViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder because Option always has viewType 1 and Expandable always
        // has 2.
        when (val item = items[position]) {
            is MultiEligibleItem.Option ->
                (holder as PaymentOptionViewHolder).bind(item.option, listeners.getItemListener())
            is MultiEligibleItem.Expandable ->
                (holder as ExpandablePaymentViewHolder).bind(item.option, listeners.getExpandedListener())
        }
    }
}
