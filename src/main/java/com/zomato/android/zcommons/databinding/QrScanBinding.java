/*
 * View binding for the fragment_qr_scan layout, whose root is a CoordinatorLayout. bind() looks up
 * 21 children by id in a fixed order, stops at the first one that is absent and throws
 * NullPointerException with that id's resource name. On success it wraps two of the found views in
 * their own bindings and passes everything to the constructor. The inflate() overloads inflate the
 * layout and go through bind(), and getRoot() returns the CoordinatorLayout, not the rootLayout
 * child.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;

public final class QrScanBinding implements androidx.viewbinding.a_2 {

    /**
     * Private and exposed only through getRoot(); this is the view bind() received, distinct from
     * the rootLayout child found by R.id.root_layout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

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

    /**
     * Holds a nested binding built from the view with R.id.included_panel, rather than a raw view.
     */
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

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View orView;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ZIconFontTextView toolbarIcon;

    /**
     * Likewise a nested binding, built from the view with R.id.progress_layout.
     */
    @NonNull
    public final QrScanProgressBinding progressLayout;

    /**
     * Parameter order differs from field order: root, backgroundView and rootLayout come first,
     * and bind() passes arguments in exactly this order, so adding or moving a view means changing
     * both together. Each parameter is stored as given, with root going to the private rootView.
     */
    public QrScanBinding(@NonNull CoordinatorLayout root, @NonNull QRBackgroundView backgroundView, @NonNull ConstraintLayout rootLayout, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZTextView footerText, @NonNull ZIconFontTextView backIcon, @NonNull View dividerTop, @NonNull ZIconFontTextView flashIcon, @NonNull View dividerBottom, @NonNull IncludedPanelBinding includedPanel, @NonNull StaticTextView helperText, @NonNull ZOtpEditText otpInput, @NonNull ZButton submitButton, @NonNull PreviewView cameraPreview, @NonNull View overlayView, @NonNull ZIconFontTextView closeIcon, @NonNull FrameLayout bottomSheet, @NonNull View leftDivider, @NonNull View orView, @NonNull View rightDivider, @NonNull ZIconFontTextView toolbarIcon, @NonNull QrScanProgressBinding progressLayout) {
        this.progressLayout = progressLayout;
        this.bottomSheet = bottomSheet;
        this.leftDivider = leftDivider;
        this.orView = orView;
        this.rightDivider = rightDivider;
        this.toolbarIcon = toolbarIcon;
        this.rootView = root;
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

    @NonNull
    public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument overload passes a null parent, so the root's layout params are not
        // built from any container; attachToParent set to true requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_qr_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrScanBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so whichever lookup breaks out of the block leaves its own
        // id here for the error message.
        int id;
        missingId: {
            id = R.id.background_view;
            // findChildViewById returns a generic type, so assigning it to QRBackgroundView
            // inserts a cast; a view of the wrong class throws ClassCastException instead of
            // reaching the missing-id error.
            QRBackgroundView v_backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (v_backgroundView == null) {
                break missingId;
            }
            id = R.id.root_layout;
            ConstraintLayout v_rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_rootLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            ZTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            ZTextView v_footerText = ViewBindings.findChildViewById(rootView, id);
            if (v_footerText == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.divider_top;
            View v_dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (v_dividerTop == null) {
                break missingId;
            }
            id = R.id.flash_icon;
            ZIconFontTextView v_flashIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_flashIcon == null) {
                break missingId;
            }
            id = R.id.divider_bottom;
            View v_dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (v_dividerBottom == null) {
                break missingId;
            }
            // The panel is first fetched as a plain View because its binding is created only in
            // the final constructor call.
            id = R.id.included_panel;
            View v_includedPanel = ViewBindings.findChildViewById(rootView, id);
            if (v_includedPanel == null) {
                break missingId;
            }
            id = R.id.helper_text;
            StaticTextView v_helperText = ViewBindings.findChildViewById(rootView, id);
            if (v_helperText == null) {
                break missingId;
            }
            // otp_input must be a ZOtpEditText and helper_text a StaticTextView; each field's
            // declared type has to match the view class in the layout for these casts to hold.
            id = R.id.otp_input;
            ZOtpEditText v_otpInput = ViewBindings.findChildViewById(rootView, id);
            if (v_otpInput == null) {
                break missingId;
            }
            id = R.id.submit_button;
            ZButton v_submitButton = ViewBindings.findChildViewById(rootView, id);
            if (v_submitButton == null) {
                break missingId;
            }
            // camera_preview must be an androidx.camera PreviewView for the cast at this
            // assignment to succeed.
            id = R.id.camera_preview;
            PreviewView v_cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (v_cameraPreview == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            View v_overlayView = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayView == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }
            id = R.id.bottom_sheet;
            FrameLayout v_bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomSheet == null) {
                break missingId;
            }

            // The remaining lookups follow the same pattern; a later missing view, for example
            // R.id.toolbar_icon, is reported only after all earlier ones were found.
            id = R.id.left_divider;
            View v_leftDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_leftDivider == null) {
                break missingId;
            }

            id = R.id.or_view;
            View v_orView = ViewBindings.findChildViewById(rootView, id);
            if (v_orView == null) {
                break missingId;
            }

            id = R.id.right_divider;
            View v_rightDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_rightDivider == null) {
                break missingId;
            }

            id = R.id.toolbar_icon;
            ZIconFontTextView v_toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarIcon == null) {
                break missingId;
            }

            // This is the last of the 21 lookups, and only once it succeeds are the nested
            // bindings created.
            id = R.id.progress_layout;
            View v_progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_progressLayout == null) {
                break missingId;
            }

            // IncludedPanelBinding.bind and QrScanProgressBinding.bind run here, after all
            // lookups, and the root is cast to CoordinatorLayout, which throws ClassCastException
            // for any other root type.
            return new QrScanBinding((CoordinatorLayout) rootView, v_backgroundView, v_rootLayout, v_titleText, v_subtitleText, v_footerText, v_backIcon, v_dividerTop, v_flashIcon, v_dividerBottom, IncludedPanelBinding.bind(v_includedPanel), v_helperText, v_otpInput, v_submitButton, v_cameraPreview, v_overlayView, v_closeIcon, v_bottomSheet, v_leftDivider, v_orView, v_rightDivider, v_toolbarIcon, QrScanProgressBinding.bind(v_progressLayout));
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form, for example naming title_text when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the CoordinatorLayout passed to the constructor, which is the inflated root when the
     * binding is built through inflate().
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
