package com.zomato.dining.search.view

import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The adapter of the search results list. */
fun DiningSearchV14Fragment.getSearchAdapter(): UniversalAdapter = adapter

/** The view model of the search screen. */
fun DiningSearchV14Fragment.getSearchViewModel(): DiningSearchViewModel = viewModel
