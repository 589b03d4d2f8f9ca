/*
 * Fragment whose layout binds its view model under the view lifecycle; both buttons only write log
 * lines. The session button reads userDetail from the sessionManager exposed by the view model and
 * logs it.
 */
package com.ixrora.ui.internal.def

import android.os.Bundle
import android.view.View
import com.ixrora.databinding.FragmentMvvmDefBinding
import com.ixrora.injection.module.viewModels
import com.ixrora.ui.internal.BaseMVVMFragment
import timber.log.Timber

class DefMvvmFragment : BaseMVVMFragment<FragmentMvvmDefBinding>() {
    override val viewModel: DefMvvmFViewModel by viewModels()

    override fun createBinding(): FragmentMvvmDefBinding {
        val binding = FragmentMvvmDefBinding.inflate(layoutInflater).apply {
            // Ties the binding's LiveData observation to the view lifecycle, so updates stop when
            // the view is destroyed even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonBack.setOnClickListener {
            Timber.d("my clicker")
        }

        binding.buttonSession.setOnClickListener {
            val session = viewModel.sessionManager.userDetail
            Timber.i("here is session: $session")
        }

    }
}
