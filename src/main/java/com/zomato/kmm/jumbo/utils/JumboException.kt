package com.zomato.kmm.jumbo.utils

/** A failure of the event kit's own setup, e.g. a missing datastore path. */
class JumboException(message: String) : Exception(message)
