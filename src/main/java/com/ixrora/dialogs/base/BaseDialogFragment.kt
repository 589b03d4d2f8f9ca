/*
 * Base for dialog fragments without injection that show a full-screen dialog dimmed to 0.9 from a
 * layout resource. Most lifecycle methods are final: they inject FragmentArgs arguments on attach,
 * apply the no-frame Ixrora_Dialog style on create, inflate getLayoutResId and pass the view to
 * initViews, leaving subclasses those hooks plus configureWindow and clearCache. A per-instance
 * map caches view lookups until onDestroyView, and the companion object holds one bold tag handler
 * shared by all instances.
 */
package com.ixrora.dialogs.base

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.util.HtmlUtil
import com.hannesdorfmann.fragmentargs.FragmentArgs

/**
 * Use this class for static dialogs.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Holds only views found through findCachedViewById; cleared in onDestroyView so lookups do
     * not return views from a destroyed hierarchy.
     */
    private val cache = mutableMapOf<Int, View>()

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initViews(view: View)

    @CallSuper
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(false)
            it.window?.apply {
                configureWindow(this)
            }
        }
    }

    fun findCachedViewById(id: Int): View? = cache[id] ?: view?.findViewById<View>(id)?.also { cache[id] = it }

    fun dismissDialog() {
        dismiss()
    }

    fun dismissIfActive() {
        // Does nothing when the fragment is not added, so it can be called when the dialog may
        // already be gone.
        if (isAdded) dismiss()
    }

    @CallSuper
    open fun clearCache() {
        cache.clear()
    }

    open fun configureWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.addFlags(FLAG_DIM_BEHIND)
        window.attributes.dimAmount = 0.9f
    }

    @CallSuper
    final override fun onAttach(context: Context) {
        FragmentArgs.inject(this)
        super.onAttach(context)
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because DialogFragment reads it when it builds the dialog, which
        // happens after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Ixrora_Dialog)
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onStart() {
        super.onStart()
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    companion object {
        private var boldTypeface: Typeface? = null
        private var boldTagHandler: HtmlUtil.BoldTagHandler? = null

        /**
         * Built on the first call and then reused for any context; the font comes from resources,
         * and if loading throws or yields null, DEFAULT_BOLD is used and kept, so a failed load is
         * not retried.
         */
        fun getBoldTagHandler(context: Context): HtmlUtil.BoldTagHandler {
            if (boldTagHandler == null) {
                if (boldTypeface == null) {
                    try {
                        boldTypeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
                    } catch (e: Exception) {
                        Log.d(BaseDialogFragment::class.java.simpleName,
                                "Font resource = Ubuntu Medium could not be retrieved.")
                    }

                }
                boldTagHandler = HtmlUtil.BoldTagHandler(boldTypeface ?: Typeface.DEFAULT_BOLD)
            }
            return boldTagHandler!!
        }
    }
}
