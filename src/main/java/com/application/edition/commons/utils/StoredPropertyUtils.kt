/*
 * Keeps key/value properties from AppStoredProperty messages in one of three stores: a JSON list
 * in preferences for user scope, another for app scope, or the in-memory propertyCache for the
 * session. applyStoredProperty builds the new value with createUpdatedProperty. For counters, that
 * value depends on the previous entry that findPropertyByKey finds. applyStoredProperty then saves
 * or deletes the entry and, for the preference stores, rewrites the whole list.
 * getMergedProperties reads all three stores back into one key-to-value map, and parsePropertyList
 * turns stored JSON into DtProperty lists.
 */
package com.application.edition.commons.utils

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.getGson
import com.quavaren.snippetregistrykt.protos.AppStoredProperty
import com.google.gson.reflect.TypeToken
import com.zomato.commons.helpers.BasePreferencesManager

object StoredPropertyUtils {
    // Session level cache
    @JvmField
    val propertyCache = HashMap<String, DtProperty>()

    /**
     * Handles StoredProperty in memory or persistent storage
     */
    fun applyStoredProperty(storedPropertyObj: AppStoredProperty?) {
        // A null message leaves all three stores unchanged.
        if (storedPropertyObj == null) {
            return
        }

        when (storedPropertyObj.storage_type) {
            // User scope reads the full JSON list from preferences, edits it in memory, then
            // writes the whole list back.
            AppStoredProperty.StorageType.STORAGE_TYPE_USER -> {
                if (storedPropertyObj.property_ != null) {
                    // Merge and store into preferences
                    val userPropertyJson =
                        BasePreferencesManager.getString("user_level_property", "")

                    // The list is copied into an ArrayList so removeAll and add can change it;
                    // unreadable JSON parses to an empty list, which then overwrites the stored
                    // value.
                    val previousUserProperties: ArrayList<DtProperty> =
                        ArrayList(parsePropertyList(userPropertyJson))

                    val propertyObj = storedPropertyObj.property_

                    // The previous entry is needed only for COUNT properties, whose new value is
                    // the old one plus one.
                    val storedPropertyElement =
                        findPropertyByKey(propertyObj?.key, previousUserProperties)

                    val property = createUpdatedProperty(
                        propertyObj,
                        storedPropertyElement
                    )

                    when (storedPropertyObj.action_type) {
                        // Delete removes by the incoming key even when createUpdatedProperty
                        // returned null.
                        AppStoredProperty.ActionType.ACTION_TYPE_DELETE -> {
                            previousUserProperties.removeAll { it.key == storedPropertyObj.property_?.key }
                        }

                        // Removing before adding keeps at most one entry per key and moves the
                        // updated entry to the end of the list.
                        AppStoredProperty.ActionType.ACTION_TYPE_SAVE -> {
                            if (property != null) {
                                previousUserProperties.removeAll { it.key == property.key }
                                previousUserProperties.add(property)
                            }
                        }

                        else -> {
                            // Any other action type is handled the same as save.
                            if (property != null) {
                                previousUserProperties.removeAll { it.key == property.key }
                                previousUserProperties.add(property)
                            }
                        }
                    }

                    // The list is written back even when nothing changed, for example when a save
                    // got a null property.
                    BasePreferencesManager.putString2(
                        "user_level_property",
                        getGson().toJson(previousUserProperties)
                    )
                }
            }

            // Same flow as user scope, but under the app-level preference key.
            AppStoredProperty.StorageType.STORAGE_TYPE_APP -> {
                if (storedPropertyObj.property_ != null) {
                    // Merge and store into preferences
                    val appPropertyJson =
                        BasePreferencesManager.getString("app_level_property", "")

                    val previousAppProperties: ArrayList<DtProperty> =
                        ArrayList(parsePropertyList(appPropertyJson))

                    val propertyObj = storedPropertyObj.property_

                    val storedPropertyElement =
                        findPropertyByKey(propertyObj?.key, previousAppProperties)

                    val property = createUpdatedProperty(
                        propertyObj,
                        storedPropertyElement
                    )

                    when (storedPropertyObj.action_type) {
                        AppStoredProperty.ActionType.ACTION_TYPE_DELETE -> {
                            previousAppProperties.removeAll { it.key == storedPropertyObj.property_?.key }
                        }

                        AppStoredProperty.ActionType.ACTION_TYPE_SAVE -> {
                            if (property != null) {
                                previousAppProperties.removeAll { it.key == property.key }
                                previousAppProperties.add(property)
                            }
                        }

                        else -> {
                            if (property != null) {
                                previousAppProperties.removeAll { it.key == property.key }
                                previousAppProperties.add(property)
                            }
                        }
                    }

                    BasePreferencesManager.putString2(
                        "app_level_property",
                        getGson().toJson(previousAppProperties)
                    )
                }
            }

            // Session values live only in propertyCache and are never written to preferences.
            AppStoredProperty.StorageType.STORAGE_TYPE_SESSION -> {
                if (storedPropertyObj.property_ != null) {
                    // Store in session level cache
                    val propertyObj = storedPropertyObj.property_

                    val storedPropertyElement = propertyCache[propertyObj?.key]

                    val property = createUpdatedProperty(
                        propertyObj,
                        storedPropertyElement
                    )

                    // Unlike the preference stores, deletion here also needs a non-null property
                    // with a non-null key, and any other action type is ignored.
                    if (property != null) {
                        val key = property.key
                        if (key != null) {
                            when (storedPropertyObj.action_type) {
                                AppStoredProperty.ActionType.ACTION_TYPE_DELETE -> {
                                    propertyCache.remove(key)
                                }

                                AppStoredProperty.ActionType.ACTION_TYPE_SAVE -> {
                                    propertyCache[key] = property
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Merges latest app and user properties with session properties
     */
    fun getMergedProperties(): HashMap<String, String> {
        // Fetch values from BasePreferencesManager
        val userPropertiesJson =
            BasePreferencesManager.getString("user_level_property", "")

        val appPropertiesJson =
            BasePreferencesManager.getString("app_level_property", "")

        // Parse stored values and fetch values from session level cache
        val userProperties = parsePropertyList(userPropertiesJson)
        val appProperties = parsePropertyList(appPropertiesJson)
        // The values view is read directly, so later changes to propertyCache show through it.
        val sessionProperties = propertyCache.values

        // Merged HashMap
        val mergedProperties = HashMap<String, String>()

        // Merge all into the HashMap
        listOf(userProperties, appProperties, sessionProperties).flatten().forEach { property ->
            property.key?.let { key -> mergedProperties[key] = property.value ?: "" }
        }

        // Lists are flattened in the order user, app, session, and later entries overwrite earlier
        // ones. A key stored with "a" at user scope and "b" for the session maps to "b". A null
        // value becomes an empty string, and entries with a null key are skipped.
        return mergedProperties
    }

    /**
     * Creates DtProperty based on the PropertyType
     */
    fun createUpdatedProperty(
        property: AppStoredProperty.Property?,
        storedPropertyElement: DtProperty?
    ): DtProperty? {
        // A null property or an unhandled type falls to else and yields null, so nothing is saved.
        return when (property?.property_type) {
            // Boolean properties always store "true"; the incoming value_ is ignored.
            AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_BOOLEAN -> {
                DtProperty(property.key, "true")
            }

            AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_COUNT -> {
                // A previous "4" becomes "5", and a missing entry becomes "1". A non-numeric
                // previous value throws inside toInt, gets logged, and yields null.
                try {
                    DtProperty(
                        property.key,
                        ((storedPropertyElement?.value?.toInt() ?: 0) + 1).toString()
                    )
                } catch (e: Exception) {
                    CrashLogger.logException(e)
                    null
                }
            }

            // Milliseconds are multiplied by 1000, so 2000 ms is stored as "2000000".
            AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_TIME -> {
                // Microsecond timestamp
                DtProperty(property.key, (System.currentTimeMillis() * 1000).toString())
            }

            // String properties store value_ as given, which may be null.
            AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_STRING -> {
                DtProperty(property.key, property.value_)
            }

            else -> null
        }
    }

    /**
     * Parses a JSON list of DtProperty
     */
    fun parsePropertyList(json: String?): List<DtProperty> {
        // A null result from Gson or any parse exception gives an empty list, so callers never get
        // null.
        return try {
            getGson().fromJson<List<DtProperty>>(
                json,
                object : TypeToken<List<DtProperty>>() {
                }.type
            ) ?: emptyList()
        } catch (e: Exception) {
            CrashLogger.logException(e)
            emptyList()
        }
    }

    /**
     * Function to fetch specific element from list
     */
    fun findPropertyByKey(propertyKey: String?, list: ArrayList<DtProperty>): DtProperty? {
        // Returns the first match; a null propertyKey matches an entry whose key is also null.
        return list.find { it.key == propertyKey }
    }
}
