package com.zomato.android.zcommons.apiservice

import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {
    /** Uploads a recorded audio file as one multipart part to the given path. */
    @Multipart
    @POST
    fun upload(@Url url: String, @Part audio: MultipartBody.Part): Call<SaveAudioInstructionResponse.Container>
}
