package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import android.view.View

/** Taps on a v4 type 16 snippet and its button, and the changes of its stepper. */
interface V4ImageTextSnippetType16Interaction {
    fun onV4ImageTextSnippetType16Click(data: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16ButtonClick(view: View, data: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?)
}

/** The name the type 16 renderer gives the same interaction. */
typealias V4ImageTextInteraction = V4ImageTextSnippetType16Interaction
