/*
 * Two callbacks: a request to finish, and a chosen media source string.
 */
package com.zomato.android.zmediakit.mediapicker.view

interface MediaPickerListener {
    fun onFinishRequested(shouldFinish: Boolean)
    fun onMediaSourceSelected(mediaSource: String)
}
