package com.zomato.android.zcommons.dialogs

/**
 * What the dialog's view model hands its button events to: the dialog they act on.
 */
class ZCustomAlertDialogEventListener(val dialog: ZCustomAlertDialog)
