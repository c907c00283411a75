package com.zomato.commons.network

/** Another name of [ResponseCallback] used by some callers. */
interface ApiCallback<T> : ResponseCallback<T>
