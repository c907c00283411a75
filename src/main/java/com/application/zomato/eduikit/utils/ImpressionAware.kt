/*
 * Implemented by views that trackVisibleAreas notifies after measuring them.
 */
package com.application.zomato.eduikit.utils

interface ImpressionAware {
    fun onVisibleAreaTracked()
}
