/*
 * Sends the given params plus any AppsFlyer parameters to the repository's resolveLinks and posts
 * the mapped click action, or null on error, to mutableAction.
 */
package com.application.zomato.gooutandroid.deeplink

import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.zomato.commons.network.Resource

suspend fun DeeplinkViewModel.resolveLinks(params: Map<String, String>, appsFlyerParams: Map<String, String>?) {
    // A null appsFlyerParams becomes an empty map.
    val request = ResolveLinkRequest(params, appsFlyerParams ?: emptyMap())
    val resource = repository.resolveLinks(request)

    when (resource.status) {
        Resource.Status.SUCCESS -> {
            // A success without data or click_action also posts null.
            mutableAction.postValue(resource.data?.click_action?.toActionItemData())
        }

        Resource.Status.ERROR -> mutableAction.postValue(null)
        Resource.Status.LOADING -> Unit
    }
}
