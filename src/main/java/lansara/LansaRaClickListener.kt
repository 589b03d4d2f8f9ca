/*
 * Click handler for LansaRaFragment whose index picks the action. Index 0 goes home, 1 opens the
 * prize's campaign details, and 2 only closes the fragment. Every other index copies the shown
 * secret code and shows a centered toast.
 */
package lansara

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.fendadex.result.surprise.LansaRaFragment
import com.ixrora.util.CopyBoardManager

class LansaRaClickListener(val fragment: LansaRaFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.presenter.navigateToHome()
                fragment.dismiss()
            }
            1 -> {
                // If prize is null, no navigation happens, but the fragment is still dismissed.
                if (fragment.prize != null) {
                    fragment.presenter.navigateToDetails(fragment.prize!!.campaignId)
                }
                fragment.dismiss()
            }
            2 -> {
                fragment.dismiss()
            }
            else -> {
                // Copies the text currently shown in the surpriseSecretCode view, labeled "Coupon
                // Number". The cast throws if the view is not found or is not an
                // AppCompatTextView.
                CopyBoardManager(fragment.requireContext()).copyText("Coupon Number", (fragment.findCachedViewById(R.id.surpriseSecretCode) as AppCompatTextView).text.toString())
                // Inflated with a null parent, so the layout's root layout params are ignored and
                // the toast view sizes itself.
                val inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_custom_toast, null as ViewGroup?)
                (inflate.findViewById(R.id.textViewCopyMemberNo) as AppCompatTextView).setText(fragment.getString(R.string.copied_wheel_surprise_code))
                val toast = Toast(fragment.requireContext())
                toast.setView(inflate)
                toast.setDuration(Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }
}
