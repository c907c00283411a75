/*
 * Configures Glide for the app through the application context, when that context implements
 * FnfRepository. The repository sets the disk cache size, decides whether Glide's executors report
 * uncaught failures back to it, and provides the OkHttp call factory used for network loads.
 * Without a repository, Glide keeps its defaults, except that the disk cache is still set to the
 * default size.
 */
package com.zomato.zimageloader

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@Keep
class ZGlideModule : AppGlideModule() {

    /**
     * Returns null when the application object does not implement FnfRepository, so every caller
     * must handle the missing case.
     */
    private fun getCommunicator(context: Context): FnfRepository? =
        context.applicationContext as? FnfRepository

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        val communicator = getCommunicator(context)
        // The size is in megabytes, so 250 becomes 250 × 1,048,576 = 262,144,000 bytes below, and
        // the default 100 gives 104,857,600 bytes.
        val cachePoolSize = communicator?.getDiskCacheSizeInMb() ?: DEFAULT_CACHE_POOL_SIZE
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(
                context,
                (cachePoolSize * (bytesInMB)).toLong()
            )
        )

        // The repository is fetched again when an error happens, rather than reusing the one
        // captured above.
        val onErrorCallback: (Throwable?) -> Unit = {
            val communicatorLocal = getCommunicator(context)
            communicatorLocal?.onExecutorError()
        }

        // Uncaught failures on Glide's executor threads are reported to the application
        if (communicator?.isCustomExecutorEnabled() == true) {
            // One handler instance is shared by the disk-cache, source and animation executors, so
            // failures from all three reach the same callback.
            val throwableHandler = UncaughtThrowableHandler(onErrorCallback)
            builder.setDiskCacheExecutor(
                GlideExecutor.newDiskCacheExecutor(
                    throwableHandler
                )
            )
            builder.setSourceExecutor(GlideExecutor.newSourceExecutor(throwableHandler))
            builder.setAnimationExecutor(
                GlideExecutor.newAnimationBuilder().setUncaughtThrowableStrategy(throwableHandler).build()
            )
        }
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // register any Glide components you want to replace
        super.registerComponents(context, glide, registry)

        // Without a repository, Glide's default GlideUrl loader stays registered.
        getCommunicator(context)?.let {
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(it.getCallFactory())
            )
        }
    }

    companion object {
        /**
         * 1024 × 1024 = 1,048,576 bytes.
         */
        const val bytesInMB: Int = 1024 * 1024
        const val DEFAULT_CACHE_POOL_SIZE = 100 //MB
    }
}
