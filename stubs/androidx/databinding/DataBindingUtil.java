// Stand-in for androidx.databinding.DataBindingUtil (databinding runtime, not served): inflates a data-bound
// layout and hands back its generated binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    /**
     * Always binds one root view, whereas the library, when attaching to a parent, binds every
     * view the inflate added there.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T extends ViewDataBinding> T bind(View root, int layoutId) {
        if (sMapper == null) {
            sMapper = new DataBinderMapperImpl();
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
