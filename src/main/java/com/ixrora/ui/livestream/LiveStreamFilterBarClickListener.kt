/*
 * Dispatches a click on the live stream filter bar to one action chosen by the integer type fixed
 * at construction, so one listener class can serve several views. Most branches forward to the
 * bar's filterToolbarCallback and are skipped when it is null, while the search-opening branches
 * call openSearch on the bar itself. The search field is looked up by R.id.editTextSearch on each
 * click.
 */
package com.ixrora.ui.livestream

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil

class LiveStreamFilterBarClickListener(
        val filterBar: LiveStreamFilterBar,
        val type:Int
) :View.OnClickListener{
    override fun onClick(v: View?) {
        // type selects which filter bar action this listener performs
        when (type) {
            0 -> with (filterBar) {
                filterToolbarCallback?.onSearchClose()
            }
            4 ->with(filterBar){
                // Opening is skipped when the bar is already in SEARCH mode or the search field is
                // disabled; types 4 and 5 apply the same check.
                if(filterBar.mode== LiveStreamFilterBar.Mode.SEARCH || !findViewById<AppCompatEditText>(R.id.editTextSearch).isEnabled){
                    return
                }
                openSearch()
            }
            1 ->with(filterBar){
                // After the text is cleared, the end of the field is position 0, so focus lands on
                // an empty field before the sport callback runs.
                findViewById<AppCompatEditText>(R.id.editTextSearch).setText("")
                ViewUtil.focusAndMoveCursorToEnd(findViewById<AppCompatEditText>(R.id.editTextSearch))
                filterToolbarCallback?.onSportSelected()
            }
            2->with(filterBar){
                filterToolbarCallback?.onHideFilters()
                // The keyboard is hidden from the search field after the hide callback, whether or
                // not the callback is set.
                KeyboardUtil.hideKeyboard(findViewById<AppCompatEditText>(R.id.editTextSearch))

            }
            3->with(filterBar){
                // Showing filters is ignored in SEARCH mode, but the else branch below shows
                // filters without this check, so an unlisted type such as 8 always shows them.
                if(filterBar.mode== LiveStreamFilterBar.Mode.SEARCH){
                    return
                }
                filterToolbarCallback?.onShowFilters()

            }
            6->with(filterBar){
                filterToolbarCallback?.onClearSearch()
            }
            5->with(filterBar){
                if(filterBar.mode== LiveStreamFilterBar.Mode.SEARCH || !findViewById<AppCompatEditText>(R.id.editTextSearch).isEnabled){
                    return
                }
                openSearch()

            }
            7->with(filterBar){
                filterToolbarCallback?.onLiveEventSelected()
            }
            else -> with(filterBar){

                filterToolbarCallback?.onShowFilters()
            }

        }
    }



}
