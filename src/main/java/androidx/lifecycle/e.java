package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shared helpers of the view model factories: creation with extras goes to create(Class), and the
 * text of the unknown-class error.
 */
public final class e {

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T a(ViewModelProvider.Factory factory, Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }

    public static String b(String prefix, Class<?> modelClass) {
        return prefix + modelClass;
    }
}
