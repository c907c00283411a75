package payments.zomato.paymentkit.wallets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Built only from inside this class, since the constructor is private.
 */
class LinkWalletViewHolder private constructor(@JvmField val view: View) : RecyclerView.ViewHolder(view) {

    companion object
}
