package com.zomato.commons.common

/** Thrown when a repository is used before it was set up. */
class RepositoryNeverInitializedException(message: String? = null) : IllegalStateException(message)
