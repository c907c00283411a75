package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/**
 * Same contract as [ViewRenderer]: attach and detach callbacks of a list row.
 */
typealias AttachToWindowListener = ViewRenderer

typealias WindowAttachListener = ViewRenderer
