package com.zomato.ui.atomiclib.data.filters.base

/**
 * Base of the listeners of the filter views.
 */
interface ZBaseFilterInteraction
