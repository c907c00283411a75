/*
 * One click listener class serves two different click targets, chosen by the integer type given at
 * construction. The untyped receiver and argument are cast according to that type, so whoever
 * creates it must pass a matching pair or onClick throws ClassCastException.
 */
package com.application.zomato.eduikit.navigation.type2;

import android.view.View;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder;

public final class NavigationHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public NavigationHeaderClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Type 0 forwards a NavigationType2Host's click action to its ActionClickListener. Any
        // other value treats the receiver as an ActionSnippetViewHolder and the argument as its
        // ActionItemData.
        switch (type) {
            case 0:
                NavigationType2Host.ActionClickListener headerClickListener = (NavigationType2Host.ActionClickListener) receiver;
                if (headerClickListener != null) {
                    // A host without snippetData still reaches the listener, with a null click
                    // action. When the listener itself is null, the click is dropped.
                    DTNavigationHeaderSnippetDataType2 snippetData = ((NavigationType2Host) argument).snippetData;
                    headerClickListener.onActionClick(snippetData != null ? snippetData.getClickAction() : null);
                    return;
                }
                int defaultFlag = NavigationType2Host.DEFAULT_STATE;
                return;
            default:
                // When the view holder has no button listener, the click is ignored.
                ActionSnippetViewHolder.ButtonClickListener buttonClickListener = ((ActionSnippetViewHolder) receiver).getListener();
                if (buttonClickListener != null) {
                    buttonClickListener.handleButtonClickInteraction((ActionItemData) argument);
                    return;
                }
                return;
        }
    }
}
