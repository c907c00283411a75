/*
 * Handles a tap on one popup menu item by passing that item's click action to the callback, then
 * dismissing the popup window that holds the menu.
 */
package com.application.zomato.eduikit.popupMenu;

import android.view.View;
import android.widget.PopupWindow;

import com.application.zomato.gooutandroid.clickaction.ClickActionHandler.ClickActionCallback;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

public final class PopupMenuItemClickListener implements View.OnClickListener {
    public final ClickActionCallback action;
    public final PopupMenuItem item;
    public final PopupWindow popup;

    public PopupMenuItemClickListener(ClickActionCallback clickActionCallback, PopupMenuItem popupMenuItem, PopupWindow popupWindow) {
        this.action = clickActionCallback;
        this.item = popupMenuItem;
        this.popup = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The callback runs before dismiss, so it sees the popup still showing. All three fields
        // must be non-null, because each is dereferenced directly.
        ActionItemData clickAction = this.item.getClickAction();
        this.action.invoke(clickAction);
        this.popup.dismiss();
    }
}
