package payments.zomato.paymentkit.ui.mvvm.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ticketnew.android.ui.R;

/**
 * Holds the views of a section header row: title, subtitle and divider. The row layout must hold
 * these ids, otherwise the fields stay null.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        dividerView = itemView.findViewById(R.id.divider);
    }
}
