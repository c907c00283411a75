/*
 * Looks up the credits amount text view once when the holder is created, so binding code can set
 * the amount without searching the row view again.
 */
package payments.zomato.paymentkit.wallets.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

/**
 * ViewHolder that shows the credits amount of a user
 */
public class CreditsAmountViewHolder extends RecyclerView.ViewHolder {
    public final ZTextView amountView;

    public CreditsAmountViewHolder(View itemView) {
        super(itemView);
        amountView = itemView.findViewById(R.id.renamedcredits_amount);
    }
}
