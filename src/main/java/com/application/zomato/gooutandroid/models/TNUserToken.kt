/*
 * Has the same two-string shape as Status, and its JSON keys match the property names.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import java.io.Serializable

data class TNUserToken(
    @Expose
    var status: String,

    @Expose
    var message: String
): Serializable
