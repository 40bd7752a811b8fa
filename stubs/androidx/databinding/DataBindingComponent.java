/*
 * Stands in for the data binding runtime's DataBindingComponent (normally generated from the app's
 * instance binding adapters). This app's adapters are all static, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
