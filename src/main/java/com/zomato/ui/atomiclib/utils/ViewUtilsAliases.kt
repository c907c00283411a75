package com.zomato.ui.atomiclib.utils

// Other names under which callers reach the same helpers.

/** The view toolkit; see ViewUtils2. */
typealias AtomicViewUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias AtomicUiUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias AtomicUtils = ViewUtils2

/** The view toolkit; see ViewUtils2. */
typealias UtilsKotlin = ViewUtils2

/** The safe list readers; see ViewUtils3. */
typealias DataUtils = ViewUtils3

/** The activity checks; see ViewUtils3. */
typealias ActivityUtils = ViewUtils3

/** The insets helpers of InsetsProvider. */
typealias InsetsHelper = InsetsProvider.InsetsHelper
