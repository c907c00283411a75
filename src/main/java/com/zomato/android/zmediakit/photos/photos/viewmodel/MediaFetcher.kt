package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.os.Handler
import android.os.Looper
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the repository's media loads off the main thread, one at a time. [listener] is told on the
 * main thread when a load has ended; the screen clears it when it is destroyed.
 */
class MediaFetcher(private val repository: MediaRepository) {

    var listener: (() -> Unit)? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetch(reloadAllMedia: Boolean) {
        executor.execute {
            repository.reloadMedia(reloadAllMedia)
            mainHandler.post { listener?.invoke() }
        }
    }

    companion object {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
