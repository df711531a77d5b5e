/*
 * Lists the user's creations in a two-column grid with a radio filter and an edit mode for
 * multi-select deletion. initViews wires the adapter and listeners, initData registers observers
 * and does the first load, and loadCreations builds each request from filterState. setEditMode is
 * also called by the delete callback and the radio listener, and those helpers read and change the
 * shared adapter's data directly.
 */
package app.diy

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseVmFragment
import app.databinding.TitleBaseBinding2
import app.diy.adapter.CreationAdapter
import app.diy.viewmodel.DiyViewModel
import com.welratro.android.BR
import com.welratro.android.R
import dialog.CommonDialogFragment
import typing.ResourceStatus

class DiyWorksFragment : BaseVmFragment<TitleBaseBinding2, DiyViewModel>() {
    companion object {
        const val defaultState = 0
    }


    /**
     * Starts at 0 and becomes 1 or 2 once DiyRadioCheckListener runs; each loadCreations sends the
     * current value.
     */
    var filterState = 0
    val adapter = CreationAdapter()
    /**
     * pageIndex never changes, so every load requests page 1 with size 30.
     */
    private val pageSize = 30
    private val pageIndex = 1

    override fun getPlacement(): String {
        return "diy_works"
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_diy_works
    }

    override fun initViews() {
        binding.contentBinding.titleView.visibility = View.GONE
        adapter.setEmptyView(R.layout.layout_empty_content)
        binding.contentBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.contentBinding.recyclerView.adapter = adapter
        // The fragment itself is the click listener; onClickId dispatches on the clicked view's
        // id.
        binding.contentBinding.iconView.setOnClickListener(this)
        binding.contentBinding.confirmButton.setOnClickListener(this)
        binding.contentBinding.cancelButton.setOnClickListener(this)
        binding.contentBinding.radioGroup.setOnCheckedChangeListener(DiyRadioCheckListener(this))
        binding.contentBinding.checkBox.setOnCheckedChangeListener(SelectAllCheckListener(this))
        // Taps toggle an item's checked flag only while the adapter is in edit mode; otherwise
        // they do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.editMode) {
                val creation = adapter.data[position]
                creation.setChecked(!creation.checked)
            }
        }
    }

    override fun initData() {
        super.initData()
        // A successful fetch replaces the whole list; a null body leaves it as it was, and every
        // other status goes to handleResult.
        viewModel.creationsLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val fragment = this@DiyWorksFragment
                    fragment.dismissLoading(null)
                    resource.data?.let { fragment.adapter.setList(it.list) }
                }
                else -> this@DiyWorksFragment.handleResult(resource)
            }
        }
        // After a delete succeeds the list is fetched again, so the server's state replaces the
        // local removal done by DiyCreationDeleteCallback.
        viewModel.deleteCreationsLiveData.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val fragment = this@DiyWorksFragment
                    fragment.dismissLoading(null)
                    fragment.loadCreations()
                }
                else -> this@DiyWorksFragment.handleResult(resource)
            }
        }
        loadCreations()
    }

    override fun onClickId(id: Int) {
        when (id) {
            binding.contentBinding.iconView.id -> setEditMode(true)
            binding.contentBinding.confirmButton.id -> setEditMode(false)
            // cancelButton opens a confirmation dialog; only its positive action, through
            // DiyCreationDeleteCallback, deletes the checked items.
            binding.contentBinding.cancelButton.id -> {
                val params = CommonDialogFragment.DialogParams().apply {
                    positiveTextRes = R.string.diy_delete_ok
                    negativeTextRes = R.string.common_btn_cancel
                    message = getString(R.string.diy_delete_tips)
                    listener = DiyCreationDeleteCallback(this@DiyWorksFragment)
                }
                CommonDialogFragment().apply {
                    this.params = params
                    show(this@DiyWorksFragment.childFragmentManager, null)
                }
            }
        }
    }

    fun loadCreations() {
        // Each call sets a new source on creationsLiveData, so the result reaches the observer
        // registered in initData.
        viewModel.creationsLiveData.setSource(
            viewModel.creationRepository.creations(pageSize, pageIndex, filterState, 2)
        )
    }

    fun setEditMode(editMode: Boolean) {
        // Edit mode shows the select-all box and action container and hides iconView, or the
        // reverse; every item's selectable flag follows, and checked flags are left unchanged.
        binding.contentBinding.iconView.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.contentBinding.checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.contentBinding.container.visibility = if (editMode) View.VISIBLE else View.GONE
        adapter.editMode = editMode
        adapter.data.forEach { creation ->
            creation.selectable = editMode
            // 4 is the data binding id of the item's bound property
            creation.notifyPropertyChanged(BR.editable)
        }
    }
}
