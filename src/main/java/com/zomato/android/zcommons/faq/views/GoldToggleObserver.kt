package com.zomato.android.zcommons.faq.views

/**
 * The search page's gold toggle observer: UiCallbackDispatcher, whose case 5 hands the toggle
 * data to DiningSearchV14Fragment.handleGoldToggle.
 */
typealias GoldToggleObserver = UiCallbackDispatcher
