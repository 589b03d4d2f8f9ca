/*
 * Lets the signed-in user edit their Tribune nickname and profile photo. setupView binds the user
 * passed in the arguments bundle and wires click listeners. It also enables the save button on
 * each text change only when the presenter accepts the name. Photo changes go through a bottom
 * sheet: DELETE asks the presenter to remove the avatar, and any other choice opens the content
 * picker. The picked content is copied to a cache file and handed to presenter.uploadAvatar. Views
 * are looked up once and kept in a cache until onDestroyView clears it.
 */
package com.ixrora.ui.tribune.createuser

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.createuser.model.CreateTribuneUser
import com.ixrora.ui.tribune.factory.TribunePhotoSelectionFactory
import com.ixrora.widget.floatinghint.IxroraInputEditText
import java.io.File
import javax.inject.Inject

/** The Tribune profile settings page: nickname and profile photo of the signed-in Tribune user. */
class TribuneCreateUserFragment : BaseMvpFragment<TribuneCreateUserContract.Presenter>(),
    TribuneCreateUserContract.View {

    /**
     * Injected field that showPhotoSelectionSheet needs; it must be set before the sheet opens.
     */
    @Inject
    lateinit var photoSelectionFactory: TribunePhotoSelectionFactory

    var pendingSelection: Item? = null

    /**
     * Views by id, filled lazily by findCachedView. It must be emptied when the view is destroyed,
     * or a re-created layout would get views from the old tree.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Registered during construction, because the activity-result API requires registration before
     * the fragment is started. The callback returns early when the fragment has no context.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val context = context ?: return@registerForActivityResult
        // A null uri means nothing was picked, so no upload is requested.
        uri ?: return@registerForActivityResult
        // Always the same file name in the cache directory, so each pick overwrites the previous
        // copy.
        val file = File(context.cacheDir, "tribune_avatar.jpg")
        // Both streams are closed by use even if the copy throws.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        presenter.uploadAvatar(file.name, file)
    }

    override fun getLayoutId(): Int = R.layout.fragment_tribune_create_user

    /**
     * Returns the cached view, or else looks it up in the current view tree and caches it only
     * when found. It returns null while there is no view.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun setupView(view: View) {
        val args = arguments?.getParcelable<CreateTribuneUser>(ARG_USER)
        args?.tribuneUser?.let { bindUser(it) }
        // Each control gets this fragment plus a distinct index from 0 to 4, so one listener class
        // can tell the five controls apart.
        findCachedView(R.id.imageViewAvatar)?.setOnClickListener(TribuneCreateUserClickListener(this, 0))
        findCachedView(R.id.textViewChangePhoto)?.setOnClickListener(TribuneCreateUserClickListener(this, 1))
        findCachedView(R.id.textViewKvkk)?.setOnClickListener(TribuneCreateUserClickListener(this, 2))
        findCachedView(R.id.textViewTermsOfUse)?.setOnClickListener(TribuneCreateUserClickListener(this, 3))
        findCachedView(R.id.buttonSave)?.setOnClickListener(TribuneCreateUserClickListener(this, 4))
        (findCachedView(R.id.editTextTribuneUsername) as IxroraInputEditText).doAfterTextChanged {
            // Save is enabled exactly when presenter.isUsernameValid accepts the text; a null
            // Editable is checked as empty text.
            findCachedView(R.id.buttonSave)?.isEnabled = presenter.isUsernameValid(it?.toString().orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The items depend on whether the argument user has a custom photo; this is false when there
     * are no arguments or no user. The tapped position is mapped back to this same list to find
     * the item.
     */
    fun showPhotoSelectionSheet() {
        val items = photoSelectionFactory.buildSelectionItems(
            tribuneUserOrNull()?.hasCustomProfilePhoto == true
        )
        val dialog = SelectionBottomSheetDialog(
            requireContext(), null, items, -1, ItemAdapter.Selection.NONE,
            object : SelectionBottomSheetListener {
                override fun onSingleSelected(position: Int) {
                    handleSelection(items[position])
                }

                override fun onMultipleSelected(positions: List<Int>) {}
            }, R.layout.layout_bottom_sheet_2
        )
        dialog.show()
    }

    fun handleSelection(item: Item) {
        when (item.id) {
            TribunePhotoSelectionFactory.PhotoSelection.DELETE.name -> presenter.onAvatarDeleteConfirmed()
            else -> {
                pendingSelection = null
                galleryLauncher.launch("image/*")
            }
        }
    }

    /**
     * Reads the parcelable from the arguments again on every call instead of keeping it.
     */
    private fun tribuneUserOrNull(): TribuneUser? = arguments?.getParcelable<CreateTribuneUser>(ARG_USER)?.tribuneUser

    override fun showProgress(show: Boolean) {
        findCachedView(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun disableSignInButton() {
        findCachedView(R.id.buttonSave)?.isEnabled = false
    }

    override fun hideUsernameError() {
        findCachedView(R.id.textViewUsernameError)?.visibility = View.GONE
    }

    override fun showUsernameError(message: String) {
        (findCachedView(R.id.textViewUsernameError) as? AppCompatTextView)?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * Both lookups use safe casts, so calling this before the view exists does nothing. Glide
     * shows the placeholder while the picture loads.
     */
    override fun bindUser(user: TribuneUser) {
        (findCachedView(R.id.editTextTribuneUsername) as? IxroraInputEditText)?.setText(user.username)
        (findCachedView(R.id.imageViewAvatar) as? AppCompatImageView)?.let {
            Glide.with(it).load(user.picture).placeholder(R.drawable.ic_tribune_avatar).into(it)
        }
    }

    override fun showAvatarUploadSuccessDialog() {
        // onAvatarUploadCompleted is only called from the callback handed to the dialog, not right
        // after showing it.
        dialogFactory.showWarningDialog(getString(R.string.tribune_create_user_photo_uploaded)) {
            presenter.onAvatarUploadCompleted()
        }
    }

    companion object {
        const val ARG_USER = "tribuneUser"

        @JvmStatic
        fun newInstance(user: CreateTribuneUser) = TribuneCreateUserFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_USER, user) }
        }
    }
}
