/*
 * Bottom sheet dialog holding a NumberPicker and an OK button. onViewCreated sizes the picker from
 * displayedValues, restyles its selection divider through reflection, and wires OK to notify the
 * target fragment and close the dialog. Child views are reached through findCachedView, whose
 * cache is emptied in onDestroyView so a recreated view is looked up afresh.
 */
package com.ixrora.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil

class NumberPickerDialogFragment : DaggerBottomSheetDialogFragment() {

  private val viewCache = LinkedHashMap<Int, View>()

  val pickerSelectedListener2: PickerSelectedListener? = null
  private val displayedValues: List<String> = emptyList()

  companion object {
    const val DEFAULT_VALUE = 0
  }

  fun clearViews() {
    viewCache.clear()
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : View> findCachedView(id: Int): T? {
    // Returns null while the fragment has no view, and does not cache misses.
    var view = viewCache[id]
    if (view == null) {
      view = this.view?.findViewById<View>(id) ?: return null
      viewCache[id] = view
    }
    return view as T
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle only takes effect before the dialog is created, so it is applied in onCreate.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSliderDialog_TranslucentStatus)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_number_picker, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The target fragment is told before dismiss runs, and only hears about it if it implements
    // PickerSelectedListener.
    this.findCachedView<AppCompatButton>(R.id.buttonOk)!!.setOnClickListener {
      (targetFragment as? PickerSelectedListener)?.onSelected()
      dismiss()
      pickerSelectedListener2?.onSelected()
    }

    val numberPicker = this.findCachedView<NumberPicker>(R.id.numberPicker)
    numberPicker?.apply {
      minValue = 0
      // The range covers one index per displayed value, e.g. 5 values give 0 to 4; an empty list
      // clamps to 0 so maxValue never drops below minValue.
      maxValue = maxOf(this@NumberPickerDialogFragment.displayedValues.size - 1, 0)
      wrapSelectorWheel = true

      // Reflection on NumberPicker internals may fail; such failures are ignored
      try {
        // Private fields are found by name. If a field is absent, find returns null and nothing
        // changes, and any exception is dropped, so the picker keeps its stock divider.
        NumberPicker::class.java.declaredFields
          .withIndex()
          .toList()
          .find { (_, field) -> field.name == "mSelectionDividerHeight" }
          ?.let { (_, field) ->
            field.isAccessible = true
            try {
              field.set(this, ViewUtil.getDimenPixelSize(this, R.dimen.divider_05))
            } catch (e: IllegalAccessException) {
              e.printStackTrace()
            }
          }
      } catch (e: Exception) {
      }

      try {
        NumberPicker::class.java.declaredFields
          .withIndex()
          .toList()
          .find { (_, field) -> field.name == "mSelectionDivider" }
          ?.let { (_, field) ->
            field.isAccessible = true
            try {
              field.set(
                this,
                ContextCompat.getDrawable(
                  context,
                  R.drawable.separator_horizontal_pale_grey50
                )
              )
            } catch (e: IllegalAccessException) {
              e.printStackTrace()
            }

          }
      } catch (e: Exception) {
      }

      // An empty array becomes null so the picker shows plain numbers; a non-empty one matches the
      // range set above, as NumberPicker requires.
      this.displayedValues = this@NumberPickerDialogFragment.displayedValues.toTypedArray().takeIf { it.isNotEmpty() }
      // Selects the first entry each time the view is created.
      value = 0
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cached views belong to the destroyed hierarchy and must not be returned once the view is
    // recreated.
    clearViews()
  }

}
