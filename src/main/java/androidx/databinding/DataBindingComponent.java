package androidx.databinding;

/**
 * Passed to the generated bindings and their includes. The app's binding adapters are all static,
 * so there are no instance adapters to supply and the interface has no methods.
 */
public interface DataBindingComponent {
}
