/*
 * Holds a CountryView root with an image view and two text views, all passed in through the
 * constructor. rootView is private while the other fields are public, so the root can be reached
 * only through getRoot(). getRoot() returns the CountryView type itself.
 */
package com.application.edition.login.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.edition.login.ui.views.CountryView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

    public final class LoginHeaderBinding implements ViewBinding {

        @NonNull
        private final CountryView rootView;

        @NonNull
        public final ZRoundedImageView imageView;

        @NonNull
        public final ZTextView titleText;

        @NonNull
        public final ZTextView subtitleText;

        /**
         * titleText and subtitleText are both ZTextView, so swapping those two arguments compiles
         * but swaps the fields.
         */
        public LoginHeaderBinding(@NonNull CountryView rootView,
                                   @NonNull ZRoundedImageView imageView,
                                   @NonNull ZTextView titleText,
                                   @NonNull ZTextView subtitleText) {
            this.rootView = rootView;

            this.imageView = imageView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }

        @NonNull
        @Override
        public CountryView getRoot() {
            return rootView;
        }

    }
