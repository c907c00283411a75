package com.zomato.kmm.jumbo.core

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.StaticConfig
import co.touchlab.kermit.platformLogWriter

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.zomato.kmm.jumbo.core.init.ClientRepository
import com.zomato.kmm.jumbo.core.init.DebugLevel
import com.zomato.kmm.jumbo.core.init.JumboPrefs
import com.zomato.kmm.jumbo.core.init.IssueLogWriter
import com.zomato.kmm.jumbo.utils.JumboException

import java.io.File
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

internal object JumboLoggers {
    val networkLogger: Logger
    val databaseLogger: Logger
    val syncLogger: Logger

    /** The stored clients, in the preferences file at the datastore path; opened on first use. */
    @get:JvmName("getClientRepositoryValue") private val clientRepository: ClientRepository by lazy {
        ClientRepository(JumboPrefs(PreferenceDataStoreFactory.create(produceFile = { File(requireDatastorePath()) })))
    }

    fun getClientRepository(): ClientRepository = clientRepository

    // Helper function to require datastore path
    fun requireDatastorePath(): String {
        // Throws instead of returning null, so callers can build file paths without null checks.
        return JumboConfig.getDatastorePath()
            ?: throw JumboException("Jumbo's datastore file path can't be null")
    }

    /**
     * Runs once, on first access to this object, so JumboConfig must hold its debug level before
     * any logger is used.
     */
    init {
        val debugLevel = JumboConfig.getDebugLevel()

        // Create loggers for each tag
        // Network logger - show only if network debug level
        val networkWriters = mutableListOf<LogWriter>()
        // DEFAULT prints network and sync output but not database output.
        if (debugLevel == DebugLevel.NETWORK || debugLevel == DebugLevel.ALL || debugLevel == DebugLevel.DEFAULT) {
            networkWriters.add(platformLogWriter())
        }
        // IssueLogWriter is added whatever the debug level, so issues are still reported when
        // nothing is printed.
        networkWriters.add(IssueLogWriter())
        networkLogger = Logger(StaticConfig(logWriterList = networkWriters), "JumboKMMNetwork")

        // Database logger - show only if database debug level
        val databaseWriters = mutableListOf<LogWriter>()
        if (debugLevel == DebugLevel.DATABASE || debugLevel == DebugLevel.ALL) {
            databaseWriters.add(platformLogWriter())
        }
        databaseWriters.add(IssueLogWriter())
        databaseLogger = Logger(StaticConfig(logWriterList = databaseWriters), "JumboKMMDB")

        // Sync logger - show only if sync debug level
        val syncWriters = mutableListOf<LogWriter>()
        if (debugLevel == DebugLevel.SYNC || debugLevel == DebugLevel.ALL || debugLevel == DebugLevel.DEFAULT) {
            syncWriters.add(platformLogWriter())
        }
        syncWriters.add(IssueLogWriter())
        syncLogger = Logger(StaticConfig(logWriterList = syncWriters), "JumboKMMSync")
    }

    /**
     * Creates a coroutine context specifically for Jumbo SDK operations
     * Errors are logged, and work runs on the IO dispatcher one task at a time
     */
    fun createExceptionHandler(tag: String): kotlin.coroutines.CoroutineContext {
        // limitedParallelism(1) runs tasks one at a time on IO threads; the handler only logs, so
        // a failed coroutine is not retried or rethrown.
        return kotlinx.coroutines.CoroutineExceptionHandler { _, error ->
            Logger.e(error, "JumboKMM") { "$tag error" }
        } + Dispatchers.IO.limitedParallelism(1)
    }
}
