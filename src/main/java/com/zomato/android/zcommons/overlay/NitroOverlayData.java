package com.zomato.android.zcommons.overlay;

import androidx.annotation.NonNull;

import com.zomato.android.zcommons.nocontentview.NoContentViewData;
import com.zomato.android.zcommons.recyclerview.BetterAdapter;
import com.zomato.commons.helpers.ResourceUtils;
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback;
import com.zomato.ui.atomiclib.utils.ThemeManager;

import ticketnew.android.ui.R;

public class NitroOverlayData extends CustomRecyclerViewData implements BetterAdapter.DisplayableItem {
    public int backgroundColor;
    @Deprecated
    public OverlayCallback callback;

    @NonNull
    public NoContentViewData noContentData;
    public int paddingBottom;
    public int paddingTop;
    public int scrollOffset;
    public int spanCount;
    /** The logo kind callers set beside the overlay type; the overlay itself does not read it. */
    public int overlayLogo;

    /**
     * Defaults to view type 1015, two spans, zero padding and scroll offset, and a background
     * picked by dark mode.
     */
    public NitroOverlayData() {
        super(1015);
        this.spanCount = 2;
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.backgroundColor = ThemeManager.isDarkMode() ? ResourceUtils.getColor(R.color.tokenised_slate_900) : ResourceUtils.getColor(R.color.sushi_white);
        this.scrollOffset = 0;
        this.noContentData = new NoContentViewData(1);
    }

    /**
     * Same defaults as the no-argument constructor; only the view type passed to the superclass
     * differs.
     */
    public NitroOverlayData(int type) {
        super(type);
        this.spanCount = 2;
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.backgroundColor = ThemeManager.isDarkMode() ? ResourceUtils.getColor(R.color.tokenised_slate_900) : ResourceUtils.getColor(R.color.sushi_white);
        this.scrollOffset = 0;
        this.noContentData = new NoContentViewData(1);
    }

    /**
     * The retry handler under the name the overlay's data gives it; it is an OverlayCallback, so
     * it can be stored in callback.
     */
    public interface NitroOverlayCallback extends OverlayCallback {
    }

    /** The overlay type BaseNitroOverlay reads from paddingBottom (0 hides the overlay). */
    public int getOverlayType() {
        return paddingBottom;
    }

    public void setOverlayType(int overlayType) {
        this.paddingBottom = overlayType;
    }

    /** The progress bar type BaseNitroOverlay reads from paddingTop. */
    public int getProgressBarType() {
        return paddingTop;
    }

    public void setProgressBarType(int progressBarType) {
        this.paddingTop = progressBarType;
    }

    /** The size type BaseNitroOverlay reads from spanCount. */
    public int getSizeType() {
        return spanCount;
    }

    public void setSizeType(int sizeType) {
        this.spanCount = sizeType;
    }
}
