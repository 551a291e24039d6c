/*
 * Runs the intro screen: three swipeable cards, each with a Lottie animation, plus sign-in and
 * sign-up buttons, and it skips straight to MainActivity when the user is already logged in. The
 * page-change listener and the adapter share the activity's fragment fields and the isStarting
 * flag. The listener plays the animation of each newly selected card and rewinds the previous one
 * once scrolling settles. onActivityResult chains the login, registration and password-recovery
 * screens by request code and result code, and any successful outcome ends in MainActivity with
 * this activity finished.
 */
package br.com.ralretec.android.screens.startscreen

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.phone.AcoesTelefone
import br.com.ralretec.android.activity.phone.PhoneActivity
import br.com.ralretec.android.components.transformers.CardFocusTransformer
import br.com.ralretec.android.databinding.ActivityStartBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.screens.LoginActivity
import br.com.ralretec.android.screens.RegisterPhoneActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.screens.selectcity.SelectCityActivity
import br.com.ralretec.android.util.Helper

class StartActivity : BaseActivity() {
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: StartCardPagerAdapter
    private lateinit var binding: ActivityStartBinding
    /**
     * Set by the page-change listener, so the previous card's animation can be rewound after a
     * swipe has settled.
     */
    private var currentFragment: StartCardFragment? = null
    private var previousFragment: StartCardFragment? = null
    /**
     * Cleared by the adapter after it builds its first fragment, so only that card may autoplay on
     * creation.
     */
    private var isStarting = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDisplayOfflineDialog(false)
        // finish() does not end onCreate, so the pager setup below still runs even when the user
        // is already logged in.
        checkLogin()

        // calculate the preview peek for the pager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x

        val density = resources.displayMetrics.density

        // PAGE_MARGIN and PARTIAL_WIDTH_VIEW are dp values converted to pixels. At density 2 on a
        // 1080px screen, pageMargin is 16, previewWidth is 16 + 32 = 48, and propVal is 48 / (1080
        // - 96) ≈ 0.049.
        val pageMargin = (PAGE_MARGIN * density)
        val previewWidth = pageMargin + PARTIAL_WIDTH_VIEW * density
        val propVal = previewWidth / (width - previewWidth * 2)

        viewPager = binding.viewpager
        pagerAdapter = StartCardPagerAdapter(supportFragmentManager)

        viewPager.pageMargin = pageMargin.toInt()
        // Equal side padding narrows each page to width - 2 × previewWidth, which leaves room for
        // the neighbouring cards to show at the edges.
        viewPager.setPadding(previewWidth.toInt(), 0, previewWidth.toInt(), 0)
        viewPager.setPageTransformer(false, CardFocusTransformer(propVal))

        viewPager.addOnPageChangeListener(OnPageChangeListener())
        viewPager.offscreenPageLimit = 1
        // The adapter is attached after the listener and the transformer are in place, so the
        // pages it creates are handled by both.
        viewPager.adapter = pagerAdapter
        val indicator = binding.viewPagerIndicator
        indicator.initWithViewPager(viewPager)

        binding.btnSignin.setOnClickListener {
            startActivityForResult(Intent(this, LoginActivity::class.java), RC_LOGIN)
        }

        binding.btnSignup.setOnClickListener {
            startSelectCityActivity()
        }
    }

    /**
     * The VALIDAR_REGISTRO action and RC_REGISTER route this flow's result to the RC_REGISTER
     * branch of onActivityResult.
     */
    private fun startSelectCityActivity(){
        val intent = Intent(this, SelectCityActivity::class.java)
        intent.action = AcoesTelefone.VALIDAR_REGISTRO.acao
        startActivityForResult(intent, RC_REGISTER)
    }

    private fun startRegisterPhoneActivity(){
        val intent = Intent(this, RegisterPhoneActivity::class.java)
        intent.action = AcoesTelefone.VALIDAR_REGISTRO.acao
        startActivityForResult(intent, RC_REGISTER)
    }

    override fun onBackPressed() {
        if (viewPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button.
            super.onBackPressed()
        } else {
            // Otherwise, return to the first step.
            viewPager.setCurrentItem(0, true)
        }
    }

    /**
     * Called from onCreate and again once READ_PHONE_STATE is granted, either through the
     * permission dialog or on return from settings.
     */
    private fun checkLogin() {
        Helper.getDeviceImei()
        if (LoginHelper.isLoggedIn()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private inner class OnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // Waiting for idle avoids stopping the old card while it is still visible mid-swipe.
            // Setting progress to 0 makes it replay from the start when the user comes back to it.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                previousFragment?.let {
                    it.animationView.pauseAnimation()
                    it.animationView.progress = 0f
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            previousFragment = currentFragment
            // Relies on the fragment manager's list holding StartCardFragment instances in page
            // order, because getFragment indexes that list by pager position.
            currentFragment =
                pagerAdapter.getFragment(position) as StartCardFragment
            currentFragment?.animationView?.playAnimation()
        }

    }

    private fun startLoginActivity(data: Intent?) {
        val intent = Intent(this, LoginActivity::class.java)
        // The extra is put even when data is null, in which case the login screen receives a null
        // phone number.
        intent.putExtra("telefone_celular", data?.getStringExtra("telefone_celular"))
        startActivityForResult(intent, RC_LOGIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else if (requestCode == RC_REGISTER) {
            // RESULT_OK does not return early, but the redirect checks below compare against
            // different result codes, so only one branch acts.
            if (resultCode == Activity.RESULT_OK){
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

            if (resultCode == RegisterPhoneActivity.RESULT_REDIRECT_USER_LOGIN){
                startLoginActivity(data)
            } else if (resultCode == RegisterPhoneActivity.RESULT_REDIRECT_RECOVER_PASSWORD) {
                // Password recovery reuses PhoneActivity with the RECUPERAR_SENHA action. The
                // phone number is forwarded only when it is present, and the action's id serves as
                // the request code so that the result reaches the next branch.
                val intent = Intent(this, PhoneActivity::class.java)
                intent.action = AcoesTelefone.RECUPERAR_SENHA.acao
                if (data != null && data.hasExtra("telefone")) {
                    intent.putExtra("telefone", data.getStringExtra("telefone"))
                }
                startActivityForResult(intent, AcoesTelefone.RECUPERAR_SENHA.id)
            }
        } else if (requestCode == AcoesTelefone.RECUPERAR_SENHA.id){
            if (resultCode == Activity.RESULT_OK) {
                startLoginActivity(data)
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_TELEPHONY_SETTINGS) {
            // Returning from settings delivers no grant results, so the permission is queried
            // again by name.
            if (isPermissionGranted("android.permission.READ_PHONE_STATE")) {
                checkLogin()
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_TELEPHONY) {
            // Only the first result is checked, which assumes a single permission was requested
            // under this code.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLogin()
            }
        }
    }

    private inner class StartCardPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Each triple holds the raw animation, the title and the body of one card, and its size
         * sets the page count of 3. The strings are resolved through the activity when the adapter
         * is built in onCreate.
         */
        private val contents = listOf(
            Triple(
                R.raw.anim_intro_slide,
                getString(R.string.intro_card_slide_title),
                getString(R.string.intro_card_slide_content)
            ),
            Triple(
                R.raw.anim_intro_map,
                getString(R.string.intro_card_map_title),
                getString(R.string.intro_card_map_content)
            ),
            Triple(
                R.raw.anim_intro_timeline,
                getString(R.string.intro_card_timeline_title),
                getString(R.string.intro_card_timeline_content)
            )
        )

        override fun getItem(position: Int): Fragment {

            val anim = contents[position].first
            val title = contents[position].second
            val content = contents[position].third
            val fragment = StartCardFragment.newInstance(
                position,
                anim,
                title,
                content,
                isStarting
            )
            // Only the first fragment this adapter builds gets true. Every later one, including
            // pages rebuilt after being destroyed, gets false.
            isStarting = false
            return fragment
        }

        override fun getCount(): Int {
            return contents.size
        }

        fun getFragment(position: Int): Fragment {
            // Indexes the manager's whole fragment list by pager position rather than looking up
            // the adapter's own page.
            return supportFragmentManager.fragments[position]
        }

    }

    companion object {
        /**
         * Request codes that separate the login and registration results in onActivityResult.
         */
        const val RC_LOGIN = 10
        const val RC_REGISTER = 20
        /**
         * Both values are in dp and are multiplied by the display density in onCreate.
         */
        const val PAGE_MARGIN = 8
        const val PARTIAL_WIDTH_VIEW = 16
    }


}
