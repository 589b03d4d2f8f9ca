/*
 * Activity that puts its view model into the inflated layout and, on creation, adds a
 * DefMvvmFragment to the layout's content frame. The transaction reads binding.frameContent, so
 * onCreate relies on binding being available once super.onCreate returns; createBinding sets the
 * layout's vm variable.
 */
package com.ixrora.ui.internal.def

import android.os.Bundle
import com.ixrora.databinding.ActivityMvvmDefBinding
import com.ixrora.injection.module.viewModels
import com.ixrora.ui.internal.BaseMVVMActivity

class DefMVVMActivity : BaseMVVMActivity<ActivityMvvmDefBinding>() {
    override val viewModel: DefMVVMViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(binding.frameContent.id, DefMvvmFragment(), null)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createBinding(): ActivityMvvmDefBinding {
        val binding = ActivityMvvmDefBinding.inflate(
            layoutInflater
        ).apply {
            vm = viewModel
        }
        return binding
    }
}
