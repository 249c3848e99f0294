package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shared helpers of the view model factories: creation with extras goes to create(Class), and the
 * text of the unknown-class error.
 */
public final class ViewModelFactoryHelper {

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T createWithExtras(ViewModelProvider.Factory factory, Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }

    public static String unknownModelClassMessage(String prefix, Class<?> modelClass) {
        return prefix + modelClass;
    }
}
