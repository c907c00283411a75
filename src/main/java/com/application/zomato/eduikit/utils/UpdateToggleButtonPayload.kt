/*
 * Pairs a toggle button's next state with its update action data in one payload, where the payload
 * and each of its fields may be null.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData

/** Partial-rebind payload: a snippet's toggle button moves to [ToggleButtonPayloadData.state]. */
class UpdateToggleButtonPayload(val data: ToggleButtonPayloadData?) {

    /**
     * Being a data class, two instances with equal state and action data compare equal and share a
     * hash code.
     */
    data class ToggleButtonPayloadData(
        val state: ToggleButtonState?,
        val updateToggleStateActionData: UpdateToggleStateActionData?
    )
}
