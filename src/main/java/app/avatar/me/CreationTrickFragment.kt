/*
 * Lists creations for one trick type, paging them through the view model's creationsLiveData 20 at
 * a time. initData starts observing and loads page 1. Each load-more event bumps currentPage and
 * loads again until it reaches totalCount, which every successful response resets from its page
 * count. Successful pages are filtered, appended to the adapter and counted; other results go to
 * handleResult. Tapping an item opens CreationPreviewFragment for it.
 */
package app.avatar.me

import androidx.lifecycle.Observer
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import ads.listener.AdLogListener
import app.base.BaseVmFragment
import app.databinding.TrickBaseBinding
import typing.ResourceStatus
import ui.adapter.TrickCreationAdapter
import app.avatar.viewmodel.CreationViewModel

class CreationTrickFragment(
    val trickType: Int
) : BaseVmFragment<TrickBaseBinding, CreationViewModel>() {
    val adapter = TrickCreationAdapter()
        private val pageSize=20
        var currentPage = 1
    /**
     * Holds the response's totalPage, a page count. It starts at 1 until the first response
     * arrives.
     */
    var totalCount = 1

    init {
        // Shows the interstitial as soon as it has loaded; the listener is only built here
        object : AdLogListener() {
            override fun onAdLoaded(ad: MaxAd?) {
                if (interstitialAd?.isReady == true) {
                    interstitialAd?.showAd("base_fragment")
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fm_me_creation_trick

    override fun initViews() {
        binding.run {
            // 1 = old, 2 = younger, 3 = game, anything else = cartoon
            val(title, resId) = when (trickType) {
                1 -> getString(R.string.trick_old) to R.drawable.ic_trick_old
                2 -> getString(R.string.trick_younger) to R.drawable.ic_trick_young
                3 -> getString(R.string.trick_game) to R.drawable.ic_trick_game
                else -> getString(R.string.trick_cartoon) to R.drawable.ic_trick_cartoon
            }
            trickText.text = title
            trickImage.setImageResource(resId)

            creationList.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val creation = adapter.getItem(position)
                openInActivity(CreationPreviewFragment(trickType, creation))
            }
            adapter.loadMoreModule.setOnLoadMoreListener {
                // With totalCount 3, pages 2 and 3 are requested, and the event after page 3 calls
                // loadMoreEnd.
                if (currentPage < totalCount) {
                    currentPage++
                    loadCreations()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
            adapter.setEmptyView(R.layout.layout_empty_content)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.creationsLiveData.observe(this, Observer {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    dismissLoading()
                    it.data?.let { data ->
                        totalCount = data.totalPage
                        // Drops creations by age: trick 1 removes age 5, and every other type
                        // removes age 70. This mutates the response list before it is added.
                        data.list.removeIf { creation ->

                            if (trickType == 1)  {
                                creation.age == 5
                            } else {
                                creation.age == 70
                            }
                        }
                        adapter.addData(data.list)
                        binding.countText.text = getString(
                            R.string.me_number_of_creation,
                            when {
                                // Trick screens (type above 0) show how many items are loaded so
                                // far after filtering; type 0 or below shows the response's
                                // totalCount.
                                trickType > NO_TRICK -> adapter.data.size
                                else -> data.totalCount
                            }
                        )
                        // Re-arms load-more only after a success with data; other statuses go to
                        // handleResult.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                else -> handleResult(it)
            }
        })
        loadCreations()
    }


    fun loadCreations() {
        // Points creationsLiveData at a new request for currentPage, so currentPage must be set
        // first; the result reaches the observer set in initData.
        viewModel.creationsLiveData.setSource(
            viewModel.repositoryHolder.creationsTrick(
                trickType,
                pageSize,
                currentPage
            )
        )
    }

    companion object {
        const val NO_TRICK = 0
    }
}
