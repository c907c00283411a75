package com.zomato.android.zcommons.utils

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData

/**
 * The commons snippet interaction of a page that shows stepper snippets: [source] is the kit tag
 * whose click action handler resolves the snippets' actions, and the page overrides
 * [onStepperCountChanged] to follow a stepper's count going up or down.
 */
open class SnippetInteractionProvider(
    source: String?,
    activity: FragmentActivity?
) : CommonsSnippetInteractionProvider(source ?: "", activity) {

    /** A stepper of [data] was tapped; [isIncrement] says whether its count went up. */
    open fun onStepperCountChanged(data: InteractiveBaseSnippetData?, isIncrement: Boolean?) {}
}
