/*
 * Handles a checkbox toggle inside a timeline snippet: it first writes the new state into
 * checkBoxData, then tells the owner's listener, passing the timeline item and the owner's current
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;

public final class TimelineCheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckBoxData checkBoxData;
    public final TimelineType3Snippet owner;
    public final TimelineData timelineData;

    public TimelineCheckBoxListener(CheckBoxData checkBoxData, TimelineType3Snippet owner, TimelineData timelineData) {
        this.checkBoxData = checkBoxData;
        this.owner = owner;
        this.timelineData = timelineData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Stored before the listener is told, so a listener that reads checkBoxData already sees
        // the new checked state.
        checkBoxData.setChecked(Boolean.valueOf(isChecked));
        TimelineType3Snippet.TimelineType3Listener timelineType3Listener = owner.getListener();
        if (timelineType3Listener != null) {
            timelineType3Listener.onTimelineType3CheckBoxClicked(timelineData, owner.getData());
        }
    }
}
