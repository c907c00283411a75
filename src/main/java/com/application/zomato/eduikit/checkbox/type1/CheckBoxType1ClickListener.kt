package com.application.zomato.eduikit.checkbox.type1

import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View

/**
 * Click handler shared by several views; kind selects which target's click is handled, and target
 * must be the type that kind casts to.
 */
class CheckBoxType1ClickListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                val view = target as InteractiveSnippetType3View
                // The dropdown's left icon sends its own click action, as a dropdown choice does.
                view.interaction?.onInteractiveSnippetType3DropdownClicked(view.data?.leftIcon?.clickAction)
            }
        }
    }
}
