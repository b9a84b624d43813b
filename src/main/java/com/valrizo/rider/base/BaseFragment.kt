/*
 * Wraps each subclass's data-bound layout inside a shared base layout and binds a view model and
 * extra variables to it. onCreateView inflates the shell, adds the subclass binding to its
 * container, resolves the view model and sets the binding variables. onViewCreated then subscribes
 * to the view model's events before calling initData. Those events drive a loading dialog, toasts,
 * and a choice among content, empty and error states. The empty and error views are inflated
 * lazily from stubs and cleared when the view is destroyed.
 */
package com.valrizo.rider.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valrizo.rider.R
import java.lang.reflect.ParameterizedType
import com.afollestad.materialdialogs.MaterialDialog
import com.valrizo.rider.ext.toast
import com.valrizo.rider.widget.DialogUtil

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: DB
    var loadingDialog: MaterialDialog? = null

    abstract fun getBindingConfig(): ViewConfig
    abstract fun initData(savedInstanceState: Bundle?)

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    fun initViewModel() {
        // The view model class comes from the first type argument of the direct superclass. If
        // that argument is not a plain Class, for example a generic type, the safe cast yields
        // null and BaseViewModel is used instead.
        val type = javaClass.genericSuperclass
        viewModel = if (type is ParameterizedType) {
            val vmClazz = (type.actualTypeArguments[0] as? Class<BaseViewModel>) ?: BaseViewModel::class.java
            // ViewModelProvider(this) scopes the model to this fragment, so it is not the
            // activity's instance.
            ViewModelProvider(this)[vmClazz] as VM
        } else {
            // Without a parameterized superclass, the model is taken from the hosting activity's
            // scope instead.
            activity?.viewModels<BaseViewModel>()?.value as VM
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = getBindingConfig()
        val root = inflater.inflate(R.layout.fragment_base, container, false)
        // The binding is inflated without a parent and then added to the shell's container. Its
        // root is the view that the state methods hide or show as content.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            config.layout,
            null,
            false
        )
        root.findViewById<FrameLayout>(R.id.container)!!.addView(binding.root)
        binding.lifecycleOwner = this
        val variableId = config.getViewModelVariableId()
        // This must run before setVariable below, because viewModel is lateinit.
        initViewModel()
        // -9999 表示不绑定 ViewModel
        if (variableId != -9999) {
            binding.setVariable(variableId, viewModel)
        }
        val bindingParams = config.bindingParams
        // Each key in bindingParams is a binding variable id, bound to its value.
        for (i in 0 until bindingParams.size()) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
        // The state views belong to this view; a recreated view inflates its own stubs.
        emptyView = null
        errorView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initData, so state events are handled for any loading
        // that initData starts.
        observeViewModel()
        initData(savedInstanceState)
    }

    fun observeViewModel() {
        // Using viewLifecycleOwner removes these observers with the view, so a recreated view
        // subscribes again.
        viewModel.events.showLoadingEvent.observe(viewLifecycleOwner) { showLoadingDialog() }
        viewModel.events.dismissLoadingEvent.observe(viewLifecycleOwner) { dismissDialog() }
        viewModel.events.toastEvent.observe(viewLifecycleOwner) { errorMessage -> context?.toast(errorMessage) }
        viewModel.events.showEmptyEvent.observe(viewLifecycleOwner) { showEmptyState() }
        viewModel.events.showContentEvent.observe(viewLifecycleOwner) { showContent() }
        viewModel.events.showErrorEvent.observe(viewLifecycleOwner) { showErrorState() }
    }

    fun showLoadingDialog() {
        // The previous dialog is dismissed first, so repeated show events leave only one dialog
        // referenced.
        loadingDialog?.dismiss()
        loadingDialog = context?.let {
            DialogUtil.showLoading(it, this)
        }
    }

    var emptyView: View? = null
    var errorView: View? = null

    /** 三种状态统一三选一，不允许同时显示 */
    fun showErrorState() {
        if (emptyView?.visibility != View.GONE) {
            emptyView?.visibility = View.GONE
        }
        if (binding.root.visibility != View.GONE) {
            binding.root.visibility = View.GONE
        }

        // ViewStub.inflate replaces the stub in the hierarchy, so a second lookup would find
        // nothing; the cached view is reused instead.
        if (errorView == null) {
            val stub = view?.findViewById<ViewStub?>(R.id.viewStubError)
            errorView = stub?.inflate()
        } else {
            errorView?.visibility = View.VISIBLE
        }

        // The listener is set again on each call with lastClickTime reset to 0, so the first click
        // after every error display always passes.
        errorView?.findViewById<Button?>(R.id.btRetry)?.apply {
            var lastClickTime = 0L
            // 1500 毫秒内的重复点击忽略
            val debouncedClickListener = View.OnClickListener {
                val currentTime = System.currentTimeMillis()
                // lastClickTime is updated even for ignored clicks. With clicks at 10000 and 11000
                // ms, the delta of 1000 is ignored, and a third click at 12000 is also ignored.
                val delta = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (delta < 1500) return@OnClickListener
                loadData()
            }
            setOnClickListener(debouncedClickListener)
        }
    }

    /**
     * Retry hook called from the error view's button; it does nothing unless a subclass overrides
     * it.
     */
    open fun loadData() {}

    /** 三种状态统一三选一，不允许同时显示 */
    fun showEmptyState() {
        if (emptyView == null) {
            val stub = view?.findViewById<ViewStub?>(R.id.viewStubEmpty)
            emptyView = stub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE

        if (errorView?.visibility != View.GONE) {
            errorView?.visibility = View.GONE
        }

        if (binding.root.visibility != View.GONE) {
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Stubs are never inflated here; state views that were never shown stay null and are skipped
     * by the safe calls.
     */
    fun showContent() {
        if (emptyView?.visibility != View.GONE) {
            emptyView?.visibility = View.GONE
        }
        if (errorView?.visibility != View.GONE) {
            errorView?.visibility = View.GONE
        }
        if (binding.root.visibility != View.VISIBLE) {
            binding.root.visibility = View.VISIBLE
        }
    }
}
