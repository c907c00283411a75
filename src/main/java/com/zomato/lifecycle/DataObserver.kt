package com.zomato.lifecycle

/** Observer of untyped live data values. */
interface DataObserver : TypedObserver<Any?>
