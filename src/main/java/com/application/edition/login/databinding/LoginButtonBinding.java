package com.application.edition.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

    /**
     * Binds the login button layout; every view is final and must be present when this is
     * constructed.
     */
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

        /**
         * divider and underline are both plain Views, so swapping these arguments compiles but
         * binds the wrong views.
         */
        public LoginButtonBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ZButton primaryButton,
                                   @NonNull View divider,
                                   @NonNull TextInputEditText inputField,
                                   @NonNull View underline,
                                   @NonNull ImageView iconImage,
                                   @NonNull ZTextView titleText) {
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

    }
