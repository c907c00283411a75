/*
 * Declares seven type aliases that all resolve to AtomicContextHolder, so code written against any
 * of these names reaches the same object.
 */
package com.zomato.ui.atomiclib.init

/*
 * Other names under which callers reach AtomicContextHolder.
 */
typealias AtomicUiKit = AtomicContextHolder
typealias AtomicUiInit = AtomicContextHolder
typealias AtomicInit = AtomicContextHolder
typealias AtomicUiInitializer = AtomicContextHolder
typealias ResourceUtils = AtomicContextHolder
typealias AtomicLibInitializer = AtomicContextHolder
typealias TrackingHelper = AtomicContextHolder
