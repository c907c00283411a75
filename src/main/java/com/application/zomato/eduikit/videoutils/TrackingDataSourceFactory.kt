/*
 * Produces size-limited data sources that report transfer progress to a download tracker.
 */
package com.application.zomato.eduikit.videoutils

import androidx.media3.datasource.DataSource
import com.application.zomato.eduikit.utils.VideoDownloadTracker

/**
 * Factory class to create DataSource instances with tracking.
 */
class TrackingDataSourceFactory(
    private val defaultDataSourceFactory: DataSource.Factory,
    private val sizeLimit: Long
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        val defaultDataSource = defaultDataSourceFactory.createDataSource()
        val trackingDataSource = SizeLimitedDataSource(sizeLimit, defaultDataSource)
        // A new tracker is made for each source, and the listener is registered on the upstream
        // source, which emits the transfer events.
        trackingDataSource.addTransferListener(VideoDownloadTracker())
        return trackingDataSource
    }
}
