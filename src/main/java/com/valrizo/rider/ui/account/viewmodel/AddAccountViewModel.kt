/*
 * Backs a form for adding or editing a payee code, with the form fields held in LiveData.
 * uploadPayeeCode compresses the chosen image, writes it to a cache file, uploads it and keeps the
 * returned value in imageUrl. saveAccount builds a PayeeCodeEntity from the fields and sends it as
 * JSON under "Data". Both calls run through launchFlow with showLoading set.
 */
package com.valrizo.rider.ui.account.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.app.App
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.valrizo.rider.enums.PayeeCodeType
import com.valrizo.rider.enums.UploadFileType
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.util.ImageUtils

@HiltViewModel
class AddAccountViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {
    val remark = MutableLiveData("")
    val account = MutableLiveData("")
    val name = MutableLiveData("")
    val imageUrl = MutableLiveData("")

    fun saveAccount(payeeCodeType: PayeeCodeType, id: String?, ok: (Void?) -> Unit) {
        // The !! throws if account, imageUrl or name was set to null. Since they start as empty
        // strings, a field never filled is sent as an empty string, and a null id is passed
        // through unchanged.
        val payeeCodeEntity =
            PayeeCodeEntity(
                id, account.value!!, payeeCodeType.type, imageUrl.value!!, name.value!!
            )
        launchFlow({
            apiService.editPayeeCode(
                Gson().toJson(hashMapOf("Data" to payeeCodeEntity)).toRequestBody("application/json".toMediaType())
            )
        }, { ok(it) }, showLoading = true)
    }

    fun uploadPayeeCode(path: String, payeeCodeType: PayeeCodeType) {
        launchFlow({
            val image = ImageUtils.compressToSize(ImageUtils.getBitmap(path), 40960)
            // Every call writes to the same cache file name, so each upload overwrites the
            // previous image before the multipart part reads it.
            val file = File(App.instance.cacheDir, "test.jpg")
            ImageUtils.saveBitmap(image, file, Bitmap.CompressFormat.JPEG)
            val filePart = MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody("image/jpg".toMediaType())
            )
            when (payeeCodeType) {
                PayeeCodeType.WE_CHAT -> {
                    apiService.upload(filePart, UploadFileType.PAYEE_CODE_WECHAT.type)
                }

                PayeeCodeType.ALI -> {
                    apiService.upload(filePart, UploadFileType.PAYEE_CODE_ALI.type)
                }
            }
        }, {
            // saveAccount copies this value into the entity, so the upload must finish before
            // saveAccount is called, or the saved code carries an empty image value.
            imageUrl.value = it
        }, showLoading = true)
    }

}
