/*
 * Drives DownloadCompleteReceiver with download-complete broadcasts and records the callbacks it
 * makes. Each test first stores a download id and a share flag in preferences. The receiver acts
 * only on a broadcast whose id matches the stored one. It sends a share intent before finishing
 * when the flag is set, and afterwards resets both stored values so a repeat does nothing.
 * Preferences are reset before and after every test because BasePreferencesManager holds them in
 * static fields that outlive a single test.
 */
package com.zomato.android.zcommons.utils

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadCompleteReceiverTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * events keeps the callbacks in order, so the share can be seen to come before finished.
     * shared keeps the intents so their action and type can be checked.
     */
    private val events = mutableListOf<String>()
    private val shared = mutableListOf<Intent>()
    private val receiver = DownloadCompleteReceiver(object : DownloadCompleteReceiver.DownloadCallback {
        override fun onFinished() { events.add("finished") }
        override fun onShareIntentReady(intent: Intent) { events.add("share"); shared.add(intent) }
    })

    @Before
    @After
    fun resetPreferences() {
        BasePreferencesManager.settings = null
        BasePreferencesManager.cache = null
    }

    /**
     * A null id builds a broadcast that carries no id extra at all.
     */
    private fun completed(id: Long?) = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).apply {
        if (id != null) putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
    }

    // As DownloadFileAndShareHandler stores a download that opens the share sheet.
    private fun enqueued(id: Long, share: Boolean) {
        // initialize is called before the puts so that they have a store to write into.
        BasePreferencesManager.initialize(context)
        BasePreferencesManager.putLong(id, "download_manager_id")
        BasePreferencesManager.putBoolean("share_downloaded_media", share)
    }

    @Test
    fun theStoredDownloadIsSharedAsPdfThenFinishedOnce() {
        enqueued(7L, share = true)
        receiver.onReceive(context, completed(7L))
        assertEquals(listOf("share", "finished"), events)
        assertEquals(Intent.ACTION_SEND, shared.single().action)
        assertEquals("application/pdf", shared.single().type)
        // After a match, the stored id becomes -2 and the flag becomes false, so the same id can
        // no longer match.
        assertEquals(-2L, BasePreferencesManager.getLong("download_manager_id", 0L))
        assertEquals(false, BasePreferencesManager.getBoolean("share_downloaded_media", true))
        // a repeated broadcast for the same id is ignored
        receiver.onReceive(context, completed(7L))
        assertEquals(listOf("share", "finished"), events)
    }

    @Test
    fun otherDownloadsAreIgnoredAndNoShareFlagOnlyFinishes() {
        enqueued(7L, share = false)
        // A different id, a missing id and a null intent each produce no callback.
        receiver.onReceive(context, completed(8L))
        receiver.onReceive(context, completed(null))
        receiver.onReceive(context, null)
        assertEquals(emptyList<String>(), events)
        // With the flag false, a matching id only calls onFinished.
        receiver.onReceive(context, completed(7L))
        assertEquals(listOf("finished"), events)
        // a missing extra (-1) never matches an unset preference (-2)
        BasePreferencesManager.settings?.edit()?.clear()?.commit()
        receiver.onReceive(context, completed(null))
        assertEquals(listOf("finished"), events)
    }
}
