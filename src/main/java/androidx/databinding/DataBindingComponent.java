package androidx.databinding;

/**
 * The data-binding compiler's component interface: one getter per class whose binding adapters are
 * instance methods. Generated bindings call getMessageBindingAdapter(); ContactBindingAdapter
 * implements both.
 */
public interface DataBindingComponent {
    com.evvotro.tellotalksdk.ui.bindingadapters.ContactBindingAdapter getContactBindingAdapter();

    com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter getMessageBindingAdapter();
}
