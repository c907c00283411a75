/*
 * TextView that draws in the icon font typeface with antialiasing, an optional touch listener and
 * a shadow. Constructors that take an AttributeSet call readAttributes before initFont, because
 * initFont uses touchEnabled and shadowOnIconFont to decide on the touch listener and the shadow
 * colour. The context-only constructor skips readAttributes, so both flags stay false. In edit
 * mode no constructor does any of this setup.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zomato.ui.atomiclib.AtomicStyleables;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.FontWrapper;

import ticketnew.android.ui.R;

public class IconFont extends TextView {
    public final FontWrapper.Fonts typeface = FontWrapper.Fonts.IconFont;
    public boolean touchEnabled;
    public boolean shadowOnIconFont;
    public int textColor;

    public IconFont(Context context) {
        super(context);
        if(!isInEditMode()) {
            initFont();
        }
    }

    private FontWrapper.Fonts getTypeFace(){
        return typeface;
    }


    public final void readAttributes(AttributeSet attrs)
    {
        // Index 0 becomes touchEnabled and index 1 becomes shadowOnIconFont, both false when
        // absent.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, AtomicStyleables.spacingAttrs);
        this.touchEnabled = a.getBoolean(0, false);
        this.shadowOnIconFont = a.getBoolean(1, false);
        a.recycle();
    }

    public final void initFont() {
        try {
            this.getContext();
            this.setTypeface(FontWrapper.getTypeface(this.getTypeFace()));
        } catch (Throwable exception) {
            AtomicContextHolder.logException(exception);
        }

        this.setPaintFlags(this.getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
        // Captured after super() has applied any XML text colour.
        this.textColor = getCurrentTextColor();
        try {

            // The listener is attached only here, so changing touchEnabled after construction
            // attaches nothing.
            if(this.touchEnabled) {
                this.setOnTouchListener(new IconFontTouchListener(this));
            }
        } catch (Exception e) {
            AtomicContextHolder.logException(e);
        }
        this.updateShadow();
    }

    public final void updateShadow()
    {
        try
        {
            // Radius 2 and offset (1, 1) in both branches; turning the shadow off uses a
            // transparent colour instead of clearing the layer.
            if(this.shadowOnIconFont){
                this.setShadowLayer(2, 1,  1, getResources().getColor(R.color.text_shadow));
            }else{
                this.setShadowLayer(2, 1,  1, getResources().getColor(R.color.color_transparent));
            }
        }
        catch (Exception e)
        {
            AtomicContextHolder.logException(e);
        }
    }

    public boolean getShadowOnIconFont(){
        return this.shadowOnIconFont;
    }

    /**
     * Reapplies the shadow at once, so the change shows without another init.
     */
    public void setShadowOnIconfont(boolean shadowOnIconFont)
    {
        this.shadowOnIconFont = shadowOnIconFont;
        this.updateShadow();
    }

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            readAttributes(attrs);
            initFont();
        }
    }

    public IconFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode()) {
            readAttributes(attrs);
            initFont();
        }
    }

    public IconFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if(!isInEditMode()) {
            readAttributes(attrs);
            initFont();
        }
    }
}
