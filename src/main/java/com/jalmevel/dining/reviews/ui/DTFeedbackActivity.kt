/*
 * Hosts the feedback screen from a FeedbackInitModel read from the intent's "extra" value, and
 * finishes when there is none. On a fresh start it either launches login or adds
 * DTFeedbackFragment with the model as its "init_model" argument. Touches outside a focused
 * EditText clear its focus and hide the keyboard.
 */
package com.jalmevel.dining.reviews.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.gooutandroid.editProfile.EditProfileResultHandler
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import java.io.Serializable

class DTFeedbackActivity : BaseDActivity() {

    companion object

    var initModel: FeedbackInitModel? = null

    // Hides the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever was touched.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = intent.extras
        val extra = args?.getSerializable("extra") as? Serializable

        initModel = extra as? FeedbackInitModel

        enableEdgeToEdge()

        // Every branch of this block returns Unit, so finish runs only when no model was read, not
        // when the recreation check returns early.
        initModel?.let { model ->
            // On recreation the fragment manager restores the existing fragment or pending login.
            if (savedInstanceState != null) return@let
            // Check if login is required
            val requiresLogin = model.params["requires_login"] == "1"

            // Either of the two stored-token checks returning zero or less sends the user to the
            // login screen.
            if (requiresLogin && (androidx.concurrent.futures.StoredText.lengthOf("ed_auth_token", "", "getString(...)") <= 0 ||
                        androidx.concurrent.futures.StoredText.lengthOf("ed_refresh_token", "", "getString(...)") <= 0)) {
                // User is not logged in, launch login screen
                val loginIntent = LoginActivity.createIntent(this)
                loginLauncher.launch(loginIntent)
            } else {
                showFeedbackFragment()
            }
        } ?: finish()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires; results go to EditProfileResultHandler.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditProfileResultHandler(this, 1))

    fun showFeedbackFragment() {
        initModel?.let { model ->
            val ft = supportFragmentManager.beginTransaction()
            val f: Fragment = DTFeedbackFragment()
            val args = Bundle()
            args.putSerializable("init_model", model)
            f.arguments = args
            ft.add(android.R.id.content, f, "FeedbackActivity")
            // Allowing state loss lets the commit run even after state was saved, at the cost that
            // the added fragment may not be restored.
            ft.commitAllowingStateLoss()
        }
    }
}
