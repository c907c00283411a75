package com.zomato.ui.atomiclib.utils

/**
 * Marker for list items that can be selected.
 */
interface SelectableRvData
