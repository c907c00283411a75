/*
 * View binding for the dine_action_progress layout: a LinearLayout root holding a progress bar, a
 * cancel button and a title text. bind() finds the three children by id and builds the binding,
 * throwing NullPointerException that names the first id it could not find. Both inflate()
 * overloads inflate the layout and then delegate to bind().
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class DineActionProgressBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ZButton button;

    @NonNull
    public final ZProgressBar progressBar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ZTextView titleView;

    /**
     * The cancelButton argument is stored in the field named button, and titleText in titleView.
     */
    public DineActionProgressBinding(@NonNull LinearLayout rootLayout, @NonNull ZProgressBar progressBar, @NonNull ZButton cancelButton, @NonNull ZTextView titleText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.button = cancelButton;
        this.titleView = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DineActionProgressBinding bind(@NonNull View view) {
        // i always holds the id of the lookup being tried, so the exception below names the
        // missing view; for example, if the progress bar is found but the cancel button is not,
        // the message names dineActionProgressCancel.
        int i = R.id.dineActionProgressBar;
        ZProgressBar progressBar = (ZProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dineActionProgressBar);
        if (progressBar != null) {
            i = R.id.dineActionProgressCancel;
            ZButton cancelButton = (ZButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dineActionProgressCancel);
            if (cancelButton != null) {
                i = R.id.dineActionProgressTitle;
                ZTextView titleText = (ZTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dineActionProgressTitle);
                if (titleText != null) {
                    return new DineActionProgressBinding((LinearLayout) view, progressBar, cancelButton, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DineActionProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DineActionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view; the view is then added explicitly, so a true flag needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.dine_action_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
