package com.zomato.android.zcommons.tabbed.home.base

/**
 * A toolbar screen that also hosts the aero bar; the aero bar checks for this type to know it sits
 * under a toolbar.
 */
open class ZToolBarActivityWithAeroBar : ZToolBarActivity()
