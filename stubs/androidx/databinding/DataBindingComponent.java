// Stands in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/** The app declares no binding-adapter instances, so the component carries nothing. */
public interface DataBindingComponent {
}
