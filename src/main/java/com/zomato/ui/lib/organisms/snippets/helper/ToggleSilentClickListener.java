/*
 * Click listener that passes the same six captured values to SnippetHelper.handleToggleClick as
 * ToggleClickListener does, but performs no haptic feedback. Each click runs the shared static
 * handler with the button, toggle data, interaction, key, animation view and icon fixed at
 * construction. The clicked view argument itself is ignored.
 */
package com.zomato.ui.lib.organisms.snippets.helper;

import android.view.View;

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.lib.data.button.ToggleButtonData;
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction;

public final class ToggleSilentClickListener implements View.OnClickListener {
    public final ZButton button;
    public final ZLottieAnimationView animation;
    public final StaticIconView icon;
    public final ToggleInteraction interaction;
    public final ToggleButtonData toggleData;
    public final String toggleKey;

    public ToggleSilentClickListener(ZButton zButton, ToggleButtonData toggleButtonData, ToggleInteraction toggleInteraction, String str, ZLottieAnimationView zLottieAnimationView, StaticIconView staticIconView) {
        this.button = zButton;
        this.toggleData = toggleButtonData;
        this.interaction = toggleInteraction;
        this.toggleKey = str;
        this.animation = zLottieAnimationView;
        this.icon = staticIconView;
    }

    @Override
    public final void onClick(View view) {
        SnippetHelper snippetHelper = SnippetHelper.instance;
        ZButton zButton = this.button;
        ToggleButtonData toggleButtonData = this.toggleData;
        ToggleInteraction toggleInteraction = this.interaction;
        String str = this.toggleKey;
        ZLottieAnimationView zLottieAnimationView = this.animation;
        StaticIconView staticIconView = this.icon;
        // Throws NullPointerException when SnippetHelper.instance is null, so the handler only
        // runs once the shared helper exists.
        snippetHelper.getClass();
        SnippetHelper.handleToggleClick(zButton, toggleButtonData, toggleInteraction, str, zLottieAnimationView, staticIconView);
    }
}
