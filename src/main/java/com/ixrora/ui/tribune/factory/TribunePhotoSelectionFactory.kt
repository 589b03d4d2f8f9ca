/*
 * Builds the centred items for a photo action sheet, labelled from string resources: gallery
 * first, then camera, then delete when asked for. Each item's id is its PhotoSelection constant
 * name, so a chosen id can be turned back into the enum with valueOf.
 */
package com.ixrora.ui.tribune.factory

import android.view.Gravity
import androidx.annotation.StringRes
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribunePhotoSelectionFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    /**
     * Declaration order here differs from the list order, which puts GALLERY before CAMERA.
     */
    enum class PhotoSelection(@StringRes val resId: Int) {
        CAMERA(R.string.tribune_create_user_camera),
        GALLERY(R.string.tribune_create_user_gallery),
        DELETE(R.string.tribune_create_user_delete_photo)
    }

    /**
     * Returns a new list on every call, with three items when isDeleteVisible is true and two
     * otherwise.
     */
    fun buildSelectionItems(isDeleteVisible: Boolean): ArrayList<Item> {
        return arrayListOf<Item>().apply {
            add(
                Item(
                    id = PhotoSelection.GALLERY.name,
                    value = resourceRepository.getString(PhotoSelection.GALLERY.resId),
                    gravity = Gravity.CENTER
                )
            )
            add(
                Item(
                    id = PhotoSelection.CAMERA.name,
                    value = resourceRepository.getString(PhotoSelection.CAMERA.resId),
                    gravity = Gravity.CENTER
                )
            )
            if (isDeleteVisible) {
                add(
                    Item(
                        id = PhotoSelection.DELETE.name,
                        value = resourceRepository.getString(PhotoSelection.DELETE.resId),
                        textPadding = R.color.watermelon,
                        gravity = Gravity.CENTER
                    )
                )
            }
        }
    }
}
