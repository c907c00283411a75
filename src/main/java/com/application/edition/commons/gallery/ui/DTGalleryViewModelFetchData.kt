/*
 * Loads a GalleryViewModel's gallery from its init model's URL. Success goes to loadGallery, and
 * an error sets the error no-content state.
 */
package com.application.edition.commons.gallery.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.commons.network.Resource

internal suspend fun GalleryViewModel.fetchData() {
    val resource = initModel?.url?.let { repository.fetchResults(it) }
    // A null init model or URL leaves resource null, so no branch runs and the state stays
    // unchanged.
    when (resource?.status) {
        Resource.Status.SUCCESS -> loadGallery(resource!!.data)
        Resource.Status.ERROR -> _ncvState.value = NoContentView.NCVState.TypeError()
        else -> {}
    }
}
