package com.zomato.kits.zcommonscore.base.interfaces

/** Marks a screen that passes back presses on to the fragments it hosts. */
interface BackPressPropagator
