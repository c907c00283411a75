package com.zomato.commons.network

/** Another name of [CompositeListener], used where it applies the window insets of a photo page. */
typealias InsetsListener = CompositeListener
