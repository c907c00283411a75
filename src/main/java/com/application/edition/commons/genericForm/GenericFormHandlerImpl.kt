/*
 * Keeps each field's values as a set keyed by field id and republishes form validity after every
 * change. Each mutator, and applyConfig, edits state and then calls refreshValidity. That call
 * runs the configured validations against the selections and pushes the result into the state flow
 * that observeSubmitState returns, which holds null until the first such call. formData turns each
 * set into a Gson JSON string.
 */
package com.application.edition.commons.genericForm

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.getGson

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenericFormHandlerImpl : GenericFormController {

    var config: GenericFormConfig? = null
    val selections = LinkedHashMap<String, MutableSet<String>>()
    private val mutableValidity = MutableStateFlow<Boolean?>(null)
    private val validityFlow = mutableValidity.asStateFlow()

    override fun clearFields() {
        selections.clear()
        refreshValidity()
    }

    /**
     * Any serialization failure is logged and yields an empty map rather than partial data.
     */
    override val formData: Map<String, String> get() = try {
        selections.entries.associate { it.key to getGson().toJson(it.value) }

    } catch (ex: Exception) {
        CrashLogger.logException(ex)
        mapOf()
    }

    override fun removeField(key: String) {
        selections[key]?.clear()
        refreshValidity()
    }

    override fun setFieldValue(key: String, value: String) {
        selections
            .getOrPut(key) { mutableSetOf() }
            .add(value)
        refreshValidity()
    }

    // Only the validations linked to the primary button decide its state; without any the form counts as valid.
    private fun refreshValidity() {
        mutableValidity.value = config?.run {
            validations
                ?.filter { primaryButtonValidationIds?.any { id -> id == it.id } ?: false }
                ?.all { it.validate(selections, validations) }
        } ?: true
    }

    /**
     * Replaces any existing values for the key with this single value instead of adding to them.
     */
    override fun setFieldError(key: String, value: String) {
        selections[key] = mutableSetOf(value)
        refreshValidity()
    }

    override fun observeSubmitState(): StateFlow<Boolean?> = validityFlow

    override fun applyConfig(config: GenericFormConfig?) {
        this.config = config
        refreshValidity()
    }

    override fun setFieldHint(key: String, value: String) {
        selections[key]?.remove(value)
        refreshValidity()
    }
}
