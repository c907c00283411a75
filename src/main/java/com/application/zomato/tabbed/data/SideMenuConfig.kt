/*
 * Carries one nullable flag from the "delete_account_v2_enabled" key, and java.io.Serializable
 * lets it go through Java serialization.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SideMenuConfig(
    @SerializedName("delete_account_v2_enabled") @Expose val deleteAccount2FAEnabled: Boolean?
) : Serializable
