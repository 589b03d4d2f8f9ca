/*
 * Handles clicks on the member reference screen according to the action given at construction: 0
 * triggers the activity's back press, and any other value copies the fragment's share link to the
 * clipboard, logs an analytics event carrying the link's "referans-kod" query parameter, then
 * shows a short toast.
 */
package com.ixrora.ui.memberReference

import android.net.Uri
import android.view.View
import android.widget.Toast
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.util.extensions.orEmpty

class MemberReferenceClickListener constructor(
    private val fragment: MemberReferenceFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.requireActivity().onBackPressed()
            else -> {
                // With a null share link the click does nothing: no event, no copy and no toast.
                fragment.shareLink?.let { shareLink ->
                    val referenceCode = Uri.parse(shareLink).getQueryParameter("referans-kod").orEmpty()
                    fragment.analyticsManager.sendEvent(
                        AnalyticEvents.MemberReference.CopyReferenceLink(
                            referenceCode
                        )
                    )
                    fragment.copyBoardManager.copyToClipboard("Arkadaşını Getir", shareLink)
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.resourceRepository.getString(R.string.share_copy_link_text),
                        Toast.LENGTH_SHORT
                    ).apply {
                        show()
                    }
                }
            }
        }
    }
}
