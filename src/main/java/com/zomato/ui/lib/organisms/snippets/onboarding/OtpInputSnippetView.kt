/*
 * Shows an OTP entry field with a title, a subtitle, a resend button and a continue button, and
 * forwards user actions to an OtpInteraction. setData configures the edit text from
 * otpSnippetData, re-attaches the text watcher, binds the texts, then calls startResendTimer. That
 * method disables the resend button and starts a ResendOtpTimer, which reads this view's public
 * data and bottomButton1 to show the countdown and later re-enable the button. The click lambdas
 * and the watcher read data when an event happens, so they follow the latest bind. The timer is
 * cancelled when the view is detached.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZOtpEditText
import ticketnew.android.ui.R

class OtpInputSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: OtpInteraction? = null,
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<OTPSnippetTypeFieldsData> {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_type_otp_input, this, true)
    }

    val otpEditText: ZOtpEditText? = findViewById(R.id.otp_edit_text)
    /**
     * Exposed as a plain field because ResendOtpTimer writes its text, colour and enabled state.
     */
    @JvmField
    val bottomButton1: ZButton? = findViewById(R.id.bottom_button1)
    private val bottomButton2: ZButton? = findViewById(R.id.bottom_button2)
    private val title: StaticTextView? = findViewById<StaticTextView?>(R.id.title)
    private val subtitle: StaticTextView? = findViewById<StaticTextView?>(R.id.subtitle)

    private var resendTimer: CountDownTimer? = null
    /**
     * Also read by ResendOtpTimer on every tick.
     */
    @JvmField
    var data: OTPSnippetTypeFieldsData? = null

    /**
     * Runs after the view lookups above, so the buttons already exist. The lambdas resolve data at
     * click time, so a click before any setData passes null tracking data and the handler does
     * nothing.
     */
    init {
        bottomButton2?.let {
            ViewUtils2.setClickListenerWithTracking(it, { data?.bottomButton }, { handleOnContinueClicked() })
        }
        bottomButton1?.let {
            ViewUtils2.setClickListenerWithTracking(it, { data?.otpSnippetData?.buttonData }, { handleResendOtpClick() })
        }
    }

    /**
     * Only the exact value "numeric" gives number input; null or any other value falls back to
     * text.
     */
    private fun getInputType(): Int {
        return if (data?.otpSnippetData?.type == "numeric") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    fun startResendTimer() {

        val buttonData = data?.otpSnippetData?.buttonData

        // Without button data the resend button is hidden and no new countdown starts.
        if (buttonData == null) {
            bottomButton1?.visibility = GONE
            return
        }

        bottomButton1?.isEnabled = false
        bottomButton1?.setButtonData(buttonData, R.dimen.dimen_0)
        // When no font is set, text view type 13 is passed to resolveDimensionPixelOffset; the
        // pixel result is applied with COMPLEX_UNIT_PX.
        bottomButton1?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ZTextView.resolveDimensionPixelOffset(
                buttonData.font?.let { ViewUtils2.getTextViewType(it) } ?: 13,
                context.resources,
            ).toFloat(),
        )

        // Defaults to 30 seconds, which is 30000 ms.
        val timeRemaining = data?.otpSnippetData?.resendOtpTimer ?: 30
        val timeRemainingMillis = timeRemaining.toLong() * 1000
        // Cancels the previous timer so only one countdown drives the button; each rebind restarts
        // it.
        resendTimer?.cancel()
        resendTimer = ResendOtpTimer(timeRemainingMillis, this).start()
    }

    /**
     * Stops the ticks once the view leaves the window, since the timer keeps a reference to this
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun setData(data: OTPSnippetTypeFieldsData?) {

        this.data = data

        // After a null bind, the click handlers and the watcher see null data, so clicks do
        // nothing.
        data ?: return

        val otpData = data.otpSnippetData
        if (otpData != null) {
            otpEditText?.editableText?.clear()
            otpEditText?.visibility = VISIBLE
            // Length defaults to 6. The filter caps typed characters and setNumItems matches them,
            // so a length of 4 allows at most 4 characters in 4 items.
            otpEditText?.filters = arrayOf(InputFilter.LengthFilter(otpData.length ?: 6))
            otpEditText?.setNumItems(otpData.length ?: 6)
            otpEditText?.inputType = getInputType()

            // Either flag requests focus. The accessibility event is posted 500 ms later and runs
            // even if the model changes in between.
            if (this.data?.otpSnippetData?.shouldConsumeFocus == true || this.data?.shouldConsumeFocus == true) {
                otpEditText?.requestFocus()
                postDelayed({
                    otpEditText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }, 500)
            } else {
                otpEditText?.clearFocus()
            }
        } else {
            otpEditText?.visibility = GONE
        }

        // Removing before adding keeps exactly one watcher across repeated binds, so each edit
        // notifies the interaction once.
        otpEditText?.removeTextChangedListener(textWatcher)
        otpEditText?.addTextChangedListener(textWatcher)
        title?.setData(
            ZTextData.fromTextData(24, data.titleData),
        )

        subtitle?.setData(
            ZTextData.fromTextData(24, data.subtitleData),
        )

        startResendTimer()

        bottomButton2?.setButtonData(data.bottomButton, R.dimen.dimen_0)
    }

    /**
     * Does nothing when either data or interaction is null.
     */
    private fun handleOnContinueClicked() {
        data?.let {
            interaction?.onContinueClicked(it)
        }
    }

    private fun handleResendOtpClick() {
        data?.let {
            interaction?.onResendOtpClicked(it)
        }
    }

    private val textWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Sends the full text on each change, with the length defaulting to 6. For example, if
            // data.id is null, otpSnippetData.id is "code" and the text is "1234", the first map
            // is {otp=1234} and the last is {code=1234}. The tracking argument is otpSnippetData
            // when its trackingDataList is non-empty, otherwise the whole model.
            override fun afterTextChanged(s: Editable?) {
                interaction?.handleOtpTypeTextChange(
                    data?.otpSnippetData?.submitAction,
                    null,
                    s.toString(),
                    data?.otpSnippetData?.length ?: 6,
                    mutableMapOf<String, Any>((data?.id ?: "otp") to (s.toString())),
                    if (data?.otpSnippetData?.trackingDataList.isNullOrEmpty()) data else data?.otpSnippetData,
                    mutableMapOf((
                        data?.otpSnippetData?.id
                            ?: data?.identificationData?.id
                            ?: "otp"
                    ) to (s.toString())),
                )
            }
        }
}
