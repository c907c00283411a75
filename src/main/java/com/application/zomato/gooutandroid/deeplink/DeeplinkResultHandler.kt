/*
 * Receives the result of a launched screen. On RESULT_OK it reads the uri extra, which is null
 * unless it is a Uri, and the data_bundle bundle, and passes both to handleDeeplink. Any other
 * result finishes the activity.
 */
package com.application.zomato.gooutandroid.deeplink

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class DeeplinkResultHandler(val activity: BaseDeeplinkActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.extras?.getParcelable<Parcelable>("uri") as? Uri
            val bundle = result.data?.extras?.getBundle("data_bundle")
            activity.handleDeeplink(uri, bundle)
        } else {
            activity.finish()
        }
    }
}
