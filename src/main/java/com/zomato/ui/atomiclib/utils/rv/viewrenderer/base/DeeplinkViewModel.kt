package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/**
 * Marker for renderers whose rows can be opened from a deeplink.
 */
interface DeeplinkViewModel
