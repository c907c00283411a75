/*
 * Focus-change listener shared by two kinds of view group, selected by type. Type 0 refreshes a
 * DTSearchBar's border and reports its focus. Any other type forwards the focus flag to a
 * ZInputType5Layout's interaction. The group passed in must match the type, since each branch
 * casts it.
 */
package com.application.zomato.eduikit.searchbar;

import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.eduikit.databinding.FlipperSearchBinding;
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.ZInputType5Layout;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final ViewGroup group;

    public SearchBarFocusListener(ViewGroup viewGroup, int type) {
        this.type = type;
        this.group = viewGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        ViewGroup viewGroup = this.group;
        switch (type) {
            case 0:
                int defaultFlag = DTSearchBar.DEFAULT_FLAG;
                DTSearchBar searchBar = (DTSearchBar) viewGroup;
                // The border is updated before the listener is told. The focus value sent comes
                // from the binding's search input rather than the hasFocus argument, so it
                // reflects that field even when another child fired the event. A missing binding
                // reports false.
                searchBar.updateBorder();
                SearchBarListener searchBarListener = searchBar.listener;
                if (searchBarListener != null) {
                    FlipperSearchBinding flipperSearchBinding = searchBar.binding;
                    searchBarListener.onFocusChanged(flipperSearchBinding != null ? flipperSearchBinding.searchInput.isFocused() : false);
                    return;
                }
                return;
            default:
                ZInputType5Layout.ZInputType5Interaction interaction = ((ZInputType5Layout) viewGroup).interaction;
                if (interaction != null) {
                    interaction.onZInputType5FocusChanged(hasFocus);
                    return;
                }
                return;
        }
    }
}
