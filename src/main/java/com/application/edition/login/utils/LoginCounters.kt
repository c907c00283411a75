/*
 * Holds a single process-wide mutable Int counter that starts at zero.
 */
package com.application.edition.login.utils

object LoginCounters {
    var counter: Int = 0
}
