/*
 * Contract for objects that handle a back press and report it through a Boolean.
 */
package com.zomato.android.zcommons.baseClasses

interface BackPressHandler {
    fun handleBack():Boolean
}
