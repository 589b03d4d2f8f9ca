/*
 * Shows a bottom sheet that can't be cancelled, whose title, description and two buttons take
 * their text from strings looked up by key in the injected ResourceRepository. Views are found
 * through a lazily filled cache, which onDestroyView empties. Part of the description gets a
 * DescriptionClickableSpan that calls back into onDescriptionClick. Both buttons get a
 * BulletinButtonClickListener, told apart by index. Each time it starts, the sheet is forced fully
 * expanded.
 */
package com.ixrora.ui.bulletin

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.widget.DaggerBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class BulletinPersonalizationDialogFragment(
    val onAllowClick: (() -> Unit)? = null,
    val onRemindLaterClick: (() -> Unit)? = null,
    val onDescriptionClick: (() -> Unit)? = null
) : DaggerBottomSheetDialogFragment() {

    companion object {
        /**
         * The positive button's listener gets this index, and the underlined negative one gets
         * DEFAULT_INDEX + 1, that is 1.
         */
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var resourceRepository: ResourceRepository

    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * A hit comes straight from the map; otherwise the current view hierarchy is searched and a
     * match is cached. Before the view exists, or on a miss, this returns null and caches nothing.
     */
    fun findCachedView(id: Int): View? = viewCache[id] ?: getView()?.findViewById<View>(id)?.also { viewCache[id] = it }

    fun clearViews() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSliderDialog_TranslucentStatus
        )

        // Back presses and outside taps don't dismiss the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bulletin_personalization_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache keeps views of the destroyed hierarchy from being returned after the
        // view is recreated.
        clearViews()
    }

    /**
     * Runs on every start, so the sheet reopens fully expanded and skips the collapsed state; the
     * casts need dialog to be a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        (dialog as BottomSheetDialog).behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(R.id.appCompatTextViewTitle) as AppCompatTextView).text =
            resourceRepository.getString("title_personalization_access_permission")

        // The second string replaces %@, e.g. "Read %@ now" with "the terms" gives "Read the terms
        // now".
        val description =
            resourceRepository.getString("description_personalization_access_permission").replace(
                "%@",
                resourceRepository.getString("description_personalization_access_permission2")
            )
        // The same phrase goes to applySpans; the LinkMovementMethod set below is what routes taps
        // to the span's onClick.
        val callBulletinMetroText =
            resourceRepository.getString("description_personalization_access_permission2")

        (findCachedView(R.id.appCompatTextViewDescription) as AppCompatTextView).text =
            SpannableStringUtil.applySpans(
                description,
                callBulletinMetroText,
                (DescriptionClickableSpan(this@BulletinPersonalizationDialogFragment))
            )

        (findCachedView(R.id.appCompatTextViewDescription) as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance()

        (findCachedView(R.id.appCompatTextViewPositive) as AppCompatButton).text =
            resourceRepository.getString("button_personalization_access_permission_allow")
        (findCachedView(R.id.appCompatTextViewPositive) as AppCompatButton).setOnClickListener(
            BulletinButtonClickListener(this@BulletinPersonalizationDialogFragment, DEFAULT_INDEX)
        )

        (findCachedView(R.id.appCompatTextViewNegative) as AppCompatTextView).text =
            resourceRepository.getString("button_personalization_access_permission_remind_later")
        (findCachedView(R.id.appCompatTextViewNegative) as AppCompatTextView).paintFlags =
            (findCachedView(R.id.appCompatTextViewNegative) as AppCompatTextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (findCachedView(R.id.appCompatTextViewNegative) as AppCompatTextView).setOnClickListener(
            BulletinButtonClickListener(this@BulletinPersonalizationDialogFragment, DEFAULT_INDEX + 1)
        )
    }
}
