/*
 * Hosts ZPayDiningStatusFragment under the tag "ZPayDineoutStatusFragment", built from a
 * serialized init model in the launch intent. Other code finds the fragment by that same tag. A
 * location picked for REQUEST_LOCATION comes back through onActivityResult, which turns it into an
 * API call using the fragment's primary action. The activity also serves as the fragment's action
 * listener through getService. isEnabled passes control to the fragment's toolbar icon while the
 * fragment is attached.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.kits.zcommonscore.base.interfaces.FlagProvider
import com.zomato.kits.zcommonscore.base.interfaces.ServiceLocator
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.action.OpenAddressSelectionSheetActionData
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ZPayDiningStatusActivity :
    BaseCommonsActivity(),
    FlagProvider,
    ZPayDiningStatusFragment.FragmentActionListener,
    ServiceLocator {

    companion object {
        /**
         * The request code that onActivityResult matches before it reads a returned location.
         */
        const val REQUEST_LOCATION = 17011
    }

    /**
     * Opens LoginActivity only when a dining communicator is set. CLEAR_TOP with SINGLE_TOP reuses
     * an existing login instance and removes the activities above it, rather than stacking a new
     * one.
     */
    override fun onEvent() {
        val communicator = DiningCommunicatorUtils.communicator
        if (communicator != null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    // region fragment action listeners
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getService(clazz: Class<T>): T? {
        // isAssignableFrom matches FragmentActionListener and its supertypes, so a request for Any
        // also returns this activity. Any other class gets null.
        if (clazz.isAssignableFrom(ZPayDiningStatusFragment.FragmentActionListener::class.java)) {
            return this as T
        }

        return null
    }

    override fun isEnabled(): Boolean {
        // Uses the same tag that onCreate gives the fragment. It returns true only after clicking
        // the fragment's toolbar icon, and false when that fragment is missing or detached.
        val fragment1 = supportFragmentManager.findFragmentByTag("ZPayDineoutStatusFragment")

        if (fragment1 is ZPayDiningStatusFragment && fragment1.isAdded) {
            fragment1.toolbarIcon?.callOnClick()
            return true
        }
        return false
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Skips result handling while the activity is going away, because it would otherwise touch
        // its fragment and start network work.
        if (isFinishing || isDestroyed) {
            return
        }

        // Goes on only for a successful REQUEST_LOCATION result that carries the location extra.
        // The extra is also cast to ZomatoLocation below, so a wrong type is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOCATION && data != null && data.hasExtra("extra_zomato_location")) {
            val location = data.extras?.getSerializable("extra_zomato_location") as? ZomatoLocation
            if (location != null) {
                val fragment = supportFragmentManager.findFragmentByTag("ZPayDineoutStatusFragment")
                (fragment as? ZPayDiningStatusFragment)?.let { fragmentSafe ->
                    if (fragmentSafe.isAdded) {
                        // This local data hides the Intent parameter of the same name inside this
                        // block.
                        val data = fragmentSafe.viewModel?.primaryAction
                        val actionData = data?.actionData
                        (actionData as? OpenAddressSelectionSheetActionData)?.successAction?.let { successAction ->
                            if (successAction.actionType == "api_call_on_tap") {
                                fragmentSafe.activity?.let { activity ->
                                    if (!activity.isDestroyed && !activity.isFinishing) {
                                        // apply changes the action data in place before the call,
                                        // replacing its postBody. If the action data is not
                                        // ApiCallActionData, null is passed instead.
                                        ApiCallUtils.callApi("DiningSdk", (successAction.actionData as? ApiCallActionData)?.apply {
                                            val postBodyMap = HashMap<String, Any>()
                                            // If serializing the location fails, the map stays
                                            // empty and the error is logged only when a logger
                                            // exists. The request is still sent, with a body made
                                            // from the empty map.
                                            try {
                                                postBodyMap["selected_location"] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk").toJson(location)
                                            } catch (e: Exception) {
                                                if (AtomicContextHolder.logger != null) {
                                                    CrashLogger.logException(e)
                                                }
                                            }
                                            postBody = BaseGsonParser.toJson(postBodyMap, "DiningSdk")
                                        }, null, WeakReference(fragmentSafe.activity), fragmentSafe.requireContext())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        // Without a valid init model there is nothing to show, so the activity finishes at once.
        val initModel = intent.extras?.getSerializable("init_model") as? ZPayDiningStatusInitModel
        if (initModel != null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = ZPayDiningStatusFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                }
            }
            // The tag here must match the one that isEnabled and onActivityResult use to find the
            // fragment.
            transaction.add(R.id.fragment_holder_container, fragment, "ZPayDineoutStatusFragment")
            // Allowing state loss lets the commit go through even if state was already saved, at
            // the cost of the transaction being lost on restore.
            transaction.commitAllowingStateLoss()
        } else finish()
    }
}
