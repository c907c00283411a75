/*
 * Gives each commons-kit fragment a kit tag, resolved in onCreate, and then uses it in two places:
 * to tag the kit view in onViewCreated and to pick the click-action handler. onCreate must run
 * first because both later steps read kitTag.
 */
package com.zomato.android.zcommons.baseinterface

import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.configs
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData

abstract class BaseCommonsKitFragment : BaseFragment() {
    var kitTag: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity's commonsTag is used first, then the "KeyCommonsTag" argument. With
        // neither, the fragment throws and creation fails.
        kitTag =
            (activity as? BaseAppCompactActivity)?.commonsTag
                ?: arguments?.getString("KeyCommonsTag") ?: throw Exception("tag not registered")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getKitView()?.setCommonsKitTag(kitTag)
    }

    abstract fun getKitView(): CommonsKitTrackingListener?

    fun handleClickAction(
        actionData: ActionItemData?,
        flowType: FLOW_TYPE,
        actionCallback: ActionCallback?,
    ) {
        val configs = configs
        // The handler is looked up by kitTag; when none is registered for that tag, the click does
        // nothing.
        getClickActionHandler(kitTag)?.handleClickAction(
            activity = activity,
            actionData = actionData,
            actionCallback = actionCallback,
            flowType = flowType,
        )
    }
}
