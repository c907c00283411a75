package com.zomato.android.zcommons.search

/** The search page as the auto-suggest rows are handed it. */
interface SearchInteractionListener
