/*
 * Shows the user's creations in a paged list (rvFirst) above a fixed row of four trick entries
 * (rvSecond). A page is loaded by setting viewModel.creationsResult's source to a
 * PagedQueryLiveDataSource. The observer registered in initData receives each page, updates
 * pageCount and the count text, and appends the records. CreationLoadMoreListener reads and
 * advances page against pageCount to request the next page.
 */
package app.avatar.me

import ads.listener.AdLogListener
import app.avatar.viewmodel.CreationViewModel
import app.base.BaseDataBindingAdapter
import app.base.BaseVmFragment
import app.data.resource.Resource
import app.data.source.PagedQueryLiveDataSource
import app.databinding.TricksListBindingBase as TwoListBinding
import app.listeners.HolderLambdaObserver
import app.databinding.ImageTextItemBindingBase
import androidx.camera.camera2.internal.compat.workaround.CallbackHolder
import app.ui.listeners.ListenerAdapter
import app.model.ItemAction
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import creation.Creation
import pagination.PageRes
import typing.ResourceStatus
import ui.adapter.CreationAdapter

class CreationsFragment : BaseVmFragment<TwoListBinding, CreationViewModel>() {
    companion object {
        const val defaultValue = 0
    }

    val pageSize = 20
    /**
     * 1-based page number, advanced by CreationLoadMoreListener.
     */
    var page = 1
    /**
     * Starts at 1, so no second page is requested until a response sets the real total.
     */
    var pageCount = 1
    val adapter = CreationAdapter()

    init {
        object : AdLogListener() {
            override fun onAdLoaded(ad: MaxAd?) {
                defaultValue
                val ad = interstitialAd
                if (ad != null && ad.isReady()) {
                    interstitialAd?.showAd("base_fragment")
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fm_me_creation
    override fun initViews() {
        binding.rvFirst.setAdapter(adapter)
        adapter.loadMoreModule.setOnLoadMoreListener(CreationLoadMoreListener(this))
        adapter.setEmptyView(R.layout.layout_empty_content)
        adapter.setOnItemClickListener(ListenerAdapter(this, 5))
        // Fixed list of four tricks, each pairing a label string with its icon, shown in this
        // order.
        val dataList = arrayListOf(ItemAction(getString(R.string.trick_cartoon), R.drawable.ic_trick_cartoon), ItemAction(getString(R.string.trick_old), R.drawable.ic_trick_old), ItemAction(getString(R.string.trick_younger), R.drawable.ic_trick_young), ItemAction(getString(R.string.trick_game), R.drawable.ic_trick_game))
        val baseadapter = BaseDataBindingAdapter<ItemAction, ImageTextItemBindingBase>(R.layout.item_me_creation_trick, dataList)
        binding.rvSecond.setAdapter(baseadapter)
        baseadapter.setOnItemClickListener(CallbackHolder(this, 4))
    }

    override fun initData() {
        super.initData()
        // Receives every page requested through creationsResult. Status ordinal 0 carries data;
        // other statuses go to handleResult.
        viewModel.creationsResult.observe(this, HolderLambdaObserver({ it: Resource<PageRes<Creation>> ->
            defaultValue
            when (ResourceStatus.ordinal(it.status)) {
                0 -> {
                    dismissLoading(null)
                    val res = it.data
                    if (res != null) {
                        // Keeps pageCount current so CreationLoadMoreListener knows when to stop.
                        pageCount = res.totalPage
                        // Shows the response's total count of creations, not the number loaded so
                        // far.
                        binding.tvEmpty.setText(getString(R.string.me_number_of_creation, res.totalCount))
                        // Every page, page 1 included, is appended to what the adapter already
                        // holds.
                        adapter.addData(res.list)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                else -> handleResult(it)
            }
        }, 1))
        // Starts loading the first page from the current page and pageSize.
        val query = PagedQueryLiveDataSource(pageSize, page, 0, 1, viewModel.repositoryHolder).liveData
        viewModel.creationsResult.setSource(query)
    }
}
