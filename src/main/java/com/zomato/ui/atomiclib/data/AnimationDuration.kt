package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** An animation's duration in milliseconds. */
data class AnimationDuration(val duration: Long) : Serializable
