/*
 * Binds the web-view layout, whose root is a ConstraintLayout, with mapBindings filling a 5-slot
 * array. All four mapped slots are handed to the parent as fields. The constructor then tags the
 * root and sets the dirty flag before requesting a rebind, and executeBindings only clears that
 * flag, while bindListeners has an empty body.
 */
package com.ixrora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.app.R;

public class FragmentEurocupWebviewBindingImpl extends FragmentEurocupWebviewBinding {

    /**
     * Four ids to slots 1 to 4. For example, webView goes to slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentEurocupWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = four ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private FragmentEurocupWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (progressBar) is passed first and slot 1 (toolbar) second. Slot 2
        // (tvToolbarTitle) becomes titleView and slot 3 becomes webView.
        super(bindingComponent, root, ((ContentLoadingProgressBar) bindings[4]), ((Toolbar) bindings[1]), ((AppCompatTextView) bindings[2]), ((WebView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Any non-zero value marks the binding pending until executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bindListeners() {}
}
