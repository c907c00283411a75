package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that holds nested snippet items; iterating it yields those items (a cart finds a nested
 * snippet by id this way).
 */
interface NestedItemsContainer : Iterable<Any?>
