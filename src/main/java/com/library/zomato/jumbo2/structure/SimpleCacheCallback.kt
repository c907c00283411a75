package com.library.zomato.jumbo2.structure

/** Callback handed along with a cache insert; the base reacts to nothing. */
open class SimpleCacheCallback
