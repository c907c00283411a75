/*
 * Holds typed references to the views of the camera picker layout, whose root is a LinearLayout.
 * The inflate overloads build the layout and pass its root to bind, which looks up twenty required
 * child views by ID. bind either returns a binding holding all of them or throws an exception
 * naming the first view it could not find. The constructor only stores references and does no
 * lookups of its own.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class CameraPickerBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot; bind casts the given view to LinearLayout
     * before storing it here.
     */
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
     * cameraContainer and previewView are both PreviewView instances, found under the separate IDs
     * camera_container and preview_view.
     */
    @NonNull
    public final PreviewView cameraContainer;

    @NonNull
    public final FrameLayout capturePreviewContainer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout footer;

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

    @NonNull
    public final ZButton captureButton;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final ZIconFontTextView icon;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ZTextView subtitle;

    /**
     * Every argument is stored unchanged in the field of the same name; the assignments below run
     * in a different order from the parameters, which changes nothing because each one is
     * independent.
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

            @NonNull ZTextView title, @NonNull ZButton captureButton, @NonNull ZIconFontTextView closeIcon, @NonNull ZIconFontTextView icon, @NonNull PreviewView previewView, @NonNull ZTextView subtitle) {
        this.captureButton = captureButton;
        this.closeIcon = closeIcon;
        this.icon = icon;
        this.previewView = previewView;
        this.subtitle = subtitle;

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

    /**
     * Returns the LinearLayout passed in as rootView, which is the view inflate produced or the
     * one handed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {

        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static CameraPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root
        // rather than parent; parent, when given, only supplies layout params. Attaching is done
        // separately below so that bind still receives the inflated root.
        View root = inflater.inflate(R.layout.camera_picker, parent, false);
        // When attachToParent is true, parent must be non-null; the root is added as its last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPickerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // Each lookup that returns null breaks out of this labelled block to the throw below, and
        // only when all twenty succeed does control reach the return. Lookups run in a fixed
        // order, so with several views missing the message names the earliest one. Example: if
        // action_text and back_icon exist but bottom_container does not, the third check breaks
        // with id set to R.id.bottom_container.
        missingId: {
            id = R.id.action_text;
            ZTextView v_actionText = ViewBindings.findChildViewById(rootView, id);
            if (v_actionText == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            LinearLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }
            id = R.id.camera_switch_icon;
            ZIconFontTextView v_cameraSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_cameraSwitchIcon == null) {
                break missingId;
            }
            id = R.id.action_button;
            ZButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.camera_container;
            PreviewView v_cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_cameraContainer == null) {
                break missingId;
            }
            id = R.id.capture_preview_container;
            FrameLayout v_capturePreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_capturePreviewContainer == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.footer;
            LinearLayout v_footer = ViewBindings.findChildViewById(rootView, id);
            if (v_footer == null) {
                break missingId;
            }
            id = R.id.done_button;
            ZButton v_doneButton = ViewBindings.findChildViewById(rootView, id);
            if (v_doneButton == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.gallery_preview_view;
            LinearLayout v_galleryPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (v_galleryPreviewView == null) {
                break missingId;
            }
            id = R.id.counter;
            ZTextView v_counter = ViewBindings.findChildViewById(rootView, id);
            if (v_counter == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }
            id = R.id.capture_button;
            ZButton v_captureButton = ViewBindings.findChildViewById(rootView, id);
            if (v_captureButton == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }

            id = R.id.icon;
            ZIconFontTextView v_icon = ViewBindings.findChildViewById(rootView, id);
            if (v_icon == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView v_previewView = ViewBindings.findChildViewById(rootView, id);
            if (v_previewView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so binding a view of another type throws
            // ClassCastException even after all lookups succeed.
            return new CameraPickerBinding((LinearLayout) rootView, v_actionText, v_backIcon, v_bottomContainer, v_cameraSwitchIcon, v_actionButton, v_cameraContainer, v_capturePreviewContainer, v_container, v_footer, v_doneButton, v_noContentView, v_galleryPreviewView, v_counter, v_recyclerView, v_title, v_captureButton, v_closeIcon, v_icon, v_previewView, v_subtitle);
        }
        // getResourceName turns the numeric ID into its full resource name in package:type/entry
        // form for the message; it throws its own exception if no resource has that ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message is the fixed prefix
        // followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
