/*
 * Builds a horizontal toolbar entirely in code: a left icon-font glyph, a weighted title column
 * holding a title and a subtitle, and a right text action. Each child is created once in the
 * constructor and kept in a final field. The left icon, subtitle and action start hidden; setters
 * then change text, colours, listeners and visibility, and the subtitle and action hide themselves
 * whenever they are given empty text. The type is fixed at construction, and in this class it only
 * decides whether the action text may ever show.
 */
package com.zomato.ui.lib.molecules.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

/**
 * A simple action-bar view: an optional left (back) icon, a title with an optional subtitle, and
 * an optional text action on the right. Which parts exist is decided by {@link ZToolbarType}.
 * Built in code, so it needs no layout resource.
 */
public class ZToolBar extends LinearLayout {

    /** Layout variants; only the text-action variants show the right action text. */
    public enum ZToolbarType {
        SINGLE_TITLE_NO_ACTION,
        SINGLE_TITLE_TEXT_ACTION,
        SINGLE_TITLE_ICON_ACTION,
        DOUBLE_TITLE_NO_ACTION,
        DOUBLE_TITLE_TEXT_ACTION,
        DOUBLE_TITLE_ICON_ACTION
    }

    /**
     * Never null: a null type passed to the constructor becomes SINGLE_TITLE_NO_ACTION.
     */
    private final ZToolbarType type;
    private final ZIconFontTextView leftIcon;
    private final LinearLayout titleContainer;
    private final ZTextView titleView;
    private final ZTextView subtitleView;
    private final ZTextView actionView;
    /**
     * Mirrors the last setLeftIconType value; its starting 0 matches the back glyph the
     * constructor sets.
     */
    private int leftIconType = 0;

    public ZToolBar(Context context) {
        this(context, ZToolbarType.SINGLE_TITLE_NO_ACTION);
    }

    public ZToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, ZToolbarType.SINGLE_TITLE_NO_ACTION);
    }

    public ZToolBar(Context context, ZToolbarType type) {
        this(context, null, type);
    }

    public ZToolBar(Context context, @Nullable AttributeSet attrs, ZToolbarType type) {
        super(context, attrs);
        this.type = type == null ? ZToolbarType.SINGLE_TITLE_NO_ACTION : type;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 16 dp converted to whole pixels and used as the horizontal padding of both the icon and
        // the action, so each view extends past its glyph or text.
        int side = dp(16);
        leftIcon = new ZIconFontTextView(context);
        leftIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        leftIcon.setPadding(side, 0, side, 0);
        leftIcon.setGravity(Gravity.CENTER);
        leftIcon.setText(R.string.icon_font_back);
        leftIcon.setVisibility(GONE);
        addView(leftIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(VERTICAL);
        titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new ZTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView = new ZTextView(context);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subtitleView.setMaxLines(1);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setVisibility(GONE);
        titleContainer.addView(titleView);
        titleContainer.addView(subtitleView);
        // Width 0 with weight 1 gives the title column all the width left after the icon and
        // action take their natural widths, so a long title is cut with an ellipsis instead of
        // pushing the action off.
        addView(titleContainer, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionView = new ZTextView(context);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        actionView.setGravity(Gravity.CENTER);
        actionView.setPadding(side, 0, side, 0);
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clears the title column's padding, so the title starts flush until
        // setTitleLeftIndent(true) is called.
        setTitleLeftIndent(false);
    }

    public ZToolbarType getType() {
        return type;
    }

    private int dp(int value) {
        // applyDimension returns a float, which the cast truncates: at a density of 2.625, 16 dp
        // is 42.0 and stays 42, while 22 dp is 57.75 and becomes 57.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private boolean hasTextAction() {
        return type == ZToolbarType.SINGLE_TITLE_TEXT_ACTION || type == ZToolbarType.DOUBLE_TITLE_TEXT_ACTION;
    }

    public void setTitleString(@Nullable CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitleString() {
        return titleView.getText();
    }

    public void setSubtitleString(@Nullable CharSequence subtitle) {
        subtitleView.setText(subtitle);
        // Hidden on null or empty text, so the title column shrinks to the title alone and stays
        // vertically centred.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setSubtitleStringColor(@ColorInt int color) {
        subtitleView.setTextColor(color);
    }

    /** Adds start padding to the title when there is no left icon before it. */
    public void setTitleLeftIndent(boolean indent) {
        // Uses setPadding, so the indent is on the left even in right-to-left layouts, and it
        // replaces any other padding on the title column.
        titleContainer.setPadding(indent ? dp(16) : 0, 0, 0, 0);
    }

    public void setLeftIconVisible(boolean visible) {
        leftIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getLeftIconType() {
        return leftIconType;
    }

    /** 0 shows a back arrow, anything else a cross. */
    public void setLeftIconType(int type) {
        leftIconType = type;
        leftIcon.setText(type == 0 ? R.string.icon_font_back : R.string.icon_font_cross);
    }

    public void setOnLeftIconClickListener(@Nullable View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    /** Shows the right action text (only for the text-action variants); empty text hides it. */
    public void setActionString(@Nullable CharSequence action) {
        actionView.setText(action);
        actionView.setVisibility(hasTextAction() && !TextUtils.isEmpty(action) ? VISIBLE : GONE);
    }

    public void setActionStringClickListener(@Nullable View.OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setCustomToolbarColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    public void setToolbarTextColor(@ColorInt int color) {
        titleView.setTextColor(color);
        // Colours only the title and the action; the subtitle keeps the colour from
        // setSubtitleStringColor and the left icon the colour from setToolbarIconsColor.
        actionView.setTextColor(color);
    }

    public void setToolbarIconsColor(@ColorInt int color) {
        // Wraps the colour in a single-state list, so pressed and all other states show the same
        // colour.
        leftIcon.setTextColor(ColorStateList.valueOf(color));
    }

    /** Touch feedback drawn behind the left icon and the action text. */
    public void setCustomFeedbackForActions(@DrawableRes int drawableRes) {
        // A resource id of 0 means no resource, so the call leaves the current backgrounds as they
        // are instead of clearing them.
        if (drawableRes == 0) return;
        leftIcon.setBackgroundResource(drawableRes);
        actionView.setBackgroundResource(drawableRes);
    }
}
