package com.ixrora.ui.tribune.factory

import android.view.Gravity
import androidx.annotation.StringRes
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribunePhotoSelectionFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    enum class PhotoSelection(@StringRes val resId: Int) {
        CAMERA(R.string.tribune_create_user_camera),
        GALLERY(R.string.tribune_create_user_gallery),
        DELETE(R.string.tribune_create_user_delete_photo)
    }

    fun buildSelectionItems(isDeleteVisible: Boolean): ArrayList<Item> {
        return arrayListOf<Item>().apply {
            add(
                Item(
                    name = PhotoSelection.GALLERY.name,
                    label = resourceRepository.getString(PhotoSelection.GALLERY.resId),
                    gravity = Gravity.CENTER
                )
            )
            add(
                Item(
                    name = PhotoSelection.CAMERA.name,
                    label = resourceRepository.getString(PhotoSelection.CAMERA.resId),
                    gravity = Gravity.CENTER
                )
            )
            if (isDeleteVisible) {
                add(
                    Item(
                        name = PhotoSelection.DELETE.name,
                        label = resourceRepository.getString(PhotoSelection.DELETE.resId),
                        separatorColor = R.color.watermelon,
                        gravity = Gravity.CENTER
                    )
                )
            }
        }
    }
}
