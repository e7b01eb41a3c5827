package android.databinding;

/**
 * Stand-in for the interface the data binding compiler generates into every app for its binding
 * adapters. The app's layouts use no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
