package androidx.databinding;

/**
 * Written in place of the class the data binding compiler generates: the app declares no
 * binding adapters that need a component, so the interface is empty.
 */
public interface DataBindingComponent {
}
