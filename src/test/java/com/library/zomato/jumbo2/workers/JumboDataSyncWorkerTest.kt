/*
 * Tracks one button tap through Jumbo, then runs JumboDataSyncWorker's doWork directly on a
 * single-thread executor with hand-built WorkerParameters. It checks that the work succeeds, that
 * the stored app_id equals the stored uuid, and that the answer server received an answered
 * request to /jumbo/events whose body carries that device id. The main looper is idled from the
 * test thread while the worker runs on the executor.
 */
package com.library.zomato.jumbo2.workers

import androidx.startup.InitializationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.application.zomato.gooutandroid.host.AppHost
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.helpers.BasePreferencesManager
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class JumboDataSyncWorkerTest {

    @Test
    fun theSyncPostsTheTrackedEventsToTheAppsHostUnderTheStoredDeviceId() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        AnswerServer.start(AppHost.answers("jumbo")).use { server ->
            Jumbo.trackButtonTap("tab_click", "dining", "", "")
            // The condition never holds, so this idles for the whole wait of 1500 and gives the
            // tap time to be recorded before the sync starts.
            AppHost.idleUntil(1500) { false }
            val executor = Executors.newSingleThreadExecutor()
            // Built by hand instead of through WorkManager; the progress and foreground updaters
            // return futures that are never completed, since this test reads neither.
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
                ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
            // doWork runs on the executor, off the main thread, while the test thread keeps idling
            // the main looper below.
            val work = executor.submit<ListenableWorker.Result> { JumboDataSyncWorker(app, params).doWork() }
            AppHost.idleUntil { work.isDone }

            assertEquals(ListenableWorker.Result.success(), work.get())
            val deviceId = BasePreferencesManager.getString("app_id", "")
            // The stored app_id must be the same value as the stored uuid.
            assertEquals(BasePreferencesManager.getString("uuid", ""), deviceId)
            // Matches on host, path, whether the server answered, and a body whose device_id is
            // the stored one.
            assertTrue(server.requests().any {
                it.host == "api.service.example" && it.pathAndQuery == "/jumbo/events" && it.answered && "\"device_id\":\"$deviceId\"" in it.body
            })
        }
    }
}
