/*
 * View binding for the fragment_home_list_generic_header layout, with a ConstraintLayout root and
 * six children: an action button, app bar, container, back icon, recycler and swipe-refresh
 * layout. bind() looks them up in that order and throws NullPointerException with the first
 * missing id's resource name. The inflate() overloads inflate the layout and delegate to bind().
 */
package com.zomato.android.zcommons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class RestaurantListBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ZTouchInterceptRecyclerView listRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root arrives second, after actionButton; bind() passes arguments in this order, so both
     * must change together.
     */
    public RestaurantListBinding(@NonNull ZButton actionButton, @NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar, @NonNull LinearLayout container, @NonNull ZIconFontTextView backIcon, @NonNull ZTouchInterceptRecyclerView listRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.container = container;
        this.backIcon = backIcon;
        this.listRecycler = listRecycler;
        this.swipeRefresh = swipeRefresh;
    }

    /** The layout's root view, the ConstraintLayout bind() receives. */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RestaurantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With the attach flag false the parent only supplies layout params; when attachToParent
        // is true, the view is added right afterwards, before bind() runs, so parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_home_list_generic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantListBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup, and on a null result the break leaves it set for
        // the message; for example, a layout lacking swipe_refresh is reported only after the five
        // earlier lookups succeed.
        int id;
        missingId: {
            id = R.id.action_button;
            ZButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.app_bar;
            AppBarLayout v_appBar = ViewBindings.findChildViewById(rootView, id);
            if (v_appBar == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.list_recycler;
            ZTouchInterceptRecyclerView v_listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (v_listRecycler == null) {
                break missingId;
            }
            // This SwipeRefreshLayout is the ui.lib.utils class imported above, not the androidx
            // one, and the cast at this assignment checks for that class.
            id = R.id.swipe_refresh;
            SwipeRefreshLayout v_swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (v_swipeRefresh == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only at this point, after every child was
            // found.
            return new RestaurantListBinding(v_actionButton, (ConstraintLayout) rootView, v_appBar, v_container, v_backIcon, v_listRecycler, v_swipeRefresh);
        }
        // Reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
