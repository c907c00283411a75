/*
 * Binds the dual_row layout, a ConstraintLayout root holding two title rows, a row container and a
 * separator. bind looks up each required child by id, nesting a TitleRowBinding for the left and
 * right containers, and throws with the name of the first id not found. inflate builds the layout
 * and hands its root to bind.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zomato.ui.atomiclib.atom.ZSeparator;

import ticketnew.android.ui.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DualRowBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final TitleRowBinding leftContainer;

    @NonNull
    public final TitleRowBinding rightContainer;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final ConstraintLayout root;

    public DualRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TitleRowBinding titleRowBinding, @NonNull TitleRowBinding titleRowBinding2, @NonNull LinearLayout linearLayout, @NonNull ZSeparator zSeparator) {
        this.root = constraintLayout;
        this.leftContainer = titleRowBinding;
        this.rightContainer = titleRowBinding2;
        this.rowContainer = linearLayout;
        this.separator = zSeparator;
    }

    @NonNull
    public static DualRowBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names that id; for example, if
        // right_container is absent, i equals right_container when the throw is reached.
        int i = R.id.left_container;
        View leftView = ViewBindings.findChildViewById(view, R.id.left_container);
        if (leftView != null) {
            // The left row is bound before the right container is looked up, so a missing child
            // inside the left row throws from TitleRowBinding.bind ahead of any check on the right
            // side.
            TitleRowBinding leftBinding = TitleRowBinding.bind(leftView);
            i = R.id.right_container;
            View rightView = ViewBindings.findChildViewById(view, R.id.right_container);
            if (rightView != null) {
                TitleRowBinding rightBinding = TitleRowBinding.bind(rightView);
                i = R.id.row_data;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_data);
                if (linearLayout != null) {
                    i = R.id.separator;
                    ZSeparator zSeparator = (ZSeparator) ViewBindings.findChildViewById(view, R.id.separator);
                    if (zSeparator != null) {
                        // The root itself is cast to ConstraintLayout, so a view of another class
                        // fails with ClassCastException here.
                        return new DualRowBinding((ConstraintLayout) view, leftBinding, rightBinding, linearLayout, zSeparator);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DualRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies parent's layout params, while attaching
        // is left to the attachToParent flag below.
        View root = inflater.inflate(R.layout.dual_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
