/*
 * Holds status and message strings, read from JSON keys of the same names.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import java.io.Serializable

data class Status(
    @Expose
    var status: String,
    @Expose
    var message: String
) : Serializable
