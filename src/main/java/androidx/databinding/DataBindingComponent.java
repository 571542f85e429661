package androidx.databinding;

/**
 * The app's binding component. Its binding adapters (ui.binding.BindingAdapters) are all static,
 * so the bindings ask it for no adapter instance and it declares no getters.
 */
public interface DataBindingComponent {
}
