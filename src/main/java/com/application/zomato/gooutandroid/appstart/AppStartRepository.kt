/*
 * Wraps the two start-up calls of AppStartService so callers get a Resource instead of a raw
 * response or an exception. Each method awaits its service call. It returns success with the
 * parsed body when there is one. Otherwise it returns an error carrying the shared "something went
 * wrong" string, whether the body was null or the call threw.
 */
package com.application.zomato.gooutandroid.appstart

import com.application.zomato.gooutandroid.models.TNUserTokenRequest
import com.application.zomato.gooutandroid.models.TNUserTokenResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R

class AppStartRepository(val service: AppStartService){

    open suspend fun getAppStartResponse(appConfigRequest: TNAppConfigRequest): Resource<TNAppConfigResponse> {
        return try {
            val response = service.fetchAppConfig(appConfigRequest)
            val body = response.body()
            // Retrofit gives a null body for non-2xx replies, so server errors end up here as an
            // error, not as a success with no data.
            if (body != null)
                Resource.ResourceFactory.success(body)
            else Resource.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong))
        } catch (ex: Exception) {
            // Only the stack trace is printed, and callers receive the same generic message for
            // network and parsing failures.
            ex.printStackTrace()
            Resource.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }


    open suspend fun getUserTokenResponse(tnUserTokenRequest : TNUserTokenRequest):Resource<TNUserTokenResponse>{
        return try {
            val response=service.fetchUserToken(tnUserTokenRequest)
            val body=response.body()
            if(body!=null)
                Resource.ResourceFactory.success(body)
            else
                Resource.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong))

        }catch (ex:Exception){
            ex.printStackTrace()
            Resource.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }

}
