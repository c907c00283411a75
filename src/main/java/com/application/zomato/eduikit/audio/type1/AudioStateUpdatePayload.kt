/*
 * Wraps an AudioState so it can be passed as a single update payload.
 */
package com.application.zomato.eduikit.audio.type1

import com.application.zomato.eduikit.custom.audio.AudioState

public data class AudioStateUpdatePayload(val state: AudioState)
