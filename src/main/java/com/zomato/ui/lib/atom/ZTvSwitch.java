/*
 * Lays out two equal-width text options side by side and tracks the selection through each view's
 * selected flag. The only other state is the two colours and the listener. A tap goes through
 * select, which ignores the option that is already selected and notifies the listener, while
 * setSelectedPosition changes the selection silently. After each of these changes
 * refreshBackgrounds rebuilds both backgrounds from the selected flags, so the colours follow the
 * selection.
 */
package com.zomato.ui.lib.atom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * A two-option segmented switch. Exactly one of {@link #getFirst()} and {@link #getSecond()} is
 * selected; tapping the unselected one selects it and reports its position (0 or 1) to the
 * {@link Listener}. Tapping the selected one does nothing. Built in code, so it needs no layout.
 */
public class ZTvSwitch extends LinearLayout {

    /** Receives the newly selected position. */
    public interface Listener {
        void onSwitchSelected(int position);

        /**
         * select calls this method, so an implementer may override either method; by default it
         * forwards to onSwitchSelected.
         */
        default void onSwitchPositionSelected(int position) {
            onSwitchSelected(position);
        }
    }

    private final ZTextView first;
    private final ZTextView second;
    @Nullable
    private Listener listener;
    /**
     * The selected option is opaque white and the other fully transparent until setColors changes
     * them.
     */
    @ColorInt
    private int selectedBgColor = 0xFFFFFFFF;
    @ColorInt
    private int unselectedBgColor = 0x00000000;

    public ZTvSwitch(Context context) {
        this(context, null);
    }

    public ZTvSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZTvSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // This is 8dp in pixels. The options use it as side padding and half of it, rounded down,
        // above and below; at a density of 2 that gives 16px and 8px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        first = new ZTextView(context);
        second = new ZTextView(context);
        for (ZTextView option : new ZTextView[]{first, second}) {
            option.setGravity(Gravity.CENTER);
            option.setPadding(pad, pad / 2, pad, pad / 2);
            // A width of 0 with a weight of 1 on each option splits the row evenly between the
            // two.
            addView(option, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        first.setOnClickListener(v -> select(0));
        second.setOnClickListener(v -> select(1));
        // The first option starts selected, so one option is selected from construction on.
        first.setSelected(true);
        second.setSelected(false);
        refreshBackgrounds();
    }

    private void select(int position) {
        ZTextView target = position == 0 ? first : second;
        // A tap on the selected option returns here, with no redraw and no callback.
        if (target.isSelected()) return;
        first.setSelected(position == 0);
        second.setSelected(position == 1);
        refreshBackgrounds();
        if (listener != null) listener.onSwitchPositionSelected(position);
    }

    /** Selects a position without notifying the listener. */
    public void setSelectedPosition(int position) {
        first.setSelected(position == 0);
        // Any value other than 0 selects the second option, so getSelectedPosition reads back 1
        // after, say, 5.
        second.setSelected(position != 0);
        refreshBackgrounds();
    }

    public int getSelectedPosition() {
        return second.isSelected() ? 1 : 0;
    }

    public void setOptions(@Nullable CharSequence firstText, @Nullable CharSequence secondText) {
        first.setText(firstText);
        second.setText(secondText);
    }

    public void setColors(@ColorInt int selectedBg, @ColorInt int unselectedBg) {
        selectedBgColor = selectedBg;
        unselectedBgColor = unselectedBg;
        refreshBackgrounds();
    }

    private void refreshBackgrounds() {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        for (ZTextView option : new ZTextView[]{first, second}) {
            // Each option gets a new drawable with 8dp corners, coloured by its own selected flag.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(radius);
            bg.setColor(option.isSelected() ? selectedBgColor : unselectedBgColor);
            option.setBackground(bg);
        }
    }

    public ZTextView getFirst() {
        return first;
    }

    public ZTextView getSecond() {
        return second;
    }

    /**
     * Returns the same view as getFirst; getSecondOption likewise returns the same view as
     * getSecond.
     */
    public ZTextView getFirstOption() {
        return first;
    }

    public ZTextView getSecondOption() {
        return second;
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
