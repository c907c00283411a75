/*
 * A deprecated FrameLayout that inflates a one-text layout and styles its text view from a few
 * settings: text, color, size type, ellipsize type and all caps. Settings come from XML in
 * loadAttributes or from the setters, and refreshText reapplies all of them each time it runs. The
 * constructors read attributes before inflating, so the first refresh already uses the XML values.
 * Each size type also sets a default for allCaps unless caps were given explicitly, which
 * hasExplicitAllCaps records.
 */
package com.zomato.android.zcommons.legacyViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zomato.android.zcommons.EditTextStyleables;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

import ticketnew.android.ui.R;

@Deprecated
public class ZTextButton extends FrameLayout {
    public boolean allCaps = false;
    public String buttonText = "";
    /**
     * 0 means no ellipsizing and multiple lines. Values 1 to 4 pick START, MIDDLE, END and MARQUEE
     * with a single line. Other values leave the view's ellipsize settings unchanged.
     */
    public int ellipsizeType = 0;
    /**
     * Becomes true once caps come from XML or setAllCaps. From then on, size types stop overriding
     * allCaps.
     */
    public boolean hasExplicitAllCaps = false;
    public View rootView;
    public int textColor;
    /**
     * Values 0 to 5 choose a text size and font face in setTextSize, and any other value changes
     * nothing.
     */
    public int textSizeType = 0;
    public ZBaseTextView textView;

    /**
     * Code-only constructor: with no attributes, buttonText stays empty and textColor is the theme
     * default when the layout is inflated.
     */
    public ZTextButton(@NonNull Context context) {
        super(context);
        this.textColor = ViewUtils2.getDefaultTextColor(getContext());
        inflateLayout();
    }

    /**
     * Sizes are given in pixels, because unit 0 is TypedValue.COMPLEX_UNIT_PX. Type 0 defaults
     * allCaps to true, and types 1 to 5 default it to false, both only while hasExplicitAllCaps is
     * false. allCaps is only stored here and reaches the view when refreshText calls setAllCaps
     * later. Example: types 3 and 4 both use the fifteen dimension, but type 3 sets face 0 and
     * type 4 sets face 2.
     */
    private void setTextSize(ZBaseTextView baseTextView) {
        int sizeType = this.textSizeType;
        if (sizeType != 0) {
            if (sizeType != 1) {
                if (sizeType != 2) {
                    if (sizeType != 3) {
                        if (sizeType != 4) {
                            if (sizeType == 5) {
                                baseTextView.setTextSize(0, ResourceUtils.getDimension4(R.dimen.internal_textview_fourteen));
                                baseTextView.setFontfaceType(2);
                                if (!this.hasExplicitAllCaps) {
                                    this.allCaps = false;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        baseTextView.setTextSize(0, ResourceUtils.getDimension4(R.dimen.internal_textview_fifteen));
                        baseTextView.setFontfaceType(2);
                        if (!this.hasExplicitAllCaps) {
                            this.allCaps = false;
                            return;
                        }
                        return;
                    }
                    baseTextView.setTextSize(0, ResourceUtils.getDimension4(R.dimen.internal_textview_fifteen));
                    baseTextView.setFontfaceType(0);
                    if (!this.hasExplicitAllCaps) {
                        this.allCaps = false;
                        return;
                    }
                    return;
                }
                baseTextView.setTextSize(0, ResourceUtils.getDimension4(R.dimen.internal_textview_thirteen));
                baseTextView.setFontfaceType(2);
                if (!this.hasExplicitAllCaps) {
                    this.allCaps = false;
                    return;
                }
                return;
            }
            baseTextView.setTextSize(0, ResourceUtils.getDimension4(R.dimen.internal_textview_sixteen));
            baseTextView.setFontfaceType(2);
            if (!this.hasExplicitAllCaps) {
                this.allCaps = false;
                return;
            }
            return;
        }
        baseTextView.setTextSize(0, ResourceUtils.getDimension4(R.dimen.internal_textview_ten));
        baseTextView.setFontfaceType(2);
        if (!this.hasExplicitAllCaps) {
            this.allCaps = true;
        }
    }

    /**
     * Indexes follow the EditTextStyleables.ZTextButton array as assigned below: 0 is caps, 1
     * color, 2 ellipsize, 3 text and 4 size type. hasValue(0) tells an explicit XML false apart
     * from a missing attribute, so an explicit false survives type 0's caps default. A missing
     * text gives a null buttonText, which refreshText treats as empty.
     */
    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, EditTextStyleables.ZTextButton);
        this.buttonText = typedArray.getString(3);
        int color = typedArray.getColor(1, ViewUtils2.getDefaultTextColor(getContext()));
        this.textSizeType = typedArray.getInt(4, 0);
        this.allCaps = typedArray.getBoolean(0, false);
        this.hasExplicitAllCaps = typedArray.hasValue(0);
        this.textColor = color;
        this.ellipsizeType = typedArray.getInt(2, 0);
        // Recycling returns the TypedArray to the framework, so it must follow the last read.
        typedArray.recycle();
    }

    /**
     * Clearing children first keeps the layout at a single inflated child even if this runs again.
     * With attachToRoot true, inflate returns this FrameLayout, so rootView is the button itself.
     * Touches are filtered while another window covers the view.
     */
    public final void inflateLayout() {
        removeAllViews();
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.text_button_layout, this, true);
        refreshText();
        setFilterTouchesWhenObscured(true);
    }

    /**
     * Does nothing before inflation, because rootView is null until then. It looks up the text
     * view again on each call, and an empty or null buttonText keeps whatever text the view
     * already shows. Size is applied before caps because setTextSize may reset allCaps, and the
     * final setAllCaps then uses that value.
     */
    public final void refreshText() {
        View view = this.rootView;
        if (view != null) {
            this.textView = (ZBaseTextView) view.findViewById(R.id.button_text);
            if (!TextUtils.isEmpty(this.buttonText)) {
                this.textView.setText(this.buttonText);
            }
            setTextSize(this.textView);
            this.textView.setTextColor(this.textColor);
            TextView ellipsizedView = this.textView;
            if (ellipsizedView != null) {
                switch (this.ellipsizeType) {
                    case 0:
                        ellipsizedView.setEllipsize(null);
                        this.textView.setSingleLine(false);
                        break;
                    case 1:
                        ellipsizedView.setEllipsize(TextUtils.TruncateAt.START);
                        this.textView.setSingleLine(true);
                        break;
                    case 2:
                        ellipsizedView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                        this.textView.setSingleLine(true);
                        break;
                    case 3:
                        ellipsizedView.setEllipsize(TextUtils.TruncateAt.END);
                        this.textView.setSingleLine(true);
                        break;
                    case 4:
                        ellipsizedView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        this.textView.setSingleLine(true);
                        break;
                }
            }
            this.textView.setAllCaps(this.allCaps);
        }
    }

    public ZTextView getZTextView() {
        return this.textView;
    }

    /**
     * Marks caps as explicit, so later size types no longer override this choice.
     */
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        this.hasExplicitAllCaps = true;
        refreshText();
    }

    /**
     * Null or empty text is ignored and the previous text stays. setText, by contrast, stores and
     * shows any value without a full refresh.
     */
    public void setButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.buttonText = text;
            refreshText();
        }
    }

    /**
     * Changes only the color, finding the text view again rather than running a full refresh.
     */
    public void setColor(int color) {
        this.textColor = color;
        View view = this.rootView;
        if (view != null) {
            TextView buttonTextView = (ZBaseTextView) view.findViewById(R.id.button_text);
            if (buttonTextView != null) {
                buttonTextView.setTextColor(color);
            }
        }
    }

    /**
     * Needs textView, which refreshText sets during inflation in every constructor.
     */
    public void setText(String text) {
        this.buttonText = text;
        this.textView.setText(text);
    }

    /**
     * setTextSize runs here, and refreshText then applies it again along with the other settings,
     * so the new size, face and caps default all reach the view.
     */
    public void setTextSizeType(int sizeType) {
        this.textSizeType = sizeType;
        setTextSize(this.textView);
        refreshText();
    }

    /**
     * XML constructors read attributes before inflating, so textColor, caps and text from XML, or
     * their defaults, are in place for the first refreshText.
     */
    public ZTextButton(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadAttributes(context, attributeSet);
        inflateLayout();
    }

    public ZTextButton(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        loadAttributes(context, attributeSet);
        inflateLayout();
    }

    public ZTextButton(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        loadAttributes(context, attributeSet);
        inflateLayout();
    }
}
