/*
 * Dialog that shows its content inside a material bottom sheet, which is set back to expanded
 * whenever a drag begins. Each setContentView overload wraps the content in the design library's
 * bottom sheet layout through createContentLayout. That method also creates the
 * BottomSheetBehavior used by the callback, setCancelable and onStart. Cancel settings live in
 * three fields: cancelable makes the sheet hideable, and the touch-outside pair is either set
 * explicitly or read once from the theme on the first outside tap. onCreate stretches the window
 * to the full screen, and onStart collapses the sheet on every start.
 */
package com.ixrora.dialogs;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Custom BottomSheet for Piker
 */
public class PickerBottomSheetDialog extends AppCompatDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until setContentView runs, and replaced by a new behavior on each setContentView call.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * False until the touch-outside choice is set explicitly or read from the theme. Once true,
     * the theme is not read again.
     */
    public boolean canceledOnTouchOutsideSet;

    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public final void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Each time a drag begins, the state is set back to expanded.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    };

    @Override
    public final void setContentView(@LayoutRes int layoutResId) {
        // A layout id with a null view makes createContentLayout inflate the layout. The view
        // overloads pass id 0, so nothing is inflated.
        super.setContentView(createContentLayout(layoutResId, null, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(createContentLayout(0, view, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(createContentLayout(0,view,params));
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);

        // A change reaches the behavior only when the value differs and a sheet already exists.
        // Otherwise createContentLayout applies the stored value when the content is set.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside cancel also sets cancelable, which the outside tap handler checks
        // first.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.canceledOnTouchOutsideSet = true;
    }

    public PickerBottomSheetDialog(@NonNull FragmentActivity context) {
        // The theme is resolved before super so that the dialog uses the bottom sheet theme. The
        // title bar is removed so that only the sheet shows.
        super(context, resolveBottomSheetTheme(context));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static int resolveBottomSheetTheme(FragmentActivity context) {
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Falls back to the design library's light bottom sheet theme when the activity theme
        // defines no bottomSheetDialogTheme.
        return theme.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)
                ? outValue.resourceId
                : R.style.Theme_Design_Light_BottomSheetDialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final FrameLayout createContentLayout(@LayoutRes int layoutResId, View view, ViewGroup.LayoutParams params) {
        final FrameLayout rootLayout = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
        final CoordinatorLayout coordinator = rootLayout.findViewById(R.id.coordinator);

        // The layout is inflated against the coordinator to get layout params but is not attached
        // to it. A view passed in takes precedence over the id.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, /* attachToRoot */false);
        }

        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setHideable(cancelable);

        // Without params, the view is added with the bottom sheet's default layout params.
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }

        // Cancels on a touch outside the sheet if the theme allows it
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(v -> {
            if (cancelable && isShowing()) {
                // The theme's windowCloseOnTouchOutside is read only once, on the first outside
                // tap while cancelable, and defaults to true when unset.
                if (!canceledOnTouchOutsideSet) {
                    final android.content.res.TypedArray array = getContext()
                            .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    canceledOnTouchOutside = array.getBoolean(0, true);
                    array.recycle();
                    canceledOnTouchOutsideSet = true;
                }
                if (canceledOnTouchOutside) {
                    cancel();
                }
            }
        });

        ViewCompat.setAccessibilityDelegate(bottomSheet, new PickerBottomSheetDialogAccessibilityDelegate(this));
        bottomSheet.setOnTouchListener(new ConsumeTouchListener(0));
        return rootLayout;
    }

    /**
     * Full width dialog layout
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            // These flags let the window draw the system bar backgrounds. MATCH_PARENT in both
            // directions makes the window fill the screen, so the coordinator can place the sheet
            // at the bottom.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Null only if no content was set. Each start collapses the sheet to its peek height, even
        // if it was expanded before.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    // Unusable without an activity; always fails with a NullPointerException.
    public PickerBottomSheetDialog() {
        super(null);
        throw null;
    }
}
