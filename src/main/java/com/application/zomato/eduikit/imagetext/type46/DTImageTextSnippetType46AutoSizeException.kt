package com.application.zomato.eduikit.imagetext.type46

/**
 * Logged, not thrown, when setting up the subtitle's text autosizing fails; [cause] is the failure.
 */
class DTImageTextSnippetType46AutoSizeException(message: String?, cause: Throwable?) : Exception(message, cause)
