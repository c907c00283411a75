package com.zomato.ui.atomiclib.utils.video.toro.widget

/**
 * Marks a snippet view that plays a video inside a toro [Container] list. The first commit only
 * names it as a supertype, so it declares nothing.
 */
interface ToroWidget
