package com.application.zomato.eduikit.base.callbacks

/** Partial-rebind payload for a horizontal list: [payload] goes to the child at [position]. */
data class UpdateHorizontalPayload(val position: Int, val payload: Any?)
