/*
 * Shared click listener that picks its behaviour from an int type code and reads its two Object
 * slots to match. Type 0 opens the string in first as a VIEW intent from the bottom sheet in
 * second, and shows a toast if starting the activity fails. Types 1 and 2 record a click through
 * TrackingProvider when h_2.b is non-null, then forward the tag or button data to the view's
 * interaction, if one is set. Any other type hands the ActionItemData in second to the
 * TextSnippetType2Renderer interaction in first. Objects of the wrong class in either slot fail
 * with ClassCastException at click time.
 */
package com.application.zomato.gooutandroid.appUpdate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.button.RoundedButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutType1View;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType2Renderer;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        // Example: new ActionClickListener(2, button, view) casts first to RoundedButtonData and
        // second to OrderHistorySnippetType2View.
        switch (this.type) {
            case 0:
                String str = (String) obj2;
                Fragment sheet = (UpdateBlockerBottomSheet) obj;
                int i = UpdateBlockerBottomSheet.DEFAULT_VALUE;
                try {
                    // Any exception from starting the activity, such as ActivityNotFoundException
                    // when no app handles the URI, lands in the catch.
                    sheet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                } catch (Exception e) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(sheet.getActivity(), "Update the app from Play Store.", 0).show();
                    return;
                }
            case 1:
                GoOutAtomicInitHandler atomicInitHandler = h_2.b;
                TagLayoutItemDataType1 tagLayoutItemDataType1 = (TagLayoutItemDataType1) obj2;
                if (atomicInitHandler != null) {
                    int i2 = TagLayoutType1View.COMPANION_MARKER;
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, tagLayoutItemDataType1, null, 14);
                }
                // Tracking above runs even when no interaction is set; only the callback is
                // skipped.
                TagLayoutType1View.Interaction tagInteraction = ((TagLayoutType1View) obj).interaction;
                if (tagInteraction != null) {
                    tagInteraction.onTagLayoutType1Clicked(tagLayoutItemDataType1);
                    return;
                }
                return;
            case 2:
                GoOutAtomicInitHandler atomicInitHandler2 = h_2.b;
                ButtonData buttonData = (RoundedButtonData) obj2;
                if (atomicInitHandler2 != null) {
                    int i3 = OrderHistorySnippetType2View.ZERO;
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, buttonData, null, 14);
                }
                OrderHistorySnippetType2View orderHistorySnippetType2View = (OrderHistorySnippetType2View) obj;
                OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
                if (orderHistorySnippetType2Interaction != null) {
                    // The view's own data is sent with the button's click action, so the handler
                    // knows which snippet the tap came from.
                    orderHistorySnippetType2Interaction.onOrderHistoryType2ButtonClicked(orderHistorySnippetType2View.data, buttonData.getClickAction());
                    return;
                }
                return;
            default:
                int i4 = TextSnippetType2Renderer.Constants.COMPANION_MARKER;
                ((TextSnippetType2Renderer.Interaction) obj2).onTextSnippetType2Clicked((ActionItemData) obj);
                return;
        }
    }
}
