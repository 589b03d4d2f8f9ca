/*
 * Shows a writer's name and info text, both passed as required fragment arguments, in a dialog.
 * initViews binds the two strings into text views found through a per-id view cache, which
 * onDestroyView empties. Cancelling runs onDismissButtonClick and then dismisses, while the
 * container's dismiss listener only dismisses.
 */
package com.ixrora.ui.writersbet.detail.popups

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.Arg

class WriterInfoDialogFragment : BaseDialogFragment() {

  /**
   * Caches views by id for the current view only.
   */
  private val viewCache = LinkedHashMap<Int, View>()

  @Arg(required = true)
  lateinit var writerName: String

  @Arg(required = true)
  lateinit var writerInfo: String

  var onDismissButtonClick: () -> Unit = {}

  override fun getLayoutResId(): Int {
    return R.layout.layout_dialog_writer_info
  }

  override fun clearCache() = viewCache.clear()

  @SuppressLint("SetJavaScriptEnabled")
  override fun initViews(dialogView: View) {
    with(dialogView as DialogContainerLayout) {
      dismissListener = DialogContainerLayout.DismissListener { dismiss() }
    }

    // The two views must exist in the layout, or the assertion throws.
    val writerInfoTextView = findCachedView<AppCompatTextView>(R.id.textViewWriterInfo)!!
    val writerNameTextView = findCachedView<AppCompatTextView>(R.id.textViewWriterName)!!
    writerNameTextView.text = writerName
    writerInfoTextView.text = writerInfo
  }

  override fun onCancel(dialog: DialogInterface) {
    onDismissButtonClick.invoke()
    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache()
  }

  @Suppress("UNCHECKED_CAST")
  fun <V : View> findCachedView(@IdRes id: Int): V? =
    viewCache.getOrPut(id) { view?.findViewById<V?>(id) ?: return null } as V?
}
