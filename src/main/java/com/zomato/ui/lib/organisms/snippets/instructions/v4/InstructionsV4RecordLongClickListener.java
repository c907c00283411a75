/*
 * Starts audio recording on a long press of the V4 instructions snippet's record button. It shares
 * flags with the touch listener: the long press counts only while isTouching is set by a down
 * event, and the isLongPressed flag set here tells the release handler to stop recording.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4;

import android.view.View;

import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioInstructionsLiveDataSource;
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInputHandler;
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionsView;

public final class InstructionsV4RecordLongClickListener implements View.OnLongClickListener {
    public final InstructionsV4Snippet snippet;

    public InstructionsV4RecordLongClickListener(InstructionsV4Snippet instructionsV4Snippet) {
        this.snippet = instructionsV4Snippet;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        InstructionsV4Snippet snippet = this.snippet;
        boolean handled;
        if (!snippet.isTouching) {
            handled = false;
        } else {
            snippet.isLongPressed = true;
            InstructionsInputHandler inputHandler = snippet.inputHandler;
            // With valid input the start time is saved for the minimum-duration check on release
            // and the audio pill and recording view are started; otherwise the handler is sent
            // "permission" instead.
            if (inputHandler != null && inputHandler.isInputValid()) {
                snippet.recordStartTime = System.currentTimeMillis();
                inputHandler.onInputChanged("record_pressed");
                snippet.performHapticFeedback(1);
                AudioInstructionsLiveDataSource audioInstructionsLiveDataSource = snippet.audioLiveDataSource;
                if (audioInstructionsLiveDataSource != null) {
                    audioInstructionsLiveDataSource.showAudioPill();
                }
                AudioInstructionsView audioInstructionsView = snippet.audioInstructionsView;
                if (audioInstructionsView != null) {
                    audioInstructionsView.onAudioRecordStart();
                }
            } else if (inputHandler != null) {
                inputHandler.onInputChanged("permission");
            }
            // Returning true consumes the long press whether or not recording started.
            handled = true;
        }
        return handled;
    }
}
