package androidx.databinding;

/**
 * Stand-in for the interface that Google's Gradle plugin generates for data binding; no artifact
 * serves it. The bindings only name it as a parameter type.
 */
public interface DataBindingComponent {
}
