package com.application.zomato.gooutandroid.home.search

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The search results list of [SearchListFragment]: a plain [UniversalAdapter] whose renderers are
 * the screen's snippet renderers, added by the fragment once it has built them.
 * [recyclerScrollEnabled] records whether the list scrolls on its own (the fragment passes true).
 */
class SearchListAdapter(val recyclerScrollEnabled: Boolean = true) : UniversalAdapter()
