/*
 * Shows the user's contributed material records in a paged list, with a button that starts
 * ContributeActivity to add a new record. A page is requested by pointing
 * viewModel.materialRecordResult at a new PagedLoader for the current page. The single observer
 * set in initData receives every page: it replaces the list on page 1 and appends otherwise.
 * ContributeLoadMoreListener reads and advances page, pageSize, pageCount and adapter. A
 * successful return from ContributeActivity resets the list to page 1.
 */
package app.avatar.me

import android.app.Activity
import android.content.Intent
import android.view.View
import app.avatar.viewmodel.ContributeViewModel
import app.base.BaseVmFragment
import app.data.resource.Resource
import app.data.source.DispatchObserver
import app.data.source.PagedLoader
import app.databinding.ButtonListBinding
import app.settings.AppSettings
import com.welratro.android.R
import com.dordabex.common.ui.contribute.ContributeActivity
import creation.MaterialRecord
import dialog.ContributeUnderReviewDialog
import pagination.PageRes
import typing.ResourceStatus
import ui.adapter.MaterialRecordAdapter

class ContributeFragment : BaseVmFragment<ButtonListBinding, ContributeViewModel>() {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Records requested per page, also used by ContributeLoadMoreListener.
     */
    val pageSize = 20
    /**
     * 1-based current page. Resetting it to 1 makes the observer replace the list instead of
     * appending to it.
     */
    var page = 1
    /**
     * Total pages from the last response. It starts at 1, so page < pageCount is false and no
     * second page is requested before the first response arrives.
     */
    var pageCount = 1
    val adapter = MaterialRecordAdapter()
    override fun getLayoutId(): Int = R.layout.fm_me_contribute
    override fun onClick(view: View) {
        super.onClick(view)
        // Ignores taps that isRapidClick reports as too quick a repeat.
        if (isRapidClick()) return
        if (view?.id != null && view.id == binding.button.id) {
            // More than two records with status 1 (for example three) shows the under-review
            // dialog instead. With two or fewer, the contribute screen opens.
            if (adapter.data.filter { it.status == 1 }.isNotEmpty() && adapter.data.filter { it.status == 1 }.size > 2) {
                ContributeUnderReviewDialog(null).showSafely(childFragmentManager, null)
            } else {
                val intent = Intent(mContext, ContributeActivity::class.java)
                intent.putExtra("from", 1)
                // Request code 256 is matched in onActivityResult to reload the list.
                startActivityForResult(intent, 256)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 256) {
            // On RESULT_OK page 1 is reloaded to show the new record; any other
            // result for 256 is consumed without reloading.
            if (resultCode == Activity.RESULT_OK) {
                page = 1
                val contributeViewModel = viewModel
                // A fresh PagedLoader for page 1 replaces the source. Because page is now 1, the
                // observer calls setList and the new record appears in a replaced list.
                val query = PagedLoader(contributeViewModel.repositoryHolder, pageSize, page, 0).liveData
                contributeViewModel.materialRecordResult.setSource(query)
                return
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initViews() {
        binding.list.setAdapter(adapter)
        // Load-more events go to ContributeLoadMoreListener, which advances page and swaps in the
        // next PagedLoader.
        adapter.loadMoreModule.setOnLoadMoreListener(ContributeLoadMoreListener(this))
        adapter.setEmptyView(R.layout.layout_empty_content)
        val displayNameFirst = AppSettings.getInstance().getDisplayNameFirst()
        // While the setting is false the button is disabled, so onClick never receives its taps.
        binding.button.setEnabled(displayNameFirst)
        binding.button.setOnClickListener(this)
        adapter.setOnItemClickListener(ContributeItemClickListener(this))
    }

    override fun initData() {
        super.initData()
        // One observer serves every page, since each setSource on materialRecordResult delivers
        // its result here. Status ordinal 0 carries the page data; any other status goes to
        // handleResult.
        viewModel.materialRecordResult.observe(this, DispatchObserver<PageRes<MaterialRecord>>(2, { it: Resource<PageRes<MaterialRecord>> ->
            defaultValue
            when (ResourceStatus.ordinal(it.status)) {
                0 -> {
                    dismissLoading(null)
                    val res = it.data
                    if (res != null) {
                        // pageCount is refreshed from each response so the load-more check uses
                        // the latest total.
                        pageCount = res.totalPage
                        // Page 1 replaces the whole list, for example after a new contribution;
                        // later pages are appended.
                        if (page == 1) {
                            adapter.setList(res.list)
                        } else {
                            adapter.addData(res.list)
                        }
                        // Ends the load-more spinner so a later scroll can trigger another load.
                        // This only runs when the response has data.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                else -> handleResult(it)
            }
        }))
        // Starts loading the first page through the observer registered above.
        val query = PagedLoader(viewModel.repositoryHolder, pageSize, page, 0).liveData
        viewModel.materialRecordResult.setSource(query)
    }
}
