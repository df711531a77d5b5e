/*
 * Starts a search from SearchFragment's text field on submit, and shows the empty state when the
 * query text is cleared.
 */
package app.category

import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class SearchQueryListener(private val owner: SearchFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        owner.autoLoad = true
        // The keyword comes from etSearch, trimmed, not from the query argument; blank input skips
        // the load, but the ad check and tracking still run.
        owner.searchKeyword = owner.etSearch.text.toString().trim()
        if (!TextUtils.isEmpty(owner.searchKeyword)) {
            owner.currentPage = 1
            owner.pageCount = 1
            owner.loadData()
        }

        owner.ensureInterstitialLoaded()

        val event = AdjustEvent("ADJUST_EVENT_TOKEN")
        event.addCallbackParameter("CONTENT", owner.searchKeyword)
        Adjust.trackEvent(event)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (TextUtils.isEmpty(newText)) {
            owner.updateEmptyState(true)
        }
        return false
    }
}
