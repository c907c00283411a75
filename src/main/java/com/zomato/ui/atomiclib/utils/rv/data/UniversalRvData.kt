package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marker for every item that a UniversalAdapter can show; the adapter picks the renderer by the
 * item's class.
 */
interface UniversalRvData
