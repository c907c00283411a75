// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// The attributes a configuration is requested with: name/value pairs, copied per sync.
package com.amazonaws.mobileconnectors.remoteconfiguration

class Attributes private constructor(private val values: MutableMap<String, Any?>) : Cloneable {
    constructor() : this(LinkedHashMap())

    @Synchronized
    fun addAttribute(name: String, value: Any?): Attributes {
        values[name] = value
        return this
    }

    @Synchronized
    fun getAllAttributes(): Map<String, Any?> = LinkedHashMap(values)

    @Synchronized
    public override fun clone(): Attributes = Attributes(LinkedHashMap(values))

    @Synchronized
    override fun hashCode(): Int = values.hashCode()

    override fun equals(other: Any?): Boolean = other is Attributes && other.getAllAttributes() == getAllAttributes()
}
