/*
 * Reads NCV and permission settings from the registry's configs, fetched with a null argument on
 * every call. Permission lookups map a permission type to its configured title or description.
 * They return an empty string when the configs or the permission config are absent.
 */
package com.zomato.kits.zcommonscore

import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.kits.zcommonscore.init.NCVConfig
import com.zomato.kits.zcommonscore.init.PermissionConfig
import com.zomato.kits.zcommonscore.init.PermissionConfig.PermissionType

object CoreConfigHelper {
  fun getNcvConfig(): NCVConfig? = CoreConfigsRegistry.getConfigs(null)?.ncvConfig

  fun getPermissionTitle(type: PermissionConfig.PermissionType): String =
      CoreConfigsRegistry.getConfigs(null)?.permissionConfig?.run {
        // GET_ACCOUNT has no title mapping, so it reaches else and yields an empty string, unlike
        // the description lookup.
        when(type) {
          PermissionType.LOCATION -> locationTitle
          PermissionType.CAMERA -> cameraTitle
          PermissionType.READ_CONTACTS -> readContactsTitle
          PermissionType.MICROPHONE -> microphoneTitle
          PermissionType.PHONE -> phoneTitle
          PermissionType.STORAGE -> storageTitle
          else -> ""
        }
      }?: ""

  fun getPermissionDescription(type: PermissionConfig.PermissionType): String =
      CoreConfigsRegistry.getConfigs(null)?.permissionConfig?.run {
      // With no else branch, this when must cover every PermissionType, so adding a type needs a
      // branch here.
      when(type) {
        PermissionType.LOCATION -> locationDescription
        PermissionType.CAMERA -> cameraDescription
        PermissionType.READ_CONTACTS -> readContactsDescription
        PermissionType.MICROPHONE -> microphoneDescription
        PermissionType.PHONE -> phoneDescription
        PermissionType.STORAGE -> storageDescription
        PermissionType.GET_ACCOUNT -> getAccountDescription
      }
  }?: ""

}
