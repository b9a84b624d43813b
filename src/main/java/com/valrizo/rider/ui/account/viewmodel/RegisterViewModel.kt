/*
 * Collects a rider's name and ID number from two bound inputs, uploads up to three photos, then
 * submits all of it as one JSON authorization request. Each successful upload stores its returned
 * value in the photoPaths slot picked by its type string. register reads the slots when it runs,
 * so an upload that has not finished leaves its slot null.
 */
package com.valrizo.rider.ui.account.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.app.App
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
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
import com.valrizo.rider.binding.command.BindingCommand
import com.valrizo.rider.util.ImageUtils

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    /**
     * register sends accountText as RealName and passwordText as IDCardNo.
     */
    val accountText = MutableLiveData("")
    val passwordText = MutableLiveData("")

    /**
     * Each view edit is written straight into its LiveData, so register sends the latest text.
     */
    val accountInput = BindingCommand<String>{accountText.value = it}
    val passwordInput = BindingCommand<String>{passwordText.value = it}
    // Uploaded photo paths: ID card, health certificate front, health certificate back
    val photoPaths = arrayOfNulls<String>(3)
    /**
     * The body is built inside block, at request time; ok receives the RiderEntity? that
     * launchFlow hands to its ok callback.
     */
    fun register(ok: (RiderEntity?) -> Unit) {
        launchFlow(
            block = {
                val body = hashMapOf(
                    "RealName" to accountText.value,
                    "IDCardNo" to passwordText.value,
                    "IDCardPhoto" to photoPaths[0],
                    "HealthFrontPhoto" to photoPaths[1],
                    "HealthBackPhoto" to photoPaths[2],
                ).let {
                    Gson().toJson(it).toRequestBody("application/json".toMediaType())
                }
                apiService.submitAuthorize(body)
            },
            ok = {
                ok(it)
            }
        )
    }

    /**
     * The type strings "one", "two" and "three" fill slots 0, 1 and 2. "two" and "three" both
     * upload as HEALTH_CERTIFICATE, and any other string uploads as ID_CARD but fills no slot.
     */
    fun uploadPhoto(path: String, type: String) {
        // Each upload writes a cache file of its own, which is deleted once the upload succeeds.
        val file = File.createTempFile("test", ".jpg", App.instance.cacheDir)
        // The bitmap is compressed with a target of 40 * 1024 = 40960 and saved as JPEG into the
        // temp file, which is sent as the multipart part named file.
        launchFlow(
            block = {
               val image = ImageUtils.compressToSize(ImageUtils.getBitmap(path), 40 * 1024)
                ImageUtils.saveBitmap(image,file, Bitmap.CompressFormat.JPEG)
                val filePart = MultipartBody.Part.createFormData("file", file.name,file.asRequestBody("image/jpg".toMediaType()))
                apiService.upload(filePart, when(type){
                    "one"->UploadFileType.ID_CARD.type
                    "two"->UploadFileType.HEALTH_CERTIFICATE.type
                    "three"->UploadFileType.HEALTH_CERTIFICATE.type
                    else-> UploadFileType.ID_CARD.type
                })
            },
            ok = {
                file.delete()
                when(type){
                    "one"->photoPaths[0] = it
                    "two"->photoPaths[1] = it
                    "three"->photoPaths[2] = it
                }
                Log.d("TAG", "upload: ${Gson().toJson(photoPaths)}")
            }
        )
    }

}
