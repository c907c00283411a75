package com.zomato.android.zcommons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zomato.android.zcommons.qrscan.view.QRBackgroundView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.atom.ZOtpEditText;

/**
 * View binding for the QR scan screen, combining a camera preview, OTP entry and an included panel
 * binding.
 */
public final class QrScanBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final StaticTextView helperText;

    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final ZButton submitButton;

    @NonNull
    public final ZOtpEditText otpInput;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final IncludedPanelBinding includedPanel;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZIconFontTextView flashIcon;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ZTextView footerText;

    @NonNull
    public final QRBackgroundView backgroundView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The CoordinatorLayout root is accepted but not stored; only rootLayout and the child views
     * are kept as fields.
     */
    public QrScanBinding(@NonNull CoordinatorLayout root, @NonNull QRBackgroundView backgroundView, @NonNull ConstraintLayout rootLayout, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZTextView footerText, @NonNull ZIconFontTextView backIcon, @NonNull View dividerTop, @NonNull ZIconFontTextView flashIcon, @NonNull View dividerBottom, @NonNull IncludedPanelBinding includedPanel, @NonNull StaticTextView helperText, @NonNull ZOtpEditText otpInput, @NonNull ZButton submitButton, @NonNull PreviewView cameraPreview, @NonNull View overlayView, @NonNull ZIconFontTextView closeIcon) {
        this.rootLayout = rootLayout;
        this.helperText = helperText;
        this.cameraPreview = cameraPreview;
        this.submitButton = submitButton;
        this.otpInput = otpInput;
        this.overlayView = overlayView;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.includedPanel = includedPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.flashIcon = flashIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.footerText = footerText;
        this.backgroundView = backgroundView;
    }
}
