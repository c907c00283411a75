package com.application.zomato.zfe

/**
 * Run once the photos left after a removal have been sent to the list: the submit button is
 * worked out again from the form and its uploaded photos.
 */
class UploadFailCallback(val bottomSheet: ZFEFormBottomSheet) : Runnable {
    override fun run() {
        bottomSheet.getViewModelImpl()?.toggleSubmitButton()
    }
}
