package com.zomato.ui.lib.utils.autoscroll

/** A page whose auto-scrolling carousels are driven by the snippet interaction it is handed to. */
interface AutoScrollListener
