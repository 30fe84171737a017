package androidx.databinding;

/**
 * The app's binding component. Data binding generates it for the app from its instance binding
 * adapters; the app's layouts use only the library's static adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
