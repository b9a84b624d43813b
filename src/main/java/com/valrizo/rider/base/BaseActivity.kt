/*
 * Base screen for activities. It nests the subclass layout inside a shared root layout, creates
 * the view model from the class's first type argument, and binds the view model and extra
 * variables. It then reacts to view model events by showing content, empty or error views, a
 * loading dialog or a toast. onCreate styles the system bars, locks portrait and registers with
 * appManager, and onDestroy unregisters. Subclasses supply layoutConfig and initViews, and may
 * override loadData, which the error view's retry button calls.
 */
package com.valrizo.rider.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.valrizo.rider.R
import com.valrizo.rider.databinding.ActivityBaseBinding
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import com.afollestad.materialdialogs.MaterialDialog
import com.valrizo.rider.app.AppManager
import com.valrizo.rider.widget.DialogUtil

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var binding: DB

    /**
     * Null until the first showLoading; dismissLoading hides the dialog but keeps the reference.
     */
    var loadingDialog: MaterialDialog? = null

    /**
     * Must be injected before onCreate reaches addActivity, or the lateinit access throws.
     */
    @Inject
    lateinit var appManager: AppManager

    abstract fun layoutConfig(): ViewConfig

    abstract fun initViews()

    /**
     * Each is null until its ViewStub is first inflated. Inflating removes the stub from the
     * hierarchy, so the cached view is reused instead of looking the stub up again.
     */
    private var errorView: View? = null
    private var emptyView: View? = null

    private var baseBinding: ActivityBaseBinding? = null// 这个在Base中是一个根View，用来加载其它布局
    private var retryAction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets views that search the view tree for a lifecycle owner find this activity.
        ViewTreeLifecycleOwner.set(window.decorView, this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
        appManager.addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Order matters: initBinding assigns viewModel, which observeEvents reads; initViews runs
        // last so binding and viewModel are ready.
        initBinding()
        observeEvents()
        initViews()
    }

    override fun onDestroy() {
        appManager.remove(this)
        super.onDestroy()
    }

    private fun initBinding() {
        val config = layoutConfig()
        // The root layout holds the container and both ViewStubs; the subclass layout goes into
        // the container before the root becomes the content view.
        baseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_base, null, false)
        binding = DataBindingUtil.inflate(layoutInflater, config.layout, null, false)
        baseBinding?.root?.findViewById<FrameLayout>(R.id.container)?.addView(binding.root)
        setContentView(baseBinding?.root)
        // Lets LiveData used in binding expressions update the views while this activity is
        // active.
        binding.lifecycleOwner = this
        val variableId = config.getViewModelVariableId()
        // viewModel must exist before it is bound below and before addObserver.
        initViewModel()
        // -9999 表示不绑定 ViewModel
        if (variableId != -9999) {
            binding.setVariable(variableId, viewModel)
        }
        val bindingParams = config.bindingParams
        // Each key is used as a binding variable id. These run after the view model is bound, so a
        // key equal to that id replaces it.
        for (i in 0 until bindingParams.size()) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        // The view model receives this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    /**显示空数据页面*/
    private fun showEmpty() {
        if (errorView?.visibility != View.GONE) errorView?.visibility = View.GONE
        if (binding.root.visibility != View.GONE) binding.root.visibility = View.GONE
        if (emptyView == null) {
            emptyView = findViewById<ViewStub>(R.id.viewStubEmpty)!!.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    /**显示错误页面*/
    private fun showError() {
        if (emptyView?.visibility != View.GONE) emptyView?.visibility = View.GONE
        if (binding.root.visibility != View.GONE) binding.root.visibility = View.GONE
        if (errorView == null) {
            errorView = findViewById<ViewStub>(R.id.viewStubError)!!.inflate()
        } else {
            errorView?.visibility = View.VISIBLE
        }
        errorView?.findViewById<Button>(R.id.btRetry)?.let { button ->
            var lastClickTime = 0L
            button.setOnClickListener {
                val now = System.currentTimeMillis()
                val interval = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // 1500ms 内的重复点击不处理
                if (interval < 1500) return@setOnClickListener
                loadData()
            }
        }
    }

    private fun showContent() {
        if (emptyView?.visibility != View.GONE) emptyView?.visibility = View.GONE
        if (errorView?.visibility != View.GONE) errorView?.visibility = View.GONE
        if (binding.root.visibility != View.VISIBLE) binding.root.visibility = View.VISIBLE
    }

    open fun loadData() {
        // 子类重写
    }

    private fun showLoading() {
        // Each call replaces the stored dialog, so the one shown before is dismissed first.
        loadingDialog?.dismiss()
        // Replaces the stored reference, so the previous dialog is dismissed first to avoid losing
        // it.
        loadingDialog = DialogUtil.showLoading(this, this@BaseActivity)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    private fun observeEvents() {
        // Observers are tied to this activity, so events are delivered only while it is at least
        // started and are removed on destroy.
        viewModel.events.showLoadingEvent.observe(this, { showLoading() })//显示等待框
        viewModel.events.dismissLoadingEvent.observe(this, { dismissLoading() })//隐藏等待框
        viewModel.events.toastEvent.observe(this, { showToast(it) })//显示Toast
        viewModel.events.showEmptyEvent.observe(this, { showEmpty() })//显示空数据页面
        viewModel.events.showContentEvent.observe(this, { showContent() })//显示网络数据页面
        viewModel.events.showErrorEvent.observe(this, { showError() })//显示网络异常页面
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads the first type argument of the direct superclass. For example,
     * BaseActivity<LoginViewModel, ...> gives LoginViewModel. If that argument is not a concrete
     * class, BaseViewModel is used instead. If the superclass is not parameterized, a
     * BaseViewModel comes from the viewModels delegate.
     */
    private fun initViewModel() {
        (javaClass.genericSuperclass as? ParameterizedType)?.let { type ->
            val clz = type.actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            viewModel = ViewModelProvider(this).get(clz)
            return
        }
        viewModel = viewModels<BaseViewModel>().value as VM
    }


}
