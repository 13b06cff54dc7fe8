/*
 * Offers an app update and installs it. showUpdateDialog shows the version and description, and on
 * confirm okHttpFile downloads the APK from the given URL into an app-specific external folder,
 * naming the file after the version. openFile then hands the file to the system package installer.
 * A download failure is reported with a toast, while other errors are only printed.
 */
package com.ixtefen.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.ixtefen.dto.UpdateDto
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.floor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.DialogAutoUpdateBinding

object AutoUpdateUtil {

    /**自动更新提示框*/
    fun showUpdateDialog(context: Activity, dto: UpdateDto) {
        // 统计APP安装次数
        StatisticUtil.installCount(context, dto.version)

        val binding = DialogAutoUpdateBinding.inflate(context.layoutInflater)
        val dialog = Dialog(context, R.style.CustomProgressDialog)
        dialog.setContentView(binding.root)
        dialog.show()
        // An empty version or description leaves the layout's own text in place.
        if (!TextUtils.isEmpty(dto.version)) {
            binding.tvVersion.text = "更新版本：${dto.version}"
        }
        if (!TextUtils.isEmpty(dto.description)) {
            binding.tvContent.text = dto.description
        }
        binding.tvNegtive.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            okHttpFile(context, dto.version, dto.downloadUrl)
        }
    }

    /**下载更新*/
    private fun okHttpFile(context: Context, version: String, url: String) {
        // An empty URL does nothing and shows no message.
        if (TextUtils.isEmpty(url)) {
            return
        }
        Thread {
            val request: Request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    // The toast is posted to the main looper because the callback may run off the
                    // UI thread.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "更新下载失败", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-success status is dropped silently after the response is closed.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        inputStream = response.body!!.byteStream()
                        // contentLength is -1 when the server sends no length. This value drives
                        // both the progress check in the loop and the fallback after it.
                        val total = response.body!!.contentLength().toFloat()
                        val dir = File(context.getExternalFilesDir(null)
                                                .toString() + "/HljDecision")
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val apkFile = File(dir, "$version.apk")
                        // Comparing canonical paths rejects a version that would resolve outside
                        // the folder, such as one containing "../". Returning here still runs the
                        // finally block.
                        if (!apkFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                            return
                        }
                        val apkPath = apkFile.absolutePath
                        outputStream = FileOutputStream(apkPath)
                        var bytesWritten = 0
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                            bytesWritten += len
                            // This is the percentage of total received, e.g. 1024 of 2048 bytes
                            // gives 50. Once it reaches 100, the file is opened for install from
                            // inside the loop. With an unknown length, total is -1, so the value
                            // stays negative and never triggers the install.
                            val progress: Int = floor(bytesWritten / total * 100).toInt()
                            if (progress >= 100 && !TextUtils.isEmpty(apkPath)) {
                                val savePathFile = File(apkPath)
                                if (savePathFile.exists()) {
                                    openFile(context, savePathFile)
                                }
                            }
                        }
                        outputStream.flush()
                        outputStream.close()
                        // Covers the unknown-length case: the installer is launched only after the
                        // whole stream has been written and closed.
                        if (total <= 0) {
                            openFile(context, File(apkPath))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        inputStream?.close()
                        outputStream?.close()
                    }
                }
            })
        }.start()
    }

    /**
     * 安装更新
     */
    private fun openFile(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the context may be a non-Activity Context here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val apkUri =
                FileProvider.getUriForFile(context, context.packageName + ".FileProvider", file)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        try {
            // If no app handles the APK type, the exception is logged and nothing else happens.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("openFile", "没有找到打开此类文件的程序")
        }
    }
}
