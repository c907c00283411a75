/*
 * Forwards each focus change of the attached view to the host snippet's onFocusChanged, passing
 * whether the view now has focus.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown;

import android.view.View;

public final class DropdownFocusListener implements android.view.View.OnFocusChangeListener {
    public final DropdownSnippet host;

    public DropdownFocusListener(DropdownSnippet host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.host.onFocusChanged(z);
    }
}
