package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;

import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetType19View;

public final class RowsBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final DualRowBinding fourthRow;

    @NonNull
    public final DualRowBinding secondRow;

    @NonNull
    public final DualRowBinding firstRow;

    @NonNull
    public final DualRowBinding thirdRow;

    /**
     * Rows are assigned in argument order, first to fourth. The snippet root is not stored.
     */
    public RowsBinding(@NonNull V4ImageTextSnippetType19View v4ImageTextSnippetType19View, @NonNull DualRowBinding dualRowBinding, @NonNull DualRowBinding dualRowBinding2, @NonNull DualRowBinding dualRowBinding3, @NonNull DualRowBinding dualRowBinding4) {
        this.firstRow = dualRowBinding;
        this.secondRow = dualRowBinding2;
        this.thirdRow = dualRowBinding3;
        this.fourthRow = dualRowBinding4;
    }
}
