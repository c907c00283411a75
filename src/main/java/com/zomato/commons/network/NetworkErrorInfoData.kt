/*
 * Serializable pairing of a Resource error type with an optional message.
 */
package com.zomato.commons.network

import java.io.Serializable

data class NetworkErrorInfoData(val errorType: Resource.ErrorType, val errorMessage: String? = null) : Serializable
