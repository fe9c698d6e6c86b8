/*
 * Implements a bottom popup for picking a province, then a city, then a district, with an
 * indicator bar sliding under three heading labels. onViewCreated binds the views, creates a
 * main-thread coroutine scope and one adapter per level, then loads the province list. Tapping a
 * list item stores it in the matching selected field and either calls loadLevel for the next level
 * or ends via finishWithResult. Each load goes through requestAreas, which puts an "all" entry at
 * the top of the list. Dismissing cancels the scope's running requests, and their isActive checks
 * then suppress late callbacks.
 */
package lvcc.chargepile.cloud.main.widget.dialog

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.CityAreaResponse
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogSelectCommunityAreaBinding
import lvcc.chargepile.cloud.main.widget.adapter.SelectAreaAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ApiManager
import unnamed.ToastUtil
import unnamed.setOnSafeClickListener
import unnamed.hide
import unnamed.requestRaw
import unnamed.show

/**
 * <p>
 * <p>支持选择省、市、区三级地区信息的底部弹窗。
 * <p>
 * 该弹窗通过 RecyclerView 展示可选地区列表，
 * 并结合动画指示器展示当前选择结果。
 * <p>最终选择结果通过回调返回给调用方。
 *
 * <p>典型使用方式：
 * var dialog = SelectAreaDialog(activity)
 * dialog.setAreaCallback { area ->
 *     // 处理选中的地区信息
 * }
 * dialog.showPopupWindow()
 *
 */
class SelectAreaDialog(@JvmField val activity: FragmentActivity) : BasePopupWindow(activity) {

    /**
     * 地区层级定义。
     *
     * PROVINCE -> 省
     * CITY     -> 市
     * DISTRICT -> 区
     */
    enum class AreaLevel(val value: Int) {
        /**
         * These values (1, 2, 3) are what showLevel and loadLevel compare against; the query type
         * passed to requestAreas is one lower (0, 1, 2).
         */
        PROVINCE(1), CITY(2), DISTRICT(3);
    }

    /**
     * 协程作用域，用于执行网络请求
     */
    private var scope: CoroutineScope? = null

    /**
     * ViewBinding
     */
    @JvmField
    var binding: DialogSelectCommunityAreaBinding? = null

    /**
     * 地区选择结果回调。
     * 当用户选择到最终地区（或全部选项）时触发。
     */
    private var areaCallback: ((CityAreaResponse) -> Unit)? = null

    /**
     * 省级列表适配器。
     */
    @JvmField
    var provinceAdapter: SelectAreaAdapter? = null

    /**
     * 市级列表适配器。
     */
    @JvmField
    var cityAdapter: SelectAreaAdapter? = null

    /**
     * 区级列表适配器。
     */
    @JvmField
    var districtAdapter: SelectAreaAdapter? = null

    /**
     * 当前选择的省份
     */
    @JvmField
    var selectedProvince: CityAreaResponse? = null

    /**
     * 当前选择的城市
     */
    @JvmField
    var selectedCity: CityAreaResponse? = null

    /**
     * 当前选择的区县
     */
    @JvmField
    var selectedDistrict: CityAreaResponse? = null

    /**
     * 加载动画
     */
    @JvmField
    var loadingAnimation: Animation? = null

    /**
     * Only the layout and popup behaviour are set here; the binding, scope and adapters stay null
     * until onViewCreated runs.
     */
    init {
        // 设置布局文件
        setContentView(R.layout.dialog_select_community_area)
        // 设置弹窗出现在屏幕底部
        setPopupGravity(Gravity.BOTTOM)
        // Aligns the dimmed background with the popup's bottom edge so the dim area matches where
        // the popup slides in.
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        // Tapping outside the popup or pressing back dismisses it, which also goes through
        // onDismiss and cancels pending requests.
        setOutSideDismiss(true)
        setBackPressEnable(true)
    }

    /**
     * 选中动画。
     *
     * 使用 ValueAnimator 驱动属性变化，在动画更新过程中持续修改
     * 指示器位置，实现移动效果。
     *
     * @param target 被选中的文本按钮
     * @param binding 视图绑定对象
     */
    private fun animateIndicatorToView(target: View, binding: DialogSelectCommunityAreaBinding) {
        // 计算目标位置
        val targetX = target.x + target.width / 2 - binding.vProgressIndicator.width.toFloat() / 2
        // Animation starts from wherever the indicator currently is, so a move begun mid-slide
        // carries on from the partial position. For the target: x 100, width 81 and indicator
        // width 20 give 100 + 81/2 - 10 = 100 + 40 - 10 = 130, because the width halving is
        // integer division.
        val startX = binding.vProgressIndicator.x
        // 创建动画
        val animator = ValueAnimator.ofFloat(startX, targetX)
        // Each call builds a new 200 ms animator; earlier animators are not cancelled, so quick
        // taps can leave two of them updating x at once.
        animator.duration = 200
        animator.addUpdateListener { animation -> updateIndicatorX(binding, animation) }
        animator.start()
    }

    /**
     * 更新指示器位置。
     *
     * @param binding 视图绑定对象
     * @param animation 动画对象
     */
    private fun updateIndicatorX(binding: DialogSelectCommunityAreaBinding, animation: ValueAnimator) {
        // The animator was made with ofFloat, so the animated value is always a Float and the cast
        // holds.
        val newX = animation.animatedValue as Float
        binding.vProgressIndicator.x = newX
    }

    /**
     * 移动进度指示器到指定位置。
     *
     * @param target 要移动到的目标选择项
     */
    fun moveIndicatorTo(target: View?) {
        // 如果没有布局文件，则直接返回
        val bind = binding ?: return
        // 判空
        if (target == null) return
        // 使用 post 确保布局已经完成
        target.post { animateIndicatorToView(target, bind) }
    }

    /**
     * 展示指定等级的地区列表
     *
     * 切换页面时更新指示器位置。
     *
     * @param level 地区等级
     */
    private fun showLevel(level: Int) {
        //如果没有布局文件，则直接返回
        val bind = binding ?: return
        // 隐藏所有列表
        bind.rvDataFirst.hide()
        bind.rvDataSecond.hide()
        bind.rvDataThird.hide()
        // 移动指示器
        if (level == AreaLevel.PROVINCE.value) {
            // Only switches the visible list and the indicator; unlike loadLevel it fetches
            // nothing and keeps the heading texts and adapter data as they are.
            moveIndicatorTo(bind.tvResultFirst)
            bind.rvDataFirst.show()
        } else if (level == AreaLevel.CITY.value) {
            moveIndicatorTo(bind.tvResultSecond)
            bind.rvDataSecond.show()
        } else if (level == AreaLevel.DISTRICT.value) {
            moveIndicatorTo(bind.tvResultThird)
            bind.rvDataThird.show()
        }
    }

    /**
     * 加载指定等级的地区数据。
     *
     * 当切换到对应级别时加载数据，同时重置更高级别显示文本。
     *
     * @param arealevel 地区等级
     */
    private fun loadLevel(arealevel: Int) {
        // Before onViewCreated the binding is null, so loading does nothing.
        val bind = binding ?: return

        bind.rvDataFirst.hide()
        bind.rvDataSecond.hide()
        bind.rvDataThird.hide()

        when (arealevel) {
            AreaLevel.PROVINCE.value -> {
                bind.rvDataFirst.show()
                moveIndicatorTo(bind.tvResultFirst)
                // The province query has no parent area; the list is filled on success and left
                // unchanged on failure, because the adapter call is skipped for null.
                requestAreas(0, requestCall = { list ->
                    provinceAdapter?.setData(list)
                }, showLoading = { isLoading -> setLoading(isLoading) })
            }
            AreaLevel.CITY.value -> {
                // Choosing a province writes its name into the first heading and blanks the third,
                // which drops any earlier city and district choice from the headings.
                bind.tvResultFirst.text = selectedProvince?.name
                bind.tvResultSecond.text = "请选择"
                bind.tvResultThird.text = ""
                bind.rvDataSecond.show()
                // Old cities are cleared before the request, so a failed request leaves an empty
                // list rather than the previous province's cities.
                cityAdapter?.clearData()
                requestAreas(1, selectedProvince, { list ->
                    moveIndicatorTo(bind.tvResultSecond)
                    cityAdapter?.setData(list)
                }, { isLoading -> setLoading(isLoading) })
            }
            AreaLevel.DISTRICT.value -> {
                bind.tvResultSecond.text = selectedCity?.name
                bind.tvResultThird.text = "请选择"
                bind.rvDataThird.show()
                districtAdapter?.clearData()
                // Districts are queried with the selected city as parent; if that is null,
                // requestAreas passes a null id.
                requestAreas(2, selectedCity, { list ->
                    moveIndicatorTo(bind.tvResultThird)
                    districtAdapter?.setData(list)
                }, { isLoading -> setLoading(isLoading) })
            }
        }
    }

    /**
     * 为地区列表添加统一的"全部"选项。
     *
     * 不同级别需要构造不同 parentId。
     *
     * @param areaType 查询层级
     * @param areaInfo 上级区域
     * @param responseArray 已查询到的区域列表
     */
    private fun addAllOption(areaType: Int?, areaInfo: CityAreaResponse?, responseArray: MutableList<CityAreaResponse>) {
        // The province "all" entry is built with a null first argument; the province click handler
        // treats a null id as the final choice. For a null or unknown areaType nothing is
        // inserted.
        if (areaType == 0) {
            responseArray.add(0, CityAreaResponse(null, "全部"))
        } else if (areaType == 1) {
            // City and district "all" entries reuse the parent's id. The city click handler
            // detects this by comparing ids with the selected province.
            responseArray.add(0, CityAreaResponse(areaInfo?.id, "全部"))
        } else if (areaType == 2) {
            responseArray.add(0, CityAreaResponse(areaInfo?.id, "全部"))
        }
    }

    /**
     * 请求指定层级的区域列表。
     *
     * 封装公共网络请求逻辑，包括协程调度、异常处理及结果回调。
     *
     * @param areaType 查询层级
     * @param areaInfo 上级区域信息，用于构建查询条件
     * @param requestCall 数据加载完成回调
     * @param showLoading 是否显示加载动画
     */
    private fun requestAreas(
        areaType: Int?,
        areaInfo: CityAreaResponse? = null,
        requestCall: (List<CityAreaResponse>?) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // 协程作用域不存在时直接返回
        scope?.also { sp ->
            //执行请求
            sp.launch {
                try {
                    // 执行请求
                    val response = requestRaw(errorBlock = { code, msg ->
                        if (isActive) {
                            // isActive is false once onDismiss has cancelled the job, so a
                            // dismissed popup gets no toast or list update.
                            requestCall(null)
                            ToastUtil.show(msg)
                        }
                    }, requestCall = {
                        ApiManager.communityApi.queryAreas(areaType, areaInfo?.id)
                    }, showLoading = showLoading)
                    // Checked again after the request returns, because cancellation may have
                    // happened while it was in progress.
                    if (!isActive) return@launch
                    // 校验结果
                    if (response?.success == false) {
                        // Only an explicit false is rejected; a null response falls through to the
                        // data check below and also ends in requestCall(null).
                        requestCall(null)
                        return@launch
                    }
                    // 解析数据
                    val responses = response?.data as MutableList<CityAreaResponse>?
                    if (responses != null) {
                        // The list from the response is changed in place, so the "all" entry is
                        // position 0 of the same list that is handed to the adapter.
                        addAllOption(areaType, areaInfo, responses)
                        requestCall(responses)
                    } else {
                        requestCall(null)
                    }
                } catch (e: Exception) {
                    // 协程已取消时不再回调
                    if (!isActive) return@launch
                    // Any exception other than one seen after cancellation clears the list and
                    // shows a generic toast; the cancellation case returns before this.
                    e.printStackTrace()
                    requestCall(null)
                    ToastUtil.show("加载失败，请稍后再试")
                }
            }
        }
    }

    /**
     * 完成地区选择并返回结果。
     *
     * 触发回调后关闭弹窗。
     *
     * @param response 选择结果
     */
    fun finishWithResult(response: CityAreaResponse) {
        // The callback runs before dismiss, so the caller gets the result while the popup is still
        // showing.
        areaCallback?.invoke(response)
        dismiss()
    }

    /**
     * 设置地区选择结果回调。
     *
     * @param callback 地区选择结果回调
     */
    fun setAreaCallback(callback: ((CityAreaResponse) -> Unit)?) {
        this.areaCallback = callback
    }

    /**
     * 设置加载状态显示。
     *
     * @param isShow 是否显示
     */
    fun setLoading(isShow: Boolean) {
        // Safe to call before the view exists: with a null binding nothing is shown or hidden.
        binding?.apply {
            if (isShow) {
                rlLoadingRoot.show()
                // loadingAnimation is created in onViewCreated, before the first loadLevel, so it
                // is set by the time a load can show this.
                ivLoadingImg.startAnimation(loadingAnimation)
            } else {
                rlLoadingRoot.hide()
                ivLoadingImg.clearAnimation()
            }
        }
    }

    /**
     * Runs once the content view exists; everything that needs the binding or scope depends on
     * this having run.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // 绑定视图
        binding = DialogSelectCommunityAreaBinding.bind(contentView)
        // 创建协程作用域
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // 判断视图是否为null
        binding?.run {
            // 设置关闭按钮点击动作
            ivPopClose.setOnSafeClickListener {
                dismiss()
            }
            // 初始化加载动画
            loadingAnimation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply {
                // One run takes 2 s and repeatCount 40 adds 40 repeats, so the spinner turns for
                // at most 41 × 2 = 82 s unless cleared first.
                duration = 2000
                repeatCount = 40
                fillAfter = true
            }
            // 初始化标题按钮
            tvResultFirst.text = "请选择"
            tvResultFirst.setOnSafeClickListener {
                showLevel(AreaLevel.PROVINCE.value)
            }
            tvResultSecond.text = ""
            tvResultSecond.setOnSafeClickListener {
                showLevel(AreaLevel.CITY.value)
            }
            tvResultThird.text = ""
            tvResultThird.setOnSafeClickListener {
                showLevel(AreaLevel.DISTRICT.value)
            }
            // 设置省级适配器
            rvDataFirst.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The null check keeps adapters, with their data and listeners, from being replaced if
            // this method runs again.
            if (provinceAdapter == null) {
                provinceAdapter = SelectAreaAdapter()
                provinceAdapter?.setItemClickListener { _, position ->
                    // 更新选择的地区
                    val selected = provinceAdapter?.data?.getOrNull(position)
                    if (selected != null) {
                        // selectedProvince is set even for the "all" entry, because later levels
                        // and the city-level id comparison read it.
                        selectedProvince = selected
                        // 点击全部按钮返回
                        if (selected.id != null) {
                            // A real province loads its cities; the "all" entry (null id) ends the
                            // selection right away with the first heading showing its name.
                            loadLevel(AreaLevel.CITY.value)
                        } else {
                            tvResultFirst.text = selected.name
                            tvResultSecond.text = ""
                            tvResultThird.text = ""
                            moveIndicatorTo(tvResultFirst)
                            finishWithResult(selected)
                        }
                    }
                }
            }
            rvDataFirst.adapter = provinceAdapter
            // 设置市级适配器
            rvDataSecond.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            if (cityAdapter == null) {
                cityAdapter = SelectAreaAdapter()
                cityAdapter?.setItemClickListener { _, position ->
                    // 更新选择的地区
                    val selected = cityAdapter?.data?.getOrNull(position)
                    if (selected != null) {
                        // An id different from the province's means a real city, so districts are
                        // loaded; an id equal to it marks the "all" entry built by addAllOption,
                        // which ends the selection.
                        selectedCity = selected
                        // 点击全部按钮返回
                        if (selected.id != selectedProvince?.id) {
                            loadLevel(AreaLevel.DISTRICT.value)
                        } else {
                            tvResultSecond.text = selected.name
                            tvResultThird.text = ""
                            moveIndicatorTo(tvResultSecond)
                            finishWithResult(selected)
                        }
                    }
                }
            }
            rvDataSecond.adapter = cityAdapter
            // 设置区级适配器
            rvDataThird.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            if (districtAdapter == null) {
                districtAdapter = SelectAreaAdapter()
                districtAdapter?.setItemClickListener { _, position ->
                    // 更新选择的地区
                    val selected = districtAdapter?.data?.getOrNull(position)
                    // Districts are the last level, so any item, including "all", ends the
                    // selection.
                    if (selected != null) {
                        selectedDistrict = selected
                        tvResultThird.text = selected.name
                        moveIndicatorTo(tvResultThird)
                        finishWithResult(selected)
                    }
                }
            }
            rvDataThird.adapter = districtAdapter
        }
        // 加载省级数据
        loadLevel(AreaLevel.PROVINCE.value)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling only the children keeps the scope itself usable, and the isActive checks in
        // requestAreas then drop any late results.
        scope?.coroutineContext?.cancelChildren()
    }

    /**
     * The popup slides down off the screen when closing and, in the method below, slides up from
     * the bottom when opening.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
