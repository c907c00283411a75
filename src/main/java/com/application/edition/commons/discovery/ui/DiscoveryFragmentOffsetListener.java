/*
 * Fades the fragment's divider and rounded image in step with the app bar collapsing, turning the
 * scroll offset into one opacity shared by both views.
 */
package com.application.edition.commons.discovery.ui;

import android.view.View;

import com.application.edition.commons.databinding.AppBarStickyBinding;
import com.google.android.material.appbar.AppBarLayout;

public final class DiscoveryFragmentOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final DiscoveryFragment fragment;

    public DiscoveryFragmentOffsetListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset runs from 0 down to minus the total scroll range, so alpha goes from 1 when
        // expanded to 0 when collapsed; for example, offset -50 with range 200 gives 0.75.
        float alpha = 1 - Math.abs((float) offset / appBarLayout.getTotalScrollRange());
        AppBarStickyBinding binding = this.fragment.binding;
        View view2 = null;

        // Each view is set only when the fragment's binding is non-null.
        View view3 = binding == null ? null : binding.divider;
        if (view3 != null) {
            view3.setAlpha(alpha);
        }
        AppBarStickyBinding binding2 = this.fragment.binding;
        if (binding2 != null) {
            view2 = binding2.roundedImage;
        }
        if (view2 == null) {
            return;
        }
        view2.setAlpha(alpha);
    }
}
