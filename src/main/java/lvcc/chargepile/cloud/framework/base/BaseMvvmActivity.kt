/*
 * Supplies an Activity base that wires a ViewBinding-based screen to a ViewModel and to EventBus,
 * plus helpers for loading state and navigation. In onCreate it optionally registers with
 * EventBus, builds mViewModel by reflection, then runs the parent's creation; onDestroy undoes the
 * registration. The goActivity overloads write String, Int or Boolean extras under fixed keys, and
 * the getParam helpers read the same keys back in the started Activity.
 */
package lvcc.chargepile.cloud.framework.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * Activity基类
 */
abstract class BaseMvvmActivity<VB: ViewBinding, VM: ViewModel>(block: (LayoutInflater) -> VB): BaseDataBindActivity<VB>(block){

    /**
     * Assigned in onCreate before super.onCreate, so it can be used from the parent's creation
     * steps onward but not earlier.
     */
    lateinit var mViewModel: VM

    var refreshLayout: SmartRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this) && isRegisterEventBus())
            EventBus.getDefault().register(this)
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        // Unregisters only when the subclass opted in, matching the condition used for
        // registration.
        if (isRegisterEventBus())
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    open fun isRegisterEventBus() = false

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // The concrete subclass must extend this class directly with both type arguments written
        // out, for example BaseMvvmActivity<MyBinding, MyViewModel>, so index 1 is the ViewModel
        // class; otherwise the cast fails at runtime.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewModel = (ViewModelProvider(this))[types[1] as Class<VM>]
    }

    /**
     * true shows the loading indicator; false hides it and ends any pull-to-refresh on
     * refreshLayout when one is set.
     */
    fun loading(boolean: Boolean) {
        if (boolean) {
            showLoading()
        } else {
            hidingDialog()
            refreshLayout?.finishRefresh()
        }
    }

    /**
     * 获取字符串数据
     */
    fun getDataString() :String {
        // A missing extra yields an empty string, so callers never see null.
        return intent.getStringExtra("intent_param_data") ?: ""
    }

    /**
     * 获取传递的字符串参数
     */
    fun getParamString(): String {
        return intent.getStringExtra("intent_param_string") ?: ""
    }

    /**
     * 获取传递的整型数据
     */
    fun getParamInt(): Int {
        // Returns 0 both when the extra is absent and when 0 was actually passed.
        return intent.getIntExtra("intent_param_int", 0)
    }

    /**
     * @param isDefalt 默认值
     * 获取传递的布尔数据
     */
    fun getParamBoolean(isDefalt: Boolean = false): Boolean {
        return intent.getBooleanExtra("intent_param_boolean", isDefalt)
    }

    /*
     *  跳转Activity
     *  param: value 传参数
     *  param: burialPointLpKey 埋点参数
     */
    fun goActivity(clazz: Class<*>, value: Any? = null,isFinish : Boolean? =false, burialPointLpKey: String? = ""){
        // For example, goActivity(Target::class.java, 5) stores 5 under "intent_param_int", which
        // Target reads with getParamInt(); values of other types, such as a Long, are dropped
        // without error.
        val intent = Intent(this,clazz)

        // 根据 value 类型传递数据
        when (value) {
            is String -> intent.putExtra("intent_param_string", value)
            is Int -> intent.putExtra("intent_param_int", value)
            is Boolean -> intent.putExtra("intent_param_boolean", value)
            // 可扩展其他类型，如 Long、Float 等
            else -> { /* 暂不处理其他类型，可按需添加 */ }
        }

        // 添加埋点参数
        intent.putExtra("", burialPointLpKey ?: "")
        // 跳转Activity
        startActivity(intent)
        // isFinish is nullable; only true closes this Activity, and null behaves like false.
        if(isFinish == true) {
            finish()
        }
    }

    /**
     * @param intent 带参数的意图
     *  跳转Activity
     *  param: burialPointLpKey 埋点参数
     */
    fun goActivity(intent: Intent,isFinish : Boolean? =false, burialPointLpKey: String? = ""){
        // 添加埋点参数
        intent.putExtra("", burialPointLpKey ?: "")
        // 跳转Activity
        startActivity(intent)
        if(isFinish == true) {
            finish()
        }
    }
}
