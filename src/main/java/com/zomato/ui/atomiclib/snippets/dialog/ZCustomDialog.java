/*
 * A title-less dialog inflated from dialog_zcustom and configured through its Builder. build()
 * shows the dialog first, because Dialog.show() runs onCreate, and onCreate is what fills the
 * views holder. The builder then copies its title, message, button labels and colours into those
 * views, hiding each one whose text is empty. Button clicks go to DialogPositiveClickListener and
 * DialogNegativeClickListener with the builder's Listener, or with a DefaultDialogListener when
 * none is set. A cancel listener is attached last, only if one was given.
 */
package com.zomato.ui.atomiclib.snippets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.zomato.android.zcommons.permissions.MediaPickerCancelListener;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.zimageloader.ZImageLoader;

import ticketnew.android.ui.R;

public final class ZCustomDialog extends Dialog {

    public interface Listener {
        void onNegativeClick(ZCustomDialog dialog);

        void onPositiveClick(ZCustomDialog dialog);
    }

    /**
     * Null until onCreate runs, so touching it before show() throws a NullPointerException.
     */
    public DialogViews views;

    public static class Builder {
        public final Context context;
        public Listener listener;
        public MediaPickerCancelListener cancelListener;
        /**
         * Empty defaults mean the matching view is hidden unless a value is assigned before
         * build().
         */
        public String title = "";
        public String message = "";
        public String positiveButtonText = "";
        public String negativeButtonText = "";
        public int positiveColor;
        public int negativeColor;

        public Builder(Context context) {
            this.context = context;
            // Both button colours start from the theme's themeColor400 attribute, so the buttons
            // match unless a field is overwritten.
            positiveColor = ThemeUtils.getColorFromAttr(R.attr.themeColor400, context);
            negativeColor = ThemeUtils.getColorFromAttr(R.attr.themeColor400, context);
        }

        /** Builds the dialog, which shows it. */
        public ZCustomDialog show() {
            return build();
        }

        public ZCustomDialog build() {
            ZCustomDialog dialog = new ZCustomDialog(context);
            // Must come before any access to views: show() triggers onCreate, which creates them.
            dialog.show();
            // Caps the positive button at a third of the screen width, for example 360 px on a
            // 1080 px wide screen.
            dialog.views.positiveButton.setMaxWidth(ViewUtils2.getScreenWidth(null) / 3);
            if (dialog.views.image != null) {
                if (!TextUtils.isEmpty(null)) {
                    ZImageLoader.loadImage(dialog.views.image, null, null);
                    dialog.views.image.setVisibility(View.VISIBLE);
                } else {
                    dialog.views.image.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(positiveButtonText)) {
                dialog.views.positiveButton.setText(positiveButtonText);
                dialog.views.positiveButton.setVisibility(View.VISIBLE);
            } else {
                dialog.views.positiveButton.setVisibility(View.GONE);
            }
            // The colour is applied even when the button is hidden, so showing it later keeps this
            // colour.
            dialog.views.positiveButton.setTextColor(positiveColor);
            if (!TextUtils.isEmpty(negativeButtonText)) {
                dialog.views.negativeButton.setText(negativeButtonText);
                dialog.views.negativeButton.setVisibility(View.VISIBLE);
            } else {
                dialog.views.negativeButton.setVisibility(View.GONE);
            }
            dialog.views.negativeButton.setTextColor(negativeColor);
            if (!TextUtils.isEmpty(title)) {
                dialog.views.title.setText(title);
                dialog.views.title.setVisibility(View.VISIBLE);
            } else {
                dialog.views.title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.views.message.setText(message);
                dialog.views.message.setVisibility(View.VISIBLE);
                // A non-empty message also hides the list view; with an empty message the list
                // view keeps the visibility set in the layout.
                dialog.views.listView.setVisibility(View.GONE);
            } else dialog.views.message.setVisibility(View.GONE);
            Listener l = listener;
            if (l != null) {
                dialog.views.positiveButton.setOnClickListener(new DialogPositiveClickListener(dialog, l));
                dialog.views.negativeButton.setOnClickListener(new DialogNegativeClickListener(dialog, l));
            } else {
                // The default is stored back into the builder, so a second build() from the same
                // builder takes the branch above with this same instance.
                listener = new DefaultDialogListener();
                dialog.views.positiveButton.setOnClickListener(new DialogPositiveClickListener(dialog, listener));
                dialog.views.negativeButton.setOnClickListener(new DialogNegativeClickListener(dialog, listener));
            }
            MediaPickerCancelListener c = cancelListener;
            if (c != null) {
                // Without a cancel listener, none is installed and the dialog keeps the platform's
                // behaviour on cancel.
                dialog.setOnCancelListener(c);
            }
            return dialog;
        }
    }

    /**
     * Holds the views looked up in onCreate; as an inner class, each instance belongs to one
     * dialog.
     */
    public final class DialogViews {
        public ZRoundedImageView image;
        public ZTextView title;
        public ZTextView message;
        public ZTextView positiveButton;
        public ZTextView negativeButton;
        public ListView listView;
    }

    public ZCustomDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Must precede setContentView, since the platform rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_zcustom);
        // Full width with height wrapping the content; set after setContentView so the window's
        // layout applies to the inflated view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogViews dialogViews = new DialogViews();
        dialogViews.image = findViewById(R.id.zcustomdialog_image);
        dialogViews.title = findViewById(R.id.zcustomdialog_title);
        dialogViews.message = findViewById(R.id.zcustomdialog_message);
        dialogViews.positiveButton = findViewById(R.id.zcustomdialog_positive_button);
        dialogViews.negativeButton = findViewById(R.id.zcustomdialog_negative_button);
        dialogViews.listView = findViewById(R.id.listViewContainer);
        // Assigned only after every lookup, so views is either null or fully populated.
        views = dialogViews;
    }
}
