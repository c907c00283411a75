package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

/** Logged when the text of a v3 type 54 snippet could not be auto-sized; [cause] is the failure. */
class ZV3ImageTextSnippetType54AutoSizeException(message: String?, cause: Throwable) : Exception(message, cause)
