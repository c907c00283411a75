/*
 * Holds a FrameLayout root and a FrameLayout content frame, both supplied by the caller. There is
 * no inflate or bind, so whoever constructs it must find and pass both views, and getRoot()
 * returns the first of them.
 */
package com.application.edition.login.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

    public final class LoginContainerBinding implements ViewBinding {

        @NonNull
        public final FrameLayout rootView;

        @NonNull
        public final FrameLayout contentFrame;

        public LoginContainerBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout contentFrame) {
            this.rootView = rootView;

            this.contentFrame = contentFrame;
        }

        @NonNull
        @Override
        public FrameLayout getRoot() {
            return rootView;
        }

    }
