package payments.zomato.paymentkit.ui.helpers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of a list when the user scrolls near its end. A request stays open
 * (loading) until the row count changes from what it was right after the request (the request
 * may add a loader row itself); a subclass that cannot load sets loading back to false and steps
 * currentPage back, so the same page is asked for again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** Rows left below the last visible one when the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    public boolean loading = false;
    public int currentPage = 1;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // The rows changed since the last request, so that request has been answered.
        if (loading && totalItemCount != previousTotal) {
            loading = false;
        }
        if (!loading && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
            previousTotal = layoutManager.getItemCount();
        }
    }

    /** Called with the page to load next. */
    public abstract void onLoadMore(int page);
}
