package com.valrizo.rider.ui.personal

import android.util.Log
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.valrizo.rider.enums.UploadFileType
import com.valrizo.rider.util.DataStoreUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiService
import unnamed.BindableField
import unnamed.OnValueChangedListener
import unnamed.TokenKey
import unnamed.TokenManager

@HiltViewModel
class PersonalViewModel @Inject constructor(
    private val apiService: ApiService,
    private val riderDao: RiderDao
) : BaseViewModel() {

    val rider = MutableLiveData<RiderEntity>()
    val bizOpenLiveData = MutableLiveData<Boolean>()
    /**
     * Every switch change is mirrored into bizOpenLiveData and sent to the server right away.
     */
    val bizOpenSwitch = BindableField(
        object : OnValueChangedListener<Boolean> {
            override fun onValueChanged(value: Boolean) {
                bizOpenLiveData.value = value
                changeReceiveSetting(value)
            }
        }
    )

    /**
     * The rider is fetched, with loading shown, as soon as the ViewModel is created.
     */
    init {
        loadRider()
    }

    /**
     * 修改骑手接单状态
     */
    fun changeReceiveSetting(receiveSetting: Boolean) {
        launchSafely(
            {
                // Body is a one-key JSON object, for example {"Data":true} when accepting orders.
                val map = arrayMapOf("Data" to receiveSetting)
                val body = Gson().toJson(map).toRequestBody("application/json".toMediaType())
                apiService.setReceiveSetting(body)
            },
            onPostSuccess = {
                // 如果修改成功，则更新本地数据
                rider.value?.bizOpen = receiveSetting
            },
            onPostExecute = {
                Log.e(
                    "PersonalViewModel",
                    "changeReceiveSetting: 设置接单设置失败$receiveSetting"
                )
                // 如果修改失败，那么我们就撤回
                bizOpenLiveData.value = !receiveSetting
            }
        )
    }

    /**
     * 请求获取骑手信息
     */
    private fun loadRider() {
        launchSafely(
            { apiService.fetchRider() },
            onPostSuccess = {
                bizOpenLiveData.value = it?.bizOpen
                it?.init(it.status)
                rider.value = it
                DataStoreUtil.instance.saveToken(TokenKey.TOKEN, it!!.apiToken)
                launch {
                    if (it == null) return@launch
                    // Saves the fetched rider locally: update when a stored row has the same id,
                    // otherwise insert; a null list also leads to an insert.
                    val localUserList = riderDao.getAllRider()
                    if (localUserList == null) {
                        riderDao.insert(it)
                    } else {
                        val localUser = localUserList.filter { user -> it.id == user?.id }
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
        launch {
            // postValue is allowed from any thread, so this does not depend on which dispatcher
            // launch uses.
            rider.postValue(riderDao.getRiderByToken(TokenManager.instance.token))
        }
    }

    /**
     * 上传头像信息
     */
    fun uploadAvatar(filePath: String?) {
        val file = File(filePath)
        // A missing or empty file is silently skipped: no request is made.
        if (file.exists() && file.length() > 0) {
            val requestFile = file.asRequestBody("image/jpg".toMediaType())
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
            launchSafely<String, String?>(
                {
                    apiService.uploadFile(
                        filePart,
                        UploadFileType.AVATAR.type
                    )
                },
                onPostSuccess = {
                    if (it != null) {
                        // Only a field of the current value changes, so rider observers are not
                        // notified; the database is updated below.
                        rider.value?.avatar = it
                        // 同步刷新数据库中的信息
                        launch {
                            riderDao.update(rider.value!!)
                        }
                    }
                }
            )
        }
    }
}
