package com.zomato.android.zmediakit.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * View binding for the camera picker screen. All sixteen views are required and stored as given.
 */
public final class CameraPickerBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final ZTextView actionText;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ZIconFontTextView cameraSwitchIcon;

    @NonNull
    public final ZButton actionButton;

    /**
     * A CameraX PreviewView that shows the live camera feed; capturePreviewContainer and
     * galleryPreviewView are separate views for captured and chosen media.
     */
    @NonNull
    public final PreviewView cameraContainer;

    @NonNull
    public final FrameLayout capturePreviewContainer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout footer;

    /**
     * The screen has two buttons: actionButton and doneButton. Callers must not swap them, because
     * both are ZButton and the compiler cannot tell them apart.
     */
    @NonNull
    public final ZButton doneButton;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final LinearLayout galleryPreviewView;

    @NonNull
    public final ZTextView counter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZTextView title;

    /**
     * The parameter order must match the field order. Several neighbouring parameters share a
     * type, so a swapped argument would still compile and wire the wrong view.
     */
    public CameraPickerBinding(

            @NonNull LinearLayout rootView,

            @NonNull ZTextView actionText,

            @NonNull ZIconFontTextView backIcon,

            @NonNull LinearLayout bottomContainer,

            @NonNull ZIconFontTextView cameraSwitchIcon,

            @NonNull ZButton actionButton,

            @NonNull PreviewView cameraContainer,

            @NonNull FrameLayout capturePreviewContainer,

            @NonNull FrameLayout container,

            @NonNull LinearLayout footer,

            @NonNull ZButton doneButton,

            @NonNull NoContentView noContentView,

            @NonNull LinearLayout galleryPreviewView,

            @NonNull ZTextView counter,

            @NonNull RecyclerView recyclerView,

            @NonNull ZTextView title) {

        this.rootView = rootView;

        this.actionText = actionText;

        this.backIcon = backIcon;

        this.bottomContainer = bottomContainer;

        this.cameraSwitchIcon = cameraSwitchIcon;

        this.actionButton = actionButton;

        this.cameraContainer = cameraContainer;

        this.capturePreviewContainer = capturePreviewContainer;

        this.container = container;

        this.footer = footer;

        this.doneButton = doneButton;

        this.noContentView = noContentView;

        this.galleryPreviewView = galleryPreviewView;

        this.counter = counter;

        this.recyclerView = recyclerView;

        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {

        return rootView;
    }

}
