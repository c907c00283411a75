/*
 * Kotlin one-argument function with two modes, chosen by the constructor and kept in kind. Mode 0
 * takes an AppUpdateInfo. When an update is available and the stored update type is allowed, it
 * starts the update flow on the held activity through the shared AppUpdateHelper.appUpdateManager,
 * and it always returns Unit. Mode 1 takes an adapter position and returns a spacing in pixels.
 * The fields updateType and target carry different things in each mode, so the constructor used
 * decides how invoke reads them.
 */
package com.application.zomato.eduikit.utils.appupdate;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.zomato.android.zcommons.genericForm.GenericFormSpacingConfig;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUpdateStarter implements Function1 {
    // 0: start the in-app update flow, 1: spacing for an adapter position
    public final int kind;
    /**
     * In mode 0 this is the update type handed to AppUpdateOptions; in mode 1 it is the fallback
     * spacing returned for ordinary items.
     */
    public final int updateType;
    /**
     * Holds the FragmentActivity in mode 0 and the UniversalAdapter in mode 1; invoke casts it
     * without a type check.
     */
    public final Object target;

    public AppUpdateStarter(int updateType, FragmentActivity fragmentActivity) {
        this.kind = 0;
        this.updateType = updateType;
        this.target = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.updateType;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // Only continues when an update is available (2); any other value returns Unit
                // without starting anything.
                if (appUpdateInfo.updateAvailability() == 2) {
                    // Nothing is started unless this update type is allowed for this info.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(i))) {
                        // A failure while starting the flow is logged and swallowed, so invoke
                        // still returns Unit.
                        try {
                            AppUpdateManager appUpdateManager = AppUpdateHelper.appUpdateManager;
                            // With no manager set, nothing starts and no error is raised.
                            if (appUpdateManager != null) {
                                appUpdateManager.startUpdateFlow(appUpdateInfo, fragmentActivity, AppUpdateOptions.defaultOptions(i));
                            }
                        } catch (Exception e) {
                            AtomicContextHolder.logException(e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a non-null Integer position, since unboxing null throws.
                int intValue = (Integer) obj;
                // Example: if the item at the position is a CheckBoxSnippetType4Data, the result
                // is the sushi_spacing_extra dimension in pixels; for any other item, a
                // constructor spacing of 16 comes back as 16.
                return ViewUtils3.safeGet(intValue, ((UniversalAdapter) target).items) instanceof CheckBoxSnippetType4Data
                        ? ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_extra) : i;
            }
        }
    }

    /**
     * Builds mode 1, keeping the adapter whose items are inspected and the default spacing.
     */
    public AppUpdateStarter(UniversalAdapter adapter, int spacing) {
        this.kind = 1;
        this.target = adapter;
        this.updateType = spacing;
    }
}
