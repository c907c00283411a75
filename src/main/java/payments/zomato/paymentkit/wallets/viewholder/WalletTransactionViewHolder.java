/*
 * Caches the date, description, amount and separator views of one transaction row. setTextOrHide
 * lets binding code collapse a text view when there is nothing to show.
 */
package payments.zomato.paymentkit.wallets.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

/**
 * ViewHolder that shows information about an individual credits transaction
 */
public class WalletTransactionViewHolder extends RecyclerView.ViewHolder {
    public final ZTextView dateView;
    public final ZTextView descriptionView;
    public final ZTextView amountView;
    public final ZSeparator separatorView;

    public WalletTransactionViewHolder(View itemView) {
        super(itemView);
        dateView = itemView.findViewById(R.id.renameddate_textview);
        descriptionView = itemView.findViewById(R.id.renameddescription);
        amountView = itemView.findViewById(R.id.renamedamount);
        separatorView = itemView.findViewById(R.id.renamedwallet_history_separator);
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space. Otherwise the text is set
     * and the view is made visible again, which undoes a GONE left on a recycled holder by an
     * earlier row.
     */
    public static void setTextOrHide(ZTextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
