package com.application.zomato.zfe

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVMImpl
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.zfekit.ZfeResultCallback
import ticketnew.android.ui.R

/**
 * The ZFE kit's form sheet. Besides the generic form it keeps the photos picked in its upload
 * snippet; [ZFEFormBottomSheetListener] sends them back to the list and blocks or re-enables the
 * submit button while they upload.
 */
class ZFEFormBottomSheet : GenericFormBottomSheet() {

    /** Told of the sheet's result by the page that opened it (set after show). */
    var zfeCallback: ZfeResultCallback? = null

    /** The photos picked in the upload snippet, in the order they are shown. */
    var selectedPhotos: ArrayList<Photo>? = null

    /** Sent along with the photos in each media payload to the upload snippet. */
    var mediaExtraData: Any? = null

    /** True while an upload keeps the form from being submitted. */
    var isProcessing: Boolean = false

    val genericFormBottomSheetVM: GenericFormBottomSheetVMImpl?
        get() = viewModel

    private var failedCountText: ZTextView? = null

    fun getViewModelImpl(): ZFEFormBottomSheetVMImpl? = viewModel as? ZFEFormBottomSheetVMImpl

    /** Enables or disables the submit button; nothing to do before the view exists. */
    fun updateSubmitState(isEnabled: Boolean) {
        if (view == null) return
        getSubmitButton().isEnabled = isEnabled
        rightBottomButton?.isEnabled = isEnabled
    }

    /** Shows how many photos failed to upload above the bottom buttons; hidden at zero. */
    fun updateFailedCountText(failedCount: Int) {
        val container = bottomButtonContainer ?: return
        val textView = failedCountText ?: ZTextView(container.context).also {
            failedCountText = it
            container.addView(it, 0)
        }
        if (failedCount > 0) {
            textView.text = container.context.getString(R.string.zfe_failed_photos_count, failedCount)
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        failedCountText = null
    }

    companion object {
        @JvmStatic
        fun newInstance(data: GenericFormBottomSheetData?, atomicInitType: String?): ZFEFormBottomSheet =
            ZFEFormBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DATA, data)
                    CommonsKitBottomSheetProviderFragment.putCommonsKitTag(this, atomicInitType)
                }
            }
    }
}
