/*
 * Shows a searchable dialog list of occupations whose layout and behavior depend on the
 * OccupationType passed through newInstance and read back in onCreate. The presenter pushes data
 * through showOccupations into OccupationsAdapter, and the search field's watcher filters the
 * adapter and switches between the list and an empty view. Views are looked up through a shared
 * cache that onDestroyView clears. In MAIN mode a pick only enables the approve button. In other
 * modes the pick goes to selectionListener and the dialog closes, and saving or dismissing also
 * forwards the adapter's current selection.
 */
package com.ixrora.ui.occupation

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.occupation.OccupationPickerClickListener
import occupation.PoolsEventHandler

import com.ixrora.app.R
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.interfaces.SimpleTextWatcher

import javax.inject.Inject

class OccupationsPickerFragment :
    BaseMvpDialogFragment<OccupationPickerContract.Presenter>(),
    OccupationPickerContract.View,
    OccupationsAdapter.OccupationsItemCallback {

    /**
     * Implemented by the host to receive the chosen occupation; the fragment calls it only when
     * the type is not MAIN.
     */
    interface OccupationSelectionListener {
        fun onOccupationSelected(occupation: Occupation)
    }

    companion object {
        /**
         * Stores the type in the arguments bundle so onCreate can restore it even after the
         * fragment is recreated.
         */
        fun newInstance(occupationType: OccupationType) =
            OccupationsPickerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_OCCUPATION_TYPE", occupationType)
                }
            }

        const val TAG = "OccupationsPickerFragment"

    }

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * When left null, picks still show in the list but are reported to no one.
     */
    var selectionListener: OccupationSelectionListener? = null

    /**
     * Keyed by view id and holds views of the current view hierarchy only, so it must be cleared
     * when that view is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks the view up once and keeps it until the cache is cleared
    fun getViewById(id: Int): View? {
        // A failed lookup is not cached, so a null result is tried again on the next call.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    internal val adapter = OccupationsAdapter(this)

    private val occupations: ArrayList<Occupation>? = ArrayList()

    var closeable: Boolean = true
    var occupationType: OccupationType = OccupationType.MAIN

    override fun getLayoutResId(): Int = R.layout.fragment_occupations

    override fun initViews(dialogView: View) {
        val config = resourceRepository.config
        // The close control and free cancelling both depend on this config flag, which is read
        // again each time the views are set up.
        closeable = config?.occupationPopupCloseButton.booleanOrFalse
        // The close control shows only for MAIN with the flag on; for example, REGISTER hides it
        // whatever the flag says.
        ViewUtil.setVisibleOrGone(
            getViewById(R.id.cl_close) as ConstraintLayout,
            closeable && occupationType == OccupationType.MAIN
        )
        ViewUtil.setVisibleOrGone(
            getViewById(R.id.cl_button) as ConstraintLayout,
            occupationType == OccupationType.MAIN
        )
        (getViewById(R.id.buttonApprove) as AppCompatButton).text =
            resourceRepository.getString("occupation_popup_button")

        ViewUtil.setVisibleOrGone(
            getViewById(R.id.tv_info_message) as AppCompatTextView,
            occupationType == OccupationType.MAIN
        )
        (getViewById(R.id.tv_info_message) as AppCompatTextView).text =
            HtmlUtil.fromHtml(resourceRepository.getString("occupation_popup_text"))

        // A MAIN dialog with no close control is not dismissed by an outside touch and gets its
        // own key listener; every other case cancels on an outside touch.
        if (occupationType == OccupationType.MAIN && !closeable) {
            isCancelable = isCancelable
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setOnKeyListener(PoolsEventHandler())
        } else {
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }

        // REGISTER overrides the visibility set above, hiding the approve button and the info
        // text, and gets its own toolbar colors and texts; MAIN only drops the navigation icon.
        when (occupationType) {
            OccupationType.REGISTER -> {
                ViewUtil.setVisibleOrGone(getViewById(R.id.cl_button) as ConstraintLayout, false)
                ViewUtil.setVisibleOrGone(
                    getViewById(R.id.tv_info_message) as AppCompatTextView,
                    false
                )
                (getViewById(R.id.toolbarTitle) as AppCompatTextView).setTextColor(
                    resourceRepository.getColor(
                        R.color.black
                    )
                )
                (getViewById(R.id.toolbarTitle) as AppCompatTextView).text =
                    resourceRepository.getString("occupation_type_label")
                (getViewById(R.id.editTextSearch) as AppCompatEditText).hint =
                    resourceRepository.getString("occupation_type_label_search")
                (getViewById(R.id.toolbar) as Toolbar).setBackgroundColor(
                    resourceRepository.getColor(R.color.white_four)
                )
            }

            OccupationType.MAIN ->
                (getViewById(R.id.toolbar) as Toolbar).navigationIcon = null

            else -> {}
        }

        // Every type except REGISTER, MAIN included, gets the popup title, title color and search
        // hint.
        if (occupationType != OccupationType.REGISTER) {
            (getViewById(R.id.toolbarTitle) as AppCompatTextView).setTextColor(
                resourceRepository.getColor(R.color.white_four)
            )
            (getViewById(R.id.toolbarTitle) as AppCompatTextView).text =
                resourceRepository.getString("occupation_popup_title")
            (getViewById(R.id.editTextSearch) as AppCompatEditText).hint =
                resourceRepository.getString("occupation_popup_search_hint")
        }

        (getViewById(R.id.editTextSearch) as AppCompatEditText).addTextChangedListener(
            textWatcher
        )
        (getViewById(R.id.buttonApprove) as AppCompatButton).setOnClickListener(
            OccupationPickerClickListener(
                this,
                0
            )
        )
        (getViewById(R.id.cl_close) as ConstraintLayout).setOnClickListener(
            OccupationPickerClickListener(
                this,
                1
            )
        )
        (getViewById(R.id.imageButtonClear) as AppCompatTextView).setOnClickListener(
            OccupationPickerClickListener(
                this,
                2
            )
        )
        (getViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener(
            OccupationPickerClickListener(
                this,
                3
            )
        )
    }

    /**
     * Created during construction, before initViews attaches it, and detached again in
     * onDestroyView.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The clear control appears only while the field holds non-blank text; for example,
            // typing only spaces keeps it hidden.
            ViewUtil.setVisibleOrGone(
                getViewById(R.id.imageButtonClear) as AppCompatTextView,
                !(getViewById(R.id.editTextSearch) as AppCompatEditText).text.isNullOrBlank()
            )
            adapter.filter(s.toString())

            // Relies on filter having updated filteredItems by this point; a query that matches
            // nothing shows the empty view in place of the list.
            if (adapter.filteredItems.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    override fun showOccupations(occupationList: ArrayList<Occupation>) {
        // Appends rather than replaces, so repeated calls accumulate here, while the adapter
        // receives only the latest list.
        occupations?.addAll(occupationList)
        val layoutManager = LinearLayoutManager(context)
        (getViewById(R.id.rvOccupation) as RecyclerView).layoutManager = layoutManager
        (getViewById(R.id.rvOccupation) as RecyclerView).adapter = adapter
        adapter.replaceItems(occupationList)
        // Returns the list to the top after each new data set.
        layoutManager.scrollToPosition(0)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    fun selectOccupation(occupation: Occupation) {
        adapter.selectedId = occupation.id
        // indexOfFirst yields -1 when the occupation is not among the adapter's items, while
        // selectedId is still set.
        adapter.selectedPosition = adapter.items.indexOfFirst { it.id == occupation.id }
        // Redraws every row so that both the old and the new selection are refreshed.
        adapter.notifyDataSetChanged()
    }

    fun showEmptyState(isEmpty: Boolean) {
        ViewUtil.setVisibleOrGone(getViewById(R.id.linearLayoutEmptyView) as LinearLayoutCompat, isEmpty)
        ViewUtil.setVisibleOrGone(getViewById(R.id.rvOccupation) as RecyclerView, !isEmpty)
        (getViewById(R.id.emptyText) as AppCompatTextView).text =
            resourceRepository.getString("occupation_search_empty_state")
    }

    fun clearSearch() {
        (getViewById(R.id.editTextSearch) as AppCompatEditText?)?.text?.clear()
    }

    override fun onOccupationSaved() {
        clearSearch()
        // In MAIN mode nothing is reported here; other types pass on the adapter's selection, if
        // there is one, before closing.
        if (occupationType != OccupationType.MAIN) {
            val selectedOccupation: Occupation? = adapter.getSelectedOccupation()
            if (selectedOccupation != null) {
                selectionListener?.onOccupationSelected(selectedOccupation)
            }
        }
        // dismiss also leads to onDismiss, which runs the same selection check.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments are expected to come from newInstance; with no arguments the type
            // stays MAIN.
            occupationType = it.getSerializable("ARG_OCCUPATION_TYPE") as OccupationType
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (getViewById(R.id.editTextSearch) as AppCompatEditText).removeTextChangedListener(
            textWatcher
        )
        // Drops the cached views so a later view hierarchy is never served views from this one.
        clearCache()

    }

    override fun onDismiss(dialog: DialogInterface) {
        clearSearch()
        // Runs on every dismissal, including a cancel, so a non-MAIN picker reports whatever the
        // adapter holds as selected.
        if (occupationType != OccupationType.MAIN) {
            val selectedOccupation: Occupation? = adapter.getSelectedOccupation()
            if (selectedOccupation != null) {
                selectionListener?.onOccupationSelected(selectedOccupation)
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * A non-MAIN picker reports the pick at once and closes 500 ms later on the main thread; MAIN
     * only enables the approve button, so the choice is confirmed separately.
     */
    override fun onOccupationSelected(occupation: Occupation) {
        if (occupationType != OccupationType.MAIN) {
            selectionListener?.onOccupationSelected(occupation)
            // Close shortly after the pick so the selection is visible
            Handler(Looper.getMainLooper()).postDelayed(
                { dismiss() },
                500
            )
        }
        if (occupationType == OccupationType.MAIN) {
            (getViewById(R.id.buttonApprove) as AppCompatButton).isEnabled = true
        }
    }

}
