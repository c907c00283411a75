/*
 * Turns a successful API-call action response into an APICallMultiActionResponse and passes its
 * success action to the view model's map-click handling. The response goes through Gson twice: it
 * is written out as a JSON tree, then parsed back into the target type.
 */
package com.zomato.dining.maps.viewmodel

import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.internal.c_2
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.ApiCallback
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse

class TriggerApiCallActionCallback(
    val viewModel: DiningMapsViewModelImpl,
): ApiCallback<Any> {
    override fun onFailure(throwable: Throwable?) {
    }

    override fun onSuccess(response: Any) {
        // The TypeToken subclass captures APICallMultiActionResponse as a reflective Type for Gson
        // to parse into.
        val type = object : TypeToken<APICallMultiActionResponse>() {}.type
        val data = try {
            // throws while the communicator is not initialised yet
            c_2.communicator
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
            gson.fromJson<Any>(gson.toJsonTree(response).asJsonObject, type)
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
            // A null result still goes on, and handleMapClickActions is then called with a null
            // success action.
            null
        } as APICallMultiActionResponse?

        viewModel.handleMapClickActions(data?.successAction, null)

    }

}
