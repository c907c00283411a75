/*
 * Declares an empty class with a no-argument constructor and no members.
 */
package co.touchlab.crashkios.crashlytics

public class CrashlyticsCallsActual()
