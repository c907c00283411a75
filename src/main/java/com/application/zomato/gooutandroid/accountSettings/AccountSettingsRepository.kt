/*
 * Sends the account-deletion request on the IO dispatcher and converts the reply into a Resource.
 * The result is a success only when the body's nested status equals STATUS_SUCCESS; every other
 * outcome becomes an error carrying the generic something-went-wrong string.
 */
package com.application.zomato.gooutandroid.accountSettings

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionOtpRequest
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class AccountSettingsRepository(val service: AccountSettingsService) : SuspendStringHandler<VerifyAccountDeletionOtpRequest, VerifyAccountDeletionResponse> {
    override suspend fun fetchResults(
        data: VerifyAccountDeletionOtpRequest,
        url: String?
    ): Resource<VerifyAccountDeletionResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.deleteAccount(data)
                // A null body or a null status never equals STATUS_SUCCESS, so a reply with no
                // body also takes the error branch.
                if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                    response.toResource(null)
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                // Any exception thrown by the call, such as a network failure, produces the same
                // error Resource and is not passed to the caller.
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }

}
