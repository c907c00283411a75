package com.application.zomato.zfe

/**
 * Run once the photos picked in the upload snippet have been sent to the list: the finished
 * upload re-enables submission, as a retry does.
 */
class UploadFinishCallback(val bottomSheet: ZFEFormBottomSheet) : Runnable {
    override fun run() {
        bottomSheet.isProcessing = false
        bottomSheet.updateSubmitState(true)
        bottomSheet.getViewModelImpl()?.toggleSubmitButton()
    }
}
