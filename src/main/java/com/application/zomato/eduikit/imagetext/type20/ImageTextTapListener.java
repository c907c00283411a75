/*
 * Detects a tap on a type-20 snippet's second tag area and forwards it as a click. On a press it
 * records the time on the snippet, and on a release it checks the elapsed time against the tap
 * timeout. A quick enough release with a click action is tracked, unless disabled, and handed to
 * the snippet's interaction listener. After every event it stops the parent of the second tags
 * scroll view from intercepting the gesture. It returns false, so the view's own touch handling
 * still runs.
 */
package com.application.zomato.eduikit.imagetext.type20;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;

/**
 * Same tap detection as mode 0 of ImageTextTouchListener, but using the tags2TouchDownTime and
 * tagsScroll2 fields.
 */
public final class ImageTextTapListener implements View.OnTouchListener {
   /**
    * Supplies the press time, data, interaction listener and scroll view that onTouch reads and
    * writes.
    */
   public final ImageTextType20Snippet snippet;

   public ImageTextTapListener(ImageTextType20Snippet snippet) {
      this.snippet = snippet;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      ImageTextType20Snippet cont = this.snippet;
      switch(event.getAction()) {
      // Action 0 is ACTION_DOWN; the stored time is what the next release is measured against.
      case 0:
         cont.setTags2TouchDownTime(System.currentTimeMillis());
         break;
      // Action 1 is ACTION_UP. For example, with a press at 1000 ms, a release at 1060 ms and a
      // 100 ms tap timeout, 60 < 100 and the click fires. Moves and cancels skip straight to the
      // parent step.
      case 1:
         // a release within the tap timeout counts as a click
         if (System.currentTimeMillis() - cont.getTags2TouchDownTime() < (long)ViewConfiguration.getTapTimeout() && cont.data != null && cont.data.getClickAction() != null) {
            ActionItemData clickAction = null;
            BaseTrackingData trackingData = cont.data;
            // Click tracking is skipped only when the data turns it off; the listener is still
            // called.
            if (trackingData == null || !trackingData.disableClickTracking()) {
               AtomicInitConfig config;
               // Tracking runs only once AtomicContextHolder.logger is set; otherwise config stays
               // null and nothing is logged.
               if (AtomicContextHolder.logger != null) {
                  config = AtomicInitConfig.INSTANCE;
               } else {
                  config = null;
               }
               if (config != null) {
                  TrackingProvider.TrackingProviderDefaults.trackEventWithName(config, cont.data, null, 14);
               }
            }

            // With no listener, the click can still be tracked but is not delivered.
            ImageTextType20Snippet.ImageTextType20Listener listener = cont.getInteraction();
            if (listener != null) {
               DImageTextSnippetDataType20 data = cont.data;
               if (data != null) {
                  clickAction = data.getClickAction();
               }

               listener.onActionClicked(clickAction);
            }
         }
      }

      // Runs for every action, including down and move, so the parent never takes over the gesture
      // while the finger is on this view.
      View tapTarget = cont.getTagsScroll2();
      if (tapTarget != null) {
         ViewParent parent = tapTarget.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
      }

      return false;
   }
}
