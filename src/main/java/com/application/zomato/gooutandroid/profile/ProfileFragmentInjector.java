/*
 * Declares no methods; Hilt_ProfileFragment only casts its component to this type.
 */
package com.application.zomato.gooutandroid.profile;

public interface ProfileFragmentInjector {
}
