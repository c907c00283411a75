/*
 * Watches each response that passes through the OkHttp chain; on a 401 it calls e_2.a() and opens
 * LoginActivity in a fresh task, and the response is still returned unchanged.
 */
package com.application.edition.login.utils

import android.content.Context
import android.content.Intent
import androidx.media3.datasource.e_2
import com.application.edition.login.ui.activity.LoginActivity
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthRedirectInterceptor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 401) {
            e_2.a()
            val intent = Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TASK only works with NEW_TASK and empties the existing task, so login
                // becomes the sole screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        return response
    }
}
