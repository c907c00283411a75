package com.application.zomato.gooutandroid.editProfile

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.quavaren.snippetregistrykt.protos.UpdateProfileResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R

suspend fun ProfileServiceHolder.updateData(request: UpdateProfileRequest): Resource<UpdateProfileResponse> =
    try {
        // toResource maps the response using EditProfileMappingFunction with argument 0.
        // A null response throws here and becomes the generic error below.
        service
            .updateProfile(request)!!
            .toResource { EditProfileMappingFunction(0)(it) as ApiStatus? } as Resource<UpdateProfileResponse>
    } catch (t:Exception) {
        // A thrown exception, such as a network failure, becomes the same generic error that
        // callers already handle.
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
