/*
 * Reacts to a radio button's checked state for one filter item. It restyles the item's text
 * through the view holder, then reports the new state to the holder's selection listener if one is
 * set. A null filter item makes the callback do nothing.
 */
package com.zomato.android.zcommons.filters.viewholders;

import android.widget.CompoundButton;

import com.zomato.android.zcommons.filters.data.FilterObject;
import com.zomato.android.zcommons.filters.interfaces.FilterItemSelectionListener;

public final class FilterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterObject.FilterItem filterItem;
    public final FilterRadioButtonViewHolder viewHolder;

    public FilterCheckChangeListener(FilterObject.FilterItem filterItem, FilterRadioButtonViewHolder viewHolder) {
        this.filterItem = filterItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterObject.FilterItem filterItem = this.filterItem;
        if (filterItem != null) {
            FilterRadioButtonViewHolder filterRadioButtonViewHolder = this.viewHolder;
            // Styling comes before the notification, so the text already matches isChecked when
            // the listener runs. The listener is read at call time, so one set after binding is
            // still used.
            filterRadioButtonViewHolder.applyTextStyle(filterItem, isChecked);
            FilterItemSelectionListener<FilterObject.FilterItem> filterItemSelectionListener = filterRadioButtonViewHolder.getListener();
            if (filterItemSelectionListener != null) {
                filterItemSelectionListener.onFilterItemSelected(filterItem, isChecked);
            }
        }
    }
}
