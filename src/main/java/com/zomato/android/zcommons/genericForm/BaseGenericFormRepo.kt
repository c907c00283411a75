/*
 * Fetches generic form data by passing a URL and query parameters to the injected service.
 */
package com.zomato.android.zcommons.genericForm

open class BaseGenericFormRepo(private val service: GenericFormService){
    suspend fun getFormData(params: Map<String, String>, url: String): GenericFormResponse? {
        return service.fetchFormData(url = url, queryMap = params)
    }
}
