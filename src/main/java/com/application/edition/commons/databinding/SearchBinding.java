/*
 * Binds the search layout, a ConstraintLayout root, to public typed fields for its two buttons,
 * its button and list containers, an icon, two recycler lists, a search bar and two text views.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * Both paths end in bind, which resolves every view by ID before calling the constructor. The
 * binding holds no state beyond these final references, fixed at construction.
 */
package com.application.edition.commons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ZButton primaryButton;
    @NonNull
    public final ZTouchInterceptRecyclerView firstList;
    @NonNull
    public final ZTouchInterceptRecyclerView secondList;
    @NonNull
    public final DTSearchBar searchBar;
    @NonNull
    public final ZTextView titleView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final ZButton secondaryButton;
    @NonNull
    public final StaticIconView iconView;
    /**
     * The root is a public field here and is also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * title and titleView are separate views, bound from the ids title and title_view.
     */
    @NonNull
    public final ZTextView title;

    /**
     * Parameters run root first, then the views in the order bind looks them up, which differs
     * from the field declaration order.
     */
    public SearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZButton primaryButton,
            @NonNull LinearLayout buttonContainer,
            @NonNull ZButton secondaryButton,
            @NonNull StaticIconView iconView,
            @NonNull ZTouchInterceptRecyclerView firstList,
            @NonNull LinearLayout listContainer,
            @NonNull ZTouchInterceptRecyclerView secondList,
            @NonNull DTSearchBar searchBar,
            @NonNull ZTextView titleView, @NonNull ZTextView title) {
        this.title = title;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.firstList = firstList;
        this.listContainer = listContainer;
        this.secondList = secondList;
        this.searchBar = searchBar;
        this.titleView = titleView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent produce layout params without making
        // inflate return the parent; the view is added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break, it names the first view found
        // missing.
        int id;
        // Lookups run in a fixed order and stop at the first miss; for example, if primary_button
        // and button_container are found but secondary_button is not, id holds
        // R.id.secondary_button when control leaves the block.
        missingId: {
            id = R.id.primary_button;
            // findChildViewById searches the root's descendants, and its generic result is cast to
            // the local variable's type, so a view of the wrong class under this ID fails with
            // ClassCastException rather than null.
            ZButton v_primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryButton == null) {
                break missingId;
            }
            id = R.id.button_container;
            LinearLayout v_buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonContainer == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            ZButton v_secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryButton == null) {
                break missingId;
            }
            id = R.id.icon_view;
            StaticIconView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.first_list;
            ZTouchInterceptRecyclerView v_firstList = ViewBindings.findChildViewById(rootView, id);
            if (v_firstList == null) {
                break missingId;
            }
            id = R.id.list_container;
            LinearLayout v_listContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_listContainer == null) {
                break missingId;
            }
            id = R.id.second_list;
            ZTouchInterceptRecyclerView v_secondList = ViewBindings.findChildViewById(rootView, id);
            if (v_secondList == null) {
                break missingId;
            }
            id = R.id.search_bar;
            DTSearchBar v_searchBar = ViewBindings.findChildViewById(rootView, id);
            if (v_searchBar == null) {
                break missingId;
            }
            id = R.id.title_view;
            ZTextView v_titleView = ViewBindings.findChildViewById(rootView, id);
            if (v_titleView == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }

            // Reached only when all ten views were found; the cast requires the root to be a
            // ConstraintLayout.
            return new SearchBinding((ConstraintLayout) rootView, v_primaryButton, v_buttonContainer, v_secondaryButton, v_iconView, v_firstList, v_listContainer, v_secondList, v_searchBar, v_titleView, v_title);
        }
        // The label and this local share the name missingId but live in separate namespaces;
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
