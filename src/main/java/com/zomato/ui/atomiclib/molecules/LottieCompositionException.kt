package com.zomato.ui.atomiclib.molecules

/**
 * Wraps the cause of a failure to load or set a lottie composition, so it can be logged with a
 * message naming where it happened.
 */
class LottieCompositionException(message: String, cause: Throwable) : Exception(message, cause)
