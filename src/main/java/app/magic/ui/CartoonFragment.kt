/*
 * Shows a list of cartoon styles, lets the user pick one and turns each photo chosen in the
 * picture selector into a preview page for that style. initData registers an observer on the view
 * model's typeListState and then points it at repository.styleList(4). On success the list fills
 * styleAdapter, the first entry becomes selectedStyle and its cover is shown in iconView.
 * onMediaResult later reads selectedStyle, so it expects the list to have loaded first.
 */
package app.magic.ui

import adapters.CartoonItemClickListener
import androidx.camera.core.processing.i_2
import app.base.BaseDataBindingAdapter
import app.base.BaseVmFragment
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.ImageItemBaseBinding
import app.databinding.StyleListBinding
import app.data.source.DispatchObserver
import home.ui.HomeViewModel
import app.avatar.result.ContentItem
import typing.ResourceStatus
import ui.ActionClickListener

class CartoonFragment : BaseVmFragment<StyleListBinding, HomeViewModel>() {
    /**
     * Backs recyclerView; each successful load replaces its whole list.
     */
    val styleAdapter = BaseDataBindingAdapter<ContentItem, ImageItemBaseBinding>(R.layout.item_3d_style)
    var selectedStyle: ContentItem? = null
    override fun getLayoutId(): Int {
        return R.layout.fm_time_3d_avatar
    }

    override fun initViews() {
        binding!!.titleAction.setLeftText(getString(R.string.trick_cartoon))
        binding!!.recyclerView.setAdapter(styleAdapter)
        binding!!.button.setOnClickListener(ActionClickListener(this, 2))
        // Queues i_2 to run 5000 ms after the views are built.
        postDelayed(i_2(this, 4), 5000L)
    }

    override fun initData() {
        super.initData()
        val vm = viewModel!!
        vm.typeListState.observe(
            this,
            DispatchObserver(4) { resource ->
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissLoading(null)

                        resource.data?.let {
                            styleAdapter.setList(it)
                            // The first style is selected and checked by default; an empty list
                            // leaves nothing selected.
                            selectedStyle = it.firstOrNull()?.apply {
                                setChecked(true)
                            }
                            selectedStyle?.let { style ->
                                MyImageView.loadImage(binding!!.iconView, style.coverUrl())
                            }
                            styleAdapter.setOnItemClickListener(CartoonItemClickListener(this))
                        }
                    }
                    else -> handleResult(resource)
                }
            })

        val sourceVm = viewModel!!
        sourceVm.typeListState.setSource(sourceVm.repository.styleList(4))
    }

    /**
     * Always defaultType (0) on this screen, and passed to every preview page opened from it.
     */
    val type = defaultType

    companion object {
        const val defaultType = 0
    }

    /**
     * Opens one preview page per returned item, using its crop output path (cutPath) and the
     * current selectedStyle, which must already be set; an empty result opens nothing.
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
