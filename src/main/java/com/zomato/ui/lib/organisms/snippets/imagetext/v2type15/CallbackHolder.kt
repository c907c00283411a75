package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import java.lang.ref.WeakReference

/** Holds the snippet that waits for its animation to end without keeping it alive. */
class CallbackHolder(val listenerRef: WeakReference<*>?)
