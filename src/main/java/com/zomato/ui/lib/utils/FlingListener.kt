package com.zomato.ui.lib.utils

/** Listener handed to CustomFlingGestureListener; the gesture listener keeps no reference to it. */
interface FlingListener
