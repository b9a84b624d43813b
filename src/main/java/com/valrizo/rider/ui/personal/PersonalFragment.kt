/*
 * Builds the personal-center screen, whose layout calls PersonalActions for real-name
 * verification, web, account, contact, score and task screens, a confirm-then-dial service call,
 * and logout. Choosing an avatar chains two result launchers: the picker hands its Uri to the crop
 * launcher, whose result is shown as a round avatar and uploaded through the view model. The rider
 * is reloaded from local storage whenever the fragment's hidden state changes.
 */
package com.valrizo.rider.ui.personal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.app.AppManager
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.FragmentPersonalBinding
import com.valrizo.rider.enums.RiderState
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.activity.MyAccountActivity
import com.valrizo.rider.ui.web.WebActivity
import com.valrizo.rider.util.CacheManager
import com.valrizo.rider.util.CropImage
import com.valrizo.rider.util.CropImageResult
import com.valrizo.rider.util.DataStoreUtil
import com.valrizo.rider.util.PathUtil
import com.valrizo.rider.widget.DialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope

@AndroidEntryPoint
class PersonalFragment : Hilt_PersonalFragment<PersonalViewModel, FragmentPersonalBinding>(), SimpleImmersionOwner {

    override fun getBindingConfig(): ViewConfig {
        // BR.viewModel、BR.click 为布局中的数据绑定变量 id
        val config = ViewConfig(R.layout.fragment_personal)
        config.setViewModelVariableId(BR.viewModel)
        // PersonalActions is inner, so the layout's handlers use this fragment's context,
        // launchers and appManager.
        config.addBindingParam(BR.click, PersonalActions())
        return config
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs on both hide and show because hidden is not checked.
        viewModel.loadLocalRider()
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, true)
            .init()
    }

    inner class PersonalActions {

        fun handleRealNameState(riderState: RiderState){
            // Only NO_REAL_NAME leads anywhere: LoginActivity opens with type "register" for
            // real-name verification, and any other state is a no-op.
            if (riderState == RiderState.NO_REAL_NAME) {
                // 未实名，跳到实名认证
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("type", "register")
                startActivity(intent)
            }
        }

        fun openImagePicker() {
            pickImageLauncher.launch("image/*")
        }

        fun openWebPage() {
            val intent = Intent(context, WebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 16)
            startActivity(intent)
        }

        fun openMyAccount() {
            startActivity(Intent(context, MyAccountActivity::class.java))
        }

        fun openContact() {
            startActivity(Intent(context, ContactActivity::class.java))
        }

        fun callCustomerService() {
            val tel = "13000000000"
            // The call intent is built only inside the confirm callback, so nothing is dialed
            // unless the dialog is confirmed. ACTION_CALL places the call directly instead of
            // opening the dialer.
            DialogUtil.submit(context!!, "提示", "您要拨打${tel}吗？", this@PersonalFragment) {
                val intent = Intent(Intent.ACTION_CALL)
                val data: Uri = Uri.parse("tel:$tel")
                intent.data = data
                startActivity(intent)
            }
        }

        fun openScore() {
            startActivity(Intent(context, ScoreActivity::class.java))
        }

        fun openRiderTask() {
            startActivity(Intent(context, RiderTaskActivity::class.java))
        }

        /**
         * The token is cleared both in memory and in DataStore before appManager.finishAllActivity,
         * so a restart can't restore the session.
         */
        fun logout() {
            CacheManager.instance.putToken("")
            DataStoreUtil.putToken(GlobalScope, "")
            appManager.finishAllActivity()
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    // 选择照片
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // A null Uri means nothing was picked, so no crop is started.
        if (it != null) {
            // The Uri goes straight to the crop launcher. Both launchers are fields because
            // registerForActivityResult must run while the fragment is being created, not later
            // from a click.
            cropImageLauncher.launch(CropImageResult(it, 1, 1, 200, 200))
        }
    }

    // 裁剪
    val cropImageLauncher = registerForActivityResult(CropImage()) {
        // A null result means the crop returned no Uri, so the avatar stays as it was.
        it?.let {
            val path = PathUtil.getPath(context, it)
            val file = File(path)
            // The Uri is first resolved to a file path. Only a file that exists and is non-empty
            // is shown and uploaded, so an empty crop output never reaches uploadAvatar.
            if (file.exists() && file.length() > 0) {
                // The cropped Uri is shown with CircleCropTransformation directly in ivAvatar, so
                // the display does not depend on the upload.
                binding.ivAvatar.let { iv ->
                    Coil.imageLoader(iv.context).enqueue(
                        ImageRequest.Builder(iv.context)
                            .data(it)
                            .target(iv)
                            .transformations(CircleCropTransformation())
                            .build()
                    )
                }
                // uploadAvatar receives the resolved file path, not the content Uri.
                viewModel.uploadAvatar(path)
            }
        }
    }
}
