package payments.zomato.paymentkit.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

/**
 * View binding for a search screen: a search view above a list, with a no-content view for empty
 * or error states.
 */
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
}
