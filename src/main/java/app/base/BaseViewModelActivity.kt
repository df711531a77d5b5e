package app.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.vipprice.OrderInfo

/**
 * onCreate builds the view model of getViewModelClass(), then calls initBinding, initViews,
 * initData and observeViewModel in that order.
 */
abstract class BaseViewModelActivity<VM : AppViewModel> : BaseActivity() {

    lateinit var viewModel: VM

    /**
     * The order being paid for, and how often its status has been queried again.
     */
    var order: OrderInfo? = null
    var retryCount = 0

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initBinding()
        initViews()
        initData()
        observeViewModel()
    }

    open fun initBinding() {
    }

    open fun initViews() {
    }

    open fun initData() {
    }

    open fun observeViewModel() {
    }
}
