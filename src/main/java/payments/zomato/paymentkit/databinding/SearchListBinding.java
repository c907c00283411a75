/*
 * View binding for the payments_search_list layout. inflate builds the tree, and bind finds a
 * container, a SearchView, a RecyclerView and an empty-state view by id and hands them with the
 * ConstraintLayout root to the constructor; getRoot returns that root. bind stops at the first id
 * it cannot find and throws a NullPointerException naming that resource.
 */
package payments.zomato.paymentkit.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PaymentsNoContentView noContentView;

    public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull PaymentsNoContentView noContentView) {
        this.rootView = rootView;
        this.container = container;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.noContentView = noContentView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root is returned; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.payments_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception names the view that was missing.
        int id;
        missingId: {
            // container is a child of the root, not the root itself; findChildViewById skips the
            // root, so a root carrying this id would not satisfy the lookup.
            id = R.id.container;
            ConstraintLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.search_view;
            SearchView v_searchView = ViewBindings.findChildViewById(rootView, id);
            if (v_searchView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            PaymentsNoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here even after all
            // four lookups succeed.
            return new SearchListBinding((ConstraintLayout) rootView, v_container, v_searchView, v_recyclerView, v_noContentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
