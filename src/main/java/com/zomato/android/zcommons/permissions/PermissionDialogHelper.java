/*
 * Builds and shows the permission dialogs, with showPermissionDialog as the entry point. It
 * chooses between the go-to-settings dialog and a rationale dialog from buildPermissionDialog,
 * then attaches the callback that acts on the user's choice. Both dialogs color their buttons with
 * the request's buttonColor, or with the theme's themeColor400 when that is 0. The optional
 * V2SelectMediaActivity is passed down to the callbacks so the picker can be finished when the
 * user declines or leaves for settings.
 */
package com.zomato.android.zcommons.permissions;

import android.app.Activity;

import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity;
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity;
import com.zomato.kits.zcommonscore.init.CoreConfigs;
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog;

import ticketnew.android.ui.R;

public class PermissionDialogHelper {
    /**
     * Returns an unshown builder with title, rationale message and both button texts set. The same
     * color goes to both buttons, and the caller adds the listener and shows it.
     */
    public static ZCustomDialog.Builder buildPermissionDialog(Activity activity, PermissionRequest2 request, int buttonColor) {
        // Falls back to the theme color when no button color is given
        int id = ThemeUtils.getColorFromAttr(R.attr.themeColor400, activity);
        if (buttonColor != 0) {
            id = buttonColor;
        }
        ZCustomDialog.Builder builder = new ZCustomDialog.Builder(activity);
        builder.title = request.title;
        builder.message = request.rationale;
        builder.positiveButtonText = AtomicContextHolder.getString(R.string.permission_dialog_positive);
        builder.positiveColor = id;
        builder.negativeButtonText = AtomicContextHolder.getString(R.string.permission_dialog_negative);
        builder.negativeColor = id;
        return builder;
    }

    public static void showGoToSettingsDialog(Activity activity, V2SelectMediaActivity v2SelectMediaActivity, int buttonColor) {
        int id = ThemeUtils.getColorFromAttr(R.attr.themeColor400, activity);
        if (buttonColor != 0) {
            id = buttonColor;
        }
        ZCustomDialog.Builder builder = new ZCustomDialog.Builder(activity);
        CoreConfigs coreConfigs = CoreConfigsRegistry.INSTANCE.getConfigs(null);
        // Any link in the config chain may be missing. A null anywhere yields an empty message
        // instead of an exception.
        builder.message = (coreConfigs == null || coreConfigs.permissionConfig == null || coreConfigs.permissionConfig.settingsMessage == null) ? "" : coreConfigs.permissionConfig.settingsMessage;
        builder.positiveButtonText = AtomicContextHolder.getString(R.string.permission_dialog_gotosettings);
        builder.positiveColor = id;
        // Only a positive button text is set here, so the settings callback's positive path is the
        // one that matters.
        builder.listener = new SettingsDialogCallback(activity, v2SelectMediaActivity);
        // Cancelling this dialog, for example with back, still finishes the media picker, as the
        // settings button does.
        builder.cancelListener = new MediaPickerCancelListener(v2SelectMediaActivity);
        builder.show();
    }

    public static void showPermissionDialog(int requestCode, PermissionRequest2 request, V2SelectMediaActivity v2SelectMediaActivity, BaseActivity baseActivity) {
        // When showRationale is set, the user is sent to the settings dialog instead of being
        // asked again, and requestCode goes unused on this path.
        if (request.showRationale) {
            showGoToSettingsDialog(baseActivity, v2SelectMediaActivity, request.buttonColor);
            return;
        }
        ZCustomDialog.Builder buildPermissionDialog = buildPermissionDialog(baseActivity, request, request.buttonColor);
        buildPermissionDialog.listener = new PermissionDialogCallback(requestCode, request, v2SelectMediaActivity, baseActivity);
        // The rationale dialog is not cancelable, so the user has to press one of its buttons to
        // close it and the callback always runs.
        buildPermissionDialog.show().setCancelable(false);
    }
}
