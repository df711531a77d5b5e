/*
 * Runs a timed progress bar before the result page and offers a rewarded ad to speed it up.
 * updateProgress reschedules itself through postDelayedOneSecond, adding progressStep on each tick
 * until progress reaches 100. It then replaces this page with CircleProgressBindingBase.
 * progressStep becomes 10 when ads are removed or when a reward arrives through
 * ProgressRewardAdListener.
 */
package app.magic.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseVmFragment
import app.config.AdRequestFactory
import app.databinding.AdProgressBinding
import app.listeners.SwitchRunnable
import app.login.model.LoginInfo
import app.avatar.result.AvatarResult
import app.avatar.result.ContentItem
import navigation.NavigationHelper
import com.welratro.android.R
import home.ui.HomeViewModel

class MagicProgressFragment constructor(
    private val styleType: Int,
    val mCurrentStyle: ContentItem,
    private val trickResult: AvatarResult
) : BaseVmFragment<AdProgressBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Step 2 takes 50 ticks to go from 0 to 100, and step 10 takes 10. A change mid-run keeps the
     * current value: 36 with step 10 goes 46…96, then 106, which ends the run.
     */
    var progress: Int = 0
    var progressStep: Int = 2

    override fun getPlacement(): String {
        return "progress"
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_time_3d_progress
    }

    override fun onClickId(id: Int) {
        // Drops taps that isRapidClick flags as repeated.
        if (isRapidClick()) {
            return
        }
        when (id) {
            binding.button.id -> {
                // 判断激励广告是否已经加载
                val adReady = rewardedAd?.isReady == true
                if (!adReady) {
                    showToastRes(R.string.ad_load_ad_failed)
                } else {
                    showRewardedAd()
                }
            }
        }
    }

    override fun initViews() {
        binding.title.setOnRightIconClickListener {
            AddBalanceListFragment(
                fragmentResultKey = getResultKey(),
                placement = getPlacement()
            )
                .showDialog((activity as AppCompatActivity).supportFragmentManager)
        }
        // 更新进度
        // The first tick loads the style preview and shows 0 (progress starts at DEFAULT_FLAG).
        postDelayedOneSecond(SwitchRunnable(this, 3))
        // 领奖
        binding.button.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
    }

    /**
     * index is only drawn; the next value is read from progress when the delayed call runs.
     */
    fun updateProgress(index: Int) {
        binding.progressBar.setProgress(index, true)
        if (progress < 100) {
            progress += progressStep
            postDelayedOneSecond(Runnable {
                updateProgress(progress)
            })
        } else {
            openPage(CircleProgressBindingBase(trickResult, styleType))
            NavigationHelper.remove(this)
        }
    }

    override fun onAdInfoChanged(loginInfo: LoginInfo) {
        if (isAdInfoRemoved()) {
            // Has the same effect as an ad reward in ProgressRewardAdListener.
            progressStep = 10
            binding.button.visibility = View.GONE
        } else {
            loadRewardedAd(AdRequestFactory.getAdUnitId(4), ProgressRewardAdListener(this))
        }
    }
}
