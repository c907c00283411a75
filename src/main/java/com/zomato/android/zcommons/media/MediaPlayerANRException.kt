package com.zomato.android.zcommons.media

/** Reports a media player that failed or hung while being driven or released, with the original cause. */
class MediaPlayerANRException(cause: Throwable?) : Exception(cause)
