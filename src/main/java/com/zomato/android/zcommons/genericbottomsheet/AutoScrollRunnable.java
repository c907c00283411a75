/*
 * When the stored item is an ExpandableSnippet, asks the bottom sheet's adapter to rebind the item
 * at the stored position with an UpdateExpandableSnippetUiEvent carrying the config's expand
 * value. It does nothing when the item is not expandable, when the config or its expand value is
 * null, or when the sheet has no adapter yet.
 */
package com.zomato.android.zcommons.genericbottomsheet;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.data.interfaces.ExpandableSnippet;
import com.zomato.ui.atomiclib.data.interfaces.UpdateExpandableSnippetUiEvent;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData;

// Expands the auto-scrolled snippet once scrolling is done, if the config asks for it.
public final class AutoScrollRunnable implements Runnable {
    public final UniversalRvData item;
    public final GenericBottomSheetData.AutoScrollConfig autoScrollConfig;
    public final BaseGenericBottomSheet sheet;
    public final Integer position;

    public AutoScrollRunnable(BaseGenericBottomSheet baseGenericBottomSheet, UniversalRvData universalRvData, GenericBottomSheetData.AutoScrollConfig autoScrollConfig, Integer num) {
        this.item = universalRvData;
        this.autoScrollConfig = autoScrollConfig;
        this.sheet = baseGenericBottomSheet;
        this.position = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseGenericBottomSheet.Companion companion = BaseGenericBottomSheet.Companion;
        if (!(this.item instanceof ExpandableSnippet)) {
            return;
        }
        GenericBottomSheetData.AutoScrollConfig autoScrollConfig = this.autoScrollConfig;
        if ((autoScrollConfig != null ? autoScrollConfig.getExpandScrolledSnippet() : null) != null) {
            RecyclerView.Adapter adapter = this.sheet.getUniversalAdapter();
            if (adapter != null) {
                // The event goes in as a payload, so the view holder can apply it as a partial
                // update instead of a full rebind; position is unboxed here and must be non-null
                // whenever this branch runs.
                adapter.notifyItemChanged(this.position, new UpdateExpandableSnippetUiEvent(autoScrollConfig.getExpandScrolledSnippet()));
            }
        }
    }
}
