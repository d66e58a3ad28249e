/*
 * Demonstrates runtime permission requests with the XXPermissions library and reports each result
 * with a toast. One button asks for all-files storage access, and the other asks for microphone
 * and camera together. Listeners are attached in onCreate right after the superclass call.
 */
package com.selnenia.huitong.features.common.demo.ui

import android.os.Bundle
import com.dylanc.longan.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityPermissionBinding

/**
 * 动态权限请求示例
 *
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        setToolbar("权限管理")
        binding.run {
            btnSingle.setOnClickListener {
                requestSinglePermission()
            }
            btnMulti.setOnClickListener {
                requestMultiPermission()
            }
        }
    }

    /**
     * Both permissions go into one request, so the lambda sees a single allGranted flag. The toast
     * text depends only on that flag, not on which permission was refused.
     */
    private fun requestMultiPermission() {
        XXPermissions.with(this@PermissionActivity)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.CAMERA)
            .request { _, allGranted ->
                if (allGranted) {
                    toast("获取录音和拍照权限成功")
                } else {
                    toast("获取部分权限成功，但部分权限未正常授予")
                }
            }

    }

    private fun requestSinglePermission() {
        XXPermissions.with(this@PermissionActivity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                // Gets the list of granted permissions plus allGranted. With only one permission
                // requested, the flag is true only when that permission was granted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    toast(if (allGranted) "获取MANAGE_EXTERNAL_STORAGE权限成功" else "获取MANAGE_EXTERNAL_STORAGE权限失败")

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }
            })
    }
}
