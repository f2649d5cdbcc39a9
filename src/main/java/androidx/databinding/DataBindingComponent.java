package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component has no methods.
 */
public interface DataBindingComponent {
}
