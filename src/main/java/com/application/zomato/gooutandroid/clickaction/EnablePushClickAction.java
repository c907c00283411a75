/*
 * Serves as a Kotlin no-argument callback that runs once push notifications are switched on. The
 * constructor captures the click-action handler, the action item and the result callback, plus
 * weak references to the context, activity and fragment. When invoked, it first calls
 * onPushEnabled on NotificationBlockerHelper's companion. It then reads an optional success action
 * from the item's EnablePushNotification data, maps it with ActionItemMapper and forwards it to
 * GoOutClickActionHandler.handleAction with the captured arguments.
 */
package com.application.zomato.gooutandroid.clickaction;

import com.application.edition.commons.notification.NotificationBlockerHelper;
import com.application.edition.commons.utils.ResultCallback;
import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.EnablePushNotification;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnablePushClickAction implements Function0 {
    public final ActionItemData $actionItemData;
    /**
     * Weak references do not by themselves keep the activity, context or fragment reachable while
     * this callback waits to run.
     */
    public final WeakReference $activityRef;
    public final WeakReference $contextRef;
    public final ResultCallback $callback;
    public final WeakReference $fragmentRef;
    public final GoOutClickActionHandler target;

    public EnablePushClickAction(GoOutClickActionHandler target, WeakReference contextRef, ActionItemData actionItemData, ResultCallback resultCallback, WeakReference activityRef, WeakReference fragmentRef) {

        this.target = target;
        this.$contextRef = contextRef;
        this.$actionItemData = actionItemData;
        this.$callback = resultCallback;
        this.$activityRef = activityRef;
        this.$fragmentRef = fragmentRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NotificationBlockerHelper.Companion.getClass();
        NotificationBlockerHelper.Companion.onPushEnabled();
        Object actionData = this.$actionItemData.getActionData();
        // Action data of any other type, or null, yields null here, so no success action is read.
        EnablePushNotification enablePushNotification = actionData instanceof EnablePushNotification ? (EnablePushNotification) actionData : null;
        ActionItemData actionItemData = null;
        if (enablePushNotification != null) {
            ClickAction success_action = enablePushNotification.getSuccess_action();
            if (success_action != null) {
                actionItemData = ActionItemMapper.toActionItemData(success_action);
            }
        }
        // Called even when no success action was found, in which case handleAction receives null
        // as the action item.
        this.target.handleAction(this.$contextRef, actionItemData, this.$callback, this.$activityRef, this.$fragmentRef);
        return Unit.INSTANCE;
    }
}
