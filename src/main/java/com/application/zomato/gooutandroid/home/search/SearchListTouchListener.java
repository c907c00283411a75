/*
 * Touch listener that hides the soft keyboard of the fragment's activity on every touch and
 * returns false, so the event still reaches the view's other handling.
 */
package com.application.zomato.gooutandroid.home.search;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.commons.helpers.KeyboardHelper;

public final class SearchListTouchListener implements View.OnTouchListener {
    public final SearchListFragment fragment;

    public SearchListTouchListener(SearchListFragment searchListFragment) {
        this.fragment = searchListFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchListFragment.SearchListCompanion companion = SearchListFragment.SearchListCompanion;
        KeyboardHelper.hideKeyboard(this.fragment.getActivity());
        return false;
    }
}
