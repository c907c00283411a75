package com.application.edition.commons.genericForm

import java.util.LinkedHashMap

data class CheckboxValidation(
    override val id: String? = null,
    val minSelection: Int? = null,
    val maxSelection: Int? = null
) : GenericFormValidation {

    /**
     * A missing field counts as zero selections. Null bounds are skipped, the count must reach
     * minSelection and not pass maxSelection, so max 3 allows 0 to 3.
     */
    override fun validate(
        form: FormData,
        validations: List<GenericFormValidation>
    ): Boolean =
        form[id]?.size.let { selectionSize ->
            val size = selectionSize ?: 0
            (minSelection == null || size >= minSelection) && (maxSelection == null || size <= maxSelection)
        }
}
