/*
 * Wraps a single URL as the "url" parameter, resolves it through the repository and posts the
 * mapped click action to mutableAction.
 */
package com.application.zomato.gooutandroid.deeplink

import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.zomato.commons.network.Resource

suspend fun DeeplinkViewModel.resolveExternalLinks(link: String) {
    val request = ResolveLinkRequest(mapOf("url" to link))
    val resource = repository.resolveExternalLinks(request)

    when (resource.status) {
        Resource.Status.SUCCESS -> {
            mutableAction.postValue(resource.data?.click_action?.toActionItemData())
        }

        // Errors post null, so observers get a value on failure; LOADING posts nothing.
        Resource.Status.ERROR -> mutableAction.postValue(null)
        Resource.Status.LOADING -> Unit
    }
}
