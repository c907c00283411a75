package com.zomato.zimageloader

import com.bumptech.glide.load.engine.executor.GlideExecutor

/** Hands each uncaught failure of a Glide executor task to [onError]. */
class UncaughtThrowableHandler(
    private val onError: (Throwable?) -> Unit
) : GlideExecutor.UncaughtThrowableStrategy {
    override fun handle(t: Throwable?) {
        onError(t)
    }
}
