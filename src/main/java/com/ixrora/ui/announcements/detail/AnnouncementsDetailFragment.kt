package com.ixrora.ui.announcements.detail

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.Announcement
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class AnnouncementsDetailFragment : BaseMvpFragment<AnnouncementsDetailContract.Presenter>(),
    AnnouncementsDetailContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_announcements_detail

    override fun setupView(rootView: View) {
        arguments?.getSerializable("announcement")?.let {
            val announcement = it as Announcement?
            view!!.findViewById<AppCompatTextView>(R.id.textViewTitle).text = announcement!!.title
            view!!.findViewById<AppCompatTextView>(R.id.textViewContent).text = Html.fromHtml(announcement.content)

            Glide.with(this)
                .load(announcement.avatar)
                .into(view!!.findViewById<ShapeableImageView>(R.id.imageViewAnnouncementAvatar))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
