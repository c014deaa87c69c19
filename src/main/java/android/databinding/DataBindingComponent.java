package android.databinding;

/**
 * The component interface the data binding compiler generates for this app. It would hold one
 * getter per class with instance (non-static) binding adapters; every binding adapter of the
 * app (BaseBindingAdapter) is static, so it has no members.
 */
public interface DataBindingComponent {
}
