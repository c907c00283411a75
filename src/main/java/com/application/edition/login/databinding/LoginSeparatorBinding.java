/*
 * Binds the login_bottomsheet_fragment layout. Its ConstraintLayout root holds a submit button
 * with loader and an input field with divider, underline and icon. It also holds a footer with
 * subtitle, helper, error and link texts, a progress bar, a separator snippet, a second loader
 * button, phone-entry views, a login_with_zomato view, and privacy-policy and terms text views.
 * inflate() builds the layout and passes its root to bind(), which resolves all nineteen children
 * by id and throws on the first one missing. The fields never change afterwards, and getRoot()
 * returns the root.
 */
package com.application.edition.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2;
import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.EditText;
import com.zomato.ui.atomiclib.atom.ZButton;

    public final class LoginSeparatorBinding implements ViewBinding {

        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final ZButtonWithLoader submitButton;

        @NonNull
        public final View divider;

        @NonNull
        public final TextInputEditText inputField;

        @NonNull
        public final View underline;

        @NonNull
        public final ImageView iconImage;

        @NonNull
        public final ConstraintLayout footerLayout;

        @NonNull
        public final StaticTextView subtitleText;

        @NonNull
        public final ZTextView helperText;

        @NonNull
        public final ProgressBar progressBar;

        @NonNull
        public final EdSeparatorSnippetType2 separator;

        @NonNull
        public final ZTextView errorText;

        @NonNull
        public final ZTextView linkText;

    /**
     * A second ZButtonWithLoader besides submitButton, found by the id button. The two differ only
     * by id and constructor position.
     */
    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final View countrycodeBackground;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View etlPhoneBackground;

    /**
     * Declared as a plain View, so any widget type with the login_with_zomato id meets the
     * requirement in bind().
     */
    @NonNull
    public final View loginWithZomato;

    @NonNull
    public final ZTextView privacyPolicyButton;

    /**
     * Like privacyPolicyButton, this is typed ZTextView, so the binding gives text-view access
     * only.
     */
    @NonNull
    public final ZTextView tncButton;

        /**
         * The parameter order must match the call in bind(). There are two ZButtonWithLoader, five
         * View and five ZTextView parameters, so swapping two of the same type still compiles but
         * wires the wrong views into fields. Each field is set exactly once, so the interleaved
         * assignment order in the body does not matter.
         */
        public LoginSeparatorBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ZButtonWithLoader submitButton,
                                      @NonNull View divider,
                                      @NonNull TextInputEditText inputField,
                                      @NonNull View underline,
                                      @NonNull ImageView iconImage,
                                      @NonNull ConstraintLayout footerLayout,
                                      @NonNull StaticTextView subtitleText,
                                      @NonNull ZTextView helperText,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull EdSeparatorSnippetType2 separator,
                                      @NonNull ZTextView errorText,
                                      @NonNull ZTextView linkText, @NonNull ZButtonWithLoader button, @NonNull View countrycodeBackground, @NonNull EditText etPhone, @NonNull View etlPhoneBackground, @NonNull View loginWithZomato, @NonNull ZTextView privacyPolicyButton, @NonNull ZTextView tncButton) {
        this.button = button;
        this.countrycodeBackground = countrycodeBackground;
        this.etPhone = etPhone;
        this.etlPhoneBackground = etlPhoneBackground;
        this.loginWithZomato = loginWithZomato;
        this.privacyPolicyButton = privacyPolicyButton;
        this.tncButton = tncButton;
            this.rootView = rootView;

            this.submitButton = submitButton;
            this.divider = divider;
            this.inputField = inputField;
            this.underline = underline;
            this.iconImage = iconImage;
            this.footerLayout = footerLayout;
            this.subtitleText = subtitleText;
            this.helperText = helperText;
            this.progressBar = progressBar;
            this.separator = separator;
            this.errorText = errorText;
            this.linkText = linkText;
        }

        @NonNull
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

    

    @NonNull
    public static LoginSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates login_bottomsheet_fragment with attachToRoot false and attaches by hand, so
        // bind() sees the layout root itself. A true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.login_bottomsheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginSeparatorBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If helper_text were absent, for example, the break
        // leaves id holding R.id.helper_text, and every lookup after it is skipped. A view with a
        // matching id but the wrong class throws ClassCastException on assignment instead of
        // breaking here.
        missingId: {
            id = R.id.submit_button;
            ZButtonWithLoader v_submitButton = ViewBindings.findChildViewById(rootView, id);
            if (v_submitButton == null) {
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
            id = R.id.footer_layout;
            ConstraintLayout v_footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_footerLayout == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.helper_text;
            ZTextView v_helperText = ViewBindings.findChildViewById(rootView, id);
            if (v_helperText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar v_progressBar = ViewBindings.findChildViewById(rootView, id);
            if (v_progressBar == null) {
                break missingId;
            }
            id = R.id.separator;
            EdSeparatorSnippetType2 v_separator = ViewBindings.findChildViewById(rootView, id);
            if (v_separator == null) {
                break missingId;
            }
            id = R.id.error_text;
            ZTextView v_errorText = ViewBindings.findChildViewById(rootView, id);
            if (v_errorText == null) {
                break missingId;
            }
            id = R.id.link_text;
            ZTextView v_linkText = ViewBindings.findChildViewById(rootView, id);
            if (v_linkText == null) {
                break missingId;
            }
            // The lookups from here on cover the views added after linkText. They are required
            // like the rest, so a layout without any of them makes bind() throw.
            id = R.id.button;
            ZButtonWithLoader v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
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

            id = R.id.login_with_zomato;
            View v_loginWithZomato = ViewBindings.findChildViewById(rootView, id);
            if (v_loginWithZomato == null) {
                break missingId;
            }

            id = R.id.privacy_policy_button;
            ZTextView v_privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (v_privacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.tnc_button;
            ZTextView v_tncButton = ViewBindings.findChildViewById(rootView, id);
            if (v_tncButton == null) {
                break missingId;
            }

            // The arguments follow the constructor's positional order. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new LoginSeparatorBinding((ConstraintLayout) rootView, v_submitButton, v_divider, v_inputField, v_underline, v_iconImage, v_footerLayout, v_subtitleText, v_helperText, v_progressBar, v_separator, v_errorText, v_linkText, v_button, v_countrycodeBackground, v_etPhone, v_etlPhoneBackground, v_loginWithZomato, v_privacyPolicyButton, v_tncButton);
        }
        // Reached only through a break. Turns the recorded id into a name such as id/tnc_button
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
