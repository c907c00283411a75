/*
 * Builds its children in code: a ViewPager, a gradient strip pinned to the bottom, and a page
 * indicator centred above the bottom edge. setData installs a fresh inner adapter over the data's
 * items, restores the remembered page and restarts auto scroll. Auto scroll is one Runnable on a
 * main-looper Handler: each tick moves one page on and posts itself again while timerRunning is
 * true. A down touch on the pager stops the timer and marks it as cancelled by touch, which keeps
 * onAttachedToWindow from restarting it. The owner is held weakly, so every callback is skipped
 * once the owner is gone.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.button.ToggleButtonData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * A paged gallery of {@link ZCarouselGalleryRvData} items: a swipeable pager, page dots and a
 * bottom gradient. With auto scroll on it moves to the next page every interval until a touch
 * cancels it; taps and touches go to the {@link CarouselInteraction} set on it.
 */
public class CarouselGalleryView extends ConstraintLayout {

    /** Tap on one page of the gallery. */
    public interface Listener {
        void onCarouselGalleryItemClicked(ZCarouselGalleryRvDataItem item);
    }

    /** Everything the gallery reports to its owner. */
    public interface CarouselInteraction extends Listener {
        void onCarouselCloseIconClicked(ActionItemData action, ZCarouselGalleryRvData lastVG);

        void incrementMediaRequestCount();

        void toggleCarouselAutoScroll(ActionItemData data);

        void onCarouselType9ItemRatingClicked(int count, ActionItemData actionItemData);

        void onVideoSoundToggled(boolean isMuted);

        void onVideoPlaybackEnded(String id);

        /**
         * This is the only callback with a default body, so implementers may leave it out.
         */
        default void pushTrackingEvent(String eventName, List<String> tags) {
        }

        void onVideoCarouselPositionChange(String videoId, boolean isPlaying, long currentPosition);

        void onCarouselItemButtonClicked(ActionItemData actionData);

        void onCarouselGalleryViewed(ZCarouselGalleryRvData lastVG);

        void onCarouselGalleryItemActionButtonClicked(ActionItemData action, UniversalRvData data);

        void onCarouselTouch();

        void onToggleInteracted(ToggleButtonData buttonData, String id, View bottomSheet);

        void onCarouselBottomRightTagClicked(
                ActionItemData clickAction, ZCarouselGalleryRvData lastVG, UiTrackingEvent trackEvent);

        void updateCarousalGalleryCurrentItemId(String id, Boolean value);
    }

    /**
     * In milliseconds, as passed to postDelayed. It is used whenever the data's interval is
     * missing, zero or negative.
     */
    private static final long DEFAULT_AUTO_SCROLL_INTERVAL = 3000L;

    private final EnhancedViewPager viewPager;
    private final OverflowPagerIndicator dotsIndicator;
    private final View gradient;
    /**
     * The main looper makes ticks run on the UI thread, where the pager can be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance is used for every post, so removeCallbacks in killTimer can
     * find and drop any pending tick.
     */
    private final Runnable autoScrollTask = () -> runPostedTask(this);

    /**
     * Held weakly so the view does not keep its owner alive; getInteraction returns null once the
     * owner is collected.
     */
    private WeakReference<? extends CarouselInteraction> interaction;
    /**
     * Kept so that the next setOnPageChangeListener can remove it from the pager.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private ZCarouselGalleryRvData data;
    private List<ZCarouselGalleryRvDataItem> items = Collections.emptyList();
    /**
     * The page setData opens on. It is updated by page selection and by setCurrentPageValue, and
     * reset to 0 when out of range.
     */
    private int currentPage;
    /**
     * Set only when a touch stops a running timer, and cleared when setUpAutoScroll starts the
     * timer again.
     */
    private boolean isScrollCancelledByTouch;
    /**
     * Each tick checks this flag, so clearing it ends the chain of reposts.
     */
    private boolean timerRunning;

    public CarouselGalleryView(Context context) {
        this(context, null);
    }

    public CarouselGalleryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselGalleryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new EnhancedViewPager(context);
        viewPager.setId(ticketnew.android.ui.R.id.viewPager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        gradient = new View(context);
        gradient.setId(ticketnew.android.ui.R.id.gradient);
        gradient.setBackgroundResource(ticketnew.android.ui.R.color.color_white_trans_forty);
        LayoutParams gradientParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        gradientParams.matchConstraintPercentHeight = 0.3f;
        gradientParams.bottomToBottom = LayoutParams.PARENT_ID;
        addView(gradient, gradientParams);

        dotsIndicator = new OverflowPagerIndicator(context);
        dotsIndicator.setId(ticketnew.android.ui.R.id.dotsIndicator);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.bottomToBottom = LayoutParams.PARENT_ID;
        dotsParams.startToStart = LayoutParams.PARENT_ID;
        dotsParams.endToEnd = LayoutParams.PARENT_ID;
        dotsParams.bottomMargin = getResources().getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base);
        addView(dotsIndicator, dotsParams);

        // Keeps currentPage and the data's selected item in step with the pager. A later setData
        // then reopens on the page last shown.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (data != null) {
                    data.setCurrentSelectedItem(position);
                }
            }
        });
        // Returning false leaves the event to the pager, so swiping still works after the touch is
        // reported.
        viewPager.setOnTouchListener((v, event) -> {
            handleLayoutTouch(this, event);
            return false;
        });
    }

    // ---------------- binding ----------------

    public void setData(@Nullable ZCarouselGalleryRvData data) {
        // Stops ticks for the old data before anything changes; setUpAutoScroll at the end starts
        // them again if the new data asks for it.
        killTimer();
        this.data = data;
        // itemList wins, and items is read only when itemList is null. Example: an empty itemList
        // with 3 items gives 0 pages.
        List<ZCarouselGalleryRvDataItem> list = data == null ? null : data.getItemList();
        if (list == null && data != null) {
            list = data.getItems();
        }
        items = list == null ? Collections.<ZCarouselGalleryRvDataItem>emptyList() : list;
        // A new adapter on each bind makes the pager rebuild every page from the new list.
        viewPager.setAdapter(new GalleryAdapter());
        // Swiping stays on unless disablePageScroll is exactly true; null data keeps it on as
        // well.
        viewPager.setSwipeEnabled(data == null || !Boolean.TRUE.equals(data.getDisablePageScroll()));
        // Example: a remembered page 4 with 3 items falls back to page 0. With no items it also
        // becomes 0.
        if (currentPage >= items.size()) {
            currentPage = 0;
        }
        viewPager.setCurrentItem(currentPage, false);
        dotsIndicator.attachToViewPager(viewPager);
        // Dots show only when there is data, showIndicator is not false (null counts as shown),
        // the position is not none, and there are at least two items.
        boolean showDots = data != null && !Boolean.FALSE.equals(data.getShowIndicator())
                && data.getIndicatorsPosition() != IndicatorPosition.none && items.size() > 1;
        dotsIndicator.setVisibility(showDots ? View.VISIBLE : View.GONE);
        CarouselInteraction listener = getInteraction();
        // This is reported on every setData call, including a rebind of the same data.
        if (listener != null && data != null) {
            listener.onCarouselGalleryViewed(data);
        }
        setUpAutoScroll();
    }

    public void setInteraction(WeakReference<? extends CarouselInteraction> interaction) {
        this.interaction = interaction;
    }

    @Nullable
    private CarouselInteraction getInteraction() {
        return interaction == null ? null : interaction.get();
    }

    /** Page the next setData opens on. */
    public void setCurrentPageValue(int currentIndex) {
        // A negative index becomes 0. An index past the end is left for setData to reset.
        currentPage = Math.max(currentIndex, 0);
    }

    public void setCustomScrollDuration(int duration) {
        viewPager.setCustomScrollDuration(duration);
    }

    public void setGradientVisibility(int visibility) {
        gradient.setVisibility(visibility);
    }

    public void setDotsIndicatorVisibility(int visibility) {
        dotsIndicator.setVisibility(visibility);
    }

    @Nullable
    public EnhancedViewPager getViewPager() {
        return viewPager;
    }

    @NonNull
    public OverflowPagerIndicator getDotsIndicator() {
        return dotsIndicator;
    }

    /**
     * Lets the owner tell a gallery stopped by touch from one that never scrolled.
     */
    public boolean getIsScrollCancelledByTouch() {
        return isScrollCancelledByTouch;
    }

    @Nullable
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    /** The owner's page listener; a listener set before is removed from the pager. */
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        // Removing the earlier listener keeps the pager from calling two owner listeners.
        if (onPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(onPageChangeListener);
        }
        onPageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    // ---------------- auto scroll ----------------

    private boolean isAutoScrollOn() {
        // shouldAutoScroll decides whenever it is set, and enableAutoScroll counts only when it is
        // null. Example: shouldAutoScroll false with enableAutoScroll true stays off.
        return data != null && (Boolean.TRUE.equals(data.getShouldAutoScroll())
                || (data.getShouldAutoScroll() == null && Boolean.TRUE.equals(data.getEnableAutoScroll())));
    }

    private long interval() {
        // autoScrollInterval is read first, and autoScrollDuration only when that is null. A null,
        // zero or negative result gives the default. Example: an interval of 0 with a duration of
        // 5000 gives 3000, because 0 is not null, so the duration is never read.
        Long value = data == null ? null : data.getAutoScrollInterval();
        if (value == null && data != null) {
            value = data.getAutoScrollDuration();
        }
        return value == null || value <= 0 ? DEFAULT_AUTO_SCROLL_INTERVAL : value;
    }

    /** Starts moving to the next page every interval, when the data asks for auto scroll. */
    public void setUpAutoScroll() {
        // Killing first means repeated calls never queue two tick chains.
        killTimer();
        // With fewer than two pages there is nothing to scroll to, so the timer stays off.
        if (!isAutoScrollOn() || items.size() < 2) {
            return;
        }
        isScrollCancelledByTouch = false;
        timerRunning = true;
        // initialAutoScrollDelay is read first, then autoScrollInitialDelay. A missing or negative
        // delay waits one interval, while 0 posts the first tick with no delay.
        Long delay = data.getInitialAutoScrollDelay();
        if (delay == null) {
            delay = data.getAutoScrollInitialDelay();
        }
        long first = delay == null || delay < 0 ? interval() : delay;
        // The indicator's progress animator is set to the tick interval.
        dotsIndicator.getProgressAnimator().setDuration(interval());
        handler.postDelayed(autoScrollTask, first);
    }

    public void killTimer() {
        timerRunning = false;
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks while the view is off the window.
        killTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A gallery stopped by touch stays stopped across detach and reattach; only setData or an
        // explicit setUpAutoScroll starts it again.
        if (!isScrollCancelledByTouch) {
            setUpAutoScroll();
        }
    }

    // ---------------- entry points of the posted tasks and listeners ----------------

    /** One auto scroll tick: moves to the next page and schedules the next tick. */
    public static void runPostedTask(CarouselGalleryView view) {
        // Ends the chain once killTimer has cleared the flag.
        if (!view.timerRunning) {
            return;
        }
        handleAutoScroll(view);
        // Reposting the same Runnable chains the ticks, and the interval is read again on each
        // tick.
        view.handler.postDelayed(view.autoScrollTask, view.interval());
    }

    /** Moves to the next page, back to the first after the last. */
    public static void handleAutoScroll(CarouselGalleryView view) {
        int count = view.items.size();
        if (count < 2) {
            return;
        }
        // The page index wraps with modulo. Example: on page 2 of 3, the next page is (2+1)%3 = 0.
        // The jump back to 0 is not animated, while every other move is.
        int next = (view.viewPager.getCurrentItem() + 1) % count;
        view.viewPager.setCurrentItem(next, next != 0);
    }

    /** Moves the pager to the page set with setCurrentPageValue. */
    public static void applyDeferredScroll(CarouselGalleryView view) {
        // A remembered page past the end is ignored and the pager stays where it is.
        if (view.currentPage < view.items.size()) {
            view.viewPager.setCurrentItem(view.currentPage, false);
        }
    }

    /** Re-reads the dots and restarts the timer after a change of data. */
    public static void handleScheduledUpdate(CarouselGalleryView view) {
        view.dotsIndicator.refreshIndicator();
        view.setUpAutoScroll();
    }

    /** A touch on the gallery cancels auto scroll and is reported to the owner. */
    public static void handleLayoutTouch(CarouselGalleryView view, MotionEvent event) {
        // Only ACTION_DOWN counts, so moves and the lift do not cancel again or report again.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            onGalleryTouched(view);
        }
    }

    public static void onGalleryTouched(CarouselGalleryView view) {
        // The cancel is marked as touch-made only when a timer was running; a touch on an idle
        // gallery leaves the flag as it is.
        if (view.timerRunning) {
            view.isScrollCancelledByTouch = true;
        }
        // The timer is killed either way, and onCarouselTouch goes to the owner on every down.
        view.killTimer();
        CarouselInteraction listener = view.getInteraction();
        if (listener != null) {
            listener.onCarouselTouch();
        }
    }

    /** A tap on the gallery reports the page on show. */
    public static void onGalleryClicked(CarouselGalleryView view) {
        int page = view.viewPager.getCurrentItem();
        CarouselInteraction listener = view.getInteraction();
        // The range check skips the report when the list is empty or the pager's page lies outside
        // it.
        if (listener != null && page >= 0 && page < view.items.size()) {
            listener.onCarouselGalleryItemClicked(view.items.get(page));
        }
    }

    /** A tap on the gallery's tag: its action goes to the owner with the gallery data. */
    public static void onItemAction(ZCarouselGalleryRvData data, CarouselGalleryView view, ActionItemData action) {
        CarouselInteraction listener = view.getInteraction();
        if (listener != null) {
            // No tracking event is passed along with the action.
            listener.onCarouselBottomRightTagClicked(action, data, null);
        }
    }

    /** The handler the gallery posts its ticks on. */
    public static Object buildLazyContent(CarouselGalleryView view) {
        return view.handler;
    }

    public static Object provideLazyValue(CarouselGalleryView view) {
        return view.handler;
    }

    /**
     * As an inner class it reads the view's current items field. setData installs a new instance
     * each time.
     */
    private final class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets the owner as it is when the page is built, or null if the owner is
            // gone.
            CarouselGalleryItemView page = new CarouselGalleryItemView(getContext(), getInteraction());
            page.setData(items.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are not reused; every instantiateItem call creates a new item view.
            container.removeView((View) object);
        }
    }
}
