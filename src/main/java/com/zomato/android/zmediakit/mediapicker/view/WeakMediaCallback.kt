/*
 * Forwards add-button taps and remove actions to a listener that is held only weakly, wrapping
 * each as a MediaPickerEvent. Once the listener has been collected, or the reference itself is
 * null, calls are dropped.
 */
package com.zomato.android.zmediakit.mediapicker.view

import com.zomato.android.zmediakit.mediapicker.repo.BaseMediaData
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerEvent
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerEventListener
import java.lang.ref.WeakReference

class WeakMediaCallback(
    val viewModelRef: WeakReference<MediaPickerEventListener?>?,
) : HorizontalButtonListener,
    SelectedMediaInteraction {
    override fun onRemove(data: BaseMediaData) {
        viewModelRef?.get()?.onEvent(MediaPickerEvent.OnMediaRemoved(data))
    }

    override fun onAddClicked() {
        viewModelRef?.get()?.onEvent(MediaPickerEvent.OnAddNewMediaTapped)
    }
}
