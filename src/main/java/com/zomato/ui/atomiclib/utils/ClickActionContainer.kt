package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A screen or view group that runs the actions of the views inside it; a view finds the nearest
 * one above it (its parents, then its context) once it is attached.
 */
interface ClickActionContainer {
    fun performAction(actionItemData: ActionItemData)
}

/**
 * Once the view is attached, its clicks hand clickActionHandler the view, the data getData gives
 * at click time and the nearest [ClickActionContainer]; with no container above the view a click
 * does nothing.
 */
fun View.attachOnAttachListener(
    getData: () -> Any?,
    clickActionHandler: (view: View, data: Any?, container: ClickActionContainer) -> Unit,
) {
    setOnViewAttachedListener {
        val container = findClickActionContainer(this)
        setOnClickListener { view ->
            container?.let { clickActionHandler(view, getData(), it) }
        }
    }
}

private fun findClickActionContainer(view: View): ClickActionContainer? {
    var parent = view.parent
    while (parent != null) {
        if (parent is ClickActionContainer) return parent
        parent = parent.parent
    }
    var context: Context? = view.context
    while (context != null) {
        if (context is ClickActionContainer) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
