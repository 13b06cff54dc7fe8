// Stand-in for the androidx.databinding runtime (not served by a registry): the component type
// that generated bindings pass around. This app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
