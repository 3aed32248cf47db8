// Stand-in for AndroidX data binding's DataBindingComponent: the (unused) component handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
