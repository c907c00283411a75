package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item that reports its index in the list it is laid out in (set through [PositionAware]).
 */
interface PositionProvider : PositionAware
