/*
 * Declares the single callback through which MediaPickerEvent values reach a handler.
 */
package com.zomato.android.zmediakit.mediapicker.viewmodel

interface MediaPickerEventListener {
	fun onEvent(event: MediaPickerEvent)
}
