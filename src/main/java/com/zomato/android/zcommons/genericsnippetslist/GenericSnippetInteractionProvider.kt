package com.zomato.android.zcommons.genericsnippetslist

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction

/**
 * The snippet interaction of [GenericSnippetDialogFragment]'s list: the snippets' actions are
 * resolved for the dialog's commons tag, in the dialog's activity.
 */
class GenericSnippetInteractionProvider(
    val fragment: GenericSnippetDialogFragment,
    tag: String?,
    activity: FragmentActivity,
) : BaseCommonsSnippetInteraction(tag.orEmpty(), activity)
