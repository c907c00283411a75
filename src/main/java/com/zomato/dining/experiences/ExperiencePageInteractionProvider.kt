package com.zomato.dining.experiences

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandlerListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.interfaces.SnippetInteractionListener

/**
 * The snippet interaction of the experience page's list: snippet clicks go to the page's own
 * click handling, on the activity the page is attached to.
 */
class ExperiencePageInteractionProvider(
    private val fragment: ExperiencePageFragment,
    activity: FragmentActivity,
) : DiningSnippetInteractionProvider(activity) {

    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        snippetClickHandlerData: SnippetClickHandlerData?,
        actionCallback: ActionCallback?,
        actionHandlerListener: ActionHandlerListener?,
        snippetInteractionListener: SnippetInteractionListener?,
        view: View?,
    ) {
        ExperiencePageFragment.handleActionClick(actionItemData, fragment.activity)
    }
}
