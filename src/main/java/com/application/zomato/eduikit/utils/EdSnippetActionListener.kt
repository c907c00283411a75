package com.application.zomato.eduikit.utils

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Receives a snippet's taps as the action to run and the view that was tapped. */
interface EdSnippetActionListener {
    fun onSnippetInteraction(actionItemData: ActionItemData?, view: View?)
}
