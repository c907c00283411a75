package com.zomato.android.zmediakit.mediapicker.repo

import android.content.Context

/**
 * The picker screen's [MediaResourceProvider]: texts are read from the application context, so the
 * view model that keeps this does not hold the screen.
 */
class MediaPickerRepository(context: Context) : MediaResourceProvider {

    private val appContext: Context = context.applicationContext

    override fun getString(resId: Int): String = appContext.getString(resId)
}
