/*
 * Declares a member-less class that OfflineCrystalDB registers through its TypeConverters
 * annotation.
 */
package com.application.edition.commons.offline.db

class CrystalResponseTypeConvertors
