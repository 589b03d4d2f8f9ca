/*
 * Shows the writer filter as a fully expanded bottom sheet that holds a WriterItemAdapter list.
 * After inflation, onViewCreated wires the list, sets the title text from resourceRepository and
 * adds two click handlers, all through a per-id view cache that onDestroyView empties. Apply
 * dismisses the sheet and passes the adapter's selected ids to the listener given to the
 * constructor. Tapping the top transparent header only dismisses.
 */
package com.ixrora.ui.writersbet.writersfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.DaggerBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

internal class WritersSelectionDialog(private val itemClickListener: WriterItemClickListener) :
  DaggerBottomSheetDialogFragment() {

  @Inject
  lateinit var resourceRepository: ResourceRepository

  /**
   * Created with the fragment, so items and their selection flags last as long as this instance,
   * not as long as one view.
   */
  val adapter: WriterItemAdapter = WriterItemAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.bottom_sheet_writer_filters, container, false)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // requireDialog inside the show listener refers to this same dialog, because this is the one
    // returned.
    val dialog = BottomSheetDialog(requireContext(), R.style.Ixrora_BottomSheetSelectionDialog_Rounded)
    // Show the sheet fully expanded
    dialog.setOnShowListener {
      (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return dialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(findCachedView<RecyclerView>(R.id.recyclerViewItem)) {
      layoutManager = LinearLayoutManager(context)
      adapter = this@WritersSelectionDialog.adapter
    }

    with(findCachedView<AppCompatTextView>(R.id.textViewTitle)) {
      text = resourceRepository.getStringByKey("authors_filter_title")
    }

    val applyFiltersButton = findCachedView<AppCompatButton>(R.id.buttonApplyFilters)
    applyFiltersButton.setOnClickListener {
      // The sheet is dismissed before the callback runs; the ids come from the adapter field,
      // which is still reachable after dismissal.
      dismiss()
      itemClickListener.onItemsSelected(adapter.getSelectedItems())
    }

    findCachedView<View>(R.id.topTransparentHeader).setOnClickListener {
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViews()
  }

  /**
   * Holds whatever findViewById returned, null included, keyed by id.
   */
  private val viewCache = LinkedHashMap<Int, View?>()

  @Suppress("UNCHECKED_CAST")
  fun <V : View> findCachedView(@IdRes id: Int): V =
    viewCache.getOrPut(id) { view?.findViewById<V>(id) } as V

  /**
   * Runs from onDestroyView so that a recreated view is looked up afresh and views of the
   * destroyed one are not returned.
   */
  fun clearViews() {
    viewCache.clear()
  }

  companion object
}
