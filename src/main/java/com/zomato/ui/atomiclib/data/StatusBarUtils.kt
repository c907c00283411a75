package com.zomato.ui.atomiclib.data

/**
 * StatusBarStyler.StatusBarUtils under its short name.
 */
typealias StatusBarUtils = StatusBarStyler.StatusBarUtils
