/*
 * Holds the rider profile and the accepting-orders flag for the personal screen, backed by the
 * server API and the local Room table. On creation it fetches the rider from the server, publishes
 * it, stores its token, and writes it to the database (an update when a row with the same Id
 * exists, otherwise an insert). The online switch changes isOnline at once, and
 * changeReceiveSetting flips it back if the server call fails. An avatar upload sends the image as
 * multipart, then patches the Avatar field in memory and in the database, while loadLocalRider
 * reads the row matching the cached token.
 */
package com.valrizo.rider.ui.personal

import android.util.Log
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.binding.command.BindingCommand
import com.valrizo.rider.binding.command.OnValueChangedListener
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.valrizo.rider.enums.UploadFileType
import com.valrizo.rider.util.CacheManager
import com.valrizo.rider.util.DataStoreUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class PersonalViewModel @Inject constructor(
    private val apiService: ApiService,
    private val riderDao: RiderDao
) : BaseViewModel() {

    val riderInfo = MutableLiveData<RiderEntity>()
    val isOnline = MutableLiveData<Boolean>()
    /**
     * Every switch change is mirrored into isOnline and sent to the server right away.
     */
    val onlineSwitch = BindingCommand(
        object : OnValueChangedListener<Boolean> {
            override fun onValueChanged(value: Boolean) {
                isOnline.value = value
                // isOnline has already changed before this request starts, so the error branch of
                // changeReceiveSetting is what undoes a refused change.
                changeReceiveSetting(value)
            }
        }
    )

    init {
        loadRider()
    }

    /**
     * 修改骑手接单状态
     */
    fun changeReceiveSetting(receiveSetting: Boolean) {
        launchFlow(
            {
                // The body is a one-key JSON object, for example switching on sends {"Data":true}.
                val map = arrayMapOf("Data" to receiveSetting)
                val body = Gson().toJson(map).toRequestBody("application/json".toMediaType())
                apiService.setOrderReceiveSetting(body)
            },
            ok = {
                // 如果修改成功，则更新本地数据
                riderInfo.value?.BizOpen = receiveSetting
            },
            error = {
                Log.e(
                    "PersonalViewModel",
                    "changeReceiveSetting: 设置接单设置失败$receiveSetting"
                )
                // 如果修改失败，那么我们就撤回
                isOnline.value = !receiveSetting
            }
        )
    }

    /**
     * 请求获取骑手信息
     */
    private fun loadRider() {
        // In the ok branch isOnline is set before riderInfo, init runs on the entity before it is
        // published, and the token is stored only when a rider came back.
        launchFlow(
            { apiService.getRiderInfo() },
            ok = {
                isOnline.value = it?.BizOpen
                it?.init(it.Status)
                riderInfo.value = it
                if (it != null) DataStoreUtil.putToken(viewModelScope, it.ApiToken)
                launchSafely {
                    // A null response has already been published to riderInfo above but is never
                    // written to the database.
                    if (it == null) return@launchSafely
                    val localUserList = riderDao.getAllRider()
                    // A null list from getAllRider is treated as an empty table, so the rider is
                    // inserted.
                    if (localUserList == null) {
                        riderDao.insert(it)
                    } else {
                        // Rows are matched on Id only; for example, local rows with Id 3 and a
                        // server rider with Id 5 lead to an insert, while a server Id of 3 leads
                        // to an update.
                        val localUser = localUserList.filter { user -> it.Id == user.Id }
                        if (localUser.isNotEmpty()) riderDao.update(it)
                        else riderDao.insert(it)
                    }
                }
            },
            showLoading = true
        )
    }

    /**
     * 加载本地数据库中的骑手信息
     */
    fun loadLocalRider() {
        launchSafely {
            // postValue is allowed from any thread, so this does not depend on which dispatcher
            // launchSafely uses.
            riderInfo.postValue(riderDao.getRiderByToken(CacheManager.instance.getToken()))
        }
    }

    /**
     * 上传头像信息
     */
    fun uploadAvatar(filePath: String?) {
        val file = File(filePath)
        // A missing or zero-length file makes the call do nothing, with no request and no
        // callback.
        if (file.exists() && file.length() > 0) {
            // The media type is always image/jpg, whatever the file's real format or extension.
            val requestFile = file.asRequestBody("image/jpg".toMediaType())
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
            launchFlow(
                {
                    apiService.upload(
                        filePart,
                        UploadFileType.AVATAR.type
                    )
                },
                ok = {
                    if (it != null) {
                        // Only a field of the current value changes, so riderInfo observers are
                        // not notified; the database is updated below.
                        riderInfo.value?.Avatar = it
                        // 同步刷新数据库中的信息
                        launchSafely {
                            // The whole current entity is written, so any other unsaved field
                            // changes on riderInfo are stored too.
                            riderDao.update(riderInfo.value!!)
                        }
                    }
                }
            )
        }
    }
}
