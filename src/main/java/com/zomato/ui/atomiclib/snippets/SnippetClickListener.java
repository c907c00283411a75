/*
 * Click listener that branches on caseId. Case 0 does nothing. Every other value casts the layout
 * to a V4ImageTextSnippetType19View and the data to its ContainerData, then passes the right
 * button's click action to the view's interaction.
 */
package com.zomato.ui.atomiclib.snippets;

import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetType19Interaction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetType19View;

import java.io.Serializable;

public final class SnippetClickListener implements View.OnClickListener {
    public final int caseId;

    public final LinearLayout layout;

    public final Serializable data;

    /**
     * The constructor takes the layout and data first and the case id last, which is not the field
     * order.
     */
    public SnippetClickListener(LinearLayout linearLayout, Serializable serializable, int i2) {
        this.caseId = i2;
        this.layout = linearLayout;
        this.data = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                // The keyboard footer needs no action on click.
                return;
            default:
                // For any nonzero caseId, both casts need matching types, or a ClassCastException
                // is thrown.
                V4ImageTextSnippetType19View v4ImageTextSnippetType19View = (V4ImageTextSnippetType19View) this.layout;
                V4ImageTextSnippetType19Interaction v4ImageTextSnippetType19Interaction = v4ImageTextSnippetType19View.getInteraction();
                // With no interaction attached to the view, the click is dropped.
                if (v4ImageTextSnippetType19Interaction != null) {
                    ButtonData rightButtonData = ((V4ImageTextSnippetDataType19.ContainerData) this.data).getRightButtonData();
                    // A missing right button still fires the callback, but with a null click
                    // action.
                    v4ImageTextSnippetType19Interaction.onV4ImageTextSnippetType19ButtonClicked(rightButtonData != null ? rightButtonData.getClickAction() : null);
                    return;
                }
                return;
        }
    }
}
