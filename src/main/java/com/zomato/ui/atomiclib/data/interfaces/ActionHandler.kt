package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marker for data and views of this kind.
 */
interface ActionHandler : ActionFirer
