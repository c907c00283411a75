/*
 * Click listener that captures a toggle button, its data, interaction callback, key, animation
 * view and icon at construction. On each click it performs haptic feedback on the clicked view,
 * then hands all six values to SnippetHelper.handleToggleClick. The fields are final, so one
 * listener always acts on the same button and data.
 */
package com.zomato.ui.lib.organisms.snippets.helper;

import android.view.View;

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.lib.data.button.ToggleButtonData;
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction;

public final class ToggleClickListener implements View.OnClickListener {
    public final ZButton button;
    public final ZLottieAnimationView animation;
    public final StaticIconView icon;
    public final ToggleInteraction interaction;
    public final ToggleButtonData toggleData;
    public final String toggleKey;

    public ToggleClickListener(ZButton zButton, ToggleButtonData toggleButtonData, ToggleInteraction toggleInteraction, String str, ZLottieAnimationView zLottieAnimationView, StaticIconView staticIconView) {
        this.button = zButton;
        this.toggleData = toggleButtonData;
        this.interaction = toggleInteraction;
        this.toggleKey = str;
        this.animation = zLottieAnimationView;
        this.icon = staticIconView;
    }

    @Override
    public final void onClick(View view) {
        // Feedback fires before the toggle logic, so it happens even if the handling later throws.
        view.performHapticFeedback(1, 2);
        SnippetHelper snippetHelper = SnippetHelper.instance;
        ZButton zButton = this.button;
        ToggleButtonData toggleButtonData = this.toggleData;
        ToggleInteraction toggleInteraction = this.interaction;
        String str = this.toggleKey;
        ZLottieAnimationView zLottieAnimationView = this.animation;
        StaticIconView staticIconView = this.icon;
        // Throws NullPointerException when the shared SnippetHelper instance is null, before the
        // static handler runs.
        snippetHelper.getClass();
        SnippetHelper.handleToggleClick(zButton, toggleButtonData, toggleInteraction, str, zLottieAnimationView, staticIconView);
    }
}
