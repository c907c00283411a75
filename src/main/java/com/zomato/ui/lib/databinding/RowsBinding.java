/*
 * Binds four dual rows inside a V4ImageTextSnippetType19View. inflate adds the rows layout
 * straight into the parent and then binds that parent, so the parent serves as the root. bind
 * finds the first through fourth rows by id, binds each with DualRowBinding.bind, and throws
 * naming the first id not found.
 */
package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;

import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetType19View;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class RowsBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final DualRowBinding row4;

    @NonNull
    public final DualRowBinding row2;

    @NonNull
    public final DualRowBinding row1;

    @NonNull
    public final DualRowBinding row3;

    /**
     * Rows are stored in argument order, first to fourth, so callers must pass them in that order.
     */
    public RowsBinding(@NonNull V4ImageTextSnippetType19View v4ImageTextSnippetType19View, @NonNull DualRowBinding dualRowBinding, @NonNull DualRowBinding dualRowBinding2, @NonNull DualRowBinding dualRowBinding3, @NonNull DualRowBinding dualRowBinding4) {
        this.row1 = dualRowBinding;
        this.row2 = dualRowBinding2;
        this.row3 = dualRowBinding3;
        this.row4 = dualRowBinding4;
    }

    @NonNull
    public static RowsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An explicit null check gives a clear failure before inflation, even though the parameter
        // is marked non-null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the layout to parent, so the rows become parent's
        // children. For that reason bind runs on parent, which is then cast to
        // V4ImageTextSnippetType19View.
        inflater.inflate(R.layout.rows, parent);
        return bind(parent);
    }

    @NonNull
    public static RowsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view, so one throw site reports any of the four. For example, a missing third_row
        // reaches it with id equal to third_row.
        missingId: {
            id = R.id.first_row;
            View v_firstRow = ViewBindings.findChildViewById(rootView, id);
            if (v_firstRow == null) {
                break missingId;
            }
            id = R.id.second_row;
            View v_secondRow = ViewBindings.findChildViewById(rootView, id);
            if (v_secondRow == null) {
                break missingId;
            }
            id = R.id.third_row;
            View v_thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (v_thirdRow == null) {
                break missingId;
            }
            id = R.id.fourth_row;
            View v_fourthRow = ViewBindings.findChildViewById(rootView, id);
            if (v_fourthRow == null) {
                break missingId;
            }
            // All four row views are found before any DualRowBinding.bind runs, so a missing row
            // id is reported ahead of a missing child inside a row.
            return new RowsBinding((V4ImageTextSnippetType19View) rootView, DualRowBinding.bind(v_firstRow), DualRowBinding.bind(v_secondRow), DualRowBinding.bind(v_thirdRow), DualRowBinding.bind(v_fourthRow));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
