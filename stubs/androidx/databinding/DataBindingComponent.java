// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime, not served): the app declares
// no binding adapters of its own, so the component the generated bindings receive is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
