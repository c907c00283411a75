package com.zomato.commons.network.certificatePinning

/** Logged when the encrypted SSL preferences still can't be created after the last retry. */
class SslPrefsRetryExceededException(cause: Throwable?) :
    Exception("SSL preferences could not be created after retries", cause)
