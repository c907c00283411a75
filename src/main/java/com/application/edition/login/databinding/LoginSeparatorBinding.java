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

    /**
     * Binds the separator variant of the login form; it has the same kinds of views as
     * LoginFormBinding but fewer of them.
     */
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
         * divider and underline are both Views, and helperText, errorText and linkText are all
         * ZTextView, so a wrong argument order compiles and binds the wrong views.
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
                                      @NonNull ZTextView linkText) {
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

    }
