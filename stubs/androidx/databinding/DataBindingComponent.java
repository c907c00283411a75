// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding annotation processor
// generates per app. No @BindingAdapter here is an instance method, so the component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
