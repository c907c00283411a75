/*
 * Serves two unrelated callbacks over the same pair of untyped fields, and the constructor used
 * decides which role works. As a listener event, it passes an event time and a string to b_2.E. As
 * an overlay retry listener, it asks a load-more view holder's provider to retry with the stored
 * object.
 */
package androidx.media3.exoplayer.analytics;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.android.zcommons.utils.CommonsLoadMoreViewHolder;

public final class D implements androidx.media3.common.util.ListenerSet.Event, BaseNitroOverlay.RetryClickListener {
    public final Object a;
    public final Object b;

    /**
     * Fills the fields for the listener role, so calling onRetryClicked on this instance fails the
     * cast to the view holder.
     */
    public D(b_2.a_2 eventTime, String str, long first, long second) {
        this.a = eventTime;
        this.b = str;
    }

    @Override
    public final void invoke(Object obj) {
        final b_2 analyticsListener = (b_2) obj;
        final b_2.a_2 eventTime = (b_2.a_2) this.a;
        analyticsListener.getClass();
        analyticsListener.E(eventTime, (String) this.b);
    }

    @Override
    public final void onRetryClicked() {
        ((CommonsLoadMoreViewHolder) this.a).provider.retry(this.b);
    }

    public D(CommonsLoadMoreViewHolder commonsLoadMoreViewHolder, Object obj) {
        this.a = commonsLoadMoreViewHolder;
        this.b = obj;
    }
}
