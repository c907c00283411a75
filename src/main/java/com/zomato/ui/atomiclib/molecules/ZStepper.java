/*
 * Implements a count stepper view that either draws its own add/remove control or hosts a
 * ZStepperV2 or ZStepperV4 child and forwards calls to it, chosen by stepperVersion. The
 * constructors fill default color palettes, read sizeType and stepperVersion from XML attributes,
 * and then build the chosen view, so the version is fixed before any child exists. Public setters
 * switch on stepperVersion. For version 1 they update fields here and call refreshView, which
 * derives a state from 0 to 3 out of count and activeState and reapplies visibility, size,
 * listeners, title and colors in that order. For versions 2 and 4 they delegate to the child, and
 * taps reach the caller only through the StepperListener set by setStepperInterface.
 */
package com.zomato.ui.atomiclib.molecules;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.application.edition.commons.aerobar.AerobarFactoryFunction;
import com.application.edition.crystal.ui.CrystalSupplier;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.AtomicStyleables;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import ticketnew.android.ui.R;

/**
 * For versions 2 and 4, setCount, setCountType, setMaxCount and setZStepperSizeType forward to the
 * child and leave count, countType, maxCount and sizeType here unchanged, so read the count
 * through getCount.
 */
public class ZStepper extends FrameLayout {

    /**
     * activeState value meaning enabled; setActiveState and getCurrentState treat any other value
     * as disabled.
     */
    public static final int DEFAULT_STATE = 0;
    /** The count a stepper starts from. */
    public static final int DEFAULT_COUNT = 0;
    /**
     * Pixel radius used for every corner of the version 1 background, read once at construction.
     */
    public final float spacingMicro;
    public ViewGroup rootLayout;
    public TextView addButton;
    public TextView removeButton;
    public TextSwitcher titleSwitcher;
    /**
     * Values 1 to 5 pick width, height and text size in applyStepperSize. Value 3 also hides the
     * add button when countType is not 0, and value 2 turns the whole control into a single tap
     * target. Set from XML attribute index 0.
     */
    public int sizeType = 1;
    /**
     * Value 0 turns the stepper into a one-item toggle. The title shows the added string instead
     * of a number, the add button shows only at zero, setMaxCount stores 1, and remove taps at
     * zero are dropped.
     */
    public int countType = 1;
    /**
     * 0 (DEFAULT_STATE) means enabled; disableStepper writes 1.
     */
    public int activeState = 0;
    public int count = 0;
    /**
     * Add taps at or above this value report onMaxCountReached instead of onAddClicked.
     */
    public int maxCount = Integer.MAX_VALUE;
    /**
     * Three palettes follow, one for each kind of state from getCurrentState: disabled for states
     * 0 and 1, enabled for state 2, and nonZero for state 3. Their setters only store a value,
     * which shows at the next refreshView.
     */
    public int disabledTextColor;
    public int enabledTextColor;
    public int nonZeroTextColor;

    public int disabledTextBgColor;
    public int enabledTextBgColor;
    public int nonZeroTextBgColor;

    public int disabledNegativeButtonColor;
    public int enabledNegativeButtonColor;
    public int nonZeroNegativeButtonColor;

    public int disabledPositiveButtonColor;
    public int enabledPositiveButtonColor;
    public int nonZeroPositiveButtonColor;

    public int disabledStrokeColor;
    public int enabledStrokeColor;
    public int nonZeroStrokeColor;

    public int disabledBgColor;
    public int enabledBgColor;
    public int nonZeroBgColor;

    /**
     * When true, refreshView starts a delayed transition on this view so the color changes it
     * applies afterwards animate.
     */
    public boolean transitionEnabled = true;

    /**
     * While false, refreshView returns at once, so several version 1 setters can be batched;
     * setShouldUpdateView(true) then runs a single catch-up refresh.
     */
    public boolean shouldUpdateView = true;

    /**
     * Set to true by setCountAnimated and never reset by this class, so once it is set, every
     * later count change in setTitleText animates the title.
     */
    public boolean countSet = false;
    /**
     * Loaded in field initializers, which run after the FrameLayout constructor, so getContext()
     * is already available. setTextSwitcherAnimation overwrites their durations to 120 ms.
     */
    public final Animation slideInBottom = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
    public final Animation slideOutTop = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
    public final Animation slideInTop = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
    public final Animation slideOutBottom = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);

    /**
     * Created only when stepperVersion is 4, and only if none exists yet; every version 4 path
     * checks it for null.
     */
    public ZStepperV4 stepperV4;
    /**
     * Built anew by each version 2 setup and used by every version 2 branch.
     */
    public ZStepperV2 stepperV2;

    /**
     * 1 draws the built-in layout; 2 and 4 host a child stepper; any other value builds nothing.
     * It is read from XML attribute index 1 before setup, so the code-only constructor always uses
     * 2.
     */
    public int stepperVersion = 2;

    /**
     * Code-only constructor: no attributes are read, so sizeType stays 1 and stepperVersion stays
     * 2. Disabled colors use fixed greys, the enabled and nonZero buttons use the accent color,
     * and the title background stays transparent until the count is non-zero.
     */
    public ZStepper(@NonNull Context context) {
        super(context);
        spacingMicro = context.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro);
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());
        nonZeroTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        enabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        nonZeroTextBgColor = ThemeUtils.getThemeColor(R.attr.themeColor100, getContext());

        disabledNegativeButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledNegativeButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroNegativeButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledPositiveButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledPositiveButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroPositiveButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        nonZeroStrokeColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledBgColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_100);
        enabledBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());
        nonZeroBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());

        // Must run after the palettes are filled, because version 1 setup calls refreshView, which
        // reads them.
        setUpVersionedStepperView(stepperVersion);
    }

    /**
     * Same defaults as the code-only constructor, but the XML attributes are read before setup so
     * the chosen version and size take effect.
     */
    public ZStepper(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        spacingMicro = context.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro);
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());
        nonZeroTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        enabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        nonZeroTextBgColor = ThemeUtils.getThemeColor(R.attr.themeColor100, getContext());

        disabledNegativeButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledNegativeButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroNegativeButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledPositiveButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledPositiveButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroPositiveButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        nonZeroStrokeColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledBgColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_100);
        enabledBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());
        nonZeroBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());

        // Reading the attributes first matters, because setUpVersionedStepperView builds the view
        // for whatever stepperVersion holds at this point.
        readStyledAttributes(context, attrs);
        setUpVersionedStepperView(stepperVersion);
    }

    /**
     * Same steps as the two-argument constructor, with defStyleAttr passed on to FrameLayout.
     */
    public ZStepper(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacingMicro = context.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro);
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());
        nonZeroTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        enabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        nonZeroTextBgColor = ThemeUtils.getThemeColor(R.attr.themeColor100, getContext());

        disabledNegativeButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledNegativeButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroNegativeButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledPositiveButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledPositiveButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroPositiveButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        nonZeroStrokeColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledBgColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_100);
        enabledBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());
        nonZeroBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());

        readStyledAttributes(context, attrs);
        setUpVersionedStepperView(stepperVersion);
    }

    /**
     * Same steps as the two-argument constructor, with defStyleAttr and defStyleRes passed on to
     * FrameLayout.
     */
    public ZStepper(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        spacingMicro = context.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro);
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());
        nonZeroTextColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        enabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
        nonZeroTextBgColor = ThemeUtils.getThemeColor(R.attr.themeColor100, getContext());

        disabledNegativeButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledNegativeButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroNegativeButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledPositiveButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledPositiveButtonColor = ViewUtils2.getAccentColor(getContext());
        nonZeroPositiveButtonColor = ViewUtils2.getAccentColor(getContext());

        disabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        enabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
        nonZeroStrokeColor = ThemeUtils.getThemeColor(R.attr.color_text_default, getContext());

        disabledBgColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_100);
        enabledBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());
        nonZeroBgColor = ThemeUtils.getThemeColor(android.R.attr.colorBackground, getContext());

        readStyledAttributes(context, attrs);
        setUpVersionedStepperView(stepperVersion);
    }

    /**
     * Reads two integers from AtomicStyleables.pointAttrs by position: index 0 gives sizeType
     * (default 1) and index 1 gives stepperVersion (default 2), so reordering that array would
     * swap them. The TypedArray is recycled because Android pools these arrays.
     */
    public final void readStyledAttributes(Context context, AttributeSet attrs) {
        int[] attrsArray = AtomicStyleables.pointAttrs;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray);
        sizeType = typedArray.getInt(0, 1);
        stepperVersion = typedArray.getInt(1, 2);
        typedArray.recycle();
    }

    // Bit 1: count is non-zero, bit 2: stepper is active.
    private int getCurrentState() {
        // The resulting states are 0 for disabled and empty, 1 for disabled with items, 2 for
        // enabled and empty, and 3 for enabled with items. Example: activeState 0 with count 2
        // gives 1 | 2 = 3. A negative count counts as empty.
        int state = 0;

        if (count > 0) {
            state = state | 1;
        }

        if (activeState == DEFAULT_STATE) {
            state = state | 2;
        }

        return state;
    }

    /**
     * The switcher's current child, cast to ZTextView. It can be null, which is why
     * setColorAndBackground checks it before use.
     */
    private ZTextView getTitleTextView() {
        return (ZTextView) titleSwitcher.getCurrentView();
    }

    /**
     * The view must sit inside a LinearLayout, or the cast throws ClassCastException. Setting the
     * params again makes the parent lay out anew.
     */
    public static void setViewWeight(View v, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.weight = weight;
        v.setLayoutParams(params);
    }

    /**
     * Worked case by case, the remove button is visible exactly when the count is non-zero,
     * whatever countType is. With countType 0, the add button is visible only while the count is
     * zero, so the two buttons swap. Otherwise the add button is visible unless sizeType is 3.
     * Example: countType 1, sizeType 3 and count 0 hide both buttons and leave only the title.
     */
    private void setChildViewVisibility(int currentState) {
        boolean isDataAdded = (currentState == 3 || currentState == 1);
        boolean isAddButtonVisibility = (countType == 0);
        boolean isVertical = (sizeType == 3);
        addButton.setVisibility(
                ((!isVertical && !isAddButtonVisibility) || (isAddButtonVisibility && !isDataAdded)) ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(((!isDataAdded || isAddButtonVisibility) && (!isAddButtonVisibility || !isDataAdded)) ? View.GONE : View.VISIBLE);
    }

    /**
     * Enabled with countType 0 or sizeType 2, the whole root is one target that adds at zero and
     * removes otherwise, and the buttons are turned off. Enabled in any other case, the buttons
     * handle add and remove, and the root only adds while the count is zero. Disabled, the root
     * reports an add tap and the buttons are off.
     */
    private void setClickListeners(int currentState) {
        if (activeState == DEFAULT_STATE) {
            if (countType == 0 || sizeType == 2) {

                // On this path currentState is 2 or 3, so != 2 means the count is non-zero.
                rootLayout.setOnClickListener(currentState != 2 ? removeClickListener : addClickListener);
                addButton.setOnClickListener(null);
                removeButton.setOnClickListener(null);
                updateAccessibility();
                setStepperButtonClickState(false);

            } else {

                rootLayout.setOnClickListener(currentState != 2 ? null : addClickListener);
                addButton.setOnClickListener(addClickListener);
                removeButton.setOnClickListener(removeClickListener);
                updateAccessibility();
                setStepperButtonClickState(true);

            }
        } else {

            rootLayout.setOnClickListener(inactiveClickListener);
            addButton.setOnClickListener(null);
            removeButton.setOnClickListener(null);
            // Cleared because the quantity description set by updateAccessibility is not refreshed
            // on the disabled path.
            rootLayout.setContentDescription(null);
            setStepperButtonClickState(false);

        }
    }

    /**
     * Picks one palette from the state, paints a rounded, stroked ripple background on rootLayout,
     * then colors the buttons and the title. States 0 and 1 share the disabled palette, so a
     * disabled stepper looks the same whatever its count. In state 3 with countType 0, the add
     * color and the title background fall back to their disabled values.
     */
    private void setColorAndBackground(int currentState) {
        int textColor, nButtonColor, pButtonColor, strokeColor, bgColor, textBgColor;
        switch (currentState) {
            case 0:
                textColor = disabledTextColor;
                pButtonColor = disabledPositiveButtonColor;
                nButtonColor = disabledNegativeButtonColor;
                bgColor = disabledBgColor;
                strokeColor = disabledStrokeColor;
                textBgColor = disabledTextBgColor;
                break;
            case 1:
                textColor = disabledTextColor;
                pButtonColor = disabledPositiveButtonColor;
                nButtonColor = disabledNegativeButtonColor;
                bgColor = disabledBgColor;
                strokeColor = disabledStrokeColor;
                textBgColor = disabledTextBgColor;
                break;
            case 2:
                textColor = enabledTextColor;
                pButtonColor = enabledPositiveButtonColor;
                nButtonColor = enabledNegativeButtonColor;
                bgColor = enabledBgColor;
                strokeColor = enabledStrokeColor;
                textBgColor = enabledTextBgColor;
                break;
            case 3:
                textColor = nonZeroTextColor;
                pButtonColor = (countType == 0) ? disabledPositiveButtonColor : nonZeroPositiveButtonColor;
                nButtonColor = nonZeroNegativeButtonColor;
                bgColor = nonZeroBgColor;
                strokeColor = nonZeroStrokeColor;
                textBgColor = (countType == 0) ? disabledTextBgColor : nonZeroTextBgColor;
                break;
            default:
                // Not reachable from refreshView, since getCurrentState only returns values from 0
                // to 3.
                throw new IllegalStateException("ZStepper: state not handled: " + currentState);
        }
        int strokeWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_stroke_width);
        // The eight radii are the x and y radius of each of the four corners, all set to
        // spacingMicro.
        ViewUtils2.setRoundedRippleBackground(rootLayout, bgColor, new float[]{spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro, spacingMicro}, strokeColor, ContextCompat.getColor(getContext(), R.color.stepper_feedback), strokeWidth);
        removeButton.setTextColor(nButtonColor);
        if (getTitleTextView() != null) {
            getTitleTextView().setTextColor(textColor);
            titleSwitcher.setBackgroundColor(textBgColor);
        }
        addButton.setTextColor(pButtonColor);
    }

    /**
     * Sets both enabled and clickable, because a disabled view that is still clickable goes on
     * consuming touches; clearing both lets a tap fall through to the root's listener.
     */
    private void setStepperButtonClickState(boolean shouldEnable) {
        addButton.setEnabled(shouldEnable);
        removeButton.setEnabled(shouldEnable);
        addButton.setClickable(shouldEnable);
        removeButton.setClickable(shouldEnable);
    }

    /**
     * A rising count slides the new number in from the bottom and the old one out at the top; a
     * falling count does the reverse. The durations are forced to 120 ms on every call.
     */
    private void setTextSwitcherAnimation(boolean increased) {
        slideInBottom.setDuration(120);
        slideInTop.setDuration(120);
        slideOutTop.setDuration(120);
        slideOutBottom.setDuration(120);
        titleSwitcher.setInAnimation(increased ? slideInBottom : slideInTop);
        titleSwitcher.setOutAnimation(increased ? slideOutTop : slideOutBottom);
    }

    /**
     * Sets the title text, the weights that split space between the title and the visible button,
     * and the title margins.
     */
    private void setTitleText(int currentState) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleSwitcher.getLayoutParams();
        int strokeWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_stroke_width);
        int endStrokeWidth = 0;
        switch (currentState) {
            // Empty count: shows the add string with weights of 0.9 and 1.1, the title aligned to
            // its end and the add button to its start, so the two sit together in the middle.
            case 0:
            case 2:
                this.titleSwitcher.setCurrentText(getContext().getResources().getString(R.string.stepper_add));
                setViewWeight(addButton, 0.9f);
                setViewWeight(titleSwitcher, 1.1f);
                getTitleTextView().setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                addButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 1:
            case 3:
            default:
                // Toggle mode with an item: shows the added string with a wider title (1.22
                // against 0.78) and an end margin of four stroke widths.
                if (countType == 0) {
                    setViewWeight(removeButton, 0.78f);
                    setViewWeight(titleSwitcher, 1.22f);
                    getTitleTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    removeButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    titleSwitcher.setCurrentText(getContext().getResources().getString(R.string.stepper_added));
                    endStrokeWidth = strokeWidth * 4;
                } else {
                    setViewWeight(addButton, 1.0f);
                    setViewWeight(titleSwitcher, 1.0f);
                    getTitleTextView().setGravity(Gravity.CENTER);
                    addButton.setGravity(Gravity.CENTER);

                    boolean isDigitsOnly;
                    int previousText = 0;
                    String text = "";

                    // The number currently shown decides the direction of the animation. Example:
                    // text "3" with count 4 parses to 3 < 4, so increased is true and the new
                    // number slides in from the bottom; text "5" with count 2 slides it in from
                    // the top.
                    if (getTitleTextView() != null && getTitleTextView().getText() != null) {
                        text = getTitleTextView().getText().toString();
                    }

                    isDigitsOnly = TextUtils.isDigitsOnly(text);
                    // Moving from the non-numeric add string to 1 swaps the text without
                    // animation. Any other change animates only once countSet is true, and
                    // non-numeric previous text with a count other than 1 animates with increased
                    // set to false.
                    if (count != 1 || isDigitsOnly) {
                        if (countSet) {
                            if (isDigitsOnly) {
                                previousText = Integer.parseInt(text);
                            }
                            boolean increased = isDigitsOnly && (previousText < count);
                            setTextSwitcherAnimation(increased);
                            // TextSwitcher.setText plays the in and out animations, while
                            // setCurrentText on the other branches swaps the text without them.
                            titleSwitcher.setText(String.valueOf(count));
                        } else {
                            titleSwitcher.setCurrentText(String.valueOf(count));
                        }
                    } else {
                        titleSwitcher.setCurrentText(String.valueOf(count));
                    }
                }
                break;
        }
        // The top and bottom margins of one stroke width keep the title background inside the
        // border stroke.
        layoutParams.setMargins(0, strokeWidth, endStrokeWidth, strokeWidth);
        titleSwitcher.setLayoutParams(layoutParams);
    }

    /**
     * Only reports the tap; the count is not changed here, so the caller must call setCount for
     * the view to update. In countType 0, a tap at zero is dropped.
     */
    public final View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (countType == 0 && count == 0) {
                return;
            }
            if (stepperListener != null) {
                stepperListener.onRemoveClicked();
            }
        }
    };

    /**
     * Checks maxCount before reporting; for example, with count 1 and maxCount 1 a tap gives
     * onMaxCountReached only. Like remove, it leaves the count for the caller to update.
     */
    public final View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (count >= maxCount) {
                if (stepperListener != null) {
                    stepperListener.onMaxCountReached();
                }
                return;
            }
            if (stepperListener != null) {
                stepperListener.onAddClicked();
            }
        }
    };

    /**
     * Used while disabled: it reports onAddClicked without checking maxCount, so the caller
     * decides what a tap on a disabled stepper means.
     */
    public final View.OnClickListener inactiveClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (stepperListener != null) {
                stepperListener.onAddClicked();
            }
        }
    };

    /**
     * Null until setStepperInterface is called; every listener call checks for null, so taps are
     * ignored until then.
     */
    public StepperListener stepperListener;

    /**
     * Only the constructors call this, after attributes are read; removeAllViews runs first so no
     * earlier layout stays attached. Version 1 inflates the layout into this view, finds its parts
     * and runs a full refresh, in which setClickListeners replaces the button listeners set here.
     * Version 2 builds a new child every time; version 4 builds one only if none exists yet.
     */
    private void setUpVersionedStepperView(int stepperVersion) {
        removeAllViews();
        switch (stepperVersion) {
            case 1:
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                View view = layoutInflater.inflate(R.layout.stepper_layout, ZStepper.this, true);
                rootLayout = view.findViewById(R.id.ll_rootview);
                addButton = view.findViewById(R.id.button_add);
                titleSwitcher = view.findViewById(R.id.text_view_title);
                removeButton = view.findViewById(R.id.button_remove);

                addButton.setOnClickListener(addClickListener);
                removeButton.setOnClickListener(removeClickListener);

                applyStepperSize();
                refreshView();
                break;

            case 2:
                stepperV2 = new ZStepperV2(getContext());
                stepperV2.setStepperInterface(new ResolveLinksRepository(ZStepper.this));
                addView(stepperV2);
                applyStepperSize();
                break;

            case 4:
                if (stepperV4 == null) {
                    stepperV4 = new ZStepperV4(getContext());
                    stepperV4.setStepperInterface(new ResolveLinksApi(ZStepper.this));
                    addView(stepperV4);
                    applyStepperSize();
                }
                break;
        }
    }

    /**
     * None of these callbacks passes or changes the count, so the caller owns the value and pushes
     * it back with setCount.
     */
    public interface StepperListener {
        void onRemoveClicked();

        void onMaxCountReached();

        void onAddClicked();
    }

    /**
     * StepperListener for callers that take the + tap with a reset flag and name the + tap at the
     * maximum count onAddFailedClicked. A plain + tap comes as onAddClicked(false).
     */
    public interface StepperInterface extends StepperListener {
        /**
         * Implementers supply this, onAddFailedClicked and onRemoveClicked; the two defaults below
         * route the plain callbacks to them.
         */
        void onAddClicked(boolean resetValue);

        void onAddFailedClicked();

        @Override
        default void onAddClicked() {
            onAddClicked(false);
        }

        @Override
        default void onMaxCountReached() {
            onAddFailedClicked();
        }
    }

    /**
     * Version 1 also resets the count to 0, so re-enabling shows an empty stepper; versions 2 and
     * 4 leave the count to the child.
     */
    public final void disableStepper() {
        switch (stepperVersion) {
            case 1:
                activeState = 1;
                count = 0;
                refreshView();
                break;
            case 2:
                stepperV2.updateActiveState(null, false);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.activeState = ZStepperV4.StepperActiveState.DISABLED;
                    stepperV4.activeStateConfig = null;
                    stepperV4.refreshView();
                }
                break;
        }

    }

    /**
     * Unlike disableStepper, version 1 keeps the count here.
     */
    public final void enableStepper() {
        switch (stepperVersion) {
            case 1:
                activeState = 0;
                refreshView();
                break;
            case 2:
                stepperV2.updateActiveState(null, true);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.activeState = ZStepperV4.StepperActiveState.ENABLED;
                    stepperV4.activeStateConfig = null;
                    stepperV4.refreshView();
                }
                break;
        }
    }

    /**
     * Version 1 replaces rootLayout's params with fixed FrameLayout params for the current
     * sizeType; size 5 also enlarges the text of both buttons. An unknown sizeType leaves width
     * and height at 0, giving a zero-size root. Versions 2 and 4 pass sizeType on to the child.
     */
    public final void applyStepperSize() {
        int height = 0;
        int width = 0;

        switch (stepperVersion) {
            case 1:
                switch (sizeType) {
                    case 1:
                        width = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width);
                        height = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_stepper_text_size));
                        break;
                    case 2:
                        width = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_small);
                        height = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_small);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_stepper_text_size));
                        break;
                    case 3:
                        width = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_mini);
                        height = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_mini);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_stepper_text_size));
                        break;
                    case 4:
                        width = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_medium);
                        height = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_medium);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_stepper_text_size));
                        break;
                    case 5:
                        width = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_large);
                        height = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_large);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_stepper_text_size));
                        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_stepper_buttons_text_size));
                        removeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_stepper_buttons_text_size));
                        break;
                }

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                rootLayout.setLayoutParams(params);
                rootLayout.requestLayout();
                break;

            case 2:
                stepperV2.setStepperSize(sizeType);
                break;

            case 4:
                if (stepperV4 != null) {
                    stepperV4.setStepperSize(sizeType);
                }
                break;
        }
    }

    /**
     * Needs all three version 1 views. rootLayout is only assigned by the version 1 setup, so for
     * versions 2 and 4 this does nothing. The root reads as the add label or the current quantity,
     * followed by the more-actions hint, and each button gets its own label.
     */
    public final void updateAccessibility() {
        if (rootLayout != null && addButton != null && removeButton != null) {
            if (count == 0) {
                AccessibilityUtils.setContentDescriptionWithState(rootLayout, getResources().getString(R.string.accessibility_stepper_add) + getResources().getString(R.string.accessibility_more_actions));
            } else {
                AccessibilityUtils.setContentDescriptionWithState(rootLayout, getResources().getString(R.string.accessibility_current_quantity, count) + getResources().getString(R.string.accessibility_more_actions));
            }
            AccessibilityUtils.setContentDescriptionWithState(addButton, getResources().getString(R.string.accessibility_stepper_increase_qty));
            AccessibilityUtils.setContentDescriptionWithState(removeButton, getResources().getString(R.string.accessibility_stepper_decrease_qty));
        }
    }

    public int getActiveState() {
        return activeState;
    }

    /**
     * Version 1 reads the field and version 2 asks the child. Version 4 returns 0 when no child
     * exists, and any other version falls back to the field.
     */
    public int getCount() {
        int count = ZStepper.this.count;

        switch (stepperVersion) {
            case 1:
                count = ZStepper.this.count;
                break;
            case 2:
                count = stepperV2.getCount();
                break;
            case 4:
                if (stepperV4 != null) {
                    count = stepperV4.getCount();
                } else {
                    count = 0;
                }
                break;
        }

        return count;
    }

    /**
     * Every step reads the single state computed here, so they all agree. Visibility and size are
     * applied before listeners and title, and the transition starts after them but before the
     * colors.
     */
    public final void refreshView() {
        if (!shouldUpdateView) {
            return;
        }
        int currentState = getCurrentState();
        setChildViewVisibility(currentState);
        applyStepperSize();
        setClickListeners(currentState);
        setTitleText(currentState);
        if (transitionEnabled) {
            TransitionManager.beginDelayedTransition(this, null);
        }
        setColorAndBackground(currentState);
    }

    /**
     * Only DEFAULT_STATE enables; any other value disables, which in version 1 also clears the
     * count.
     */
    public void setActiveState(int activeState) {
        if (activeState == DEFAULT_STATE)
            enableStepper();
        else
            disableStepper();
    }

    public void setColorType(int colorType) {
        refreshView();
    }

    /**
     * Version 1 stores the count and refreshes; versions 2 and 4 forward it. The accessibility and
     * importance updates below only take effect in version 1, the only version where rootLayout is
     * set.
     */
    public void setCount(int count) {
        switch (stepperVersion) {
            case 1:
                this.count = count;
                refreshView();
                break;
            case 2:
                stepperV2.setCount(count);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setCount(count);
                }
                break;
        }
        updateAccessibility();

        if (rootLayout != null) {
            // Codes differ for an empty and a non-empty stepper.
            int importance = (ZStepper.this.count == 0) ? 934890 : 934891;
            AccessibilityUtils.setImportance(rootLayout, importance);
        }
    }

    // Like setCount, but lets the title animate to the new value.
    public final void setCountAnimated(int count) {
        // In version 1, setting countSet before refreshView is what lets setTitleText call setText
        // with an animation. Versions 2 and 4 forward the count just as setCount does.
        switch (stepperVersion) {
            case 1:
                this.count = count;
                countSet = true;
                refreshView();
                break;
            case 2:
                stepperV2.setCount(count);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setCount(count);
                }
                break;
        }
        updateAccessibility();

        if (rootLayout != null) {
            int importance = (ZStepper.this.count == 0) ? 934890 : 934891;
            AccessibilityUtils.setImportance(rootLayout, importance);
        }
    }

    /**
     * Version 1 overwrites the enabled palette, which only state 2 (enabled and empty) uses, and
     * gives both buttons negativeButtonColor; ripple is ignored there. Versions 2 and 4 get the
     * same values as a child ColorConfig2, with negativeButtonColor passed twice.
     */
    public final void setEnabledColors(int textColor,
                                 int negativeButtonColor,
                                 int strokeColor,
                                 int bgColor,
                                 Integer ripple) {
        switch (stepperVersion) {
            case 1:
                this.enabledTextColor = textColor;
                this.enabledNegativeButtonColor = this.enabledPositiveButtonColor = negativeButtonColor;
                this.enabledStrokeColor = strokeColor;
                this.enabledBgColor = bgColor;
                refreshView();
                break;
            case 2:
                stepperV2.setEnabledNonZeroColorConfig(new ZStepperV2.ColorConfig2(textColor, negativeButtonColor, negativeButtonColor, strokeColor, bgColor, ripple));
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setEnabledNonZeroColorConfig(new ZStepperV4.ColorConfig2(textColor, negativeButtonColor, negativeButtonColor, strokeColor, bgColor, ripple));
                }
                break;
        }
    }

    /**
     * Call this before setMaxCount: version 1 applies countType 0 there by storing a maxCount of
     * 1, and changing countType later does not recompute it.
     */
    public void setCountType(int countType) {
        switch (stepperVersion) {
            case 1:
                this.countType = countType;
                refreshView();
                break;
            case 2:
                stepperV2.setStepperType(countType);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setStepperType(countType);
                }
                break;
        }
    }

    /**
     * Like the other palette setters below, this stores the value without refreshing; it appears
     * at the next refreshView, for example after setCount.
     */
    public void setDisabledBgColor(int disabledBgColor) {
        this.disabledBgColor = disabledBgColor;
    }

    public void setDisabledNegativeButtonColor(int disabledNegativeButtonColor) {
        this.disabledNegativeButtonColor = disabledNegativeButtonColor;
    }

    public void setDisabledPositiveButtonColor(int disabledPositiveButtonColor) {
        this.disabledPositiveButtonColor = disabledPositiveButtonColor;
    }

    public void setDisabledStrokeColor(int disabledStrokeColor) {
        this.disabledStrokeColor = disabledStrokeColor;
    }

    public void setDisabledTextBgColor(int disabledTextBgColor) {
        this.disabledTextBgColor = disabledTextBgColor;
    }

    public void setDisabledTextColor(int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public void setEnabledBgColor(int enabledBgColor) {
        this.enabledBgColor = enabledBgColor;
    }

    public void setEnabledNegativeButtonColor(int enabledNegativeButtonColor) {
        this.enabledNegativeButtonColor = enabledNegativeButtonColor;
    }

    public void setEnabledPositiveButtonColor(int enabledPositiveButtonColor) {
        this.enabledPositiveButtonColor = enabledPositiveButtonColor;
    }

    public void setEnabledStrokeColor(int enabledStrokeColor) {
        this.enabledStrokeColor = enabledStrokeColor;
    }

    public void setEnabledTextBgColor(int enabledTextBgColor) {
        this.enabledTextBgColor = enabledTextBgColor;
    }

    public void setEnabledTextColor(int enabledTextColor) {
        this.enabledTextColor = enabledTextColor;
    }

    /**
     * Version 1 does not refresh; the new limit is checked on the next add tap. Example: with
     * countType 0, setMaxCount(5) still stores 1, so a tap at count 1 reports onMaxCountReached.
     */
    public void setMaxCount(int maxCount) {
        switch (stepperVersion) {
            case 1:
                if (countType == 0) {
                    this.maxCount = 1;
                } else {
                    this.maxCount = maxCount;
                }
                break;
            case 2:
                stepperV2.setMaxCount(maxCount);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setMaxCount(maxCount);
                }
                break;
        }
    }

    public void setNonZeroBgColor(int nonZeroBgColor) {
        this.nonZeroBgColor = nonZeroBgColor;
    }

    public void setNonZeroNegativeButtonColor(int nonZeroNegativeButtonColor) {
        this.nonZeroNegativeButtonColor = nonZeroNegativeButtonColor;
    }

    public void setNonZeroPositiveButtonColor(int nonZeroPositiveButtonColor) {
        this.nonZeroPositiveButtonColor = nonZeroPositiveButtonColor;
    }

    public void setNonZeroStrokeColor(int nonZeroStrokeColor) {
        this.nonZeroStrokeColor = nonZeroStrokeColor;
    }

    public void setNonZeroTextBgColor(int nonZeroTextBgColor) {
        this.nonZeroTextBgColor = nonZeroTextBgColor;
    }

    public void setNonZeroTextColor(int nonZeroTextColor) {
        this.nonZeroTextColor = nonZeroTextColor;
    }

    /**
     * In version 1, switching back to true runs one refresh that applies every change made while
     * updates were off.
     */
    public void setShouldUpdateView(boolean shouldUpdateView) {
        switch (stepperVersion) {
            case 1:
                this.shouldUpdateView = shouldUpdateView;
                if (shouldUpdateView) {
                    refreshView();
                }
                break;
            case 2:
                stepperV2.setShouldUpdateView(shouldUpdateView);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setShouldUpdateView(shouldUpdateView);
                }
                break;
        }
    }

    public StepperListener getStepperInterface() {
        return stepperListener;
    }

    /**
     * Besides storing the listener, this registers two accessibility custom actions on this view,
     * labelled with the add and remove strings and each built with this listener. Call it again
     * after replacing the listener so the actions get the new one.
     */
    public void setStepperInterface(StepperListener stepperListener) {
        this.stepperListener = stepperListener;
        AccessibilityUtils.setCustomActionLabel(this, getResources().getString(R.string.accessibility_stepper_add), new AerobarFactoryFunction(stepperListener, 12));
        AccessibilityUtils.setCustomActionLabel(this, getResources().getString(R.string.accessibility_stepper_remove), new CrystalSupplier(stepperListener, 10));
    }

    /**
     * Version 1 ignores the title; a null title is forwarded as null.
     */
    public void setStepperTitle(CharSequence title) {
        switch (stepperVersion) {
            case 1:
                break;
            case 2:
                stepperV2.setStepperDefaultTitle(title != null ? title.toString() : null);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setStepperDefaultTitle(title != null ? title.toString() : null);
                }
                break;
        }
    }

    /**
     * Read by refreshView on its next run.
     */
    public void setTransitionEnabled(boolean transitionEnabled) {
        this.transitionEnabled = transitionEnabled;
    }

    /**
     * Returns the field, which only the XML attribute and the version 1 setter update; size
     * changes in versions 2 and 4 go to the child only.
     */
    public int getZStepperSizeType() {
        return sizeType;
    }

    /**
     * Version 1 stores sizeType and refreshes, which resizes the root and may change visibility
     * and tap targets, since sizeType 3 affects the first and sizeType 2 the second.
     */
    public void setZStepperSizeType(int sizeType) {
        switch (stepperVersion) {
            case 1:
                this.sizeType = sizeType;
                refreshView();
                break;
            case 2:
                stepperV2.setStepperSize(sizeType);
                break;
            case 4:
                if (stepperV4 != null) {
                    stepperV4.setStepperSize(sizeType);
                }
                break;
        }
    }
}
