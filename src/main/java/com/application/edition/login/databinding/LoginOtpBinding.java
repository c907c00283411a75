/*
 * Holds the views of an OTP step under a CoordinatorLayout root: a back-to-login text, a continue
 * button with loader, SMS and WhatsApp buttons, an OTP input, a subtitle, a snippet layout and a
 * title. Every view arrives through the constructor, which stores some of them under field names
 * that differ from the parameter names. There is no inflate or bind, so the caller does the view
 * lookup and must follow the constructor's positional order.
 */
package com.application.edition.login.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.atom.ZOtpEditText;

    public final class LoginOtpBinding implements ViewBinding {

        @NonNull
        public final CoordinatorLayout rootView;

        @NonNull
        public final ZTextView backToLogin;

        @NonNull
        public final ZButtonWithLoader btnContinue;

        @NonNull
        public final ZButton btnSms;

        @NonNull
        public final ZButton btnWhatsapp;

        @NonNull
        public final ZOtpEditText otpEditText;

        @NonNull
        public final StaticTextView subtitleText;

        @NonNull
        public final SingleSnippetLayout snippetLayout;

        @NonNull
        public final ZTextView title;

        /**
         * btnSms and btnWhatsapp share the ZButton type, and backToLogin and title share
         * ZTextView, so argument order decides which view each field refers to.
         */
        public LoginOtpBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull ZTextView titleText,
                                @NonNull ZButtonWithLoader submitButton,
                                @NonNull ZButton leftButton,
                                @NonNull ZButton rightButton,
                                @NonNull ZOtpEditText otpInput,
                                @NonNull StaticTextView subtitleText,
                                @NonNull SingleSnippetLayout snippetLayout,
                                @NonNull ZTextView helperText) {
            this.rootView = rootView;

            // The mapping from parameter to field is: titleText to backToLogin, submitButton to
            // btnContinue, leftButton to btnSms, rightButton to btnWhatsapp, otpInput to
            // otpEditText, and helperText to title. Code that reads the fields should go by the
            // field name.
            this.backToLogin = titleText;
            this.btnContinue = submitButton;
            this.btnSms = leftButton;
            this.btnWhatsapp = rightButton;
            this.otpEditText = otpInput;
            this.subtitleText = subtitleText;
            this.snippetLayout = snippetLayout;
            this.title = helperText;
        }

        @NonNull
        @Override
        public CoordinatorLayout getRoot() {
            return rootView;
        }

    }
