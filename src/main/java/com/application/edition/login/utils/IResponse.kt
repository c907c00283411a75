/*
 * Common shape for API responses: a status string and a message.
 */
package com.application.edition.login.utils

import java.io.Serializable

interface IResponse : Serializable {
    val status: String
    val message: String
}
