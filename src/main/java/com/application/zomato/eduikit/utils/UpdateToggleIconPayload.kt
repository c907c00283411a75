package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData

/** Partial-rebind payload: a snippet's toggle icon moves to [ToggleIconPayloadData.state]. */
class UpdateToggleIconPayload(val data: ToggleIconPayloadData?) {

    data class ToggleIconPayloadData(
        val state: ToggleIconState?,
        val updateToggleStateActionData: UpdateToggleStateActionData?
    )
}
