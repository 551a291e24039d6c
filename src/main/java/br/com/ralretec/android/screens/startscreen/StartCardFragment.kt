/*
 * Shows one intro card. It takes the position, animation resource, title, body and starting flag
 * from arguments built by newInstance, and it binds them into its views. It exposes the Lottie
 * view so StartActivity can play, pause and rewind it. The card plays on its own only when it is
 * at position 0 and the starting flag is set.
 */
package br.com.ralretec.android.screens.startscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.ralretec.android.databinding.FragmentStartCardBinding
import com.airbnb.lottie.LottieAnimationView

class StartCardFragment : Fragment() {

    private var _binding: FragmentStartCardBinding? = null
    /**
     * Throws if used while _binding is null, that is, before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in onCreateView. StartActivity's listener reads it, and reading it before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var animationView: LottieAnimationView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments no view is created and animationView stays uninitialized.
        val args = arguments ?: return null
        val pos = args.get("position") as Int
        val anim = args.get("anim") as Int
        val title = args.get("title") as String
        val content = args.get("content") as String
        val isStarting = args.get("isStarting") as Boolean

        _binding = FragmentStartCardBinding.inflate(layoutInflater, container, false)

        animationView = binding.animationView
        animationView.setAnimation(anim)
        animationView.speed = 1.1f
        binding.cardTitle.text = title
        binding.cardContent.text = content

        // The flag and the position must both match, so only the first card built by the adapter
        // starts by itself.
        if (isStarting && pos == 0) {
            animationView.playAnimation()
        }
        return binding.root
    }

    companion object {
        fun newInstance(
            position: Int,
            anim: Int,
            title: String,
            content: String,
            isStarting: Boolean
        ): StartCardFragment {
            // These keys must match the ones read in onCreateView. Keeping the values in the
            // arguments Bundle lets them survive when the fragment is recreated.
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("anim", anim)
            args.putString("title", title)
            args.putString("content", content)
            args.putBoolean("isStarting", isStarting)
            val fragment = StartCardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
