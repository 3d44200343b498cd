package androidx.databinding;

/**
 * The binding component that the binding classes and DataBindingUtil pass around. The app's only
 * binding adapter (imageUrl) is static, so the component declares no adapter getters.
 */
public interface DataBindingComponent {
}
