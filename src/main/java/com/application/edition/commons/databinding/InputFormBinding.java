/*
 * Connects the input_form layout to typed fields: a submit button with loader, start and end
 * icons, title, subtitle and footer text, and a material TextInputEditText. inflate creates the
 * tree, may attach it, and passes it to bind. bind looks up the seven children in constructor
 * order and either builds the binding or throws with the name of the first id it could not find.
 * The root field is private, so the layout's top view is reached through getRoot.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import ticketnew.android.ui.R;

public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButtonWithLoader submitButton;

    @NonNull
    public final StaticIconView startIcon;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final StaticIconView endIcon;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final StaticTextView footerText;

    /**
     * Two StaticIconView and three StaticTextView parameters share types, so a misordered call
     * compiles and swaps icons or texts; bind passes them in exactly this declared order.
     */
    public InputFormBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ZButtonWithLoader submitButton,
                            @NonNull StaticIconView startIcon,
                            @NonNull StaticTextView titleText,
                            @NonNull StaticIconView endIcon,
                            @NonNull StaticTextView subtitleText,
                            @NonNull TextInputEditText inputField,
                            @NonNull StaticTextView footerText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.startIcon = startIcon;
        this.titleText = titleText;
        this.endIcon = endIcon;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false builds layout params for the root from it without adding
        // the root. The add follows only if attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.submit_button;
            // Lookups stop at the first view that is not found, and later ids are never searched,
            // so one exception reports one id at a time.
            ZButtonWithLoader submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.start_icon;
            StaticIconView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.end_icon;
            StaticIconView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.input_field;
            // Expects a TextInputEditText; a view of another class under input_field fails here
            // with ClassCastException rather than the missing-id exception.
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.footer_text;
            StaticTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new InputFormBinding((ConstraintLayout) rootView, submitButton, startIcon, titleText, endIcon, subtitleText, inputField, footerText);
        }
        // For a layout lacking only footer_text, id holds R.id.footer_text here, and the message
        // ends in id/footer_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
