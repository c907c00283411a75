/*
 * Carries a payload with an optional index, null when unset.
 */
package com.zomato.ui.atomiclib.utils

import java.io.Serializable

data class DeliverPayload(
    val index: Int? = null,
    val payload: Any?
): Serializable
