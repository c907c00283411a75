/*
 * Carries a mutable list of selected photos plus an untyped extra value, in Serializable form.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

data class SelectedMediaPayload(var selectedList: ArrayList<Photo>, val extraData: Any?) : Serializable
