/*
 * Empty marker interface; Hilt_AccountSettingsFragment casts its generated component to this type.
 */
package com.application.zomato.gooutandroid.accountSettings;

public interface AccountSettingsFragmentInjector {
}
