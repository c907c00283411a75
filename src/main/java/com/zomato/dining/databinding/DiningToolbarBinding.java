/*
 * Binds a toolbar layout with a ConstraintLayout root holding an icon strip, a name text, a toggle
 * area with its button, a top-right action button and container, a back button and a collapsed
 * header with a title. bind checks the eleven children with nested if statements rather than a
 * labeled block. Each null test guards the next lookup, and id is updated before each lookup, so
 * falling out of the nesting leaves it at the first missing view. Both root fields hold the same
 * ConstraintLayout when built by bind, and inflate inflates R.layout.dining_toolbar and always
 * delegates to bind.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * View binding with a toolbar icon, a name text, a toggle container,
 * a top-right action button and an icons container.
 */
public final class DiningToolbarBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; it holds the same object as rootLayout whenever the binding comes from
     * bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from the constructor parameter iconsContainer; bind finds it under R.id.ll_icons.
     */
    @NonNull
    public final LinearLayout llIcons;

    /**
     * bind finds this text under R.id.res_name.
     */
    @NonNull
    public final ZTextView resultText;

    /**
     * bind finds this FrameLayout under R.id.toggle_image.
     */
    @NonNull
    public final FrameLayout toggleContainer;

    @NonNull
    public final ZIconFontTextView toolbarIcon;

    /**
     * Found under R.id.top_right_action, while topRightContainer below comes from
     * R.id.top_right_action_container.
     */
    @NonNull
    public final ZButton topRightButton;

    @NonNull
    public final FrameLayout topRightContainer;

    @NonNull
    public final ZIconFontTextView backButton;

    @NonNull
    public final FrameLayout toggleButtonContainer;

    @NonNull
    public final ZButton toggleButton;

    @NonNull
    public final FrameLayout collapsedHeader;

    @NonNull
    public final ZTextView collapsedTitle;

    /**
     * bind passes the same root for both ConstraintLayout parameters.
     */
    public DiningToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout root, @NonNull LinearLayout iconsContainer, @NonNull ZTextView resultText, @NonNull FrameLayout toggleContainer, @NonNull ZIconFontTextView toolbarIcon, @NonNull ZButton topRightButton, @NonNull FrameLayout topRightContainer, @NonNull ZIconFontTextView backButton, @NonNull FrameLayout toggleButtonContainer, @NonNull ZButton toggleButton, @NonNull FrameLayout collapsedHeader, @NonNull ZTextView collapsedTitle) {
        // The parameter rootLayout goes to rootView and root goes to rootLayout, so the names
        // cross; through bind both receive the same object.
        this.rootView = rootLayout;
        this.rootLayout = root;
        this.llIcons = iconsContainer;
        this.resultText = resultText;
        this.toggleContainer = toggleContainer;
        this.toolbarIcon = toolbarIcon;
        this.topRightButton = topRightButton;
        this.topRightContainer = topRightContainer;
        this.backButton = backButton;
        this.toggleButtonContainer = toggleButtonContainer;
        this.toggleButton = toggleButton;
        this.collapsedHeader = collapsedHeader;
        this.collapsedTitle = collapsedTitle;
    }

    /**
     * Casts rootView to ConstraintLayout before any lookup, so a root of another type throws
     * ClassCastException at once. Each lookup result is also cast explicitly, so a view of the
     * wrong type under an id throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static DiningToolbarBinding bind(@NonNull View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id starts at the first lookup's id: if ll_icons is missing, no other lookup runs and the
        // message names ll_icons.
        int id = R.id.ll_icons;

        LinearLayout iconsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Each if encloses only the next step, so a null result skips everything deeper and
        // control falls through to the exception after the nesting.
        if (iconsContainer != null) {
            id = R.id.res_name;
            ZTextView resultText = (ZTextView) ViewBindings.findChildViewById(rootView, id);
            if (resultText != null) {
                id = R.id.toggle_image;
                FrameLayout toggleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (toggleContainer != null) {
                    id = R.id.toolbar_icon;
                    ZIconFontTextView toolbarIcon = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (toolbarIcon != null) {
                        id = R.id.top_right_action;
                        ZButton topRightButton = (ZButton) ViewBindings.findChildViewById(rootView, id);
                        if (topRightButton != null) {
                            id = R.id.top_right_action_container;
                            FrameLayout topRightContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (topRightContainer != null) {
                                id = R.id.back_button;
                                ZIconFontTextView backButton = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (backButton != null) {
                                    // If toggleButtonContainer is absent, id holds
                                    // R.id.toggleButtonContainer when the nesting unwinds, and
                                    // toggleButton, collapsed_header and collapsed_title are never
                                    // looked up.
                                    id = R.id.toggleButtonContainer;
                                    FrameLayout toggleButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (toggleButtonContainer != null) {
                                        id = R.id.toggleButton;
                                        ZButton toggleButton = (ZButton) ViewBindings.findChildViewById(rootView, id);
                                        if (toggleButton != null) {
                                            id = R.id.collapsed_header;
                                            FrameLayout collapsedHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (collapsedHeader != null) {
                                                id = R.id.collapsed_title;
                                                ZTextView collapsedTitle = (ZTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (collapsedTitle != null) {
                                                    // Reached only when every lookup returned a non-null view.
                                                    return new DiningToolbarBinding(
                                                            root, root, iconsContainer, resultText, toggleContainer,
                                                            toolbarIcon, topRightButton, topRightContainer, backButton,
                                                            toggleButtonContainer, toggleButton, collapsedHeader, collapsedTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null; id is that lookup's id, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses + concatenation instead of concat, which yields the same message text as the other
        // bindings.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static DiningToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand when attachToParent is true, so bind always
     * receives the toolbar's own root; parent must be non-null then.
     */
    @NonNull
    public static DiningToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dining_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns rootView; rootLayout refers to the same view when the binding was built by bind.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
