/*
 * Wraps the offline response DAO so that each query runs on Dispatchers.IO, off the caller's
 * thread. Fetched rows are reduced to their metaData payloads.
 */
package com.application.edition.commons.offline

import com.application.edition.commons.offline.db.OfflineCrystalDao
import com.application.zomato.eduikit.utils.currentEpochSeconds
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineContentRepository(val offlineCrystalDao: OfflineCrystalDao) {
    companion object {
        /**
         * Gives classes that Hilt does not inject, such as OfflineContentHelper, access to the
         * singleton-bound repository.
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface RepositoryEntryPoint {
            val repository2: OfflineContentRepository
        }
    }

    suspend fun fetchOfflineContent() = withContext(Dispatchers.IO) {
        offlineCrystalDao.getAllResponses()
            .map { it.metaData }
    }

    suspend fun deleteExpiredContent() {
        withContext(Dispatchers.IO) {
            // Expiry is judged against the current time in epoch seconds; which rows match is up
            // to the DAO query.
            offlineCrystalDao.deleteExpired(currentEpochSeconds())
        }
    }

    suspend fun clearAllOfflineCrystalResponses() {
        withContext(Dispatchers.IO) {
            offlineCrystalDao.clearAll()
        }
    }
}
