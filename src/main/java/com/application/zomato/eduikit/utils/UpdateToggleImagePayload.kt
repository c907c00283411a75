package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.quavaren.snippetregistrykt.protos.UpdateToggleImageActionData

/** Partial-rebind payload: a snippet's toggle image moves to [ToggleImagePayloadData.state]. */
class UpdateToggleImagePayload(val data: ToggleImagePayloadData?) {

    data class ToggleImagePayloadData(
        val state: ToggleImage.State?,
        val updateToggleImageActionData: UpdateToggleImageActionData?
    )
}
