package com.zomato.android.zcommons.webview.helpers;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries the actions the web pages of the plan screens publish (such as "refresh_home") to the
 * screens that observe them. One shared instance, created by the first publisher.
 */
public class ZPLActionLiveData extends MutableLiveData<String> {

  public static ZPLActionLiveData instance;

  /** Posts the action, so it may be called from any thread. */
  public void publish(String action) {
    postValue(action);
  }
}
