/*
 * Exposes tab loading as a flow of loading, success or error states for caller-supplied
 * parameters.
 */
package com.zomato.dining.zGalleryV2.network.repository

import com.zomato.commons.network.Resource
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

interface ZGalleryRepo {

    fun fetchTabData(requestParams: HashMap<String, Any>): Flow<Resource<ZGalleryTabResponse?>>
}
