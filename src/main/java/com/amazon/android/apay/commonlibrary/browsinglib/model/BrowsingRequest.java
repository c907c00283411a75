/*
 * Carries one custom-tab browsing request between components as a Parcelable. BrowsingManager
 * builds it from four values: the payment URL (with the stitching id appended when the URL already
 * has a query), the stitching id, the merchant id or package name, and the toolbar color. It then
 * puts it in the intent extra "BrowsingActivityRequest". The two mutable flags are parceled too,
 * so a copy rebuilt from a parcel keeps their values.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowsingRequest implements Parcelable{
    public final String payUrl;
    public final String stitchingId;
    public final String merchantId;
    public final String customTabToolbarColor;
    /**
     * These boxed flags start as false and are the only fields that can change after construction.
     */
    public Boolean browserLaunched = false;
    public Boolean newIntentCalled = false;

    public BrowsingRequest(final String payUrl, final String stitchingId, final String merchantId, final String customTabToolbarColor) {
        this.payUrl = payUrl;
        this.stitchingId = stitchingId;
        this.merchantId = merchantId;
        this.customTabToolbarColor = customTabToolbarColor;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getStitchingId() {
        return stitchingId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCustomTabToolbarColor() {
        return customTabToolbarColor;
    }

    public void setIsBrowserLaunched(Boolean browserLaunched) {
        this.browserLaunched = browserLaunched;
    }

    public Boolean isBrowserLaunched() {
        return browserLaunched;
    }

    public void setIsNewIntentCalled(Boolean newIntentCalled) {
        this.newIntentCalled = newIntentCalled;
    }

    public Boolean isNewIntentCalled() {
        return newIntentCalled;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; reordering either
        // side shifts every later field.
        dest.writeString(payUrl);
        dest.writeString(stitchingId);
        dest.writeString(merchantId);
        dest.writeString(customTabToolbarColor);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (browserLaunched ? 1 : 0));
        dest.writeByte((byte) (newIntentCalled ? 1 : 0));
    }

    public static final Creator<BrowsingRequest> CREATOR = new Creator<BrowsingRequest>() {
        @Override
        public BrowsingRequest[] newArray(int size) {
            return new BrowsingRequest[size];
        }

        @Override
        public BrowsingRequest createFromParcel(Parcel source) {
            return new BrowsingRequest(source);
        }
    };

    public BrowsingRequest(Parcel in) {
        payUrl = in.readString();
        stitchingId = in.readString();
        merchantId = in.readString();
        customTabToolbarColor = in.readString();
        // Any nonzero byte reads back as true.
        browserLaunched = in.readByte() != 0;
        newIntentCalled = in.readByte() != 0;
    }
}
