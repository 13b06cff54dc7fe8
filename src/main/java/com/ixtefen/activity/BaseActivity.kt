/*
 * Adds a storage-check overload that takes its own callback subtype and forwards it unchanged to
 * the parent's check.
 */
package com.ixtefen.activity

/** 同BaseFragmentActivity（进度框、请求头、存储权限），存储权限回调为BaseActivity.StorageCallback */
open class BaseActivity : BaseFragmentActivity() {

    /** 存储权限 */
    fun checkStorageAuthority(callback: StorageCallback) {
        super.checkStorageAuthority(callback)
    }

    interface StorageCallback : BaseFragmentActivity.StorageCallback
}
