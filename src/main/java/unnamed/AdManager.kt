/*
 * Picks one ad from a list and measures its first image in a coroutine on the activity's
 * lifecycleScope. It then shows all of that ad's items as a banner in a bottom or centered dialog,
 * with the dialog's height following the image's aspect ratio. loadBottomAd and showAd both go
 * through selectAd. loadBottomAd then measures the image and calls showBottomPopupAt, while showAd
 * hands the chosen ad to loadCenterAd, which measures it and calls showCenterPopupAt. The
 * bottomDialog and centerDialog fields hold the last dialog of each kind, so each new popup closes
 * its predecessor and a banner click closes the current one.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.FrameBannerViewBinding
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider

class AdManager(private val activity: FragmentActivity) {
    private var bottomDialog: AdvBottomDialogBuilder? = null
    private var centerDialog: AdvCenterDialogBuilder? = null
    /**
     * Used inside the coroutine and click lambdas to pass the activity to loadImageSize and to
     * click tracking.
     */
    fun getActivity(): FragmentActivity {
        return activity
    }

    /**
     * 广告选择逻辑
     */
    private fun selectAd(
        adList: List<AdEntity>?,
        advPositionId: HomeDialogId?
    ): AdEntity? {
        // Stays null when no entry qualifies; the loop never stops early, so a later match
        // overwrites an earlier one and the last qualifying ad in the list wins.
        var adEntity: AdEntity? = null
        adList?.forEachIndexed { index, ad ->
            val advertisementManages = ad.advertisementManageList
            // Entries with a null or empty advertisementManageList are never chosen, which lets
            // callers read item 0 of the result.
            if (advertisementManages.isNullOrEmpty()) return@forEachIndexed

            // With a position id, only an ad whose id equals advPositionId.value counts, and the
            // advertisingForm test is skipped; e.g. ids [3, 7, 7] with value 7 return the third
            // ad.
            if (null != advPositionId) {
                if (ad.id == advPositionId.value) {
                    adEntity = ad
                }
            } else {
                // Without a position id, only the first item's advertisingForm decides and it must
                // be 2 or 5; the forms of later items are ignored.
                val advertisingForm = advertisementManages[0].advertisingForm
                if (advertisingForm == 2 || advertisingForm == 5) {
                    adEntity = ad
                }
            }
        }
        return adEntity
    }

    /**
     * 加载底部广告
     */
    fun loadBottomAd(
        adList: List<AdEntity>?,
        advPositionId: HomeDialogId? = null,
        onResult: ((Boolean) -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        // 广告选择逻辑
        val ad = selectAd(
            adList,
            advPositionId
        )
        // Each path that shows nothing reports true through onResult and returns; onResult is not
        // called on the path that goes on to show a dialog.
        if (null == ad) {
            onResult?.invoke(true)
            return
        }
        val advertisementManages = ad.advertisementManageList
        if (advertisementManages == null) {
            onResult?.invoke(true)
            return
        }
        if (advertisementManages.isEmpty()) {
            onResult?.invoke(true)
            return
        }
        activity.lifecycleScope.launch {
            // Only the first item's image is measured, and its proportions size the whole banner,
            // including the pages for the other items.
            loadImageSize(
                getActivity(), advertisementManages.get(0).advertisementImg
            ) { size ->
                if (null != size) {
                    // The dialog takes the full screen width and a height from the image's
                    // width/height ratio; e.g. a 750x300 image gives ratio 2.5, so a 1080 px
                    // screen yields 1080 x 432, and toInt drops any fraction.
                    val ratio: Float =
                        size.first.toFloat() / size.second.toFloat()
                    val currentWidth: Int = AppActivityStack.getScreenWidthPx()
                    val currentHeight = (currentWidth / ratio).toInt()
                    Logger2.log("底部广告横幅宽高：${currentWidth}/${currentHeight}")
                    showBottomPopupAt(currentWidth, currentHeight, ad, onClose)
                } else {
                    // When no size is delivered, nothing is shown and onResult gets true.
                    onResult?.invoke(true)
                }
            }
        }
    }

    private fun addBottomBannerView(layout: FrameLayout?, ad: AdEntity?) {
        val advertisements = ad?.advertisementManageList
        // Without items, the layout is left empty and is not made visible.
        if (advertisements.isNullOrEmpty()) return
        val binding = FrameBannerViewBinding.inflate(LayoutInflater.from(activity))
        binding.closeBannerIv.hide()
        layout?.addView(binding.root)
        with(ad) {
            this?.advertisementManageList?.let {
                binding.banner.setData(
                    it,
                    placeholder = R.mipmap.place_holder,
                    errorHolder = R.mipmap.place_holder
                )
                // The listener reads bottomDialog at click time, so it closes whichever bottom
                // dialog is current and then records the click with the clicked item's id.
                binding.banner.advBannerClickListener = { advertisement ->
                    bottomDialog?.closeDialog()
                    BurialPointProvider.advertisementClickBurialPoint(
                        getActivity(),
                        advertisement.id.toString()
                    )
                }
            }
        }
        layout?.show()
    }

    fun showBottomPopupAt(width: Int, height: Int, ad: AdEntity?, onClose: (() -> Unit)?) {
        Logger2.log("AdvCustomView====显示底部弹窗广告==" + ad?.toJsonString())
        // Closing the previous dialog before replacing the field keeps at most one bottom dialog
        // from this manager open.
        bottomDialog?.closeDialog()
        val dialog = AdvBottomDialogBuilder(activity)
        bottomDialog = dialog
        // The frame gets the computed size before the banner is inflated into it.
        dialog.advFrameLayout.setSize(width, height)
        addBottomBannerView(dialog.advFrameLayout, ad)
        dialog.onClickListener = {
            onClose?.invoke()
        }
        dialog.show()
    }

    private fun addCenterBannerView(layout: FrameLayout?, ad: AdEntity?) {
        val advertisements = ad?.advertisementManageList
        if (advertisements.isNullOrEmpty()) return
        val binding = FrameBannerViewBinding.inflate(LayoutInflater.from(activity))
        binding.closeBannerIv.hide()
        layout?.addView(binding.root)
        with(ad) {
            this?.advertisementManageList?.let {
                binding.banner.setData(
                    it,
                    placeholder = R.mipmap.place_holder,
                    errorHolder = R.mipmap.place_holder
                )
                // The listener reads centerDialog at click time, closes the current center dialog
                // and then records the click.
                binding.banner.advBannerClickListener = { advertisement ->
                    centerDialog?.closeDialog()
                    BurialPointProvider.advertisementClickBurialPoint(getActivity(), advertisement.id.toString())
                }
            }
        }
        layout?.show()
    }

    fun showCenterPopupAt(width: Int, height: Int, ad: AdEntity?, onClose: (() -> Unit)?) {
        Logger2.log("AdvCustomView====显示弹窗广告==" + ad?.toJsonString())
        centerDialog?.closeDialog()
        val dialog = AdvCenterDialogBuilder(activity)
        centerDialog = dialog
        dialog.advFrameLayout.setSize(width, height)
        addCenterBannerView(dialog.advFrameLayout, ad)
        dialog.onClickListener = {
            onClose?.invoke()
        }
        dialog.show()
        dialog.setFullWidth()
    }

    /**
     * 加载弹窗广告
     */
    fun showAd(
        adList: List<AdEntity>?,
        advPositionId: HomeDialogId? = null,
        onResult: ((Boolean) -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        // 广告选择逻辑
        val ad = selectAd(
            adList,
            advPositionId
        )
        // The selected ad, which may be null, goes straight to loadCenterAd, where the null and
        // empty cases are handled.
        loadCenterAd(ad, onResult, onClose)
    }

    /**
     * 加载选中的弹窗广告
     */
    fun loadCenterAd(
        ad: AdEntity?,
        onResult: ((Boolean) -> Unit)?,
        onClose: (() -> Unit)?
    ) {
        // loadCenterAd can also be called directly with an ad that did not pass through selectAd,
        // so an ad that is null, has a null list or has an empty list is rejected here with
        // onResult(true).
        if (null == ad) {
            onResult?.invoke(true)
            return
        }
        val advertisementManages = ad.advertisementManageList
        if (advertisementManages == null) {
            onResult?.invoke(true)
            return
        }
        if (advertisementManages.isEmpty()) {
            onResult?.invoke(true)
            return
        }
        activity.lifecycleScope.launch {
            loadImageSize(
                getActivity(), advertisementManages.get(0).advertisementImg
            ) { size ->
                if (null != size) {
                    val ratio: Float = size.first.toFloat() / size.second.toFloat()
                    // The width is the screen width minus dpToPx(84f); e.g. if that returns 252
                    // px, a 1080 px screen gives 828, and ratio 2.5 gives a height of 331 after
                    // 331.2 is truncated.
                    val currentWidth: Int = AppActivityStack.getScreenWidthPx() - DimensionUtils.dpToPx(84f)
                    val currentHeight = (currentWidth / ratio).toInt()
                    Logger2.log("广告横幅宽高：${currentWidth}/${currentHeight}")
                    showCenterPopupAt(currentWidth, currentHeight, ad, onClose)
                } else {
                    onResult?.invoke(true)
                }
            }
        }
    }
}
