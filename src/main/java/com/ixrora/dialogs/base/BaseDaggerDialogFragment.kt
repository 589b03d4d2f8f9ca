/*
 * Base for Dagger-injected dialog fragments that show a full-screen, heavily dimmed dialog built
 * from a layout resource. Subclasses supply the layout id and set up views in initViews, while the
 * lifecycle overrides inject arguments, apply the style, size the window, inflate the layout and
 * call initViews. findCachedViewById memoizes view lookups until onDestroyView clears them.
 */
package com.ixrora.dialogs.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.ixrora.app.R
import com.hannesdorfmann.fragmentargs.FragmentArgs
import dagger.android.support.DaggerAppCompatDialogFragment

abstract class BaseDaggerDialogFragment : DaggerAppCompatDialogFragment() {

    private val cache = mutableMapOf<Int, View?>()

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViews(view: View)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.let { configureWindow(it) }

        return dialog
    }

    /**
     * Returns the memoized view if there is one, else searches the current view and stores any
     * hit; before the view exists or after it is destroyed this returns null and caches nothing.
     */
    open fun findCachedViewById(id: Int): View? = cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }

    fun dismissDialog() {
        dismiss()
    }

    @CallSuper
    open fun clearCache() {
        cache.clear()
    }

    open fun applyDialogStyle() {
        // Called from onCreate, before the dialog is built, so an override changes the style the
        // dialog is created with.
        setStyle(STYLE_NO_FRAME, R.style.Ixrora_Dialog)
    }

    open fun configureWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.addFlags(FLAG_DIM_BEHIND)
        window.attributes.dimAmount = 0.9f
    }

    override fun onAttach(context: Context) {
        // Argument fields are filled before the superclass attach step, which performs the Dagger
        // injection.
        FragmentArgs.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDialogStyle()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
    }
}
