/*
 * Empty interface that the fragment's component is cast to. It declares no injection methods.
 */
package com.application.zomato.gooutandroid.editProfile;

public interface EditProfileFragmentInjector {
}
