/*
 * A single Function0 class that serves two callbacks, chosen by mode. Mode 0 applies a type-3
 * tab's selection style through the view's companion helper. Any other mode forwards an action's
 * nested action data to a restaurant page fragment's click handler, together with the activity
 * held in second.
 */
package com.application.zomato.eduikit.tabsnippet.type3;

import androidx.fragment.app.FragmentActivity;

import com.jalmevel.dining.respage.EdResPageFragment;
import com.google.android.material.tabs.TabLayout;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionOrActionRunner implements Function0 {
    public final int mode;
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: the receiver comes first, then the mode.
     */
    public SelectionOrActionRunner(Object obj, int i, Object obj2, Object obj3) {
        this.mode = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActionItemData actionItemData;
        switch (this.mode) {
            case 0:
                int i = TabSnippetType3View.DEFAULT_INDEX;
                DTTabSnippetDataType3.DTTabSnippetItemType3 dTTabSnippetItemType3 = (DTTabSnippetDataType3.DTTabSnippetItemType3) this.second;
                boolean selected = false;
                // A null item leaves the tab styled as unselected.
                if (dTTabSnippetItemType3 != null) {
                    selected = dTTabSnippetItemType3.isSelected();
                }
                TabSnippetType3View.Companion.applySelectionStyle((TabSnippetType3View) this.receiver, (TabLayout.Tab) this.first, selected);
                return Unit.INSTANCE;
            default:
                EdResPageFragment.Companion companion = EdResPageFragment.Companion;
                // The nested payload is forwarded only if it is itself an ActionItemData. Any
                // other payload, or none, makes handleClickAction receive null.
                Object actionData = ((ActionItemData) this.first).getActionData();
                if (actionData instanceof ActionItemData) {
                    actionItemData = (ActionItemData) actionData;
                } else {
                    actionItemData = null;
                }
                ((EdResPageFragment) this.receiver).handleClickAction(actionItemData, (FragmentActivity) this.second, null, null);
                return Unit.INSTANCE;
        }
    }
}
