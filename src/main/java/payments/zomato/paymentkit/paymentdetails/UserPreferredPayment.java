/*
 * Gson model describing the payment method offered as the user's preferred choice: its texts,
 * colors, image, method id, type and category, forwarding parameters, a description configuration
 * and a default payment object. Status starts at 1 and showDefaultPayment at true, so these values
 * hold when the JSON omits them. Of all the getters, only the checkout text getter changes the
 * stored value before returning it.
 */
package payments.zomato.paymentkit.paymentdetails;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.ColorData;

import java.io.Serializable;

public class UserPreferredPayment implements Serializable {
        @SerializedName("status")
        @Expose
        private int status = 1;

        @SerializedName("show_default_payment")
        @Expose
        private boolean showDefaultPayment = true;

        @SerializedName("display_text")
        @Expose
        private String displayText;

        @SerializedName("description_config")
        @Expose
        private DescriptionConfig descriptionConfig;
        @SerializedName("subtitle")
        @Expose
        private String subtitle;
        @SerializedName("subtitle_color")
        @Expose
        private String subtitleColor;
        @SerializedName("right_subtitle")
        @Expose
        private String rightSubtitle;
        @SerializedName("right_subtitle_color")
        @Expose
        private String rightSubtitleColor;
        @SerializedName("cart_checkout_text")
        @Expose
        private String cartCheckoutText;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;


        @SerializedName("payment_method_id")
        @Expose
        private int paymentMethodId;

        @SerializedName("payment_method_type")
        @Expose
        private String paymentMethodType;

        @SerializedName("payment_category")
        @Expose
        private String paymentCategory;

        /**
         * Carried as an opaque string; nothing in this class parses it.
         */
        @SerializedName("payment_forward_params")
        @Expose
        private String paymentForwardParams;

        @SerializedName("description_color_data")
        @Expose
        private ColorData descriptionColorData = null;

        @SerializedName("description_bg_color_data")
        @Expose
        private ColorData descriptionBgColorData = null;

        @SerializedName("should_retain_payment_method")
        @Expose
        private boolean shouldRetainPaymentMethod;
        
        @SerializedName("default_payment_object")
        @Expose
        private DefaultPaymentObject defaultPaymentObject;
        
        public DescriptionConfig getDescriptionConfig() {
            return descriptionConfig;
        }
        
        public String getDisplayText() {
            return this.displayText;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getSubtitleColor() {
            return this.subtitleColor;
        }

        public int getStatus() {
            return this.status;
        }

        public boolean getShowDefaultPayment() {
            return this.showDefaultPayment;
        }

        public String getRightSubtitle() {
            return rightSubtitle;
        }

        public String getRightSubtitleColor() {
            return rightSubtitleColor;
        }

        public String getCartCheckoutText() {
            // Null and empty strings both come back as null, so callers need only a null check;
            // for example "" yields null, while "Pay" is returned unchanged.
            return TextUtils.isEmpty(cartCheckoutText) ? null : cartCheckoutText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getPaymentMethodId() {
            return paymentMethodId;
        }

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public String getPaymentCategory() {
            return paymentCategory;
        }

        public String getPaymentForwardParams() {
            return paymentForwardParams;
        }

        public ColorData getDescriptionColorData() {
            return descriptionColorData;
        }

        public ColorData getDescriptionBgColorData() {
            return descriptionBgColorData;
        }

        public boolean getShouldRetainPaymentMethod() {
            return shouldRetainPaymentMethod;
        }
        
        /**
         * Setters change fields after parsing. Only the description config, display text,
         * subtitle, subtitle color, default payment object and status can be changed; every other
         * field stays as parsed.
         */
        public void setDescriptionConfig(DescriptionConfig descriptionConfig) {
            this.descriptionConfig = descriptionConfig;
        }
        
        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSubtitleColor(String subtitleColor) {
            this.subtitleColor = subtitleColor;
        }
        
        public DefaultPaymentObject getDefaultPaymentObject() {
            return defaultPaymentObject;
        }
        
        public void setDefaultPaymentObject(DefaultPaymentObject defaultPaymentObject) {
            this.defaultPaymentObject = defaultPaymentObject;
        }
        
        public void setStatus(int status) {
            this.status = status;
        }
    }
