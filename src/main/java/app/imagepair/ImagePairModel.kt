package app.imagepair

import androidx.databinding.BaseObservable

/**
 * The observed variable of the added-image row (item_content_swap_added, bound by
 * AddImageBindingImpl).
 */
class ImagePairModel : BaseObservable()
