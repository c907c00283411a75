/*
 * Declares a single no-argument callback, onDataChanged, for reporting that data has changed.
 */
package com.application.edition.commons

interface DataChangeListener {
    fun onDataChanged()
}
