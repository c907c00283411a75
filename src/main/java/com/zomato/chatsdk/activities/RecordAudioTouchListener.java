/*
 * Touch handler for the record button in the audio input sheet. A press starts recording and
 * expands the record layout; a lift or cancel stops the recorder and collapses the layout.
 * Recording only begins when RECORD_AUDIO is already granted; otherwise the press asks the sheet
 * to request the permission. Other actions, such as moves, are returned as unhandled.
 */
package com.zomato.chatsdk.activities;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zomato.chatsdk.init.ChatSdkGlobals;

public final class RecordAudioTouchListener implements View.OnTouchListener {
    public final com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment audioSheet;

    public RecordAudioTouchListener(com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment audioSheet) {
        this.audioSheet = audioSheet == null ? null : audioSheet;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent motionEvent) {
        com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment.Companion unused = com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment.Companion;
        // A null event gives a null action, which ends in the unhandled branch.
        final Integer actionId = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        boolean handled = true;
        com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment audioInputBottomSheetChatSDKFragment = this.audioSheet;
        // Press starts recording; release or cancel stops it
        if (actionId != null && actionId.intValue() == 0) {
            // A result of 0 from checkSelfPermission means the permission is granted.
            if (ContextCompat.checkSelfPermission(ChatSdkGlobals.requireApplication(), "android.permission.RECORD_AUDIO") == 0) {
                com.zomato.chatsdk.viewmodels.AudioInputViewModel viewModel = audioInputBottomSheetChatSDKFragment.viewModel;
                if (viewModel != null) {
                    viewModel.startRecording();
                }
                audioInputBottomSheetChatSDKFragment.setRecordLayoutExpanded(true);
            } else {
                // The press is still reported as handled, so the matching release still reaches
                // the stop branch below.
                audioInputBottomSheetChatSDKFragment.requestRecordAudioPermission();
            }
        } else if ((actionId == null || actionId.intValue() != 3) && (actionId == null || actionId.intValue() != 1)) {
            handled = false;
        } else {
            // Stopping calls the recorder directly rather than a view-model method; with no view
            // model, only the layout collapses.
            com.zomato.chatsdk.viewmodels.AudioInputViewModel viewModel = audioInputBottomSheetChatSDKFragment.viewModel;
            if (viewModel != null) {
                viewModel.getAudioRecorder().stopRecording();
            }
            audioInputBottomSheetChatSDKFragment.setRecordLayoutExpanded(false);
        }
        return handled;
    }
}
