/*
 * Gives typed access to the twelve child views of the button_recycler layout under a
 * ConstraintLayout root, among them two ZButtonWithLoader, two ZButton, a
 * ZTouchInterceptRecyclerView and several text views. inflate creates the tree and may attach it.
 * bind then looks each child up by id, in the order the constructor takes them, and either returns
 * a full binding or throws naming the first id it could not find.
 */
package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ButtonRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final ZButtonWithLoader primaryButton;

    @NonNull
    public final ZButtonWithLoader secondaryButton;

    @NonNull
    public final ZIconFontTextView iconFont;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final StaticTextView topText;

    @NonNull
    public final StaticTextView bottomText;

    /**
     * Found under the plain id button. Unlike primaryButton and secondaryButton, which are
     * ZButtonWithLoader views, this field and remindButton are ZButton.
     */
    @NonNull
    public final ZButton button;

    @NonNull
    public final ZButton remindButton;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView title;

    /**
     * Parameters come in same-typed pairs (ConstraintLayout, ZButtonWithLoader, StaticTextView,
     * ZButton, ZTextView), so a call with a pair swapped still compiles and silently maps each
     * view to the other field; keep calls in step with the order used in bind.
     */
    public ButtonRecyclerBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout secondContainer,
                                 @NonNull ZButtonWithLoader primaryButton,
                                 @NonNull ZButtonWithLoader secondaryButton,
                                 @NonNull ZIconFontTextView iconFont,
                                 @NonNull NoContentView noContentView,
                                 @NonNull ZTouchInterceptRecyclerView recyclerView,
                                 @NonNull StaticTextView topText,
                                 @NonNull StaticTextView bottomText, @NonNull ZButton button, @NonNull ZButton remindButton, @NonNull ZTextView subtitle, @NonNull ZTextView title) {
        // The order of these assignments has no effect: each final field is set exactly once, and
        // nothing reads them before the constructor returns.
        this.button = button;
        this.remindButton = remindButton;
        this.subtitle = subtitle;
        this.title = title;
        this.rootView = rootView;
        this.secondContainer = secondContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFont = iconFont;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached;
        // getRoot() must be added somewhere by the caller for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_recycler, parent, false);
        if (attachToParent) {
            // Needs a non-null parent here; a null parent with attachToParent true ends in
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit, a break to the shared throw after
        // it; the return inside it runs only when all twelve lookups succeed.
        missingId: {
            id = R.id.second_container;
            ConstraintLayout v_secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_secondContainer == null) {
                break missingId;
            }
            id = R.id.primary_button;
            // If the layout used an id twice, the first match in child order under rootView is the
            // one returned.
            ZButtonWithLoader v_primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            ZButtonWithLoader v_secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryButton == null) {
                break missingId;
            }
            id = R.id.icon_font;
            ZIconFontTextView v_iconFont = ViewBindings.findChildViewById(rootView, id);
            if (v_iconFont == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.top_text;
            StaticTextView v_topText = ViewBindings.findChildViewById(rootView, id);
            if (v_topText == null) {
                break missingId;
            }
            id = R.id.bottom_text;
            StaticTextView v_bottomText = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomText == null) {
                break missingId;
            }
            id = R.id.button;
            ZButton v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
                break missingId;
            }

            id = R.id.remind_button;
            ZButton v_remindButton = ViewBindings.findChildViewById(rootView, id);
            if (v_remindButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type fails here with ClassCastException after all lookups have passed.
            return new ButtonRecyclerBinding((ConstraintLayout) rootView, v_secondContainer, v_primaryButton, v_secondaryButton, v_iconFont, v_noContentView, v_recyclerView, v_topText, v_bottomText, v_button, v_remindButton, v_subtitle, v_title);
        }
        // Turns the failing id into its full resource name; for example, the name ends in
        // id/remind_button when every lookup before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
