package androidx.databinding;

/**
 * Instance holder for binding adapters. The app's adapters are all static, so it asks for none.
 */
public interface DataBindingComponent {
}
