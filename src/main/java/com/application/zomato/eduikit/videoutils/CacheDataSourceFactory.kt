/*
 * Builds data sources that serve video bytes from the shared ExoPlayer cache and fetch misses
 * through a default upstream source.
 */
package com.application.zomato.eduikit.videoutils

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching

class CacheDataSourceFactory(private val context: Context) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        val defaultDatasourceFactory =
            DefaultDataSource.Factory(
                context
            )
        val dataSourceFactory = CacheDataSource.Factory()
        // Throws if the shared cache has not been created before the first data source is
        // requested.
        dataSourceFactory.setCache(ExoPlayerVideoCaching.simpleCache!!)
        dataSourceFactory.setUpstreamDataSourceFactory(defaultDatasourceFactory)
        return dataSourceFactory.createDataSource()
    }
}
