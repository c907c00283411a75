/*
 * Collects the email and mobile number needed to link a wallet, then passes a LinkWalletModel to
 * CreateWalletFragment in the fragment container. onCreate picks one of four paths from the intent
 * extras: an OTP path that hides the form and opens the fragment at once, a ready-made model, a
 * phone number that skips the form, or a model built by the presenter. Two text watchers enable
 * the continue button when the email matches a pattern and the phone is non-empty, and focus
 * listeners send tracking events. The walletModel, trackId, otpMessage and showOtpDirectly fields
 * are shared state that openCreateWalletFragment copies into the fragment's arguments.
 */
package payments.zomato.paymentkit.linkpaytm

import android.app.Activity
import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.application.zomato.gooutandroid.genericListing.HorizontalButtonListener
import com.zomato.commons.common.RepositoryNeverInitializedException
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.InsetsProvider
import java.util.regex.Pattern
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.CreateWalletFragment
import ticketnew.android.ui.R

class LinkWalletActivity : PaymentsBaseActivity(), LinkWalletView {

    /**
     * Set in onCreate before anything reads it; its host is cast back to this activity in several
     * places.
     */
    lateinit var presenter: LinkWalletModelMapper
    lateinit var views: LinkWalletViews
    var trackId: String? = null
    /**
     * Read only from the extras, in the OTP and phone-number paths, and passed on unchanged to the
     * fragment.
     */
    var otpMessage: String? = null
    var walletModel: LinkWalletModel? = null
    var arguments: Bundle? = null
    var paymentMethodRequest: PaymentMethodRequest? = null
    /**
     * Set true only on the OTP path; it makes back press finish the activity and is forwarded to
     * the fragment.
     */
    var showOtpDirectly = false
    /**
     * Raised when the email field gains focus, so that losing focus afterwards sends the "entered"
     * event once per focus cycle.
     */
    var emailFocused = false

    /**
     * The fragment opener first copies the current field texts into walletModel, so edits made on
     * this screen reach the fragment.
     */
    inner class ContinueClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            PaymentTracker.track("SDKWalletLinkingContinueTapped")
            (presenter.host as LinkWalletActivity).openCreateWalletFragment()
        }
    }

    inner class EmailTextWatcher(emailField: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Runs after each edit of the email field. For example, "a@b" matches because the part
         * after "@" needs at least one letter, digit, dot or hyphen. "a@" and "a b@c" fail, which
         * shows the error string and disables the button.
         */
        override fun afterTextChanged(s: Editable?) {
            presenter?.run {
                val email: String = s.toString()
                if (Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$").matcher(email).matches()) {
                    (host as LinkWalletActivity?)?.run {
                        views?.emailField?.error = ""
                        presenter?.run {
                            val phone: String = views.mobileField.editText.text.toString()
                            // When the phone is empty this returns and leaves the button as it is.
                            // Emptying the phone field is handled by PhoneTextWatcher, which
                            // disables the button.
                            if (phone?.length ?: 0 < 1) {
                                return
                            }
                            (host as LinkWalletActivity?)?.run {
                                views?.continueButton?.run {
                                    isEnabled = true
                                    isClickable = true
                                }
                            }
                        } ?: return
                    }
                } else {
                    (host as LinkWalletActivity?)?.run {
                        disableContinueButton()
                        val errorMessage = applicationContext.resources.getString(R.string.renamedpayments_link_wallet_email_error)
                        views?.emailField?.error = errorMessage
                    }
                }
            }
        }
    }

    inner class PhoneTextWatcher(phoneField: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            presenter?.run {
                val phone: String = s.toString()
                // Any non-empty text counts, with no digit or length rule. A single "1" enables
                // the button if the email already matches.
                if (phone?.length ?: 0 >= 1) {
                    (host as LinkWalletActivity?)?.run {
                        presenter?.run {
                            val email:String = views.emailField.editText.text.toString()
                            // Must match the pattern in EmailTextWatcher, or the two watchers
                            // would disagree about when the button may be enabled.
                            val pattern = Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$")
                            val matcher = pattern.matcher(email)
                            if(matcher.matches()) {
                                (host as LinkWalletActivity?)?.run {
                                    views?.continueButton?.run {
                                        isEnabled = true
                                        isClickable = true
                                    }
                                }
                            }
                        } ?: return
                    }
                } else {
                    (host as LinkWalletActivity?)?.disableContinueButton()
                }
            }
        }
    }

    /**
     * Each property calls findViewById in the initializer, so an instance must be created after
     * setContentView. onCreate follows that order.
     */
    inner class LinkWalletViews {
        val continueButton: ZButton = findViewById(R.id.renamedcontinue_button)
        val emailField: ZTextInputField = findViewById(R.id.renamedemail_edit_text)
        val mobileField: ZTextInputField = findViewById(R.id.renamedmobile_edit_text)
        val parentLayout: View = findViewById(R.id.renamedparent_layout)
        val pageDescription: ZTextView = findViewById(R.id.page_description)
        val countryFlag: ZRoundedImageView = findViewById(R.id.countryFlag)
        val countryCode: ZTextView = findViewById(R.id.countryCode)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun disableContinueButton() {
        views?.continueButton?.run{
            isEnabled = false
            isClickable = false
        }
    }

    /**
     * populateFields is called before this in onCreate, so its setText calls do not fire the
     * watchers. onCreate therefore sets the starting button state itself.
     */
    fun bindListeners(views: LinkWalletViews) {
        views?.continueButton?.setOnClickListener(ContinueClickListener())
        views?.emailField?.run{
            editText.addTextChangedListener(EmailTextWatcher(editText))
        }
        views?.mobileField?.run{
            editText.addTextChangedListener(PhoneTextWatcher(editText))
        }
        // Gaining focus sets emailFocused and tracks a tap. Losing focus after that tracks the
        // current text as entered and clears the flag.
        views?.emailField?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                emailFocused = true
                if (views.emailField.editText.text != null)
                    PaymentTracker.track("SDKWalletLinkingEmailTapped")
            } else if (emailFocused) {
                if (views.emailField.editText.text != null) {
                    emailFocused = false
                    PaymentTracker.trackWithValue("SDKWalletLinkingEmailEntered", views.emailField.editText.text.toString())
                }
            }
        }

        views?.mobileField?.onFocusChangeListener = PhoneFocusListener(views)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_link_paytm)

        InsetsProvider.setInsetsListener(
            this,
            findViewById(R.id.renamedparent_layout),
            null,
            null,
            0,
            0,
            HorizontalButtonListener(this, 7)::invoke
        )

        arguments = intent.extras
        presenter = LinkWalletModelMapper(this)
        views = LinkWalletViews()
        // When this request carries an email or phone, populateFields uses it in place of the
        // model's value.
        paymentMethodRequest = if (intent.extras != null) (intent.extras?.getSerializable("payment_method_request") as PaymentMethodRequest?) else null

        // OTP path: the form is hidden and the fragment opens at once with trackId and otpMessage.
        // No listeners are bound, and walletModel stays null.
        if (arguments?.containsKey("auth_type_otp") == true && arguments?.getBoolean("auth_type_otp") == true) {
            (presenter.host as LinkWalletActivity).views.parentLayout.visibility = View.GONE
            trackId = arguments?.getString("track_id")
            otpMessage = arguments?.getString("otp_message")
            showOtpDirectly = true
            (presenter.host as LinkWalletActivity).openCreateWalletFragment()
            return
        }

        // A ready-made model skips the presenter. Its fields fill the form before the listeners
        // are attached.
        if (arguments?.containsKey("link_wallet_model") == true && arguments?.getSerializable("link_wallet_model") != null) {
            val model: LinkWalletModel = arguments?.getSerializable("link_wallet_model") as LinkWalletModel
            walletModel = model
            populateFields(model)
            views?.run{ bindListeners(views) }
            // Checks the model's own email and phone rather than the request's, since the watchers
            // only react to later edits.
            if (TextUtils.isEmpty(walletModel?.email) || TextUtils.isEmpty(walletModel?.phone))
                disableContinueButton()
            return
        }

        // Phone path: the model gets the given number, and the mobile field is filled so that
        // openCreateWalletFragment copies the number back in. The email field is still empty at
        // that point, so the model's email becomes an empty string.
        if (arguments?.containsKey("WALLET_PHONE_NO") == true && null != arguments?.getString("WALLET_PHONE_NO")) {
            try {
                walletModel = presenter?.buildModel(arguments)
                walletModel!!.phone = arguments?.getString("WALLET_PHONE_NO")
                otpMessage = arguments?.getString("otp_message")
                views.mobileField.editText.setText(arguments?.getString("WALLET_PHONE_NO"))
                openCreateWalletFragment()
            } catch (e: RepositoryNeverInitializedException) {
                // A RepositoryNeverInitializedException from buildModel closes the screen rather
                // than showing an unfilled form.
                finish()
            }
            return
        }


        try {
            walletModel = presenter?.buildModel(arguments)
            // The two amazon_pay wallet types go straight to the fragment without the form or
            // listeners.
            if (walletModel?.walletType.equals("amazon_pay")  ||
                walletModel?.walletType .equals("amazon_pay_later")) {
                (presenter.host as LinkWalletActivity).openCreateWalletFragment()
            } else {
                populateFields(walletModel)
                views?.run{ bindListeners(views) }
            }
            // The starting state here follows paymentMethodRequest. With no request, both values
            // are null, TextUtils.isEmpty returns true, and the button starts disabled.
            if (TextUtils.isEmpty(paymentMethodRequest?.email) || TextUtils.isEmpty(paymentMethodRequest?.phone))
                disableContinueButton()
        } catch (e: RepositoryNeverInitializedException) {
            finish()
            return
        }
    }
    override fun onBackPressed() {
        // In OTP mode finish() is called first, and then tracking, keyboard hiding and the default
        // back handling still run.
        if (showOtpDirectly) {
            finish()
        }

        PaymentTracker.track("SDKWalletLinkingBackTapped")
        KeyboardHelper.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On an OK result for request code 1037, the returned country id and ISD code are stored
        // on walletModel and the form is filled again. For example, an ISD code of 91 is stored as
        // "91".
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {

            walletModel!!.countryId = data?.extras?.getInt("country_id")!!

            walletModel!!.countryIsdCode = data?.extras?.getInt("country_isd_code").toString()
            populateFields(walletModel)
        }
    }

    /**
     * The request's email and phone override the model's whenever they are non-null. After
     * onActivityResult the listeners are already attached, so these setText calls run the watchers
     * and can change the button state.
     */
    fun populateFields(walletModel: LinkWalletModel?) {
        walletModel?.run{
            if (paymentMethodRequest?.run{ email} == null)
                views.emailField.editText?.setText(walletModel?.email)
            else
                views.emailField.editText?.setText(paymentMethodRequest?.email)

            if (!TextUtils.isEmpty(walletModel?.walletName))
                // The wallet name is upper-cased into the hint format, so a name "abc" appears as
                // "ABC".
                views.emailField.hint = String.format(applicationContext.resources.getString(R.string.renamedpayment_wallet_email_hint), walletModel?.walletName?.uppercase())

            if (paymentMethodRequest?.run{ this.phone } == null)
                views.mobileField.editText?.setText(walletModel?.phone)
            else
                views.mobileField.editText?.setText(paymentMethodRequest?.phone)

            // A paymentCategory of "postpaid_wallets" selects the account wording for title and
            // subtitle. Every other value, including null, gets the wallet wording.
            if ("postpaid_wallets" == walletModel?.paymentCategory) {
                setPageTitle(String.format(applicationContext.resources.getString(R.string.renamedpayments_account_header_title), walletModel?.walletName))
                views?.pageDescription?.setText(applicationContext.resources.getString(R.string.renamedpayments_link_account_header_subtitle))
            } else {
                setPageTitle(String.format(applicationContext.resources.getString(R.string.renamedpayments_wallet_header_title), walletModel?.walletName))
                views?.pageDescription?.setText(applicationContext.resources.getString(R.string.renamedpayments_link_wallet_header_subtitle))
            }

            presenter?.run{
                // Each call to populateFields fetches the country details again, including after a
                // country is picked; LinkWalletInfoCallback draws the wallet logo and title from them.
                PaymentSdk.paymentMethodsApi?.getCountryDetails(FormBody.Builder().build())?.enqueue(LinkWalletInfoCallback(this))
            }

        }
    }



    /**
     * With a null walletModel, as on the OTP path, no model goes into the arguments and only the
     * flag, trackId and otpMessage are passed.
     */
    fun openCreateWalletFragment() {
        walletModel?.run{
            phone = views.mobileField.editText.text.toString()
            email = views.emailField.editText.text.toString()
        }
        var fragment: Fragment?  = null
        try {
            fragment = CreateWalletFragment()
            val args = Bundle()
            walletModel?.run{ args.putSerializable("linkwalletmodel", walletModel)}
            args.putBoolean("show_otp_directly", showOtpDirectly)
            args.putString("track_id", trackId)
            args.putString("otp_message", otpMessage)
            fragment.setArguments(args)
            val fragmentManager =  supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            // The fragment replaces whatever is in the container without being added to the back
            // stack. Any exception is printed and swallowed, leaving the current screen in place.
            fragmentTransaction.replace(R.id.renamedfragment_container, fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
