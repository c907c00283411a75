/*
 * On the keyboard's done action, clears the search bar's input focus and hides the soft keyboard,
 * returning true to mark the action consumed. Any other action returns false, so the text view's
 * default handling still runs.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1;

import android.view.KeyEvent;
import android.widget.TextView;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.commons.helpers.KeyboardHelper;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {
    public final EdSearchBarSnippetView snippetView;

    public SearchBarEditorActionListener(EdSearchBarSnippetView edSearchBarSnippetView) {
        this.snippetView = edSearchBarSnippetView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId != 6) {
            int defaultFlag = EdSearchBarSnippetView.DEFAULT_VALUE;
            return false;
        }
        EdSearchBarSnippetView edSearchBarSnippetView = this.snippetView;
        DTSearchBar dTSearchBar = edSearchBarSnippetView.searchBar;
        // The search bar may be absent. The keyboard is hidden either way, using the snippet
        // view's context.
        if (dTSearchBar != null) {
            dTSearchBar.setInputFocused(false);
        }
        KeyboardHelper.hideSoftInput(textView, edSearchBarSnippetView.getContext());
        return true;
    }
}
