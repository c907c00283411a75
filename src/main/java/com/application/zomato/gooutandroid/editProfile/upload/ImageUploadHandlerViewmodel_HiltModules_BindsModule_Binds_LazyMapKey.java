/*
 * Holds only the int constant KEY, fixed at 0.
 */
package com.application.zomato.gooutandroid.editProfile.upload;

public final class ImageUploadHandlerViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
