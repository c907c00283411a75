/*
 * Each lifecycle report is a FRAGMENT event under this class's canonical name, sent after the
 * matching super call, and nothing is reported while CoreConfigsRegistry holds no communicator.
 * Only attach, resume, pause and detach are reported; create, start, stop and destroy pass
 * unreported.
 */
package com.zomato.kits.zcommonscore.base.views.fragments

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry

/**
 * Base dialog of the commons kit: a plain [DialogFragment] that reports its lifecycle to the
 * communicator, as the kit's other base fragments do.
 */
abstract class BaseCommonKitDialogFragment : DialogFragment() {

    /**
     * canonicalName is null for anonymous and local classes, so such dialogs report under an empty
     * name.
     */
    private val screenName = this::class.java.canonicalName.orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CoreConfigsRegistry.communicator?.trackScreenEvent(screenName, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.ATTACHED)
    }

    override fun onDetach() {
        super.onDetach()
        CoreConfigsRegistry.communicator?.trackScreenEvent(screenName, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.DETACHED)
    }

    override fun onPause() {
        super.onPause()
        CoreConfigsRegistry.communicator?.trackScreenEvent(screenName, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.PAUSED)
    }

    override fun onResume() {
        super.onResume()
        CoreConfigsRegistry.communicator?.trackScreenEvent(screenName, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.RESUMED)
    }
}
