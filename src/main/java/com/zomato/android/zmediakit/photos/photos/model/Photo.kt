/*
 * Represents one selectable media item for the picker grid: its uri, selection, size, caption and
 * upload state. It is a data-binding BaseObservable, and Gson serializes the uri under the
 * imagePath key.
 */
package com.zomato.android.zmediakit.photos.photos.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.mvvm.ItemTypeProvider
import java.io.Serializable

open class Photo(imageUri: String) : BaseObservable(), ItemTypeProvider, Serializable, UniversalRvData {

    @SerializedName(value = "imagePath")
    var imageUri: String = imageUri
        get() {
            return if (!field.contains("file://") && !field.contains("content://") && !field.contains("http://") && !field.contains("https://")) {
                "file://$field"
            } else field
        }

    var caption = ""

    var isSelected: Boolean = false

    var width: Int = 0
    var height: Int = 0
    var retryData: TextData? = null

    var uploadStatus: UploadStatus? = null

    var isPreloaded: Boolean = false

    var setUploadProgressAnimation: Boolean? = null
        private set

    fun setSetUploadProgressAnimation(setUploadProgressAnimation: Boolean) {
        this.setUploadProgressAnimation = setUploadProgressAnimation
    }

    var alpha: Float? = null

    private var shouldHideCrossButton: Boolean = false

    fun shouldHideCrossButton(): Boolean {
        return shouldHideCrossButton
    }

    fun setShouldHideCrossButton(shouldHideCrossButton: Boolean) {
        this.shouldHideCrossButton = shouldHideCrossButton
    }

    var loadingData: AnimationData? = null

    /**
     * Every Photo reports item type 1, and so does any subclass that doesn't override this.
     */
    override fun getType() = 1
}
