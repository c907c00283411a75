/*
 * Wraps the given row view only; no child views are looked up or kept.
 */
package payments.zomato.paymentkit.wallets.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoaderViewHolder extends RecyclerView.ViewHolder {

    public LoaderViewHolder(View itemView) {
        super(itemView);
    }
}
