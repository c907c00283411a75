/*
 * Holds only the int constant KEY, fixed at 0.
 */
package com.application.zomato.gooutandroid.editProfile;

public final class EditProfileViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
