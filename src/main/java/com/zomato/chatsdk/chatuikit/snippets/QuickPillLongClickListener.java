/*
 * Long-click listener that reports a quick pill's data to the pill's interaction and always
 * consumes the long click.
 */
package com.zomato.chatsdk.chatuikit.snippets;

import android.view.View;

import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData;

public final class QuickPillLongClickListener implements View.OnLongClickListener {
    public final QuickPillView quickPillView;

    public QuickPillLongClickListener(QuickPillView quickPillView) {
        this.quickPillView = quickPillView;
    }

    @Override
    public final boolean onLongClick(View view) {
        QuickPillView pillView = this.quickPillView;
        QuickPillsItemData quickPillsItemData = pillView.getData();
        // getInteraction is called without a null check, so whenever data is present the pill
        // needs an interaction.
        if (quickPillsItemData != null) {
            pillView.getInteraction().onPillLongClick(quickPillsItemData);
        }
        return true;
    }
}
