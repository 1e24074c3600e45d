package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. The app's binding
 * adapters are all static (BindingAdapterUtils), so it declares no getters.
 */
public interface DataBindingComponent {
}
