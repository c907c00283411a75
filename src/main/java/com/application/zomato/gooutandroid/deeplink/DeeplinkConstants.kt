/*
 * Holds longPressTargets, a fixed one-entry array of target name strings.
 */
package com.application.zomato.gooutandroid.deeplink

object DeeplinkConstants {
    val longPressTargets = arrayOf(
        "app_icon_long_press"
    )
}
