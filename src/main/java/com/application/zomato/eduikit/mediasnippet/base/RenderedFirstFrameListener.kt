/*
 * Declares one callback, onRenderedFirstFrame, with no arguments or result.
 */
package com.application.zomato.eduikit.mediasnippet.base

interface RenderedFirstFrameListener {
    fun onRenderedFirstFrame()
}
