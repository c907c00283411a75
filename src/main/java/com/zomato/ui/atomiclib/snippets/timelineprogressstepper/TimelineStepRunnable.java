/*
 * Positions one step's container and label inside a ZTimelineProgressStepper by rebuilding its
 * ConstraintSet. The container is pinned to the parent's top, and its start goes either to the
 * parent's start or to the anchor view's end. The label sits below the container, offset by the
 * stepper's textTopMargin. The label's width is 0 until it has been laid out, so the overflow
 * handling for edge steps only applies once this runs after layout.
 */
package com.zomato.ui.atomiclib.snippets.timelineprogressstepper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.zomato.ui.atomiclib.atom.ZTextView;

public final class TimelineStepRunnable implements Runnable {

    public final ZTextView textView;

    public final ZTimelineProgressStepper stepper;

    public final FrameLayout container;

    public final Integer anchorId;

    public final int availableWidth;

    public final int index;

    public final int count;

    public final boolean keepCentered;

    public TimelineStepRunnable(ZTextView zTextView, ZTimelineProgressStepper timelineProgressStepper, FrameLayout frameLayout, Integer num, int i2, int i3, int i4, boolean z) {
        this.textView = zTextView;
        this.stepper = timelineProgressStepper;
        this.container = frameLayout;
        this.anchorId = num;
        this.availableWidth = i2;
        this.index = i3;
        this.count = i4;
        this.keepCentered = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZTextView zTextView = this.textView;
        int width = zTextView.getWidth();
        ConstraintSet constraintSet = new ConstraintSet();
        ZTimelineProgressStepper timelineProgressStepper = this.stepper;
        // Cloning copies the stepper's current constraints, so applying the set changes only the
        // connections made below.
        constraintSet.clone(timelineProgressStepper);
        View view2 = this.container;
        // The side codes are ConstraintSet constants: 3 is TOP, 4 is BOTTOM, 6 is START, 7 is END,
        // and 0 is PARENT_ID.
        constraintSet.connect(view2.getId(), 3, 0, 3);
        int containerId = view2.getId();
        Integer num = this.anchorId;
        // With an anchor, the container's start attaches to that view's end, chaining the steps;
        // without one, it attaches to the parent's start.
        constraintSet.connect(containerId, 6, num != null ? num.intValue() : 0, num != null ? 7 : 6);
        constraintSet.connect(zTextView.getId(), 3, view2.getId(), 4, timelineProgressStepper.textTopMargin);
        constraintSet.connect(zTextView.getId(), 6, view2.getId(), 6);
        constraintSet.connect(zTextView.getId(), 7, view2.getId(), 7);
        int id = zTextView.getId();
        int id2 = view2.getId();
        int i2 = this.availableWidth;
        int i3 = this.index;
        boolean z = this.keepCentered;
        // A label wider than its slot is left unanchored on the outer side for the first and last steps.
        if (i3 == 0 && width > i2 && !z) {
            // The first step keeps its START link and drops END. For example, with index 0, a 120
            // px label, a 100 px slot and keepCentered false, the label starts at the container's
            // start and extends 20 px past its end. With a single step (count 1), this branch wins
            // over the last-step one.
            constraintSet.clear(id, 7);
        } else if (i3 == this.count - 1 && width > i2 && !z) {
            // The last step keeps END and drops START, so its oversized label extends past the
            // container's start.
            constraintSet.clear(id, 6);
        } else {
            // Labels that fit, or any label when keepCentered is true, stay attached on both sides
            // and are centred on the container.
            constraintSet.connect(id, 6, id2, 6);
            constraintSet.connect(id, 7, id2, 7);
        }
        // Nothing changes on screen until applyTo writes the set back to the stepper.
        constraintSet.applyTo(timelineProgressStepper);
    }
}
