/*
 * Returns the ViewModel stored under a key when it is an instance of the requested class, and
 * otherwise creates one through the factory and saves it under that key. The secondary constructor
 * only pulls the store out of an owner. The extras given at construction are reused for every
 * creation, each time with the key added.
 */
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras,
) {
    constructor(
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
    ) : this(owner.viewModelStore, factory, extras)

    /**
     * A stored value of another class under the same key counts as a miss, and the put below
     * replaces it.
     */
    fun <VM : ViewModel> getViewModel(key: String, modelClass: KClass<VM>): VM {
        val viewModel = store.get(key)
        if (modelClass.isInstance(viewModel)) {
            // OnRequeryFactory factories are notified each time a cached instance is returned, not
            // when a new one is created.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as VM
        }

        // The key goes into a new extras object built from extras, so the factory can read which
        // key it is creating for.
        val newExtras = MutableCreationExtras(extras)
        newExtras[ViewModelProvider.VIEW_MODEL_KEY] = key

        // Fall back to the older create overloads when the factory does not implement the newer ones.
        val newViewModel = try {
            factory.create(modelClass, newExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, newExtras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // Storing under the key makes the next call with the same key and class return this
        // instance.
        store.put(key, newViewModel)
        return newViewModel
    }
}
