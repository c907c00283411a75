package com.application.zomato.eduikit.custom.audio

/** Playback state of an audio snippet, as the playback manager reports it. */
enum class AudioState {
    AUDIO_STATE_DEFAULT,
    AUDIO_STATE_DOWNLOADING,
    AUDIO_STATE_PLAYING,
    AUDIO_STATE_PAUSED,
    AUDIO_STATE_ENDED
}
