/*
 * Screen for a single photo trick, chosen by the constructor's type. It titles the page, shows a
 * cached avatar image and, once the style list from repository.styleList(0) arrives, picks the
 * style whose typeId matches the trick and loads its cover through AvatarImageTarget. The
 * picture-selector callbacks then call onMediaResult, which opens a preview page for each picked
 * photo with that style, so the style list must have loaded before a photo is picked.
 */
package app.magic.ui

import androidx.camera.core.b0_2
import app.base.BaseVmFragment
import cache.ImageCacheManager
import com.welratro.android.R
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.ButtonAvatarBinding
import home.ui.HomeViewModel
import com.bumptech.glide.Glide
import app.listeners.FragmentClickListener
import app.listeners.PayloadObserver
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.avatar.result.ContentItem
import typing.ResourceStatus
import app.data.resource.Resource

class TrickSingleFragment(val type: Int) : BaseVmFragment<ButtonAvatarBinding, HomeViewModel>() {
    var selectedStyle: ContentItem? = null
    override fun getLayoutId(): Int {
        return R.layout.fm_trick_single
    }

    override fun initViews() {
        // Types 1, 2 and 3 have their own titles; any other value, 0 included, falls back to the
        // app name.
        val title = when (type) {
            1 -> getString(R.string.trick_old)
            2 -> getString(R.string.trick_younger)
            3 -> getString(R.string.trick_game)
            else -> getString(com.welratro.android.R.string.app_name)
        }
        binding!!.top.setLeftText(title)
        binding!!.btn.setOnClickListener(FragmentClickListener(this, 2))
        postDelayed(b0_2(this, 7), 5000L)

        // A drawable cached under "trick_<type>", such as "trick_2" for type 2, is shown at once;
        // without one the avatar keeps whatever the layout gives it.
        val drawable = ImageCacheManager.getInstance().getDrawable("trick_$type")
        if (drawable != null) {
            binding!!.ivAvatar.setImageDrawable(drawable)
        }
    }

    override fun initData() {
        super.initData()
        val vm = viewModel!!
        vm.typeListState.observe(
            this,
            PayloadObserver({ resource: Resource<ArrayList<ContentItem>> ->
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading(null)
                        resource.data?.let { list ->
                            // Each trick type uses the style with its own type id
                            selectedStyle = when (type) {
                                1 -> {
                                    list.firstOrNull { item ->
                                        item.typeId() == 70
                                    }
                                }
                                2 -> {
                                    list.firstOrNull { item ->
                                        item.typeId() == 5
                                    }
                                }
                                else -> {
                                    // Types other than 1 and 2, such as 3, use typeId 2; when
                                    // several items match, the first in list order is chosen.
                                    list.firstOrNull { item ->
                                        item.typeId() == 2
                                    }
                                }
                            }
                            // With no matching style in the list, selectedStyle is null and no
                            // cover is loaded.
                            selectedStyle?.let { style ->
                                val request = Glide.with(binding!!.ivAvatar).load(style.coverUrl())
                                    .placeholder(R.drawable.me_actions_bg).diskCacheStrategy(DiskCacheStrategy.ALL)
                                // The cover is cached on disk in every form and shows
                                // me_actions_bg until it is ready; it is delivered to
                                // AvatarImageTarget, which sets it on ivAvatar itself.
                                request.into(AvatarImageTarget(this))
                            }
                        }
                    }
                    else -> {
                        handleResult(resource)
                    }

                }
            }, 3)
        )

        val sourceVm = viewModel!!
        // This screen asks for styleList(0), where CartoonFragment asks for styleList(4), and
        // picks its style by typeId from the result.
        sourceVm.typeListState.setSource(sourceVm.repository.styleList(0))
    }

    companion object {
        const val defaultType = 0
    }

    /**
     * Opens one preview per picked item, using its crop output path and selectedStyle, which must
     * be non-null by then; an empty result opens nothing.
     */
    fun onMediaResult(result: ArrayList<LocalMedia>) {
        result.forEach { media ->
            openPage(
                Magic3DPreviewFragment(
                    media.cutPath,
                    null,
                    type,
                    selectedStyle!!
                )
            )
        }
    }
}
