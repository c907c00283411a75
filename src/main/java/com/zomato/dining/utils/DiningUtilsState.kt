/*
 * Holds one process-wide mutable flag that starts as false.
 */
package com.zomato.dining.utils

object DiningUtilsState {

    var enabled: Boolean = false
}
