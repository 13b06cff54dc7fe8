package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import com.ixtefen.common.MyApplication
import shawn.cxwl.com.hlj.databinding.ActivityModifyInfoBinding

/**
 * Edits the user's name (PersonInfoActivity, for result 1001). The layout has no save button:
 * the keyboard's action key saves.
 */
class ModifyInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityModifyInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("title")
        binding.etContent.setText(intent.getStringExtra("content"))

        binding.etContent.setOnEditorActionListener { _, _, _ ->
            val content = binding.etContent.text.toString().trim()
            if (!TextUtils.isEmpty(content)) {
                MyApplication.NAME = content
                MyApplication.saveUserInfo(this)
                setResult(RESULT_OK)
                finish()
            }
            true
        }
    }
}
