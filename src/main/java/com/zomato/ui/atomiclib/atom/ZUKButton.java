/*
 * Custom button built on a RelativeLayout that inflates its own layout and draws itself from a set
 * of public fields: type, size, color index, title, subtitle, icon text and enabled state. The
 * constructors fill these fields, from XML attributes in the layout constructor, and then call
 * initViews, which inflates the children and runs updateViews; each setter changes one field and
 * calls updateViews again. updateViews sets text sizes, the layout size, the enabled styling
 * through setEnabled, then the background for the type and the text visibility. views is null
 * until initViews has run, so nothing that touches it may be called earlier.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.impl.ViewDimensionLookup;
import androidx.privacysandbox.ads.adservices.adselection.ViewColorLookup;

import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.zimageloader.ZImageLoader;

import ticketnew.android.ui.R;

public class ZUKButton extends RelativeLayout {

    /**
     * When true the underlying View stays enabled, and so clickable, even while buttonEnabled is
     * false and the disabled styling is shown.
     */
    public boolean clickableIfDisabled;
    public static final GradientDrawable.Orientation GRADIENT_ORIENTATION = GradientDrawable.Orientation.LEFT_RIGHT;
    public ButtonViews views;
    /**
     * Field initializers run after the RelativeLayout constructor and before the constructor
     * bodies, so these radii are resolved from resources once per instance, before initViews needs
     * them.
     */
    public final int defaultCornerRadius = ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_micro);
    public final int largeCornerRadius = ViewDimensionLookup.pixelSize(this, R.dimen.size_26);
    /**
     * Resource id of an optional background image; 0 means none, and setupBackgroundImage hides
     * the image view for 0.
     */
    public int backgroundImageRes;

    /**
     * Values of buttonSize, matched in applyButtonSize for layout dimensions and in updateViews
     * for text sizes.
     */
    private static final int SIZE_SMALL = 0;
    private static final int SIZE_LARGE = 1;
    private static final int SIZE_MINI = 2;
    private static final int SIZE_MEGA = 3;
    private static final int SIZE_VERY_SMALL = 4;
    private static final int SIZE_JUMBO = 5;

    /**
     * Values of buttonType; GOOGLE, FACEBOOK and SIGN_UP share the large corner radius, a
     * start-aligned layout with a visible separator, and the login ripple overlay.
     */
    private static final int BUTTON_TYPE_FILLED = 0;
    private static final int BUTTON_TYPE_OUTLINED = 1;
    private static final int BUTTON_TYPE_GOOGLE = 2;
    private static final int BUTTON_TYPE_FACEBOOK = 3;
    private static final int BUTTON_TYPE_SIGN_UP = 4;

    // Marks a color or custom dimension that has not been set
    private static final int NOT_SET = -2147483647;
    /**
     * Color indexes stored in buttonColor and turned into actual colors by getPrimaryColor; they
     * are not colors themselves.
     */
    private static final int GREEN = 0;
    private static final int BLUE = 1;
    private static final int THEME_COLOR = 2;
    private static final int GREY = 3;
    private static final int YELLOW = 4;
    private static final int BLACK = 6;
    private static final int SECONDARY_GREY = 7;
    private static final int WHITE = 8;


    public int buttonType = BUTTON_TYPE_FILLED;
    public int buttonSize = SIZE_SMALL;
    public CharSequence primaryText = "";
    public String subtitleText = "";
    public String iconText = "";
    /**
     * Starts as NOT_SET, which matches no index and so falls to the theme accent color in
     * getPrimaryColor.
     */
    public int buttonColor = NOT_SET;
    public int customWidth = NOT_SET;
    public int customHeight = NOT_SET;
    public boolean buttonEnabled = true;
    /**
     * When true and spannableText is non-null, updateViews shows spannableText instead of
     * primaryText.
     */
    public boolean useSpannableText = false;
    public Spannable spannableText;

    /**
     * Caches the children found in the inflated layout; a new instance is made on every initViews
     * because the old children are removed.
     */
    public class ButtonViews {
        public final View mainLayout;
        public final LinearLayout verticalLayout;
        public final IconFont iconView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final View separator;

        public ButtonViews(View buttonView) {
            verticalLayout = buttonView.findViewById(R.id.vertical_button_layout);
            iconView = buttonView.findViewById(R.id.left_iconfont);
            titleView = buttonView.findViewById(R.id.title_textview);
            subtitleView = buttonView.findViewById(R.id.subtitle_textview);
            ZProgressView progressView = buttonView.findViewById(R.id.zprogressview);
            separator = buttonView.findViewById(R.id.vertical_separator);
            mainLayout = buttonView.findViewById(R.id.main_layout);
        }
    }

    /**
     * Example: buttonType GOOGLE gives largeCornerRadius, while FILLED, OUTLINED or any unknown
     * type gives defaultCornerRadius.
     */
    private int getButtonCornerRadius() {
        if (buttonType == BUTTON_TYPE_FACEBOOK || buttonType == BUTTON_TYPE_GOOGLE || buttonType == BUTTON_TYPE_SIGN_UP) {
            return largeCornerRadius;
        }
        return defaultCornerRadius;
    }

    /**
     * Maps the buttonColor index to a color int; GREY and SECONDARY_GREY give the same color, and
     * any other value, NOT_SET included, uses the theme's colorAccent attribute.
     */
    private int getPrimaryColor() {
        switch (buttonColor) {
            case GREEN: {
                return ViewColorLookup.color(this, R.color.sushi_green_500);
            }
            case BLUE: {
                return ViewColorLookup.color(this, R.color.sushi_blue_500);
            }
            case THEME_COLOR: {
                return ViewUtils2.getColorFromAttr(R.attr.themeColor500, getContext());
            }
            case GREY: {
                return ViewColorLookup.color(this, R.color.sushi_grey_500);
            }
            case YELLOW: {
                return ViewColorLookup.color(this, R.color.sushi_yellow_500);
            }
            case BLACK: {
                return ViewColorLookup.color(this, R.color.sushi_black);
            }
            case SECONDARY_GREY: {
                return ViewColorLookup.color(this, R.color.sushi_grey_500);
            }
            case WHITE: {
                return ViewColorLookup.color(this, R.color.sushi_white);
            }
            default: {
                return ViewUtils2.getColorFromAttr(android.R.attr.colorAccent, getContext());
            }
        }
    }

    public ZUKButton(Context context) {
        super(context);
        initViews();
    }

    /**
     * Sets the type before initViews so the first updateViews already draws that type.
     */
    public ZUKButton(Context context, int buttonType) {
        super(context);
        this.buttonType = buttonType;
        initViews();
    }

    public ZUKButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their position in the styleable array, so the indices here must
        // follow the order of that array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.zomato.ui.lib.StyleableAttrs.ZUK_BUTTON);
        try {
            buttonType = typedArray.getInt(6, BUTTON_TYPE_FILLED);
            buttonSize = typedArray.getInt(5, SIZE_SMALL);
            primaryText = typedArray.getString(3);
            subtitleText = typedArray.getString(4);
            iconText = typedArray.getString(2);
            buttonEnabled = typedArray.getBoolean(7, true);
            buttonColor =
                    typedArray.getInt(8, ViewUtils2.getAccentColor(getContext()));
            customWidth =
                    typedArray.getDimensionPixelOffset(1, NOT_SET);
            customHeight =
                    typedArray.getDimensionPixelOffset(0, NOT_SET);
        } finally {
            // Runs in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }
        // Runs after all attributes are read so the first updateViews draws the XML configuration.
        initViews();
    }

    private void setupBackgroundImage(int imageResId) {
        // A disabled button is treated as having no image, so the image view stays hidden until
        // the button is enabled and updateViews runs again.
        imageResId = buttonEnabled ? imageResId : 0;
        ImageView backgroundImageView = findViewById(R.id.background_image);
        if (imageResId == 0) {
            backgroundImageView.setVisibility(View.GONE);
            return;
        }
        backgroundImageView.setVisibility(View.VISIBLE);
        // The HideOnErrorCallback hides the image view if this load fails, so a broken resource
        // leaves only the plain background.
        ZImageLoader.loadImage(backgroundImageView, null, imageResId, 0,
                new HideOnErrorCallback(backgroundImageView),
                null);
    }

    /**
     * Grey text with a light shadow of radius 2 offset 1 pixel downward; a null view is ignored.
     */
    public final void applyDisabledTextStyle(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(getContext().getResources().getColor(R.color.sushi_grey_500));
        textView.setShadowLayer(2f, 0f, 1f, getContext().getResources().getColor(R.color.color_white_trans_ninety));
    }

    public final void applyEnabledTextStyle(TextView textView) {
        if (textView == null) {
            return;
        }

        // Outlined buttons have a transparent fill, so text takes the primary color; filled
        // buttons use white text, or yellow when the color index is BLACK.
        if (buttonType == BUTTON_TYPE_OUTLINED) {
            textView.setTextColor(getPrimaryColor());
        } else {
            textView.setTextColor(buttonColor == BLACK ? getContext().getResources().getColor(R.color.sushi_yellow_500) : getContext().getResources().getColor(R.color.sushi_white));
        }

        // A zero radius removes any shadow left by applyDisabledTextStyle.
        textView.setShadowLayer(0f, 0f, 0f, 0);
    }

    public final void initViews() {
        // Clears earlier children first; without it each call from setTitle would stack another
        // inflated layout inside the button.
        removeAllViews();
        View buttonView = LayoutInflater.from(getContext()).inflate(R.layout.new_zuk_button, this, true);
        views = new ButtonViews(buttonView);
        updateViews();
    }

    /**
     * Sets layout width and height from buttonSize; SIZE_SMALL and SIZE_MINI change only the
     * height and keep the width given by the layout.
     */
    public final void applyButtonSize() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Params are absent before the view is added to a parent, which is why onAttachedToWindow
        // calls this again.
        if (layoutParams == null) {
            return;
        }

        switch (buttonSize) {
            case SIZE_SMALL: {
                layoutParams.height = ViewDimensionLookup.pixelSize(this, R.dimen.size_52);
                break;
            }

            case SIZE_LARGE: {
                layoutParams.width = ViewDimensionLookup.pixelSize(this, R.dimen.size_140);
                layoutParams.height = ViewDimensionLookup.pixelSize(this, R.dimen.size_52);
                break;
            }

            case SIZE_MINI: {
                layoutParams.height = ViewDimensionLookup.pixelSize(this, R.dimen.size_44);
                break;
            }

            case SIZE_MEGA: {
                // MEGA uses the custom size only when both dimensions are set; with either
                // missing, the layout's own size is kept.
                if (customWidth != NOT_SET && customHeight != NOT_SET) {
                    layoutParams.height = customHeight;
                    layoutParams.width = customWidth;
                }

                break;
            }

            case SIZE_VERY_SMALL: {
                layoutParams.width = ViewDimensionLookup.pixelSize(this, R.dimen.size_64);
                layoutParams.height = ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_loose);
                break;
            }

            case SIZE_JUMBO: {
                // JUMBO applies each custom dimension on its own: for example customWidth 300 and
                // customHeight NOT_SET give width 300 and the size_44 height.
                if (customWidth != NOT_SET) {
                    layoutParams.width = customWidth;
                }
                if (customHeight != NOT_SET) {
                    layoutParams.height = customHeight;
                } else {
                    layoutParams.height = ViewDimensionLookup.pixelSize(this, R.dimen.size_44);
                }
                break;
            }

            default:
                break;
        }
        // Reassigning the params makes the view request a new layout with the changed dimensions.
        setLayoutParams(layoutParams);
    }

    /**
     * Redraws the whole button from the fields; it calls setEnabled first and then sets the
     * background again for the type, so the background chosen below replaces the one setEnabled
     * drew.
     */
    public final void updateViews() {
        setGravity(Gravity.CENTER);
        // Used only in the social-login branch.
        float colorRadiusCircle[];

        switch (buttonSize) {
            case SIZE_MINI: {
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dimen_15));
                break;
            }

            case SIZE_VERY_SMALL: {
                // The dimension is in pixels, so COMPLEX_UNIT_PX is passed as in the other
                // branches.
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.padding_very_small));
                views.titleView.setAllCaps(true);
                break;
            }

            case SIZE_JUMBO: {
                views.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sushi_spacing_extra));
                views.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sushi_spacing_macro));
                break;
            }

            default: {
                break;
            }
        }

        applyButtonSize();
        setEnabled(buttonEnabled);
        float buttonCornerRadius = getButtonCornerRadius();
        // Eight equal values, an x and y radius for each of the four corners, for helpers that
        // take per-corner radii.
        float[] corners = {
                buttonCornerRadius,
                buttonCornerRadius,
                buttonCornerRadius,
                buttonCornerRadius,
                buttonCornerRadius,
                buttonCornerRadius,
                buttonCornerRadius,
                buttonCornerRadius
        };

        // Outlined: transparent fill with a primary-colored ripple when enabled, grey text and a
        // divider-colored border when disabled.
        if (buttonType == BUTTON_TYPE_OUTLINED) {
            if (buttonEnabled) {
                views.titleView.setTextColor(getPrimaryColor());
                ViewUtils2.setRoundedRippleBackground(this, getContext().getResources().getColor(R.color.color_transparent), corners, getPrimaryColor(), ViewColorLookup.color(this, R.color.z_color_divider), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
            } else {
                views.titleView.setTextColor(getContext().getResources().getColor(R.color.z_color_button_grey));
                ViewUtils2.setRoundedBorderBackground(this, getContext().getResources().getColor(R.color.color_transparent), buttonCornerRadius, ViewColorLookup.color(this, R.color.z_color_divider), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano), null, null);
            }
        } else if (buttonType == BUTTON_TYPE_FACEBOOK || buttonType == BUTTON_TYPE_GOOGLE || buttonType == BUTTON_TYPE_SIGN_UP) {
            // The generic primary-color ripple set below is followed by a brand-colored one chosen
            // for each of the three types.
            colorRadiusCircle = new float[]{largeCornerRadius, largeCornerRadius, largeCornerRadius, largeCornerRadius, largeCornerRadius, largeCornerRadius, largeCornerRadius, largeCornerRadius};
            setGravity(Gravity.CENTER_VERTICAL);
            views.iconView.setPadding(ViewDimensionLookup.pixelSize(this, R.dimen.size_24), 0, ViewDimensionLookup.pixelSize(this, R.dimen.padding_big), 0);
            // Aligns the title and subtitle column to the start, next to the icon, instead of
            // centering it.
            views.verticalLayout.setGravity(Gravity.START);
            ViewUtils2.setRoundedRippleBackground(this, getContext().getResources().getColor(R.color.color_transparent), colorRadiusCircle, getPrimaryColor(), ViewColorLookup.color(this, R.color.z_color_divider), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
            views.iconView.setTextSize(ViewDimensionLookup.pixelSize(this, R.dimen.iconfont_size_sixdp));
            views.separator.setVisibility(View.VISIBLE);

            if (buttonType == BUTTON_TYPE_GOOGLE) {
                ViewUtils2.setRoundedRippleBackground(this, ViewColorLookup.color(this, R.color.color_transparent), colorRadiusCircle, ViewColorLookup.color(this, R.color.color_google), ViewColorLookup.color(this, R.color.z_color_divider), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
                views.separator.setBackgroundColor(getContext().getResources().getColor(R.color.color_google_dark));
            } else if (buttonType == BUTTON_TYPE_FACEBOOK) {
                setBackgroundColor(getContext().getResources().getColor(R.color.color_facebook));
                ViewUtils2.setRoundedRippleBackground(this, getContext().getResources().getColor(R.color.color_transparent), colorRadiusCircle, ViewColorLookup.color(this, R.color.color_facebook), ViewColorLookup.color(this, R.color.z_color_divider), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
                views.separator.setBackgroundColor(getContext().getResources().getColor(R.color.color_facebook_dark));
            } else if (buttonType == BUTTON_TYPE_SIGN_UP) {
                ViewUtils2.setRoundedRippleBackground(this, ViewColorLookup.color(this, R.color.color_transparent), colorRadiusCircle, ViewColorLookup.color(this, R.color.sushi_color_dark_grey), ViewColorLookup.color(this, R.color.z_color_divider), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
                views.separator.setBackgroundColor(getContext().getResources().getColor(R.color.color_sign_up_dark));
            }
        } else {
            views.iconView.setPadding(ViewDimensionLookup.pixelSize(this, R.dimen.size_24), 0, ViewDimensionLookup.pixelSize(this, R.dimen.padding_big), 0);

            // Disabled filled buttons use grey_200 for fill, ripple and border, and
            // setupBackgroundImage hides the background image.
            if (!buttonEnabled) {
                ViewUtils2.setRoundedRippleBackground(this, ViewColorLookup.color(this, R.color.sushi_grey_200), corners, ViewColorLookup.color(this, R.color.sushi_grey_200), ViewColorLookup.color(this, R.color.sushi_grey_200), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
                setEnabled(false);
                setupBackgroundImage(backgroundImageRes);
            } else {
                ViewUtils2.setRoundedRippleBackground(this, getPrimaryColor(), corners, getPrimaryColor(), getPrimaryColor(), ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
                setEnabled(true);
                setupBackgroundImage(backgroundImageRes);
            }
        }

        // A spannable set with setSpannable takes priority over primaryText; an empty spannable
        // hides the title instead of falling back to primaryText.
        if (spannableText != null && useSpannableText) {
            if (!TextUtils.isEmpty(spannableText.toString())) {
                views.titleView.setText(spannableText);
                views.titleView.setVisibility(View.VISIBLE);
            } else {
                views.titleView.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(primaryText)) {
            views.titleView.setText(primaryText);
            views.titleView.setVisibility(View.VISIBLE);
        } else {
            views.titleView.setVisibility(View.GONE);
        }

        // Empty or null subtitle or icon text hides the matching view, so the layout collapses
        // around what is shown.
        if (!TextUtils.isEmpty(subtitleText)) {
            views.subtitleView.setText(subtitleText);
            views.subtitleView.setVisibility(View.VISIBLE);
        } else {
            views.subtitleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(iconText)) {
            views.iconView.setText(iconText);
            views.iconView.setVisibility(View.VISIBLE);
        } else {
            views.iconView.setVisibility(View.GONE);
        }

    }

    /**
     * By now the parent has given the view layout params, so the size that updateViews could not
     * apply earlier is set here.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyButtonSize();
    }

    public void setSubtitleAllCaps(boolean allCaps) {
        views.subtitleView.setAllCaps(allCaps);
    }

    /**
     * Empty titles are ignored, and the layout is re-inflated rather than only updated; a
     * spannable set earlier still wins, since useSpannableText is not cleared here.
     */
    public void setTitle(CharSequence primaryText) {
        if (!TextUtils.isEmpty(primaryText)) {
            this.primaryText = primaryText;
            initViews();
        }
    }

    /**
     * Leaves spannable mode so this plain text is the one shown.
     */
    public void setButtonPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        useSpannableText = false;
        spannableText = null;
        updateViews();
    }

    public void setButtonSubText(String subtitleText) {
        this.subtitleText = subtitleText;
        updateViews();
    }

    /**
     * Sets the same color index as setButtonColor; it takes a color index, not a color.
     */
    public void setGradientColor(int buttonColor) {
        this.buttonColor = buttonColor;
        updateViews();
    }

    public void setIcon(String iconText) {
        this.iconText = iconText;
        updateViews();
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        updateViews();
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        updateViews();
    }

    public void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        updateViews();
    }
    /**
     * Stored so later updateViews calls reapply it; applied now as well, and hidden while the
     * button is disabled.
     */
    public void setBackgroundImageResource(int resId) {
        backgroundImageRes = resId;
        setupBackgroundImage(resId);
    }

    /**
     * Private overload taking a View; calls with a number resolve to the inherited
     * setElevation(float) instead.
     */
    private void setElevation(View view) {
        view.setElevation(getContext().getResources().getDimension(R.dimen.elevation_small));
    }

    private void setFilledButtonFeedback(View view) {
        // View.setForeground is only available from API 23 on for views that are not FrameLayouts,
        // so older versions get no pressed overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int overlayDrawableRes;
            if (buttonType == BUTTON_TYPE_FACEBOOK || buttonType == BUTTON_TYPE_GOOGLE || buttonType == BUTTON_TYPE_SIGN_UP) {
                overlayDrawableRes = R.drawable.rounded_feedback_ripple_white_overlay_for_login_button;
            } else {
                overlayDrawableRes = R.drawable.rounded_feedback_ripple_white_overlay;
            }
            view.setForeground(getContext().getResources().getDrawable(overlayDrawableRes));
        }
    }

    /**
     * The View is enabled if enabled or clickableIfDisabled is true, while buttonEnabled keeps the
     * requested state, so the styling follows buttonEnabled even when clicks still work.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled || clickableIfDisabled);
        buttonEnabled = enabled;

        float radius = getButtonCornerRadius();
        if (!buttonEnabled) {
            applyDisabledTextStyle(views.titleView);
            applyDisabledTextStyle(views.subtitleView);
            // The int 0 widens to float, so this calls View.setElevation and removes the shadow,
            // not the private View overload.
            setElevation(0);

            if (buttonType == BUTTON_TYPE_OUTLINED) {
                ViewUtils2.setRoundedBorderBackground(
                        this,
                        ViewColorLookup.color(this, R.color.color_transparent),
                        radius,
                        ViewColorLookup.color(this, R.color.z_color_divider),
                        ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano), null, null);
            } else {
                int cornerRadius = getButtonCornerRadius();
                // Both gradient stops are the same color, giving a solid rounded fill.
                int disabledStartColor = ViewColorLookup.color(this, R.color.sushi_color_disabled2);
                int disabledEndColor = ViewColorLookup.color(this, R.color.sushi_color_disabled2);
                int[] disabledButtonDrawable = {disabledStartColor, disabledEndColor};

                GradientDrawable disabledGradientSelector = new GradientDrawable(GRADIENT_ORIENTATION, disabledButtonDrawable);
                disabledGradientSelector.setCornerRadius(cornerRadius);

                int overlayColour = getContext().getResources().getColor(R.color.white_feedback_color);
                // Wraps the fill in a ripple of the white feedback color so a disabled but
                // clickable button still shows touch feedback.
                Drawable overlayBackgroundShape = new RippleDrawable(ColorStateList.valueOf(overlayColour), disabledGradientSelector, null);

                // setCustomBackgroundGradient also removes any touch listener set on the button.
                setCustomBackgroundGradient(overlayBackgroundShape);
            }
        } else {
            float buttonCornerRadius = getButtonCornerRadius();
            float[] corners = {buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius, buttonCornerRadius};
            applyEnabledTextStyle(views.titleView);
            applyEnabledTextStyle(views.subtitleView);

            if (buttonType == BUTTON_TYPE_OUTLINED) {
                ViewUtils2.setRoundedRippleBackground(this,
                        ViewColorLookup.color(this, R.color.color_transparent),
                        corners,
                        getPrimaryColor(),
                        ViewColorLookup.color(this, R.color.z_color_divider),
                        ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
            } else {
                // Filled buttons get the small elevation from the resource dimension; outlined
                // ones stay flat.
                setElevation(this);
                ViewUtils2.setRoundedRippleBackground(this,
                        getPrimaryColor(),
                        corners,
                        getPrimaryColor(),
                        getPrimaryColor(),
                        ViewDimensionLookup.pixelSize(this, R.dimen.sushi_spacing_nano));
            }

            // Google and Facebook set the elevation again, from the pixel size of the same
            // dimension.
            if (buttonType == BUTTON_TYPE_FACEBOOK || buttonType == BUTTON_TYPE_GOOGLE) {
                setElevation(ViewDimensionLookup.pixelSize(this, R.dimen.elevation_small));
            }
            // Adds the white pressed overlay as foreground for every enabled type.
            setFilledButtonFeedback(this);
        }
    }

    /**
     * Changes only whether the View takes clicks; the styling follows buttonEnabled and is not
     * redrawn here.
     */
    public void setClickableIfDisabled(boolean clickableIfDisabled) {
        this.clickableIfDisabled = clickableIfDisabled;
        super.setEnabled(buttonEnabled || clickableIfDisabled);
    }

    /**
     * Null is ignored; otherwise the drawable replaces the background and any touch listener is
     * cleared.
     */
    public void setCustomBackgroundGradient(Drawable gad) {
        if (gad != null) {
            setBackground(gad);
            setOnTouchListener(null);
        }
    }

    /**
     * Switches to spannable mode; a later setButtonPrimaryText leaves it, while setTitle does not.
     */
    public void setSpannable(Spannable spannableText) {
        useSpannableText = true;
        this.spannableText = spannableText;
        updateViews();
    }

}
