package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: the binding
 * classes take it in their constructors and inflate methods. No layout here uses a binding
 * adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
