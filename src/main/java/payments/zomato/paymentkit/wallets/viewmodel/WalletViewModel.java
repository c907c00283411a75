/*
 * Fetches one page of wallet history as a form post with city_id, page and type "history". On
 * success it picks the wallet of type "zomato_wallet" and collects the page's transactions. It
 * then updates the WalletActivity reached by casting the callback to WalletActivityCallback: the
 * adapter is created on the first response and extended afterwards, and the loader row added by
 * the pagination listener is removed. On failure it shows the empty state and rolls back the
 * scroll listener's page so the same page can be asked for again.
 */
package payments.zomato.paymentkit.wallets.viewmodel;

import android.view.View;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.network.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentSdk;
import payments.zomato.paymentkit.network.APICallback;
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories;
import payments.zomato.paymentkit.tracking.PaymentTracker;
import payments.zomato.paymentkit.ui.helpers.EndlessScrollListener;
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;
import payments.zomato.paymentkit.wallets.ZTransaction;
import payments.zomato.paymentkit.wallets.ZWallet;
import payments.zomato.paymentkit.wallets.ZWalletWrapper;
import payments.zomato.paymentkit.wallets.activity.WalletActivity;
import payments.zomato.paymentkit.wallets.activity.WalletActivityCallback;
import payments.zomato.paymentkit.wallets.adapter.WalletHistoryAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class WalletViewModel {

    /**
     * Has no methods; its only use here is carrying the activity through WalletActivityCallback.
     */
    public interface WalletViewModelCallback {

    }
    public final WalletViewModelCallback callback;
    public final int cityId;

    /**
     * Pages start at 1; the success handler advances this after each loaded page.
     */
    public int currentPage = 1;

    public WalletViewModel(WalletViewModelCallback callback, int cityId) {
        this.callback = callback;
        this.cityId = cityId;
    }

    /**
     * Sends whatever currentPage holds at call time; callers set currentPage first to choose
     * another page.
     */
    public final void loadHistory() {
        FormBody.Builder builder = new FormBody.Builder();
        PaymentFactories.addFormField(builder, "city_id", String.valueOf(cityId));
        PaymentFactories.addFormField(builder, "page", String.valueOf(currentPage));
        PaymentFactories.addFormField(builder, "type", "history");

        PaymentSdk.paymentMethodsApi.getZomatoWallet(builder.build()).enqueue(new APICallback<ZWalletWrapper.Container>() {
            @Override
            public final void onSuccess(Call<ZWalletWrapper.Container> call, Response<ZWalletWrapper.Container> response) {
                // A non-2xx status or an empty body goes through onError with a null throwable.
                if (response.isSuccessful() && response.body() != null) {
                    ZWalletWrapper wrapper = response.body().getWalletWrapper();
                    // The flag arrives as a string; only the exact value "1" later counts as
                    // having more pages.
                    String hasMoreItemsString = wrapper.getHas_more();
                    // The page just loaded decides the first-load check; the next request asks
                    // for the following page.
                    boolean isFirstLoad = currentPage == 1;
                    currentPage++;
                    // Stays null when no container holds a "zomato_wallet" wallet, and the adapter
                    // then receives null.
                    ZWallet wallet = null;

                    for (ZWallet.Container walletContainer : wrapper.getWalletContainers()) {
                        ZWallet candidate = walletContainer.getWallet();
                        // Null wallets are skipped, and the first matching wallet wins.
                        if (candidate != null && candidate.getmWalletType().equals("zomato_wallet")) {
                            wallet = candidate;
                            break;
                        }
                    }

                    List<ZTransaction.Container> containers = wrapper.getZWalletTransactionContainerList();
                    // The capacity of 5 only sizes the list at the start; it grows for larger
                    // pages.
                    ArrayList<ZTransaction> transactions = new ArrayList<>(5);

                    for (ZTransaction.Container container : containers) {
                        transactions.add(container.getTransaction());
                    }

                    boolean hasMoreItems = hasMoreItemsString.equals("1");
                    boolean canApplyReferralPromo = wrapper.getCanApplyReferralPromo();
                    WalletActivity activity = ((WalletActivityCallback) callback).activity;
                    activity.hasMoreItems = hasMoreItems;
                    // Only the first page swaps the spinner for the list; later pages leave
                    // visibility unchanged.
                    if (isFirstLoad) {
                        activity.progressView.setVisibility(View.GONE);
                        activity.noContentView.setVisibility(View.GONE);
                        activity.historyRecyclerView.setVisibility(View.VISIBLE);
                    }

                    // remove the trailing loader row (view type 5)
                    WalletHistoryAdapter adapter = activity.historyAdapter;
                    if (adapter != null && !ListUtils.isNullOrEmpty(adapter.items)) {
                        // Only the last row is checked, and it is cast to CustomRecyclerViewData.
                        if (((CustomRecyclerViewData) adapter.items.get(adapter.items.size() - 1)).viewType == 5) {
                            adapter.items.remove(adapter.items.size() - 1);
                            // After removal, the size equals the removed index: with 11 rows and
                            // the loader at 10, removal is reported at 10.
                            adapter.notifyItemRangeRemoved(adapter.items.size(), 1);
                        }
                    }

                    WalletHistoryAdapter currentAdapter = activity.historyAdapter;
                    if (currentAdapter == null) {
                        // The wallet, hasMoreItems and canApplyReferralPromo reach the adapter
                        // only here; later pages pass only their transactions.
                        WalletHistoryAdapter newAdapter = activity.historyAdapter = new WalletHistoryAdapter(activity,
                                transactions, hasMoreItems, wallet, canApplyReferralPromo);
                        activity.historyRecyclerView.setAdapter(newAdapter);
                    } else {
                        // For later pages, the transactions are appended to the adapter's own
                        // list, all rows are rebuilt from it and replaced in place, and the whole
                        // list is redrawn. If the adapter returns no list, this page changes
                        // nothing on screen.
                        List<ZTransaction> existingTransactions = currentAdapter.getTransactions();
                        if (existingTransactions != null) {
                            existingTransactions.addAll(transactions);
                            ArrayList rebuiltItems = currentAdapter.buildItems();
                            if (currentAdapter.items == null) {
                                currentAdapter.items = new ArrayList<>();
                            }
                            currentAdapter.items.clear();
                            currentAdapter.items.addAll(rebuiltItems);
                            currentAdapter.notifyDataSetChanged();
                        }
                    }
                    // Tracked after every successful page, not only the first.
                    PaymentTracker.trackEvent("SDKZomatoCreditsScreenLoaded");
                } else {
                    onError(call, null);
                }
            }

            @Override
            public final void onError(Call<ZWalletWrapper.Container> call, Throwable t) {
                // Runs for transport failures and also for unsuccessful responses passed on from
                // onSuccess.
                WalletActivity activity = ((WalletActivityCallback) callback).activity;
                // The empty-state type depends on connectivity at the moment of failure: 1 with a
                // connection, 0 without.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.noContentView.setNoContentViewType(1);
                } else {
                    activity.noContentView.setNoContentViewType(0);
                }
                activity.noContentView.setVisibility(View.VISIBLE);
                activity.progressView.setVisibility(View.GONE);
                // Clears the loading flag and steps back the listener's page so the same page can
                // be requested again.
                EndlessScrollListener scrollListener = activity.scrollListener;
                if (scrollListener != null) {
                    scrollListener.loading = false;
                    scrollListener.currentPage--;
                }
            }
        });
    }
}
