/*
 * Two callbacks bound to a cart fragment, chosen by the variant number. Variant 0 first reads the
 * navigation bar config, but only when the fragment is added and its activity is neither finishing
 * nor destroyed. Then, if a logger is set, it tracks a click with the page response's cross-button
 * data. The default variant gathers five footer views into a DineActionProgressHolder, each
 * wrapped in a WeakReference; a missing binding yields a reference to null instead of an error.
 */
package com.zomato.cartkit.genericcartV2;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.android.zcommons.anim.DineActionProgressHolder;
import com.zomato.android.zcommons.databinding.DineActionProgressBinding;
import com.zomato.cartkit.databinding.CartFooterBinding;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.snippets.GenericCartButton;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenericCartAnimationRefs implements Function0 {
    public final int variant;
    public final GenericCartFragment cartFragment;

    public GenericCartAnimationRefs(GenericCartFragment genericCartFragment, int i) {
        this.variant = i;
        this.cartFragment = genericCartFragment;
    }

    @Override
    public final Object invoke() {
        LinearLayout linearLayout = null;
        GenericCartFragment genericCartFragment = this.cartFragment;

        switch (this.variant) {
        case 0: {
            GenericCartFragment.Companion companion = GenericCartFragment.Companion;
            // The fragment must be added and have a non-null activity before that activity's state
            // is checked; failing either skips the config call.
            Fragment fragment = genericCartFragment.isAdded() ? genericCartFragment : null;

            if (fragment != null) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Only while the host activity is still alive
                    boolean z = !activity.isFinishing() && !activity.isDestroyed();

                    if (z) {
                        genericCartFragment.getNavigationBarConfig();
                    }
                }
            }

            // Tracking does not depend on the activity checks above; it runs whenever a logger is
            // set, even if the fragment is detached.
            if (AtomicContextHolder.logger != null) {
                AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;

                // The page response may be null, in which case trackClick receives null as its
                // click data.
                GenericCartPageResponse genericCartPageResponse = genericCartFragment.getViewModel().getRepository().getPageResponse();
                TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, genericCartPageResponse != null ? genericCartPageResponse.getCrossButtonData() : null, null, 14);
            }

            return Unit.INSTANCE;
        }
        default: {
            GenericCartFragment.Companion companion2 = GenericCartFragment.Companion;

            CartFooterBinding cartFooterBinding = genericCartFragment.getBinding();
            DineActionProgressBinding dineActionProgressBinding;
            ZTextView zTextView;
            // Each view lookup re-reads the binding and accepts a null footer binding or a null
            // progress binding, which leaves the view null.
            if (cartFooterBinding != null && (dineActionProgressBinding = cartFooterBinding.dineActionProgress) != null) {
                zTextView = dineActionProgressBinding.titleView;
            } else {
                zTextView = null;
            }
            // Wrapping in a WeakReference lets the holder refer to a view without keeping it
            // reachable.
            WeakReference weakReference = new WeakReference<>(zTextView);

            CartFooterBinding cartFooterBinding2 = genericCartFragment.getBinding();
            DineActionProgressBinding dineActionProgressBinding2;
            ZProgressBar zProgressBar;
            if (cartFooterBinding2 != null && (dineActionProgressBinding2 = cartFooterBinding2.dineActionProgress) != null) {
                zProgressBar = dineActionProgressBinding2.progressBar;
            } else {
                zProgressBar = null;
            }
            WeakReference weakReference2 = new WeakReference<>(zProgressBar);

            CartFooterBinding cartFooterBinding3 = genericCartFragment.getBinding();
            DineActionProgressBinding dineActionProgressBinding3;
            ZButton zButton;
            if (cartFooterBinding3 != null && (dineActionProgressBinding3 = cartFooterBinding3.dineActionProgress) != null) {
                zButton = dineActionProgressBinding3.button;
            } else {
                zButton = null;
            }
            WeakReference weakReference3 = new WeakReference<>(zButton);

            CartFooterBinding cartFooterBinding4 = genericCartFragment.getBinding();
            // The cart button sits directly on the footer binding, so only that binding needs a
            // null check.
            GenericCartButton genericCartButton = cartFooterBinding4 != null ? cartFooterBinding4.cartButton : null;
            WeakReference weakReference4 = new WeakReference<>(genericCartButton);

            CartFooterBinding cartFooterBinding5 = genericCartFragment.getBinding();
            if (cartFooterBinding5 != null) {
                DineActionProgressBinding dineActionProgressBinding5 = cartFooterBinding5.dineActionProgress;
                if (dineActionProgressBinding5 != null) {
                    // linearLayout starts as null at the top of invoke, so it stays null when
                    // either binding is missing.
                    linearLayout = dineActionProgressBinding5.rootLayout;
                }
            }
            WeakReference weakReference5 = new WeakReference<>(linearLayout);

            // References are passed in this order: title view, progress bar, button, cart button,
            // root layout.
            return new DineActionProgressHolder(weakReference, weakReference2, weakReference3, weakReference4, weakReference5);
        }
        }
    }
}
