/*
 * Bundles eighteen views of a login form under a ConstraintLayout root. These include dividers and
 * a focus line, a submit button with loader, an input field, an icon, titles and texts, two
 * progress bars, a separator snippet, and nested form and footer layouts. The constructor is the
 * only way to fill it, since it has no inflate or bind. The caller must locate each view and pass
 * it in the constructor's order. getRoot() returns the root, and the other views are exposed as
 * public final fields.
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

    public final class LoginFormBinding implements ViewBinding {

        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final View divider;

        @NonNull
        public final ZButtonWithLoader submitButton;

        /**
         * A ConstraintLayout held apart from rootView even though it has the same type. It comes
         * from its own constructor argument.
         */
        @NonNull
        public final ConstraintLayout formLayout;

        @NonNull
        public final View firstDivider;

        @NonNull
        public final TextInputEditText inputField;

        @NonNull
        public final View focusLine;

        @NonNull
        public final View bottomDivider;

        @NonNull
        public final ImageView iconImage;

        @NonNull
        public final ZTextView titleText;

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

        /**
         * Both progressBar and this field are ProgressBar, so only their constructor position
         * tells them apart.
         */
        @NonNull
        public final ProgressBar loadingBar;

        @NonNull
        public final ZTextView errorText;

        @NonNull
        public final ZTextView linkText;

        @NonNull
        public final ZTextView footerText;

        /**
         * Several parameters share a type: four View, five ZTextView, two ProgressBar and two
         * ConstraintLayout besides the root. A misordered call still compiles and silently swaps
         * fields. Each argument is stored as given, with no null check.
         */
        public LoginFormBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull View divider,
                                 @NonNull ZButtonWithLoader submitButton,
                                 @NonNull ConstraintLayout formLayout,
                                 @NonNull View firstDivider,
                                 @NonNull TextInputEditText inputField,
                                 @NonNull View focusLine,
                                 @NonNull View bottomDivider,
                                 @NonNull ImageView iconImage,
                                 @NonNull ZTextView titleText,
                                 @NonNull ConstraintLayout footerLayout,
                                 @NonNull StaticTextView subtitleText,
                                 @NonNull ZTextView helperText,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull EdSeparatorSnippetType2 separator,
                                 @NonNull ProgressBar loadingBar,
                                 @NonNull ZTextView errorText,
                                 @NonNull ZTextView linkText,
                                 @NonNull ZTextView footerText) {
            this.rootView = rootView;

            this.divider = divider;
            this.submitButton = submitButton;
            this.formLayout = formLayout;
            this.firstDivider = firstDivider;
            this.inputField = inputField;
            this.focusLine = focusLine;
            this.bottomDivider = bottomDivider;
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.footerLayout = footerLayout;
            this.subtitleText = subtitleText;
            this.helperText = helperText;
            this.progressBar = progressBar;
            this.separator = separator;
            this.loadingBar = loadingBar;
            this.errorText = errorText;
            this.linkText = linkText;
            this.footerText = footerText;
        }

        @NonNull
        @Override
        public ConstraintLayout getRoot() {
            return rootView;
        }

    }
