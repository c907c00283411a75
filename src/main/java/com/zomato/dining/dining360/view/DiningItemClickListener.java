/*
 * Handles a tap on one row of the dining 360 item list, built with that row's position, view
 * holder and data. A tap always gives haptic feedback. If the row is not already the adapter's
 * selected index, it moves the selection to that row and reports the change through the holder's
 * interaction callbacks.
 */
package com.zomato.dining.dining360.view;

import android.view.View;

import com.zomato.dining.dining360.data.Dining360ResultData;

public final class DiningItemClickListener implements View.OnClickListener {
    public final int position;
    public final Dining360ViewHolder holder;
    public final Dining360ResultData resultData;

    public DiningItemClickListener(int i, Dining360ViewHolder dining360ViewHolder, Dining360ResultData dining360ResultData) {
        this.position = i;
        this.holder = dining360ViewHolder;
        this.resultData = dining360ResultData;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = Dining360ViewHolder.defaultIndex;
        int i = this.position;
        view.performHapticFeedback(1);
        Dining360ViewHolder dining360ViewHolder = this.holder;
        Dining360Adapter dining360Adapter = dining360ViewHolder.adapter;
        int i2 = dining360Adapter.selectedIndex;
        // Tapping the row that is already selected stops here, after the haptic feedback.
        if (i != i2) {
            dining360ViewHolder.items.get(i2).setSelected(false);
            // The old index is refreshed before selectedIndex changes and the new one is refreshed
            // after, so both rows rebind with their new selected state.
            dining360Adapter.notifyItemChanged(dining360Adapter.selectedIndex);
            dining360Adapter.selectedIndex = i;
            Dining360ResultData dining360ResultData = this.resultData;
            dining360ResultData.setSelected(true);
            dining360Adapter.notifyItemChanged(dining360Adapter.selectedIndex);
            dining360ViewHolder.getLayoutPosition();
            Dining360Adapter.Interaction interaction = dining360ViewHolder.interaction;
            interaction.onHotspotClick(dining360ResultData);
            interaction.onItemSelected(dining360Adapter.selectedIndex);
        }
    }
}
