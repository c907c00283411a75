/*
 * Hosts the table booking fragment, first sending the user through login when the booking model
 * asks for it and a stored token is empty. The model arrives as a serializable intent extra built
 * by createIntent, and onCreate parses it before any fragment is created. A login result of OK
 * adds the fragment, and any other result closes the activity. Actions are forwarded to the
 * fragment found by its tag.
 */
package com.jalmevel.dining.tableBooking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.s
import androidx.fragment.app.commit
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import ticketnew.android.ui.R

class EdTrBookingActivity : EdBaseBookingActivity() {

    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            showBookingFragment()
        } else {
            finish()
        }
    }

    /**
     * Built on first use, so it receives the model parsed in onCreate rather than the initial null
     * value.
     */
    private val fragment: EdTrBookingFragment by lazy {
        EdTrBookingFragment.newInstance(initModel)
    }
    var initModel: TrBookingInitModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        s.a(this)
        initModel = intent.extras?.getSerializable("init_model") as? TrBookingInitModel
        setContentView(R.layout.activity_ed_tr_booking)
        // On recreation the fragment manager restores the fragment it already added, so adding it
        // again is skipped.
        if (savedInstanceState == null) {
            checkLoginAndShowBooking()
        }
    }

    override fun checkLoginAndShowBooking() {
        initModel?.let { model ->
            // Login is needed when the booking requires it and a stored token is empty
            if (model.map?.get("requires_login") == "1" &&
                (androidx.concurrent.futures.StoredText.lengthOf("ed_auth_token", "", "getString(...)") <= 0 ||
                    androidx.concurrent.futures.StoredText.lengthOf("ed_refresh_token", "", "getString(...)") <= 0)
            ) {
                loginLauncher.launch(LoginActivity.createIntent(this))
            } else {
                showBookingFragment()
            }
        }
    }

    fun showBookingFragment() {
        supportFragmentManager.commit {
            add(R.id.fragment_container, fragment, "EdTrBookingFragment")
        }
    }

    companion object {
        /** The companion itself, under the name the callers reach it by. */
        @JvmField
        val FACTORY: Companion = this

        fun createIntent(context: Context, model: TrBookingInitModel?): Intent {
            val intent = Intent(context, EdTrBookingActivity::class.java)
            intent.putExtra("init_model", model)
            return intent
        }
    }

    override fun handleAction(data: ActionItemData?) {
        // Actions that arrive after the activity is finishing or destroyed are dropped.
        val activity = if (isFinishing or isDestroyed) null else this
        activity?.let {
            (it.supportFragmentManager.findFragmentByTag("EdTrBookingFragment") as? EdTrBookingFragment)?.let { fragment ->
                fragment.handleAction(data, fragment.activity)
            }
        }
    }
}
