/*
 * Holds one analytics event: a name, a key-value payload and three flags for the Firebase,
 * AppsFlyer and Firestore destinations. builder() starts with an empty name, a new empty map and
 * every flag false. The chained Builder methods change those fields, and build() copies them into
 * a new event.
 */
package com.zomato.commons.common;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ProviderTextHelpers;

import java.util.HashMap;

public final class AnalyticEvent {
  public final String eventName;
  public final HashMap<String, Object> eventData;
  public final boolean firebase;
  public final boolean appsflyer;
  public final boolean firestore;

  /**
   * The payload map is not copied, so the event shares it with the builder and with whoever passed
   * it to eventData.
   */
  public AnalyticEvent(Builder builder) {
    this.eventName = builder.eventName;
    this.eventData = builder.eventData;
    this.firebase = builder.firebase;
    this.appsflyer = builder.appsflyer;
    this.firestore = builder.firestore;
  }

  public static Builder builder() {
    Builder builder = new Builder();
    builder.eventName = "";
    builder.eventData = new HashMap<String, Object>();
    builder.firebase = false;
    builder.appsflyer = false;
    builder.firestore = false;
    return builder;
  }

  public boolean isFirebase() {
    return firebase;
  }

  public boolean isAppsflyer() {
    return appsflyer;
  }

  @NonNull
  @Override
  public final String toString() {
    // Stays empty when the payload is null, which happens if eventData(null) was called.
    String str = "";
    StringBuilder append = new StringBuilder("\n ================= ZAnalyticEvent ========================\n eventName ")
        .append(this.eventName)
        .append("\n firebase = ")
        .append(this.firebase)
        .append("\n appsflyer = ")
        .append(this.appsflyer)
        .append("\n eventData = \n");
    HashMap<String, Object> hashMap = this.eventData;
    if (hashMap != null) {
      str = hashMap.toString();
    }
    return ProviderTextHelpers.appendWithSuffix(append.append(str).append("\n firestore = "), this.firestore, "\n         =========        ");
  }

  /**
   * Fields are public; a Builder made with new rather than builder() starts with a null name and a
   * null map.
   */
  public static final class Builder {
    public String eventName;
    public HashMap<String, Object> eventData;
    public boolean firebase;
    public boolean appsflyer;
    public boolean firestore;

    public Builder eventName(String eventName) {
      this.eventName = eventName;
      return this;
    }

    public Builder eventData(HashMap<String, Object> eventData) {
      this.eventData = eventData;
      return this;
    }

    /**
     * These flag setters can only switch a destination on; no method turns one off.
     */
    public Builder firebase() {
      this.firebase = true;
      return this;
    }

    public Builder appsflyer() {
      this.appsflyer = true;
      return this;
    }

    public Builder firestore() {
      this.firestore = true;
      return this;
    }

    public AnalyticEvent build() {
      return new AnalyticEvent(this);
    }
  }
}
