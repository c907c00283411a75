/*
 * An empty class with an empty companion object and no behaviour of its own.
 */
package com.zomato.ui.lib.utils

class AnimationUtility {
    companion object
}
