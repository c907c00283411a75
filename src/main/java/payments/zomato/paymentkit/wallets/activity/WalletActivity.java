/*
 * Shows a paged history of wallet credit transactions. onCreate reads an optional city id from the
 * intent extras, wires the list to a pagination listener and the empty-state retry action, then
 * starts the first load. loadWalletHistory builds a fresh view model on each call. That view
 * model's response handlers write back into this activity's public fields: hasMoreItems,
 * historyAdapter and the visibility of the three views.
 */
package payments.zomato.paymentkit.wallets.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.edition.commons.bottomsheet.DispatchLambda;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.utils.InsetsProvider;

import payments.zomato.paymentkit.base.PaymentsBaseActivity;
import payments.zomato.paymentkit.ui.emptyStates.RenamedNoContentView;
import payments.zomato.paymentkit.wallets.adapter.WalletHistoryAdapter;
import payments.zomato.paymentkit.wallets.viewmodel.WalletViewModel;

import ticketnew.android.ui.R;

public class WalletActivity extends PaymentsBaseActivity {
    public static final int DEFAULT_INT = 0;
    public WalletViewModel viewModel;
    public RecyclerView historyRecyclerView;
    public RenamedNoContentView noContentView;
    public ZProgressView progressView;
    public WalletPaginationListener scrollListener;
    /**
     * Set from each successful response's "has_more" flag; the pagination listener asks for
     * further pages only while this is true.
     */
    public boolean hasMoreItems;
    /**
     * Null until the first successful response creates the adapter; later pages are appended to
     * that same adapter.
     */
    public WalletHistoryAdapter historyAdapter;
    /**
     * Stays 0 when the extras lack "city_id", and that 0 is then sent as the request's city_id.
     */
    public int cityId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.renamedactivity_wallet_renamed);

        setPageTitle(getResources().getString(R.string.renamedpayment_zomato_credits_only));

        InsetsProvider.InsetsHelper.setInsetsListener(this, findViewById(R.id.root_view), null, null, 0, 0, (kotlin.jvm.functions.Function1) new DispatchLambda(this,10));

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
             if (extras.containsKey("city_id")) {
                cityId = extras.getInt("city_id");
            }
        }


        historyRecyclerView = findViewById(R.id.renamedwallet_history_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyRecyclerView.setLayoutManager(manager);
        // The listener gets the same layout manager the list uses; later pages are requested
        // through it.
        scrollListener = new WalletPaginationListener(this, manager);
        historyRecyclerView.addOnScrollListener(scrollListener);

        progressView = findViewById(R.id.renamedwallet_progressview);

        noContentView = findViewById(R.id.renamedwallet_nocontent);
        // Retry reruns the whole first load: spinner shown, list and empty view hidden, page 1
        // requested.
        noContentView.setOnRefreshClickListener(view -> loadWalletHistory());

        loadWalletHistory();
    }

    public final void loadWalletHistory() {
        // A new view model starts with currentPage at 1, so its response counts as a first load
        // and swaps the spinner for the list.
        viewModel = new WalletViewModel(new WalletActivityCallback(this), cityId);
        // The spinner stays up until one of the view model's handlers hides it.
        progressView.setVisibility(View.VISIBLE);
        historyRecyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
        viewModel.loadHistory();
    }

}
