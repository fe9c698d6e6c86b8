/*
 * Supplies a Fragment base that creates a fragment-scoped ViewModel by reflection once the view
 * exists, and adds helpers for loading state, reading the host Activity's Intent extras and
 * starting other Activities. The navigation helpers share one pattern: build an Intent, attach
 * String/Int/Boolean or Bundle extras, start it, and optionally finish the host Activity.
 * homeSwitchTab adds validation and no-animation switching for tab-style screens, turning start
 * failures into descriptive exceptions.
 */
package lvcc.chargepile.cloud.framework.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * Fragment 基类
 */
abstract class BaseMvvmFragment<VB: ViewBinding, VM: ViewModel> : BaseDataBindFragment<VB>() {

    /**
     * Set in onViewCreated, so it must not be read in onCreate or onCreateView.
     */
    lateinit var mViewModel: VM

    var refreshLayout: SmartRefreshLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated so that mViewModel exists when the parent's view setup
        // proceeds.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    open fun initViewModel() {
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // ViewModelProvider(this) scopes the ViewModel to this Fragment rather than the host
        // Activity, so sibling fragments get separate instances; the subclass must pass the
        // ViewModel class as its second type argument directly.
        mViewModel = (ViewModelProvider(this))[types[1] as Class<VM>]
    }

    fun loading(boolean: Boolean) {
        // Exceptions from showing or dismissing the dialog, such as after the fragment detached,
        // are printed and swallowed rather than propagated.
        try {
            if (boolean) {
                showLoading(false)
            } else {
                refreshLayout?.finishRefresh()
                dismissLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param param "intent_param_string"
     * 获取传递的字符串参数
     */
    fun getParamString(param: String): String {
        // Reads from the host Activity's Intent, not from fragment arguments; requireActivity
        // throws if the fragment is not attached.
        return requireActivity().intent.getStringExtra(param) ?: ""
    }

    /**
     * @param param "intent_param_int"
     * 获取传递的整型数据
     */
    fun getParamInt(param: String): Int {
        return requireActivity().intent.getIntExtra(param, 0)
    }
    /**
     * @param param "intent_param_boolean"
     * 获取传递的布尔数据
     */
    fun getParamBoolean(param: String, isDefalt: Boolean = false): Boolean {
        return requireActivity().intent.getBooleanExtra(param, isDefalt)
    }
    /**
     * 跳转Activity
     * @param clazz 跳转目标Activity的Class
     * @param value 传递的数据（支持String/Int/Boolean）
     * @param isFinish 是否跳转后finish当前Activity
     * @param burialPointLpKey 埋点参数（默认空字符串）
     */
    fun goActivity(clazz: Class<*>, value: Any? = null, isFinish: Boolean? = false, burialPointLpKey: String? = "") {
        // 1. 创建Intent
        val intent = Intent(requireActivity(), clazz)

        // 2. 根据value类型传递数据
        when (value) {
            is String -> intent.putExtra("intent_param_string", value)
            is Int -> intent.putExtra("intent_param_int", value)
            is Boolean -> intent.putExtra("intent_param_boolean", value)
            // null and unsupported types both leave the Intent without a data extra.
            null -> { /* value为空时不传递任何额外数据，正常逻辑 */ }
            else -> { /* 暂不处理其他类型，可按需添加（如Long/Float等） */ }
        }

        // 3. 添加埋点参数，为空时传空字符串
        intent.putExtra("", burialPointLpKey ?: "")

        // 4. 启动目标Activity，Fragment中使用startActivity
        startActivity(intent)

        // 5. 处理是否结束当前Activity
        if (isFinish == true) {
            // Finishes the host Activity, which also removes this fragment.
            requireActivity().finish()
        }
    }

    /**
     * 跳转Activity并等待回传结果
     *  param: burialPointLpKey 埋点参数
     */
    fun goActivityForResult(
        clazz: Class<*>,
        value: Any? = null,
        requestCode: Int? = 0,
        isFinish: Boolean? = false,
        burialPointLpKey: String? = ""
    ) {
        // 1. 新建Intent，指定目标Activity
        val intent = Intent(requireActivity(), clazz)

        // 2. 根据value类型传递参数（String/Int/Boolean）
        when (value) {
            is String -> intent.putExtra("intent_param_string", value)
            is Int -> intent.putExtra("intent_param_int", value)
            is Boolean -> intent.putExtra("intent_param_boolean", value)
            null -> { /* 空数据不传参，逻辑兼容 */ }
            else -> { /* 可在此补充其他类型参数，如Long/Float等 */ }
        }

        // 3. 添加埋点参数
        intent.putExtra("", burialPointLpKey ?: "")

        // 4. 跳转带回传值，使用Fragment的startActivityForResult
        if (requestCode != null) {
            // A null requestCode starts nothing at all, yet isFinish is still honored below; the
            // result returns to this Fragment's onActivityResult.
            startActivityForResult(intent, requestCode)
        }

        // 5. 是否跳转后关闭当前Activity
        if (isFinish == true) {
            requireActivity().finish()
        }
    }
    /**
     * 跳转Activity
     * @param targetActivity 跳转目标Activity的Class
     * @param bundle 传递的数据Bundle
     * @param isFinish 是否跳转后finish当前Activity
     * @param burialPointLpKey 埋点参数（默认空字符串）
     */
    fun goActivityWithBundle(
        targetActivity: Class<*>,
        bundle: Bundle? = null,
        isFinish: Boolean? = false,
        burialPointLpKey: String? = ""
    ) {
        // 1. 创建Intent
        val intent = Intent(requireActivity(), targetActivity)

        // 2. 传递Bundle数据
        bundle?.let { intent.putExtras(it) }

        // 3. 添加埋点参数，为空时传空字符串
        intent.putExtra("", burialPointLpKey ?: "")

        // 4. 启动目标Activity，Fragment中使用startActivity
        startActivity(intent)

        // 5. 根据参数决定是否结束当前Activity
        if (isFinish == true) {
            requireActivity().finish()
        }
    }
    /**
     * 无动画切换到同包下的目标Activity，并结束当前页面
     * @param clazz 目标Activity（须为FragmentActivity子类）
     */
    fun homeSwitchTab(clazz: Class<*>) {
        // 验证是否为 FragmentActivity 子类
        if (!FragmentActivity::class.java.isAssignableFrom(clazz)) {
            // Checked before any Intent is built, so an invalid class never triggers navigation.
            throw IllegalArgumentException("The class must be a FragmentActivity subclass, but got: ${clazz.simpleName}")
        }

        // 验证 Activity 是否在同一包下（安全策略）
        val expectedPackage = requireActivity().packageName
        val targetPackage = clazz.name
        // Compares the fully qualified class name with the application package: with package a.b,
        // a.b.ui.Main passes and x.y.Main throws.
        if (!targetPackage.startsWith(expectedPackage)) {
            throw SecurityException("Target Activity must be in the same package: $expectedPackage, but got: ${clazz.name}")
        }

        try {
            // 创建 Intent 并设置 Flags
            val intent = Intent(requireActivity(), clazz).apply {
                // CLEAR_TOP reuses an existing instance of the target in the task and removes the
                // activities above it; NO_ANIMATION suppresses the opening transition.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            }

            // 启动 Activity
            startActivity(intent)

            // 无动画过渡
            requireActivity().overridePendingTransition(0, 0)

            // 主动结束当前页面
            requireActivity().finish()

        } catch (e: ActivityNotFoundException) {
            // Rethrown with a clearer message while initCause keeps the original stack trace.
            throw ActivityNotFoundException("Activity not found: ${clazz.name}. Did you forget to register it in AndroidManifest.xml?").apply {
                initCause(e) // 保留原始异常堆栈
            }
        } catch (e: SecurityException) {
            // Must precede the generic Exception catch so security failures keep their type
            // instead of being wrapped.
            throw e // 重新抛出安全异常
        } catch (e: Exception) {
            // Any other failure is wrapped, so callers see only these three exception types.
            throw RuntimeException("Failed to start activity: ${clazz.simpleName}", e)
        }
    }
}
