/*
 * Runnable that holds a target object and an int, with the variant picking one of two actions.
 * Variant 0 casts the target to ChatWindow and, when auto-scroll is enabled, scrolls to the first
 * unread position if one is set, or else to the int. Every other variant casts the target to
 * HorizontalListViewHolder. It then sets the int as the span count on the holder's staggered grid
 * layout manager and records the same value in the holder's data.
 */
package com.zomato.chatsdk.chatuikit.chatwindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder;

public final class LayoutRestoreRunnable implements Runnable {
    public final int variant;
    /**
     * Cast in run to the class the variant expects; a target of another type throws
     * ClassCastException.
     */
    public final Object getAct;
    /**
     * Fallback scroll position for variant 0, span count for the other variant.
     */
    public final int setAct;

    /**
     * The variant comes last in the argument list and the int value second.
     */
    public LayoutRestoreRunnable(Object obj, int i, int i2) {
        this.variant = i2;
        this.getAct = obj;
        this.setAct = i;
    }

    @Override
    public final void run() {
        int value = this.setAct;
        Object target = this.getAct;
        switch (this.variant) {
            case 0: {
                ChatWindow.Companion companion = ChatWindow.Companion;
                ChatWindow chatWindow = (ChatWindow) target;
                if (chatWindow.getAutoScrollEnabled()) {
                    // A pending first-unread position wins over the passed position;
                    // ResetPendingScrollListener clears it on touch.
                    Integer num = chatWindow.getFirstUnreadPosition();
                    ViewUtils2.scrollToPosition(chatWindow, num != null ? num.intValue() : value);
                }
                return;
            }
            default: {
                HorizontalListViewHolder horizontalListViewHolder = (HorizontalListViewHolder) target;
                RecyclerView.LayoutManager layoutManager = horizontalListViewHolder.getLayoutManager();
                // Any other layout manager is left unchanged, but the data below still records the
                // span.
                StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
                if (staggeredGridLayoutManager != null) {
                    staggeredGridLayoutManager.setSpanCount(value);
                }
                HorizontalRvData horizontalRvData = horizontalListViewHolder.getHorizontalRvData();
                if (horizontalRvData != null) {
                    horizontalRvData.setTotalStaggeredGridLayoutManagerSpan(value);
                }
                return;
            }
        }
    }
}
