/*
 * Pairs a predicate over UniversalRvData items with the payload to hand them.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class BridgePayload(
    val predicate: (UniversalRvData) -> Boolean,
    val payload: Any?
): Serializable
