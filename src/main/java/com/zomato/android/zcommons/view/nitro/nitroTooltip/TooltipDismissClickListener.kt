package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.View

/** A tap on the dismiss icon of the tooltip shown last closes that tooltip. */
class TooltipDismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        NitroTooltipManager.currentTooltip?.get()?.dismiss()
    }
}
