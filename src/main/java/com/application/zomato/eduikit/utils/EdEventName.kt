/*
 * An empty class whose only member is an empty companion object.
 */
package com.application.zomato.eduikit.utils

class EdEventName {
    companion object
}
