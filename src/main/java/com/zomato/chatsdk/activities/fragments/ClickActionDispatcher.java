/*
 * Shared click listener that, by the type fixed at construction, forwards a click to one of four
 * unrelated snippet or fragment handlers. target holds the receiver and data holds what the click
 * carries. Each case casts both to its own classes, so a caller must pass matching objects or
 * onClick throws ClassCastException. The clicked View is not used.
 */
package com.zomato.chatsdk.activities.fragments;

import android.view.View;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1.SearchBarSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1.SearchBarSnippetView;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Listener;
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ImageTextV4Type3Holder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ImageTextV4Type3Listener;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.IconTextContainer;

public final class ClickActionDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ClickActionDispatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        // Type 0 is a button in a message feedback fragment, 1 a search bar tap, 2 an image expand
        // on a crystal type 5 snippet, and any other value a custom icon in an image-text v4 type
        // 3 holder.
        switch (this.type) {
            case 0:
                MessageFeedbackFragment.Companion companion = MessageFeedbackFragment.Companion;
                ActionItemData clickAction = ((ButtonData) obj).getClickAction();
                ((MessageFeedbackFragment) obj2).handleActionItem(clickAction);
                break;
            case 1:
                SearchBarSnippetView.SearchBarSnippetListener searchBarSnippetListener = (SearchBarSnippetView.SearchBarSnippetListener) obj2;
                // A null listener means nothing happens. A snippet without data still notifies the
                // listener, passing a null click action.
                if (searchBarSnippetListener != null) {
                    SearchBarSnippetDataType1 searchBarSnippetDataType1 = ((SearchBarSnippetView) obj).data;
                    searchBarSnippetListener.onSearchBarSnippetType1Tapped(searchBarSnippetDataType1 != null ? searchBarSnippetDataType1.getClickAction() : null);
                }
                break;
            case 2:
                CrystalSnippetType5Listener crystalSnippetType5Listener = ((CrystalSnippetType5Snippet) obj2).listener;
                if (crystalSnippetType5Listener != null) {
                    // The tapped image is wrapped in a new image-preview action of type
                    // show_image_floating_view rather than taken from a stored action.
                    crystalSnippetType5Listener.onCrystalSnippetType5ImageExpanded(new ActionItemData("show_image_floating_view",
                            new ImagePreviewActionData((ImageData) obj), -1, null, null, Integer.MAX_VALUE, null, null));
                }
                break;
            default:
                // The listener is read from the holder at click time, so one set after this
                // listener was attached is still used.
                ImageTextV4Type3Listener imageTextV4Type3Listener = ((ImageTextV4Type3Holder) obj2).listener;
                if (imageTextV4Type3Listener != null) {
                    imageTextV4Type3Listener.onCustomIconViewClicked(((IconTextContainer) obj).getClickAction());
                }
                break;
        }
    }
}
