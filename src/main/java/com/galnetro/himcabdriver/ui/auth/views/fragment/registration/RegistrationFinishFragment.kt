/*
 * Shows the screen that ends driver registration: onCreateView inflates the view binding, and
 * onViewCreated then plays a bundled raw animation into an image view through Glide and wires two
 * buttons, one navigating to the login screen through a generated navigation action and one
 * handing control to the activity's back handling.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentRegistrationFinishBinding

class RegistrationFinishFragment : Fragment() {


    private lateinit var binding: FragmentRegistrationFinishBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding must be assigned here, because onViewCreated reads it right after this returns.
        binding = FragmentRegistrationFinishBinding.inflate(inflater)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide.with(this) ties the load to this fragment's lifecycle, so the request is cleared
        // when the fragment is destroyed.
        Glide.with(this)
            .load(R.raw.success_register)
            .into(DrawableImageViewTarget(binding.shapeableImageView2));

        binding.backToLoginBtn.setOnClickListener {

            val action = RegistrationFinishFragmentDirections.actionRegistrationFinishFragmentToLoginFragment()
            findNavController().navigate(action)
        }
        binding.imageButton.setOnClickListener { requireActivity().onBackPressed() }
    }

}
