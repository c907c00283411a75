/*
 * Lottie result callback for ThemeSwitchActivity that hides the activity's animation view and
 * closes the activity without a transition.
 */
package com.application.edition.commons.theme;

import com.airbnb.lottie.LottieListener;
import com.application.edition.commons.databinding.LottieRoundedImageBinding;

public final class ThemeSwitchResultListener implements LottieListener {
    public final ThemeSwitchActivity activity;

    public ThemeSwitchResultListener(ThemeSwitchActivity themeSwitchActivity) {
        this.activity = themeSwitchActivity;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        LottieRoundedImageBinding lottieRoundedImageBinding = this.activity.binding;
        // The binding may be null; hiding is then skipped, but the activity still finishes.
        if (lottieRoundedImageBinding != null) {
            lottieRoundedImageBinding.lottieView.setVisibility(8);
        }
        ThemeSwitchActivity themeSwitchActivity = this.activity;
        themeSwitchActivity.finish();
        // Zero for both animation resources suppresses the exit transition.
        themeSwitchActivity.overridePendingTransition(0, 0);
    }
}
