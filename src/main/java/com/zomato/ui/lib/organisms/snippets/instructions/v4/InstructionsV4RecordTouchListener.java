/*
 * Handles touch events on the V4 instructions snippet's record button and ends a recording on
 * release. A down event sets isTouching, which lets the long-press listener start recording; an up
 * or cancel clears it and, when the press was long or no movement was seen, stops recording,
 * cancels the audio pill if the hold was too short and reports "record_released".
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData;
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioInstructionsLiveDataSource;
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInputHandler;
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionsView;

public final class InstructionsV4RecordTouchListener implements View.OnTouchListener {
    public final InstructionsV4Snippet snippet;

    public InstructionsV4RecordTouchListener(InstructionsV4Snippet instructionsV4Snippet) {
        this.snippet = instructionsV4Snippet;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = InstructionsV4Snippet.DEFAULT_VALUE;
        InstructionsV4Snippet snippet = this.snippet;
        Integer historySize = null;
        // Called on every event, before the action is checked.
        snippet.onRecordButtonTouched();
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        if (action != null && action.intValue() == 0) {
            snippet.isTouching = true;
            // Returning false on down leaves the event to the view, so its own handling, including
            // long-press detection, still runs.
            return false;
        }
        // Only up (1) and cancel (3) go on; move and every other action return false.
        if (!(action != null && action.intValue() == 3)) {
            if (action != null && action.intValue() == 1) {
            } else {
                return false;
            }
        }
        snippet.isTouching = false;
        if (motionEvent != null) {
            historySize = Integer.valueOf(motionEvent.getHistorySize());
        }
        float x = motionEvent != null ? motionEvent.getX() : 0.0f;
        float y = motionEvent != null ? motionEvent.getY() : 0.0f;
        float translationX = this.snippet.getTranslationX();
        float translationY = this.snippet.getTranslationY();
        // Movement is measured only from the oldest batched sample in this event to its final
        // position, added to the snippet's translation: a translation of 0, a sample at x 40 and a
        // final x of 45 give 5, which counts as movement.
        if (historySize != null && historySize.intValue() > 0) {
            float historicalX = motionEvent.getHistoricalX(0, 0);
            float historicalY = motionEvent.getHistoricalY(0, 0);
            translationX += x - historicalX;
            translationY += y - historicalY;
        }
        // Release handling only applies when the finger did not move or a long press was recognised
        if (!(Math.abs(translationX) > 0.0f || Math.abs(translationY) > 0.0f) || snippet.isLongPressed) {
            snippet.isLongPressed = false;
            // For example, a recording started at 5000 and released at 5300 with a minimum of 500
            // has lasted 300, so the pill is cancelled with the record error action; recording is
            // stopped either way.
            if (System.currentTimeMillis() - snippet.recordStartTime <= snippet.minRecordDuration) {
                AudioInstructionsView audioInstructionsView = snippet.audioInstructionsView;
                if (audioInstructionsView != null) {
                    LocationAudioData locationAudioData = snippet.locationAudioData;
                    audioInstructionsView.onAudioPillCancelled(locationAudioData != null ? locationAudioData.getRecordErrorAction() : null);
                }
            }
            AudioInstructionsLiveDataSource audioInstructionsLiveDataSource = snippet.audioLiveDataSource;
            if (audioInstructionsLiveDataSource != null) {
                audioInstructionsLiveDataSource.stopAudioRecording();
            }
            InstructionsInputHandler inputHandler = snippet.inputHandler;
            if (inputHandler != null && inputHandler.isInputValid()) {
                snippet.performHapticFeedback(1);
                inputHandler.onInputChanged("record_released");
            }
            return true;
        }
        return false;
    }
}
