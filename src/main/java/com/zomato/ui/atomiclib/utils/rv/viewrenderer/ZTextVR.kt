package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/** The text row renderer under the short name some listings use. */
typealias ZTextVR = com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
