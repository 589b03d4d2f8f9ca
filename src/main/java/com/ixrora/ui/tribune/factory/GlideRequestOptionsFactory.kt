/*
 * Builds one Glide RequestOptions that fits each image into its target, rounds its corners and
 * shows the tribune avatar drawable as a placeholder. The options are built on the first call,
 * kept in the companion and returned on every later call.
 */
package com.ixrora.ui.tribune.factory

import android.content.res.Resources
import android.util.TypedValue
import com.ixrora.app.R
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GlideRequestOptionsFactory {
    companion object {
        private var requestOptions: RequestOptions? = null

        fun getRequestOptions(resources: Resources): RequestOptions {
            if (requestOptions == null) {
                // FitCenter runs before RoundedCorners, so the corners are cut on the fitted
                // bitmap. The 4dp radius is turned into pixels with the first caller's display
                // metrics only; at density 2.0 that is 4 * 2.0 = 8px, and later calls reuse it.
                requestOptions = RequestOptions()
                    .transform(
                        MultiTransformation(
                            FitCenter(), RoundedCorners(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt())
                        )
                    )
                    .placeholder(R.drawable.ic_tribune_avatar)
            }
            return requestOptions!!
        }
    }

}
