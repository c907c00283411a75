/*
 * Holds a searchable list under a ConstraintLayout root: an icon text, an empty-state view, a
 * recycler list and a search bar. Each is passed to the constructor and exposed as a public final
 * field. It has the same child types as LocationLayoutBinding, minus the content layout and
 * section indexer. It offers no inflate or bind, so callers must find the views themselves.
 */
package com.application.edition.login.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

    public final class LoginSearchListBinding implements ViewBinding {

        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final ZIconFontTextView iconText;

        @NonNull
        public final NoContentView emptyView;

        @NonNull
        public final ZTouchInterceptRecyclerView recyclerView;

        @NonNull
        public final DTSearchBar searchBar;

        public LoginSearchListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ZIconFontTextView iconText,
                                       @NonNull NoContentView emptyView,
                                       @NonNull ZTouchInterceptRecyclerView recyclerView,
                                       @NonNull DTSearchBar searchBar) {
            this.rootView = rootView;

            this.iconText = iconText;
            this.emptyView = emptyView;
            this.recyclerView = recyclerView;
            this.searchBar = searchBar;
        }

        @NonNull
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

    }
