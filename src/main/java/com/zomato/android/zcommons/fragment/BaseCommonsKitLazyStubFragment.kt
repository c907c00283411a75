/*
 * Adds a tag to the lazy stub fragment that selects which click action handler to use. The tag is
 * resolved once in onCreate. Later, handleClickAction looks up the handler for that tag and passes
 * it the action data, the host activity and the flow type.
 */
package com.zomato.android.zcommons.fragment

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

abstract class BaseCommonsKitLazyStubFragment : LazyStubFragment() {
    protected var commonsTag = ""

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag comes from a BaseAppCompactActivity host first, then from the KeyCommonsTag
        // argument. If neither gives one, fragment creation fails with an exception.
        commonsTag = (activity as? BaseAppCompactActivity)?.commonsKitTag
            ?: arguments?.getString("KeyCommonsTag")
                    ?: throw Exception("tag not registered")
    }

    override fun onStubInflated(inflated: View, savedInstanceState: Bundle?) {}

    fun handleClickAction(data: ActionItemData?, flowType: FLOW_TYPE) {
        // If no handler is registered for the tag, the action is dropped.
        getClickActionHandler(commonsTag)?.handleClickAction(
            data,
            activity,
            flowType = flowType
        )
    }

    companion object
}
