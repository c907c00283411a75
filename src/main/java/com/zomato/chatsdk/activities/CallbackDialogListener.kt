package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment

/**
 * Buttons of the callback screen's cancel popup: the positive one cancels the callback request (the
 * popup shows the request's progress and closes when it ends), the neutral one only closes the
 * popup.
 */
class CallbackDialogListener(private val activity: CallbackActivity) : ChatSDKDialogFragment.DialogListener {
    override fun onPositiveClicked(dialog: ChatSDKDialogFragment) {
        activity.viewModel?.cancelCallback()
    }

    override fun onNeutralClicked(dialog: ChatSDKDialogFragment) {
        dialog.dismiss()
    }
}
