/*
 * Requests the next wallet history page when the list scrolls near its end. It shows a loader row
 * at the bottom of the list, sets the view model's page and calls loadHistory. Without more items
 * or a network connection, it undoes the listener's page advance.
 */
package payments.zomato.paymentkit.wallets.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.network.utils.NetworkUtils;

import java.util.ArrayList;

import payments.zomato.paymentkit.ui.helpers.EndlessScrollListener;
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;
import payments.zomato.paymentkit.wallets.adapter.WalletHistoryAdapter;

/**
 * Be notified when the wallet history list is scrolling
 */

public final class WalletPaginationListener extends EndlessScrollListener {
    public final WalletActivity activity;

    public WalletPaginationListener(WalletActivity activity, LinearLayoutManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(int page) {
        // Both conditions must hold: the last response said more pages exist, and a network
        // connection is available right now.
        if (activity.hasMoreItems && NetworkUtils.isNetworkAvailable(activity)) {
            WalletHistoryAdapter adapter = activity.historyAdapter;
            // 5 is the view type of the loader row
            if ((adapter != null) && !ListUtils.isNullOrEmpty(adapter.items) && adapter.getItemViewType(adapter.getItemCount() - 1) != 5) {
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }
                adapter.items.add(new CustomRecyclerViewData(5));
                adapter.notifyItemRangeInserted(adapter.items.size() - 1, 1);
            }

            if (activity.viewModel != null) {
                // The requested page is the listener's page plus one; a listener page of 1 asks
                // for page 2.
                activity.viewModel.currentPage = page + 1;
                activity.viewModel.loadHistory();
            }
        } else {
            // nothing is loaded, so the same page can be requested again
            loading = false;
            currentPage--;
        }
    }
}
