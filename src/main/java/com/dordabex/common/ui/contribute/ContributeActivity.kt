/*
 * Runs a screen where the user picks a media file, chooses categories and enters a description,
 * then submits them. A picked file's path comes back through onActivityResult, which saves a JPEG
 * thumbnail to the cache and rebuilds the row of recent-category chips. The submit click checks
 * the inputs, fills the shared PagingParams config and asks the view model for upload parameters.
 * When those parameters arrive, the observer uploads the thumbnail file with UploadCallback.
 * submitMaterial turns the same config into a loader whose LiveData feeds uploadResult, so config
 * must be filled before it runs.
 */
package com.dordabex.common.ui.contribute

import action.MessageAction
import app.tracking.Analytics
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.camera.camera2.internal.i_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import app.data.resource.Resource
import typing.ResourceStatus as Status
import app.base.BaseViewModelActivity
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import com.dordabex.common.ui.fdiy.select.SelectTemplateActivity
import com.safedk.android.utils.Logger
import app.contribute.CategoryAdapter
import app.contribute.ClearButtonTextWatcher
import app.contribute.ContributeViewModel
import app.contribute.MediaPickCallback
import app.contribute.PreviewImageTarget
import app.contribute.RecentCategoryClickListener
import app.contribute.UploadCallback
import creation.MaterialType
import creation.PagingParams
import app.databinding.EditPanelBinding
import com.bumptech.glide.request.RequestOptions
import app.model.OssParams
import app.network.HttpUploader
import app.settings.AppSettings
import app.data.source.ProductSearchLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.FileUtils
import util.StatusBarUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ContributeActivity : BaseViewModelActivity<ContributeViewModel>(), View.OnClickListener {
    lateinit var mBinding: EditPanelBinding
    /**
     * Path of the JPEG thumbnail written after a pick; a non-empty value counts as a chosen
     * template in the click checks.
     */
    var tempImagePath: String? = null
    /**
     * Path returned by the picker; it is also loaded into the preview views.
     */
    var mediaPath: String? = null
    /**
     * Reset to 0 before each upload request.
     */
    var uploadIndex = 0
    /**
     * Read from the launching intent's "from" extra, 0 when absent.
     */
    var from = 0
    /**
     * File handed to HttpUploader once upload parameters arrive; it is copied from tempImagePath
     * at submit time.
     */
    var localFilePath: String? = null
    val adapter: CategoryAdapter = CategoryAdapter()
    /**
     * Collects the submission fields; submitMaterial reads them all back out.
     */
    val config: PagingParams = PagingParams()
    val categoryList: java.util.ArrayList<MaterialType> = ArrayList<MaterialType>()
    /**
     * Categories shown as chips after a pick; filled by the recentCategories observer.
     */
    val recentCategories: java.util.ArrayList<MaterialType> = ArrayList<MaterialType>()
    /**
     * Chip views currently added to contentLayout, kept so they can be removed on the next rebuild
     * and matched by name when syncing selection.
     */
    val categoryViews: java.util.ArrayList<TextView> = ArrayList<TextView>()

    override fun getViewModelClass(): Class<ContributeViewModel> {
        return ContributeViewModel::class.java
    }

    override fun initViews() {
        this.mBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.ac_contribute, null, false)
        this.setContentView(this.mBinding.root)
        StatusBarUtils.adjust(this.mBinding.actionView)
        this.from = intent.getIntExtra("from", 0)
        val recyclerView: RecyclerView = this.mBinding.recyclerView
        recyclerView.adapter = this.adapter
        // Submission is only possible when settings report contributions as enabled, since
        // cancelButton is the submit button here.
        this.mBinding.cancelButton.isEnabled =
            AppSettings.instance.isContributeEnabled()
        this.mBinding.avatarImage.setOnClickListener(this)
        this.mBinding.confirmButton.setOnClickListener(this)
        this.mBinding.cancelButton.setOnClickListener(this)
        this.mBinding.closeIcon.setOnClickListener(this)
        this.mBinding.titleText.setOnClickListener(this)
        // Only taps on an item's iv_del child reach the child click listener.
        this.adapter.addChildClickViewIds(R.id.iv_del)
        this.adapter.setOnItemChildClickListener(androidx.activity.result.b_2(this))
        this.mBinding.shareIcon.setOnClickListener(this)
        val clearButtonTextWatcher: ClearButtonTextWatcher = ClearButtonTextWatcher(this)
        this.mBinding.descInput.addTextChangedListener(clearButtonTextWatcher)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 is handled here; every other code goes to the superclass.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                // A cancelled pick reopens the template picker right away.
                if (resultCode == RESULT_CANCELED) {
                    val mediaPickCallback = MediaPickCallback(this)
                    safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(
                        this,
                        Intent(this, SelectTemplateActivity::class.java),
                        16
                    )
                    // The callback is stored statically on the picker after it is launched, so the
                    // picker can reach this activity through it.
                    SelectTemplateActivity.mediaCallback = mediaPickCallback
                }
            } else {
                val str: String? = data?.getStringExtra("data")
                if (str != null) {
                    // Any successful pick marks the submission as version 1.
                    config.version = 1
                    mediaPath = str
                    MyImageView.loadImage(mBinding.infoIcon, str)
                    // Glide's RoundedCorners takes a radius in pixels, so the preview gets a
                    // radius of 100 px.
                    val request: com.bumptech.glide.RequestBuilder<Drawable> =
                        com.bumptech.glide.Glide.with(mBinding.previewImage).load(mediaPath)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(
                                        100
                                    )
                                )
                            )
                    request.into(PreviewImageTarget(mBinding.previewImage))
                    // MINI_KIND asks the platform for a small video frame thumbnail of the picked
                    // file.
                    val bitmap = ThumbnailUtils.createVideoThumbnail(
                        str, MediaStore.Video.Thumbnails.MINI_KIND
                    )
                    var dir =
                        mContext.externalCacheDir
                    // Falls back to internal cache when external storage is unavailable.
                    if (dir == null) {
                        dir = mContext.cacheDir
                    }
                    // The fixed file name means each pick overwrites the previous thumbnail.
                    tempImagePath = dir!!.absolutePath + "/img_temp.jpg"
                    val imageFile = File(tempImagePath)
                    FileUtils.createOrExistsFile(imageFile)
                    val baos = ByteArrayOutputStream()
                    // JPEG at quality 100, written to the temp file through an in-memory buffer.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val bytes = baos.toByteArray()
                    val fos = FileOutputStream(imageFile)
                    fos.write(bytes)
                    fos.flush()
                    fos.close()
                    mBinding.bottomLayer.visibility = View.VISIBLE
                    mBinding.topLayer.visibility = View.GONE
                    // A new pick drops any categories chosen for the previous file, then refreshes
                    // the empty hint and the chips.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    updateEmptyHint()
                    showCategoryFlow(recentCategories)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        val id: Int = v.id
        // The avatar and confirm buttons both open the picker (else branch); every other view is
        // handled below by id.
        if (id != this.mBinding.avatarImage.id && id != this.mBinding.confirmButton.id) {
            if (id == this.mBinding.shareIcon.id) {
                this.mBinding.descInput.setText("")
                this.mBinding.shareIcon.visibility = View.GONE
            } else if (id == this.mBinding.cancelButton.id) {
                // Submission needs, in this order, a picked file, the agreement box ticked, at
                // least one category, and a non-empty trimmed description.
                if (!TextUtils.isEmpty(this.mediaPath) || !TextUtils.isEmpty(this.tempImagePath)) {
                    if (!this.mBinding.agreeCheck.isChecked) {
                        this.showToast(this.getString(R.string.contribute_agree_the_requirements))
                    } else if (this.adapter.data.isEmpty()) {
                        this.showToast(this.getString(R.string.contribute_please_select_category))
                    } else {
                        val summary: String = this.mBinding.descInput.text.toString().trim()
                        if (TextUtils.isEmpty(summary)) {
                            this.showToast(this.getString(R.string.contribute_enter_name))
                        } else {
                            this.config.summary = summary
                            val subtitle: String =
                                this.mBinding.nameInput.text.toString().trim()
                            // A blank name leaves any earlier subtitle in config unchanged.
                            if (!TextUtils.isEmpty(subtitle)) {
                                this.config.subtitle = subtitle
                            }
                            // Joins the selected category ids with commas, e.g. ids 3 and 7 give
                            // "3,7"; the last id gets no trailing comma.
                            val builder = StringBuilder()
                            val iterator: MutableIterator<MaterialType> =
                                this.adapter.data.iterator()
                            while (iterator.hasNext()) {
                                builder.append(iterator.next().id)
                                if (iterator.hasNext()) {
                                    builder.append(",")
                                }
                            }
                            this.config.label = builder.toString()
                            this.uploadIndex = 0
                            this.localFilePath = this.tempImagePath
                            val viewModel = this.viewModel
                            val path = this.tempImagePath
                            var suffix = "."
                            // Extension taken from the temp path, defaulting to jpg when the path
                            // is null or has no dot; "/cache/img_temp.jpg" gives ".jpg".
                            suffix += if (path != null) path.substringAfterLast(".", "jpg") else "jpg"
                            // The response arrives through ossParamsLiveData, whose observer does
                            // the actual upload.
                            viewModel.fetchOssParams2(suffix)
                        }
                    }

                } else {
                    this.showToast(this.getString(R.string.contribute_please_select_a_template))
                }
            } else if (id == this.mBinding.closeIcon.id) {
                if (!TextUtils.isEmpty(this.mediaPath) || !TextUtils.isEmpty(this.tempImagePath)) {
                    // Toggles the chip row; the icon is rotated to -90 when hidden and back to 0
                    // when shown.
                    if (this.mBinding.flow.visibility == View.VISIBLE) {
                        this.mBinding.flow.visibility = View.GONE
                        this.mBinding.closeIcon.rotation = -90.0f
                    } else {
                        this.mBinding.flow.visibility = View.VISIBLE
                        this.mBinding.closeIcon.rotation = 0.0f
                    }
                } else {
                    this.showToast(this.getString(R.string.contribute_please_select_a_template))
                }
            } else if (id == this.mBinding.titleText.id) {
                val url = AppSettings.instance.getContributeUrl()
                Analytics.openPage(mContext, url)
            }
        } else {
            val mediaPickCallback = MediaPickCallback(this)
            safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(
                this,
                Intent(this, SelectTemplateActivity::class.java),
                16
            )
            SelectTemplateActivity.mediaCallback = mediaPickCallback
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // On success with data, uploads localFilePath using the returned parameters; success with
        // null data does nothing.
        viewModel.ossParamsLiveData
            .observe(this) { resource: Resource<*> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val ossParams: OssParams? = resource.data as OssParams?
                        if (ossParams != null) {
                            // Relies on the submit click having set localFilePath before the
                            // parameters were requested.
                            val path: String = localFilePath!!
                            val uploadCallback = UploadCallback(this, ossParams)
                            com.blankj.utilcode.util.LogUtils.d(ossParams, path)
                            HttpUploader.upload(
                                ossParams,
                                File(path),
                                uploadCallback
                            )

                        }
                    }
                    else -> {
                        // LOADING shows the spinner; ERROR and any other status end up in
                        // dismissLoading.
                        if (resource.status == Status.LOADING) {
                            showLoading(null)
                        } else {
                            dismissLoading(i_2(4, this, resource))
                        }
                    }
                }
            }
        this.viewModel.categories
            .observe(this) { resource: Resource<*> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissLoading(null)
                        val materials: java.util.ArrayList<MaterialType>? =
                            resource.data as java.util.ArrayList<MaterialType>?
                        if (materials != null) {
                            // Appends to the list without clearing it first.
                            categoryList.addAll(materials)
                        }
                    }
                    Status.ERROR -> dismissLoading(MessageAction(3, this, resource.message))
                    Status.LOADING -> showLoading(null)
                    else -> {}
                }
            }
        this.viewModel.recentCategories.observe(this)
            { resource: Resource<*> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        dismissLoading(null)
                        val materials: java.util.ArrayList<MaterialType>? =
                            resource.data as java.util.ArrayList<MaterialType>?
                        if (materials != null) {
                            // Appends as well; the chips are built from this list on the next
                            // pick.
                            recentCategories.addAll(materials)
                        }
                    }

                    Status.ERROR -> dismissLoading(MessageAction(3, this, resource.message))
                    Status.LOADING -> showLoading(null)
                    else -> {}
                }
            }
        this.viewModel.uploadResult
            .observe(this) { resource: Resource<*> ->
                when (resource.status) {
                    Status.SUCCESS -> dismissLoading(androidx.camera.core.processing.j_2(this, 4))
                    Status.ERROR -> dismissLoading(MessageAction(3, this, resource.message))
                    Status.LOADING -> showLoading(null)
                    else -> {}
                }
            }
        // Sources are attached after the observers, so the first results reach the handlers above;
        // argument 2 loads the full categories and 1 the recent ones.
        val categoryData = this.viewModel.repository.materialType2(2)
        this.viewModel.categories.setSource(categoryData)
        val recentData = this.viewModel.repository.materialType2(1)
        this.viewModel.recentCategories.setSource(recentData)
    }

    /**
     * The subtitle text works as an empty hint: shown only while no category is selected.
     */
    fun updateEmptyHint() {
        val visibility =
            if (this.adapter.data.isEmpty()) View.VISIBLE else View.GONE
        this.mBinding.subtitleText.visibility = visibility
    }

    fun showCategoryFlow(list: java.util.ArrayList<MaterialType>) {
        // Clears the flow's references before the old chip views are removed, so it holds no ids
        // of views that are gone.
        this.mBinding.flow.referencedIds = IntArray(0)
        val viewIterator = this.categoryViews.iterator()
        while (viewIterator.hasNext()) {
            val oldView: TextView = viewIterator.next()
            this.mBinding.contentLayout.removeView(oldView)
            viewIterator.remove()
        }
        // Showing the flow here also undoes any collapse made with closeIcon.
        this.mBinding.flow.visibility = View.VISIBLE
        val intList = mutableListOf<Int>()
        for ((index, category) in list.withIndex()) {
            val textView = layoutInflater.inflate(R.layout.item_contribute_flow_cate, null)
                .findViewById<TextView>(R.id.tv)
            // Ids are offset by position, so the first chip gets 4384 and the second 4385; they
            // are then passed to the flow as its referenced ids.
            textView.id = index + 4384
            textView.text = category.name
            textView.setOnClickListener(RecentCategoryClickListener(this, category))
            intList.add(textView.id)
            categoryViews.add(textView)
            mBinding.contentLayout.addView(textView)
        }

        // Sets the flow's references to the ids of the chips just added, in list order.
        mBinding.flow.referencedIds = intList.toIntArray()


    }

    /**
     * Clears every chip, then selects each chip whose text equals a selected category's name, so
     * two chips with the same name are both selected.
     */
    fun syncCategorySelection() {
        val viewIterator: Iterator<TextView> = this.categoryViews.iterator()
        while (viewIterator.hasNext()) {
            val view: TextView = viewIterator.next()
            view.isSelected = false
        }
        val iter = this.adapter.data.iterator()
        while (iter.hasNext()) {
            val cate = iter.next()
            val innerIterator: Iterator<TextView> = this.categoryViews.iterator()
            while (innerIterator.hasNext()) {
                val view: TextView = innerIterator.next()
                if (view.text.toString() == cate.name) {
                    view.isSelected = true
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun submitMaterial(activity: ContributeActivity): kotlin.Unit {
            val viewModel = activity.viewModel
            val config: PagingParams = activity.config
            val repository = viewModel.repository
            val data: MediatorLiveData<Resource<Any>> = ProductSearchLoader(
                repository, config.tag, config.pageNum, config.pageSize,
                config.title.orEmpty(), config.label, config.version, config.summary, config.subtitle.orEmpty()
            ).liveData
            viewModel.uploadResult.setSource(data)
            return kotlin.Unit
        }

        @JvmStatic
        fun safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(
            componentActivity: ComponentActivity,
            intent: Intent?,
            requestCode: Int
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")

            if (intent == null) {
                return
            }
            componentActivity.startActivityForResult(intent, requestCode)
        }
    }
}
