package com.application.zomato.eduikit.utils

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

/**
 * Transfer listener that TrackingDataSourceFactory attaches to every video source it creates.
 */
class VideoDownloadTracker : TransferListener {

    // Empty: no line of the code says what a transfer reports.
    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    // Empty: no line of the code says what a transfer reports.
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    // Empty: no line of the code says what a transfer reports.
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {}

    // Empty: no line of the code says what a transfer reports.
    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
}
