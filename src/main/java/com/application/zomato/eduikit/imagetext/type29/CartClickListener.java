/*
 * Routes a click by mode, casting the stored host and data to match. Mode 0 sends the container's
 * click action to the type-29 snippet's interaction as its first action. Any other mode passes the
 * stored action item to the cart fragment's handler.
 */
package com.application.zomato.eduikit.imagetext.type29;

import android.view.View;

import com.zomato.cartkit.genericcartV2.GenericCartFragment;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.io.Serializable;

public final class CartClickListener implements View.OnClickListener {
    /**
     * An EdImageTextType29Snippet in mode 0, and a GenericCartFragment otherwise.
     */
    public final Object host;

    /**
     * Container data in mode 0 and an action item otherwise; both have to be Serializable to be
     * stored here.
     */
    public final Serializable data;

    public final int mode;

    public CartClickListener(Object host, Serializable data, int mode) {
        this.mode = mode;
        this.host = host;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:

                {
                    // The interaction is read at click time; if none is set, the click does
                    // nothing.
                    EdImageTextType29Snippet.Interaction listener = ((EdImageTextType29Snippet) (this).host).getInteraction();
                    if (listener != null) {
                        listener.onFirstAction(((DTImageTextSnippetDataType29.ContainerData) (this).data).getClickAction());
                    }
                    return;
                }
            default:
                // Only the action is given; the other arguments take their defaults.
                ((GenericCartFragment) (this).host).handleActionItem(
                        (ActionItemData) (this).data,
                        "", 0, "", null,
                        false);
                return;
        }

    }
}
