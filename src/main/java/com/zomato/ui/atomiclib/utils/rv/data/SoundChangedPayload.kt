/*
 * Carries one flag saying whether sound is enabled, as a serializable value.
 */
package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

data class SoundChangedPayload(
    val isSoundEnabled: Boolean
) : Serializable
