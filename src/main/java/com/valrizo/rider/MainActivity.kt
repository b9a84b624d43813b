/*
 * Hosts the bottom-navigation screens and runs three background jobs around them: an update check,
 * push-id upload and forced logout. Each resume asks the server (type 18) whether a newer version
 * exists and shows UpdateView. A click on that view fetches the type 19 text and opens
 * UpdateDialog, whose listener hands the downloaded file to installApk. Installing may first open
 * the unknown-sources settings screen, and onActivityResult then retries with the path kept in
 * apkPath. Event-bus messages drive the rest: PushId uploads the id, and token_out clears the
 * stored token and opens LoginActivity.
 */
package com.valrizo.rider

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.util.DataStoreUtil
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.app.AppManager
import com.valrizo.rider.net.RequestUtil
import com.valrizo.rider.util.CacheManager
import com.valrizo.rider.util.FileProvider7
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var apiService: ApiService
    /**
     * Path of the last downloaded package, kept so the install can be retried after the settings
     * screen returns. While it is empty, File("") does not exist, so installApk does nothing.
     */
    private var apkPath: String = ""

    @Inject
    lateinit var appManager: AppManager

    /**
     * Reused across resumes, so repeated update checks refresh one view instead of stacking new
     * ones.
     */
    var popupWindow: UpdateView? = null
    /**
     * Non-null once a dialog has been built, and its status tells checkForUpdate whether a
     * download is already running.
     */
    private var updateDialog: UpdateDialog? = null

    // A request that fails (offline, server error) ends its coroutine here instead of crashing the app.
    private val requestFailed = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the install-permission settings screen,
        // so the update prompt can reappear each time.
        checkForUpdate()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Dismissing the popup before the activity goes away keeps its window from outliving the
        // activity.
        popupWindow?.dismiss()
        popupWindow = null
        updateDialog = null
        // Pairs with addActivity in onCreate, so finishAllActivity no longer reaches this
        // instance.
        appManager.remove(this)
        super.onDestroy()
    }

    private fun createDownloadListener(): UpdateDialog.Listener {
        return object : UpdateDialog.Listener {
            override fun onPrepare() {
                // Asks for storage write access (request code 1) only if it is not yet granted.
                // The result is not waited for here.
                if (ContextCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                    )
                }
            }

            override fun onError(e: Throwable?) {
                e?.printStackTrace()
            }

            /**
             * The path is stored before installing because installApk may leave for the settings
             * screen and need it again later.
             */
            override fun onDownloaded(path: String) {
                apkPath = path
                installApk(path)
            }
        }
    }

    private fun installApk(path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(path)
        // A missing or zero-length file ends the call silently, without opening an installer.
        if (file.exists() && file.length() > 0L) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // From Android N on, the installer reads the package through a content URI, so it
                // needs these grants to open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val uri: Uri = FileProvider7.getUriForFile(this, file)
                intent.setDataAndType(
                    uri,
                    "application/vnd.android.package-archive"
                )

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // From Android O on, the app itself must be allowed to install packages.
                    // Without that, the user is sent to settings, and onActivityResult calls this
                    // method again with apkPath.
                    val hasInstallPermission = packageManager.canRequestPackageInstalls()
                    if (!hasInstallPermission) {
                        openUnknownSourcesSettings()
                        return
                    }
                }
            } else {
                intent.setDataAndType(
                    FileProvider7.getUriForFile(this, file),
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Starting only when some activity can handle the intent avoids an
            // ActivityNotFoundException on devices with no package installer.
            if (packageManager.queryIntentActivities(intent, 0).size > 0) {
                startActivity(intent)
            }
        }
    }

    // Opens the settings screen where the user can enable the installation of non-marketplace apps
    fun openUnknownSourcesSettings() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        // Request code 200 is matched in onActivityResult to retry the install.
        startActivityForResult(intent, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            // Retries even if the user backed out. If the permission is still missing, installApk
            // opens the settings screen again.
            installApk(apkPath)
        }
    }

    fun checkForUpdate() {
        lifecycleScope.launch(Dispatchers.Main + requestFailed) {
            // Type 18 returns the latest version as Data.Text. The network call runs on IO while
            // the rest of the coroutine stays on Main.
            val result = async(Dispatchers.IO) {
                val jsonParams = hashMapOf(
                    "type" to 18
                )
                val body = RequestUtil.toRequestBody(jsonParams)
                apiService.getAgreement(body)
            }.await()
            val data = result.Data
            // Compares the server text as a number against the fixed 1.1. For example, "1.2" gives
            // 1.1 < 1.2 and shows the prompt, while "1.1" does not. Text that is not numeric
            // throws, and requestFailed ends the coroutine.
            if (data != null && "1.1".toDouble() < data.Text.toDouble()) {
                PermissionX.init(
                    this@MainActivity
                ).permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .request(object : RequestCallback {
                        override fun onResult(allGranted: Boolean, missing: List<String>, denied: List<String>) {
                            // The prompt appears only when both storage permissions are granted.
                            // Otherwise nothing is shown until a later resume.
                            if (allGranted) {
                                // While a download is running, the prompt is not shown again, so
                                // it cannot start a second dialog.
                                if (updateDialog != null && updateDialog?.status() == UpdateDialog.STATUS_DOWNLOADING) {
                                    return
                                }
                                if (popupWindow == null) {
                                    popupWindow = UpdateView(this@MainActivity)
                                }
                                popupWindow?.setContent(data.Text)
                                popupWindow?.setOnClickListener {
                                    showUpdateDialog()
                                }
                                // Dismissing before showing lets an already visible popup be
                                // redrawn with the new text.
                                if (popupWindow?.isShowing!!) {
                                    popupWindow?.dismiss()
                                }
                                popupWindow?.show()
                            }
                        }
                    })
            }
        }
    }

    private fun showUpdateDialog() {
        lifecycleScope.launch(Dispatchers.Main + requestFailed) {
            // Type 19 supplies the text passed to UpdateDialog.
            val result = async(Dispatchers.IO) {
                val jsonParams = hashMapOf(
                    "type" to 19
                )
                val body = RequestUtil.toRequestBody(jsonParams)
                apiService.getAgreement(body)
            }.await()
            val data = result.Data
            // The null check on updateDialog builds the dialog only once per activity. Later
            // clicks do nothing until onDestroy clears it.
            if (data != null && updateDialog == null) {
                updateDialog = UpdateDialog(
                    this@MainActivity,
                    data.Text
                ).apply {
                    this.setListener(createDownloadListener())
                }
                updateDialog?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appManager.addActivity(this)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
        setContentView(R.layout.activity_main)
        val bottomView: BottomNavigationView = findViewById(R.id.nav_view)!!
        // A null tint list keeps the menu icons' own colors instead of tinting them with the
        // selection state.
        bottomView.itemIconTintList = null
        bottomView.setupWithNavController(findNavController(R.id.navhost_fragment))
        // observeSticky also delivers a PushId posted before this activity subscribed, so an id
        // from earlier start-up work is still uploaded.
        LiveEventBus.get("PushId", String::class.java).observeSticky(this, object :
            Observer<String> {
            override fun onChanged(t: String) {
                Log.d("TAG", "onCreate: $t")
                uploadPushId(t)
            }
        })
        LiveEventBus.get("token_out", String::class.java).observe(this) {
            Log.d(MainActivity::class.java.simpleName, "token 过期")
            // The token is cleared in both the in-memory cache and DataStore, so neither the
            // current session nor the next launch reuses it.
            CacheManager.instance.putToken("")
            DataStoreUtil.putToken(GlobalScope, "")
            // Finishes every tracked activity, this one included, before starting login, so only
            // the login screen remains.
            appManager.finishAllActivity()
            startActivity(
                Intent(
                    this@MainActivity,
                    LoginActivity::class.java
                )
            )
        }
    }

    private fun uploadPushId(pushId: String) {
        // Runs in GlobalScope, so the upload is not cancelled when this activity is destroyed. A
        // failure goes to requestFailed.
        GlobalScope.launch(requestFailed) {
            GlobalScope.async(Dispatchers.IO) {
                val jsonParams = hashMapOf(
                    "Token" to CacheManager.instance.getToken(),
                    "PushId" to pushId,
                    "Type" to "5"
                )
                val gson = Gson()
                val json = gson.toJson(jsonParams)
                val body = json.toRequestBody(
                    "application/json".toMediaType()
                )
                apiService.registerAppPush(body)
            }.await()
        }
    }
}
