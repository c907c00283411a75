/*
 * Click handler for one option in the type-25 radio dropdown: it marks the clicked option as
 * selected, mirrors its title and text colour into the holder's dropdown text, writes its id into
 * the current snippet data, notifies the holder's interaction, tracks the click when enabled, and
 * finally dismisses the popup.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject;
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioItem;

public final class RadioItemClickListener implements View.OnClickListener {
    public final RadioDropdownObject dropdown;
    public final RadioItem item;
    public final V3ImageTextType25ViewHolder holder;
    public final ZTextView titleView;
    public final PopupWindow popup;

    public RadioItemClickListener(RadioDropdownObject radioDropdownObject, RadioItem radioItem, V3ImageTextType25ViewHolder v3ImageTextType25ViewHolder, ZTextView zTextView, PopupWindow popupWindow) {
        this.dropdown = radioDropdownObject;
        this.item = radioItem;
        this.holder = v3ImageTextType25ViewHolder;
        this.titleView = zTextView;
        this.popup = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int marker = V3ImageTextType25ViewHolder.staticMarker;
        // Every option is cleared before the clicked one is set, so an earlier selection never
        // stays marked alongside the new one.
        for (RadioItem selected : this.dropdown.getOptions()) {
            selected.setSelected(Boolean.FALSE);
        }
        this.item.setSelected(Boolean.TRUE);
        TextView textView = this.holder.dropdownText;
        if (textView != null) {
            TextData title = this.item.getTitle();
            textView.setText(title != null ? title.getText() : null);
        }
        TextView textView2 = this.holder.dropdownText;
        if (textView2 != null) {
            textView2.setTextColor(this.titleView.getCurrentTextColor());
        }
        ZV3ImageTextSnippetDataType25 zV3ImageTextSnippetDataType25 = this.holder.currentData;
        if (zV3ImageTextSnippetDataType25 != null) {
            // The id is written before the interaction call, so the listener receives data already
            // carrying the chosen option's id.
            zV3ImageTextSnippetDataType25.setId(this.item.getId());
        }
        Type25ClickListener type25ClickListener = this.holder.interaction;
        if (type25ClickListener != null) {
            type25ClickListener.onZV3ImageTextSnippetType25Clicked(this.holder.currentData);
        }
        // Click tracking is skipped when h_2.b is null.
        if (h_2.b != null) {
            TrackingProvider.Defaults.trackClick(AtomicInitConfig.trackingProvider, this.item, null, 14);
        }
        Activity hostActivity = ViewUtils2.getActivity(this.holder.getContext());
        // The activity is kept only when it is neither finishing nor destroyed; each XOR with true
        // just negates its flag. Dismissal is skipped otherwise, including when no activity is
        // found for the holder's context.
        Activity activity = (hostActivity == null || !(hostActivity.isFinishing() ^ true) || !(hostActivity.isDestroyed() ^ true)) ? null : hostActivity;
        if (activity != null) {
            this.popup.dismiss();
        }
    }
}
