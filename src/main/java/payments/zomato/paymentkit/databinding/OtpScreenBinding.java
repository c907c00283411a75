/*
 * View binding holding a LinearLayout root and the views of an OTP entry screen: icons, texts, two
 * check boxes, an OTP input field, two inner LinearLayouts and a loader button. It has only the
 * constructor and getRoot, so the code that builds it must find every view itself, and no argument
 * is checked for null.
 */
package payments.zomato.paymentkit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditText;

public final class OtpScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ZIconFontTextView backIcon;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final LinearLayout timerContainer;
    /**
     * consentCheckBox and termsCheckBox share a type and arrive as the 6th and 15th constructor
     * arguments, so only their position tells them apart.
     */
    @NonNull
    public final ZCheckBox consentCheckBox;
    @NonNull
    public final ZTextView resendText;
    @NonNull
    public final ZTextView errorText;
    @NonNull
    public final ZTextView timerText;
    @NonNull
    public final PaymentsOtpEditText otpInput;
    @NonNull
    public final ZTextView helpText;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZIconFontTextView closeIcon;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ZCheckBox termsCheckBox;
    @NonNull
    public final StaticTextView staticText;
    @NonNull
    public final ZButtonWithLoader verifyButton;
    @NonNull
    public final ZTextView messageText;

    /**
     * Eighteen positional arguments with runs of the same type, such as resendText, errorText and
     * timerText, so a misordered call still compiles and binds the wrong views.
     */
    public OtpScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ZIconFontTextView backIcon, @NonNull ZTextView titleText, @NonNull LinearLayout timerContainer, @NonNull ZCheckBox consentCheckBox, @NonNull ZTextView resendText, @NonNull ZTextView errorText, @NonNull ZTextView timerText, @NonNull PaymentsOtpEditText otpInput, @NonNull ZTextView helpText, @NonNull ZTextView subtitleText, @NonNull ZIconFontTextView closeIcon, @NonNull LinearLayout buttonContainer, @NonNull ZCheckBox termsCheckBox, @NonNull StaticTextView staticText, @NonNull ZButtonWithLoader verifyButton, @NonNull ZTextView messageText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.timerContainer = timerContainer;
        this.consentCheckBox = consentCheckBox;
        this.resendText = resendText;
        this.errorText = errorText;
        this.timerText = timerText;
        this.otpInput = otpInput;
        this.helpText = helpText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.buttonContainer = buttonContainer;
        this.termsCheckBox = termsCheckBox;
        this.staticText = staticText;
        this.verifyButton = verifyButton;
        this.messageText = messageText;
    }

    /**
     * Narrows ViewBinding's getRoot to LinearLayout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
