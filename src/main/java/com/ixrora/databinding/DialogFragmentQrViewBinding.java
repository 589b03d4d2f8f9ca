/*
 * Declares typed handles for a QR dialog's close button, image, message and title. A static
 * inflate builds the binding from R.layout.dialog_fragment_qr_view, and the concrete subclass
 * supplies the four views to the constructor.
 */
package com.ixrora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentQrViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView closeButton;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Each field is final and assigned once here from views the subclass has already cast out of
     * its bindings array.
     */
    public DialogFragmentQrViewBinding(Object bindingComponent, View root, AppCompatTextView closeButton, ImageView qrImage, AppCompatTextView messageView, AppCompatTextView titleView) {
        super(unsetId, root, bindingComponent);
        this.closeButton = closeButton;
        this.qrImage = qrImage;
        this.messageView = messageView;
        this.titleView = titleView;
    }
    public static final int unsetId = 0;
  @NonNull
  public static DialogFragmentQrViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.ixrora.app.R.layout.dialog_fragment_qr_view, root, attachToRoot);
  }
}
