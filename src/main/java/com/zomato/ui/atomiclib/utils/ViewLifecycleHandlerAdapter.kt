package com.zomato.ui.atomiclib.utils

/**
 * A LifecycleEventHandler that does nothing on any event; a view hands its lifecycle calls to it and
 * subclasses override only the events they need.
 */
open class ViewLifecycleHandlerAdapter : LifecycleEventHandler
