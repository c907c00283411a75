package com.zomato.commons.network

/** Another name of [ResponseCallback] used by some callers. */
interface NetworkCallback<T> : ResponseCallback<T>
