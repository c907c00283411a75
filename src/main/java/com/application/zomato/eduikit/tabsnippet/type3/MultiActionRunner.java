/*
 * A single Function0 class that serves three callbacks, chosen by mode. The runtime types of first
 * and second depend on that mode. Mode 0 tracks a type-3 tab click and forwards it to the view's
 * listener. Mode 1 dismisses a generic bottom sheet and then runs the success action from its
 * dismiss data. Any other mode reports the exception held in second to a poller's failure
 * callback.
 */
package com.application.zomato.eduikit.tabsnippet.type3;

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet;
import com.zomato.commons.polling.LifecycleAwarePoller;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.action.DismissActionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionRunner implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    public MultiActionRunner(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                GoOutAtomicInitHandler goOutAtomicInitHandler = AtomicContextHolder.logger;
                DTTabSnippetDataType3.DTTabSnippetItemType3 dTTabSnippetItemType3 = (DTTabSnippetDataType3.DTTabSnippetItemType3) this.first;
                // Tracking is skipped when no logger is registered; the listener is still
                // notified.
                if (goOutAtomicInitHandler != null) {
                    TrackingProvider.Defaults.trackClick(AtomicInitConfig.trackingProvider, dTTabSnippetItemType3, null, 14);
                }
                TabSnippetInteraction interaction = ((TabSnippetType3View) this.second).interaction;
                if (interaction != null) {
                    interaction.onTabItemClicked(dTTabSnippetItemType3);
                }
                return Unit.INSTANCE;
            case 1:
                BaseGenericBottomSheet bottomSheet = (BaseGenericBottomSheet) this.first;
                // The sheet is dismissed first, so the success action is resolved after the sheet
                // has closed, using the same sheet instance.
                bottomSheet.dismissIfAlive(Boolean.TRUE);
                // stays null unless a success action was handled
                Unit unit = null;
                DismissActionData dismissActionData = (DismissActionData) this.second;
                if (dismissActionData != null) {
                    ActionItemData successAction = dismissActionData.getSuccessAction();
                    if (successAction != null) {
                        bottomSheet.handleClickAction(successAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null);
                        unit = Unit.INSTANCE;
                    }
                }
                // Callers get null instead of Unit when there is no dismiss data or no success
                // action, so the return value shows whether an action ran.
                return unit;
            default:
                // The poller's callback is optional. Without one, the exception is dropped and
                // Unit is still returned.
                LifecycleAwarePoller.Callback callback = ((LifecycleAwarePoller) this.first).callback;
                if (callback != null) {
                    callback.onFailure((Exception) this.second);
                }
                return Unit.INSTANCE;
        }
    }
}
