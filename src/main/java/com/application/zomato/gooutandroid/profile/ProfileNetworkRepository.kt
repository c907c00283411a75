/*
 * Supplies ProfileResponse results to the generic listing layer by forwarding each ProfileRequest
 * to ProfileApiService; the key argument is ignored.
 */
package com.application.zomato.gooutandroid.profile

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ProfileNetworkRepository(@JvmField val service: ProfileApiService) : SuspendStringHandler<ProfileRequest, ProfileResponse> {

    override suspend fun fetchResults(profileRequest: ProfileRequest, key: String?): Response<ProfileResponse> {
        val profileRequest2 = profileRequest
        // Runs the call on the IO dispatcher so a caller on the main thread is not blocked.
        return withContext(Dispatchers.IO) {
            service.fetchProfile(profileRequest2)
        }
    }
}
