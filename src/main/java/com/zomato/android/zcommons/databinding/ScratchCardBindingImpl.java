/*
 * Concrete data binding for the scratch-card layout, built on ScratchCardBaseBinding. A static
 * table maps 29 view ids to slots 1 to 29 of a 30-element array. The public constructor fills that
 * array through mapViews(), and the private constructor casts each slot to the type the base
 * constructor expects. dirtyFlags records pending bindings under the object's lock: the
 * constructor sets it, X() clears it and Z() reads it.
 */
package com.zomato.android.zcommons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

import ticketnew.android.ui.R;

public class ScratchCardBindingImpl extends ScratchCardBaseBinding {
    /**
     * Built once in the static block; slot 0 has no entry, and the constructor reads that slot as
     * the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * A flag word where non-zero means bindings are pending; X(), Z() and the constructor's second
     * write all access it under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.titleTop, 1);
        sparseIntArray.put(R.id.subtitleTop, 2);
        sparseIntArray.put(R.id.subtitle2Top, 3);
        sparseIntArray.put(R.id.cardBgImage, 4);
        sparseIntArray.put(R.id.cardView, 5);
        sparseIntArray.put(R.id.bottomBarier, 6);
        sparseIntArray.put(R.id.topBarrier, 7);
        sparseIntArray.put(R.id.scratchCardSnippet, 8);
        sparseIntArray.put(R.id.scratchview, 9);
        sparseIntArray.put(R.id.overlay_container, 10);
        sparseIntArray.put(R.id.overlayImage, 11);
        sparseIntArray.put(R.id.overlayTitle, 12);
        sparseIntArray.put(R.id.overlayTitle2, 13);
        sparseIntArray.put(R.id.tv_shimmer, 14);
        sparseIntArray.put(R.id.lottieAnimationView, 15);
        sparseIntArray.put(R.id.title, 16);
        sparseIntArray.put(R.id.subtitle, 17);
        sparseIntArray.put(R.id.subtitle2, 18);
        sparseIntArray.put(R.id.button, 19);
        sparseIntArray.put(R.id.closeButton, 20);
        sparseIntArray.put(R.id.closeButtonTop, 21);
        sparseIntArray.put(R.id.bottom_sheet_coordinator_layout, 22);
        sparseIntArray.put(R.id.bottom_card_view, 23);
        sparseIntArray.put(R.id.bottomsheet_title, 24);
        sparseIntArray.put(R.id.bottom_sheet_title_separator, 25);
        sparseIntArray.put(R.id.bottom_card_rv, 26);
        sparseIntArray.put(R.id.bottom_card_button_container, 27);
        sparseIntArray.put(R.id.bottom_card_button, 28);
        sparseIntArray.put(R.id.nitroOverlay, 29);
    }

    /**
     * Delegates to the private constructor with the filled slot array, because Java requires
     * this(...) to be the first statement and the array must exist before super runs.
     */
    public ScratchCardBindingImpl(androidx.databinding.a_2 component, @NonNull View view) {
        this(component, view, mapViews(component, view));
    }

    // Collects the layout's views into slots indexed as in viewIdIndexes.
    private static Object[] mapViews(androidx.databinding.a_2 component, View view) {
        // 30 slots: the highest index in viewIdIndexes is 29, plus slot 0.
        Object[] views = new Object[30];
        androidx.databinding.d_2.b0(component, view, views, viewIdIndexes, true);
        // Views without a field in the base binding are still checked against their types.
        Barrier bottomBarrier = (Barrier) views[6];
        CoordinatorLayout bottomSheetCoordinator = (CoordinatorLayout) views[22];
        ZSeparator titleSeparator = (ZSeparator) views[25];
        Barrier topBarrier = (Barrier) views[7];
        return views;
    }

    // Clears the pending-binding flags.
    @Override
    public final void X() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean Z() {
        synchronized (this) {
            // Example: right after construction dirtyFlags is 1, so this returns true until X()
            // sets it to 0.
            return this.dirtyFlags != 0;
        }
    }

    private ScratchCardBindingImpl(androidx.databinding.a_2 component, View view, Object[] views) {
        // Slots map to base parameters by index, e.g. 28 (bottom_card_button) to bottomButton, 19
        // (button) to mainButton and 14 (tv_shimmer) to separatorView; a slot holding a view of
        // another class throws ClassCastException here.
        super(component, view, (ZButton) views[28], (FrameLayout) views[27], (RecyclerView) views[26], (CardView) views[23], (ZTextView) views[24], (ZButton) views[19], (ZRoundedImageView) views[4], (CardView) views[5], (ZIconFontTextView) views[20], (ZIconFontTextView) views[21], (ConstraintLayout) views[0], (ZLottieAnimationView) views[15], (BaseNitroOverlay) views[29], (FrameLayout) views[10], (ZRoundedImageView) views[11], (ZTextView) views[12], (ZTextView) views[13], (FrameLayout) views[8], (ZScratchViewV2) views[9], (ZTextView) views[17], (ZTextView) views[18], (ZTextView) views[3], (ZTextView) views[2], (ZTextView) views[16], (ZTextView) views[1], (View) views[14]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flag is set to 1 under the lock before d0() is called, so Z() reports pending work
        // from then on.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        d0();
    }
}
