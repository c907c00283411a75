/*
 * Holds a nullable, process-wide application provider that the network classes null-check before
 * using it.
 */
package com.application.edition.network

import com.application.zomato.gooutandroid.ApplicationProvider

object AppHolder {
    var app: ApplicationProvider? = null
}
