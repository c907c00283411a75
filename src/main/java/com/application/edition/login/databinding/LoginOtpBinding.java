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

    /**
     * Binds the OTP screen; the root is a CoordinatorLayout, and all eight child views are
     * required.
     */
    public final class LoginOtpBinding implements ViewBinding {

        @NonNull
        public final CoordinatorLayout rootView;

        @NonNull
        public final ZTextView titleText;

        @NonNull
        public final ZButtonWithLoader submitButton;

        @NonNull
        public final ZButton leftButton;

        @NonNull
        public final ZButton rightButton;

        @NonNull
        public final ZOtpEditText otpInput;

        @NonNull
        public final StaticTextView subtitleText;

        @NonNull
        public final SingleSnippetLayout snippetLayout;

        @NonNull
        public final ZTextView helperText;

        /**
         * leftButton and rightButton share the ZButton type, and titleText and helperText share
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

            this.titleText = titleText;
            this.submitButton = submitButton;
            this.leftButton = leftButton;
            this.rightButton = rightButton;
            this.otpInput = otpInput;
            this.subtitleText = subtitleText;
            this.snippetLayout = snippetLayout;
            this.helperText = helperText;
        }

        @NonNull
        @Override
        public CoordinatorLayout getRoot() {
            return rootView;
        }

    }
