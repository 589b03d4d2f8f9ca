package com.ixrora.ui.tribune.notification.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.injection.scopes.PerFragment
import javax.inject.Inject

@PerFragment
class TribuneNotificationMapper @Inject constructor() {
    companion object {
        fun applyNotificationBackgrounds(
            notifications: ArrayList<out TribuneNotification?>,
            isMoreLoading: Boolean
        ) {
            val count = notifications.size

            //İlk bildirimse ve sonraki sayfalar yükleniyor değilse başına aşağı indirilebili shape backgroundu eklenir
            //Son bildirimse ve tekse yukarı indirilebilir shape backgroundu eklenir
            //Ortadaki bildirimler için rectangle background eklenir
            if (count == 1) {
                notifications.last()!!.index =
                    if (isMoreLoading) R.drawable.box_white_bottom_radius6 else R.drawable.box_white_radius6
                notifications.last()!!.read = true
            } else if (count > 1) {
                for (notification in notifications) {
                    notification!!.index = R.drawable.rectangle_white
                }
                if (!isMoreLoading) {
                    notifications.first()!!.index = R.drawable.box_white_top_radius6
                }
                notifications.last()!!.index = R.drawable.box_white_bottom_radius6
                notifications.last()!!.read = true
            }
        }
    }
}
