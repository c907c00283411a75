/*
 * A single callback fired when a watched animation ends, as AnimationEndAdapter does.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

interface AnimationFinishListener {
    fun onAnimationFinished()
}
