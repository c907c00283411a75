/*
 * An internal class whose only member is an empty companion object.
 */
package com.application.zomato.gooutandroid.debug

internal class ZeusLogger {
    companion object
}
