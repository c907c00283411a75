/*
 * Binds the login_button layout. Its ConstraintLayout root holds a primary button, an input field
 * with divider and underline, an icon, a title, and a phone-entry group: a send-OTP button, a
 * country code text, a flag image, two background views and two EditText fields. inflate() creates
 * the view tree and passes its root to bind(). bind() resolves all thirteen children by id in a
 * fixed order and throws on the first one that is absent. The fields never change for the life of
 * the binding, and getRoot() returns the layout root for placing on a screen.
 */
package com.application.edition.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.EditText;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

    public final class LoginButtonBinding implements ViewBinding {

        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final ZButton primaryButton;

        @NonNull
        public final View divider;

        @NonNull
        public final TextInputEditText inputField;

        @NonNull
        public final View underline;

        @NonNull
        public final ImageView iconImage;

        @NonNull
        public final ZTextView titleText;

    @NonNull
    public final ZButton btnSendOTP;

    @NonNull
    public final ZTextView countryCodeText;

    @NonNull
    public final ZRoundedImageView countryFlagImage;

    /**
     * Declared as a plain View, so bind() requires only that a view with this id exists, of any
     * widget class.
     */
    @NonNull
    public final View countrycodeBackground;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View etlPhoneBackground;

    /**
     * Separate from etPhone: each is found by its own id, et_phone and phone_number_input, so the
     * layout must define both.
     */
    @NonNull
    public final EditText phoneNumberInput;

        /**
         * The parameter order must match the call in bind(). Several parameters share a type: two
         * ZButton, two ZTextView, two EditText and four View. Swapping two of the same type still
         * compiles but wires the wrong views into the fields. Each field is assigned exactly once,
         * so the order of assignments in the body has no effect.
         */
        public LoginButtonBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ZButton primaryButton,
                                   @NonNull View divider,
                                   @NonNull TextInputEditText inputField,
                                   @NonNull View underline,
                                   @NonNull ImageView iconImage,
                                   @NonNull ZTextView titleText, @NonNull ZButton btnSendOTP, @NonNull ZTextView countryCodeText, @NonNull ZRoundedImageView countryFlagImage, @NonNull View countrycodeBackground, @NonNull EditText etPhone, @NonNull View etlPhoneBackground, @NonNull EditText phoneNumberInput) {
        this.btnSendOTP = btnSendOTP;
        this.countryCodeText = countryCodeText;
        this.countryFlagImage = countryFlagImage;
        this.countrycodeBackground = countrycodeBackground;
        this.etPhone = etPhone;
        this.etlPhoneBackground = etlPhoneBackground;
        this.phoneNumberInput = phoneNumberInput;
            this.rootView = rootView;

            this.primaryButton = primaryButton;
            this.divider = divider;
            this.inputField = inputField;
            this.underline = underline;
            this.iconImage = iconImage;
            this.titleText = titleText;
        }

        @NonNull
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

    

    @NonNull
    public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the root by hand, so bind() always gets
        // the login_button root and not the parent. A true attachToParent with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.login_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginButtonBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before checking the result. A break therefore leaves id naming
        // the first missing view, and the later lookups are skipped. Lookups cast to the declared
        // variable type, so a view with a matching id but the wrong class throws
        // ClassCastException instead of taking this path.
        missingId: {
            id = R.id.primary_button;
            ZButton v_primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryButton == null) {
                break missingId;
            }
            id = R.id.divider;
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.input_field;
            TextInputEditText v_inputField = ViewBindings.findChildViewById(rootView, id);
            if (v_inputField == null) {
                break missingId;
            }
            id = R.id.underline;
            View v_underline = ViewBindings.findChildViewById(rootView, id);
            if (v_underline == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView v_iconImage = ViewBindings.findChildViewById(rootView, id);
            if (v_iconImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            // The phone-entry views from here on are as mandatory as the ones above. A layout
            // lacking any of them makes bind() throw.
            id = R.id.btn_send_otp;
            ZButton v_btnSendOTP = ViewBindings.findChildViewById(rootView, id);
            if (v_btnSendOTP == null) {
                break missingId;
            }

            id = R.id.country_code_text;
            ZTextView v_countryCodeText = ViewBindings.findChildViewById(rootView, id);
            if (v_countryCodeText == null) {
                break missingId;
            }

            id = R.id.country_flag_image;
            ZRoundedImageView v_countryFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (v_countryFlagImage == null) {
                break missingId;
            }

            id = R.id.countrycode_background;
            View v_countrycodeBackground = ViewBindings.findChildViewById(rootView, id);
            if (v_countrycodeBackground == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText v_etPhone = ViewBindings.findChildViewById(rootView, id);
            if (v_etPhone == null) {
                break missingId;
            }

            id = R.id.etl_phone_background;
            View v_etlPhoneBackground = ViewBindings.findChildViewById(rootView, id);
            if (v_etlPhoneBackground == null) {
                break missingId;
            }

            id = R.id.phone_number_input;
            EditText v_phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (v_phoneNumberInput == null) {
                break missingId;
            }

            // The arguments follow the constructor's positional order. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new LoginButtonBinding((ConstraintLayout) rootView, v_primaryButton, v_divider, v_inputField, v_underline, v_iconImage, v_titleText, v_btnSendOTP, v_countryCodeText, v_countryFlagImage, v_countrycodeBackground, v_etPhone, v_etlPhoneBackground, v_phoneNumberInput);
        }
        // Reached only through a break. Converts the recorded id to a name such as id/et_phone for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
