package com.application.edition.login.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.gooutandroid.databinding.CollapsingToolbarBinding
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import androidx.startup.InitializationProvider
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class LoginHomeLayoutsTest {

    @Before
    fun startUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
    }

    private val inflater get() = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

    // The OTP page binds the toolbar's views on its own root.
    @Test
    fun theOtpPageBindsItsHeaderOnItsOwnView() {
        val fragment = OTPFragment()
        val view = fragment.onCreateView(inflater, null, null)!!

        assertSame(view.findViewById<View>(R.id.header_container), fragment.snippetHeaderBinding.headerContainer)
    }

    // A code read from the SMS fills the OTP field even when a later number (the validity) follows it.
    @Test
    fun theOtpFieldTakesTheCodeNotALaterNumberOfTheSms() {
        val fragment = OTPFragment()
        fragment.onCreateView(inflater, null, null)

        val sms = Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "482913 is your code, valid for 10 minutes")
        fragment.onActivityResult(200, Activity.RESULT_OK, sms)

        assertEquals("482913", fragment.binding!!.otpEditText.text.toString())
    }

    // The home page's floating banner sits in a row that places it by gravity (centred without an alignment).
    @Test
    fun theHomeBannerIsPlacedByItsRowsGravity() {
        val fragment = HomeListFragment().apply { binding = CollapsingToolbarBinding.inflate(inflater) }

        MultiActionCallback(fragment, 1).invoke(null)

        val params = fragment.binding!!.lottieImage.layoutParams as LinearLayout.LayoutParams
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, params.gravity)
    }

    // The login page lays its phone field out full width above its button (all views lay at 0,0, the field 20 px wide).
    @Test
    fun theLoginPagesPhoneFieldIsFullWidthAboveItsButton() {
        val intent = LoginActivity.newIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        val page = fragment.requireView()
        val field = fragment.binding!!.inputField
        val button = fragment.binding!!.submitButton
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }

        assertTrue(field.width > page.width * 3 / 4 && at(field)[0] + field.width == page.width)
        assertTrue(at(button)[1] >= at(field)[1] + field.height)
    }
}
