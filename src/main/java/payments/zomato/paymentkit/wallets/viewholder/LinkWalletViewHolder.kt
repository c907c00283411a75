package payments.zomato.paymentkit.wallets.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Built only from inside this class, since the constructor is private.
 */
class LinkWalletViewHolder private constructor(@JvmField val view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * The page description row of the wallet list: a full-width text view, which the adapter
         * fills and styles when it binds the row.
         */
        @JvmStatic
        fun newInstance(parent: ViewGroup): LinkWalletViewHolder =
            LinkWalletViewHolder(ZTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
    }
}
