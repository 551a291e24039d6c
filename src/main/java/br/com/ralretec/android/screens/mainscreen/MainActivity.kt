/*
 * Runs the main screen after login. A user with no logged-in account is sent to the start screen.
 * Otherwise it builds the side drawer, the toolbar title and three tab fragments, which the bottom
 * bar switches by hiding and showing them. Retrofit requests started from onCreate and onResume
 * decide whether the service tab is shown, feed the drawer's fleets item, and store the selected
 * prefeitura's configuration in Realm. Drawer visibility for fleets, bike stations and gift cards
 * is recomputed from stored data each time the drawer changes state. Logout can first ask the
 * server to disconnect every device, then wipes local user tables and returns to the start screen.
 */
package br.com.ralretec.android.screens.mainscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.NonNull
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.BikeStationActivity
import br.com.ralretec.android.activity.ConfiguracaoActivity
import br.com.ralretec.android.activity.ContatoActivity
import br.com.ralretec.android.activity.InfoActivity
import br.com.ralretec.android.activity.chat.ChatActivity
import br.com.ralretec.android.activity.fleet.FleetActivity
import br.com.ralretec.android.activity.register.TermosCondicoesActivity
import br.com.ralretec.android.activity.report.HistoricoActivity
import br.com.ralretec.android.activity.report.NotificacaoActivity
import br.com.ralretec.android.components.RateAppDialog
import br.com.ralretec.android.core.RalreTecApplication
import br.com.ralretec.android.databinding.ActivityMainBinding
import br.com.ralretec.android.databinding.SimpleListItemBinding
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.RespostaConfiguracaoEmailUsuario
import br.com.ralretec.android.model.ativacao.AtivacaoCartao
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.frota.Frota
import br.com.ralretec.android.model.historico.AtivacaoHistorico
import br.com.ralretec.android.model.historico.NotificacaoHistorico
import br.com.ralretec.android.model.historico.TransacaoHistorico
import br.com.ralretec.android.model.prefeitura.Prefeitura
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.prefeitura.PrefeiturasPrime
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.FrotasService
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.screens.cardlistscreen.CardListActivity
import br.com.ralretec.android.screens.giftcard.GiftCardActivity
import br.com.ralretec.android.screens.poslistscreen.PosListActivity
import br.com.ralretec.android.screens.startscreen.StartActivity
import br.com.ralretec.android.service.NotificacaoAlertaReceiver
import br.com.ralretec.android.util.ResourceUtil
import br.com.ralretec.android.widget.Dialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import java.io.Serializable
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * File-level Handler bound to the main looper, so anything posted through it runs on the UI
 * thread.
 */
val handler = Handler(Looper.getMainLooper())

class MainActivity : BaseActivity() {
    // Backing field for the view binding. It is set in onCreate and set back to null in onDestroy.
    private var _binding: ActivityMainBinding? = null
    // Raw fleet list from the last successful requestFrotas response. A failed or empty-bodied
    // response leaves the previous value in place.
    var fleetsResponse: List<Frota>? = null
    // Fleets filtered down to the selected prefeitura. The drawer listener rebuilds this, and the
    // fleets drawer item passes it to FleetActivity. It stays null when no fleet serves the
    // selected prefeitura, which hides that item.
    var fleets: List<Frota>? = null

    // Returns null before onCreate inflates the layout and after onDestroy. The null checks
    // scattered through the class make those calls skip their view work.
    private val binding: ActivityMainBinding?
        get() {
            return _binding
        }


    // Fragment now shown in the content area. changeToFragment hides it before showing the next
    // one. It is assigned on a fresh start in onCreate and again in every onResume from the bottom
    // bar selection.
    private var mCurrentFragment: Fragment? = null

    private var mPrimeServices: PrimeServicesFragment? = null

    private var mProfileFragment: ProfileFragment? = null
    // Home tab fragment. After a state restore the activity also hands itself to it through
    // mActivity.
    var mHomeFragment: HomeFragment? = null
    // Bottom bar handler. Reselecting the tab already selected returns true without starting a
    // fragment transaction. The three known ids switch fragments and report the selection as
    // handled. Any other id returns false, so the bar does not move to it.
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            if (binding != null && binding!!.navigationBottomBar != null && item.itemId == binding!!.navigationBottomBar.selectedItemId) {
                return@OnNavigationItemSelectedListener true
            }
            when (item.itemId) {
                R.id.navigation_home -> {
                    changeToFragment(mHomeFragment)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_service -> {
                    changeToFragment(mPrimeServices)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_profile -> {
                    changeToFragment(mProfileFragment)
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    // Assigned in onCreate only after setupMenu and requestPrefeiturasPrime. The drawer listener
    // and the prime callback both read it, and both run after onCreate has finished assigning it.
    // Reading it before assignment throws UninitializedPropertyAccessException.
    lateinit var mPrefeituraDAO: PrefeituraDAO

    // GONE also removes the logo's space in the drawer header, not only its pixels.
    internal fun setDrawerLogoVisibility(visible: Boolean) {
        if (binding != null) {
            binding!!.navHeaderMain.imgLogoPrefeitura.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    // Dropping the binding here makes later guarded calls, such as late network callbacks, skip
    // view updates.
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    // The login check must come right after setContentView. Every later step assumes a logged-in
    // user, and with no user the activity starts StartActivity and finishes before building
    // anything else.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RalreTecApplication.deleteCache(this)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        buildSupportActionBar(R.string.title_activity_main)
        val usuario = mUsuarioDao.usuarioLogado
        if (usuario != null) {
            FirebaseCrashlytics.getInstance().setUserId(usuario.id.toString())
            FirebaseAnalytics.getInstance(this).setUserId(usuario.id.toString())
        } else {
            val i = Intent(this, StartActivity::class.java)
            startActivity(i)
            finish()
            return
        }
        // The toggle links the toolbar's navigation button to the drawer. Its onDrawerStateChanged
        // override recomputes the visibility of three drawer items on every state change
        // (dragging, settling, idle). This lets them follow the currently selected prefeitura and
        // the latest fleet response.
        val drawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this@MainActivity,
            binding?.drawerLayout,
            mToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerStateChanged(newState: Int) {
                val prefeituraSelecionada =
                    mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
                // The bike-station flag comes from the prefeitura's per-app JSON configuration. A
                // missing key, or no stored configuration at all, hides the item.
                if (prefeituraSelecionada?.prefeituraConfiguracoesAppUsuario != null) {
                    val config = JSONObject(prefeituraSelecionada.prefeituraConfiguracoesAppUsuario)
                    val temEstacaoBike = config.optBoolean("tem_estacao_bike", false)
                    setMenuItemVisibility(DRAWER_MENU_BIKE_STATION, temEstacaoBike)
                } else {
                    setMenuItemVisibility(DRAWER_MENU_BIKE_STATION, false)
                }
                // The gift card item is shown only when a configuration is stored for the selected
                // prefeitura and its isTemCartaoRecarga flag is set.
                setMenuItemVisibility(DRAWER_MENU_GIFT_CARD,
                    prefeituraSelecionada != null && prefeituraSelecionada.isTemCartaoRecarga
                )

                // Reset first, so fleets stays null, and the fleets item hidden, when there is no
                // response yet or no fleet matches.
                fleets = null

                if(fleetsResponse != null) {

                    // The cached response is rebuilt from fleetsResponse on each drawer event. The
                    // filtering below works on the it.copy() results rather than on the cached
                    // entries.
                    var fleetsTemp: List<Frota> = fleetsResponse!!.map { it.copy() }.toList()

                    val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()

                    // mantém só as frotas que atendem a prefeitura selecionada, cada uma reduzida a ela
                    if (fleetsTemp.any { frota ->
                            frota.prefeituras.any { frotaPrefeitura ->
                                prefeitura != null && frotaPrefeitura.id == prefeitura.id
                            }
                        }) {
                        // Worked example: fleet A serves prefeituras 1 and 2, fleet B serves only
                        // 3, and prefeitura 2 is selected. The result is [A], with A.prefeituras
                        // reduced to [2]. With no selected prefeitura every comparison fails, so
                        // fleets stays null.
                        val frotasDaPrefeitura = fleetsTemp.filter { frota ->
                            frota.prefeituras.any { frotaPrefeitura ->
                                prefeitura != null && frotaPrefeitura.id == prefeitura.id
                            }
                        }

                        val list = frotasDaPrefeitura.map { frota ->
                            val prefeituraDaFrota = frota.prefeituras.find { frotaPrefeitura ->
                                prefeitura != null && frotaPrefeitura.id == prefeitura.id
                            }

                            if (prefeituraDaFrota != null) {
                                frota.prefeituras = listOf(prefeituraDaFrota)
                            }
                            frota
                        }.toList()

                        fleets = list
                    }
                }
                // The fleets item becomes visible only when at least one fleet matched above.
                setMenuItemVisibility(DRAWER_MENU_FLEETS, fleets != null)
            }
        }

        // The prime request is started before mPrefeituraDAO is assigned. Its callback runs
        // asynchronously later, by which time the assignment below has run.
        requestPrefeiturasPrime()
        if (binding != null && binding!!.drawerLayout != null) {
            binding!!.drawerLayout.addDrawerListener(drawerToggle)
        }
        drawerToggle.syncState()
        if (binding?.navHeaderMain?.textNomeUsuario  != null) {
            // The user was confirmed non-null above, so the second usuarioLogado lookup is used
            // for the drawer header name.
            binding?.navHeaderMain?.textNomeUsuario!!.text = mUsuarioDao.usuarioLogado.nome
        }
        setupMenu()
        // Realm-backed DAO for the selected prefeitura. Later lookups in the drawer, menu clicks
        // and callbacks go through it.
        mPrefeituraDAO = PrefeituraDAO(mRealm)
        val prefeituraResumo = mPrefeituraDAO.findPrefeituraResumoSelecionada()
        // The toolbar shows the selected prefeitura's city, or falls back to the app name when no
        // summary is stored or its city is null.
        if (binding?.appToolBarMain?.toolbarTitle != null) {
            binding?.appToolBarMain?.toolbarTitle?.text = prefeituraResumo?.getCidade() ?: getString(R.string.app_name)
        }
        // The fleet list is fetched once per onCreate. The drawer item only reflects it at the
        // next drawer state change.
        requestFrotas()
        // On a fresh start all three fragments are added to the same container in the order home,
        // profile, services, and then two of them are hidden. The restore branch below depends on
        // that order.
        if (savedInstanceState == null) {
            mHomeFragment = HomeFragment.newInstance()
            mProfileFragment = ProfileFragment.newInstance()
            mPrimeServices = PrimeServicesFragment.newInstance()
            supportFragmentManager.beginTransaction().also {
                it.add(
                    R.id.content_layout_fragment,
                    mHomeFragment!!
                )
                it.add(
                    R.id.content_layout_fragment,
                    mProfileFragment!!
                )
                it.add(
                    R.id.content_layout_fragment,
                    mPrimeServices!!
                )
                // Only home stays visible after the commit, matching the bottom bar's initial home
                // selection.
                it.hide(mPrimeServices!!)
                it.hide(mProfileFragment!!)
            }.apply { commit() }
                .runOnCommit {
                    val shadowTop = View(baseContext)
                    shadowTop.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            ResourceUtil.getDensityPixelSize(4),
                            Gravity.BOTTOM
                        )
                    shadowTop.setBackgroundResource(R.drawable.shadow)
                    shadowTop.alpha = 0.45f
                }
            // Only the fresh-start branch sets this. After a restore, onResume derives it from the
            // bar selection.
            mCurrentFragment = mHomeFragment
        } else {
            // The fragments come back in the order they were added. The safe casts give null if a
            // slot holds another type, and changeToFragment then ignores that tab.
            mHomeFragment = supportFragmentManager.fragments[0] as? HomeFragment
            mProfileFragment = supportFragmentManager.fragments[1] as? ProfileFragment
            mPrimeServices = supportFragmentManager.fragments[2] as? PrimeServicesFragment
            mHomeFragment?.mActivity = this
        }
        // The listener is attached after the fragments exist, so a tab tap always has fragment
        // references to switch between.
        if (binding != null && binding!!.navigationBottomBar != null) {
            binding!!.navigationBottomBar
                .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        }
        // Configuration for the stored prefeitura summary. The callback writes the result, or a
        // placeholder, into Realm.
        if (prefeituraResumo != null) {
            ServiceGenerator.service(PrefeituraService::class.java)
                .configuracao(prefeituraResumo.id)
                .enqueue(PrefeituraConfiguracaoCallback(prefeituraResumo.id))
        }
        // An extra of 0 (the default when it is absent) means no notification to dismiss. Any
        // positive id cancels that system notification.
        val idNotificacao = intent.getIntExtra("NOTIFICATION_ID", 0)
        if (idNotificacao > 0) {
            NotificationManagerCompat.from(this).cancel(idNotificacao)
        }
        // When opened from an activation alert, the extras say which activation to show and
        // whether to renew it.
        val ativacaoItem =
            if (intent != null) intent.getParcelableExtra<NotificacaoAlertaReceiver.AtivacaoItem>("ATIVACAO_ITEM") else null
        if (ativacaoItem != null) {
            val renew = intent.getBooleanExtra("RENEW", false)
            val h = Handler(Looper.getMainLooper())
            // Runs 2000 ms later on the UI thread, after onCreate has returned and the fragment
            // commit has had time to execute. RENEW=true triggers a renewal of the activation, and
            // otherwise its receipt is shown.
            h.postDelayed({
                if (renew) {
                    mHomeFragment!!.triggerRenew(ativacaoItem.id)
                } else {
                    mHomeFragment!!.showReceipt(ativacaoItem.id)
                }
            }, 2000)
        }
    }

    @SuppressLint("CheckResult")
    private fun setupMenu() {
        // List order is display order. Each null entry becomes a divider row, giving four groups.
        // Entries without an icon use the default 0, which makes the adapter collapse the icon
        // space.
        val menuItems = arrayListOf(
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_FLEETS, R.string.fleets_menu, R.drawable.ic_traffic_jam),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_BIKE_STATION, R.string.bike_station_menu, R.drawable.ic_bike_menu),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_HISTORY, R.string.history, R.drawable.ic_history_white),
            DrawerMenuAdapter.MenuItem(
                DRAWER_MENU_NOTIFICATIONS,
                R.string.notifications,
                R.drawable.ic_error_outline
            ),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_ALERTS, R.string.manage_alerts, R.drawable.ic_notification),
            DrawerMenuAdapter.MenuItem(
                DRAWER_MENU_CREDIT_CARDS, R.string.manage_credit_cards,
                R.drawable.ic_credit_card_white
            ),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_GIFT_CARD, R.string.gift_card, R.drawable.ic_giftcard),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_POS, R.string.points_of_sale, R.drawable.ic_pdv),
            null,
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_REPORT_PROBLEM, R.string.report_problem, R.drawable.ic_report),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_CONTACT_US, R.string.contact_us, R.drawable.ic_contact_us),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_RATE, R.string.rate, R.drawable.ic_heart),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_SHARE, R.string.share, R.drawable.ic_share),
            null,
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_ORIENTATION_ROTATIVE_PARKING, R.string.orientation_rotative_parking),
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_TERMS_AND_CONDITIONS, R.string.terms_and_conditions),
            null,
            DrawerMenuAdapter.MenuItem(DRAWER_MENU_EXIT, R.string.exit, R.drawable.ic_exit)
        )


        // The click handler receives the MenuItem id and dispatches on it. Whatever the id, the
        // drawer is closed afterwards.
        binding?.drawerList?.adapter = DrawerMenuAdapter(this, menuItems) { id ->
            when (id) {
                DRAWER_MENU_FLEETS -> {
                    val i = Intent(this, FleetActivity::class.java)

                    val b = Bundle()

                    // The filtered fleets list travels to FleetActivity as a Serializable extra
                    // under the key "fleets".
                    b.putSerializable("fleets", fleets as Serializable)

                    i.putExtras(b)
                    startActivity(i)
                }
                DRAWER_MENU_BIKE_STATION -> {
                    // Bike stations need a selected prefeitura. Without one, only a toast is shown
                    // and no screen opens.
                    val prefeituraSelecionada: Prefeitura? = mPrefeituraDAO.findPrefeituraSelecionada()
                    if (prefeituraSelecionada != null) {
                        val i = Intent(this, BikeStationActivity::class.java)
                        startActivity(i)
                    } else {
                        Dialog.toast(this,  "Selecione uma prefeitura para obter as estações do rotativo.")
                    }
                }
                DRAWER_MENU_HISTORY -> {
                    val i = Intent(this, HistoricoActivity::class.java)
                    startActivity(i)
                }
                DRAWER_MENU_NOTIFICATIONS -> {
                    val i = Intent(this, NotificacaoActivity::class.java)
                    startActivity(i)
                }
                DRAWER_MENU_ALERTS -> {
                    // Alerts first fetch the user's email settings, and the callback opens
                    // ConfiguracaoActivity.
                    requestUsuarioConfiguracao()
                }
                DRAWER_MENU_CREDIT_CARDS -> {
                    val i = Intent(this, CardListActivity::class.java)
                    // Opens the card list with ACTION_STANDALONE as its intent action.
                    i.action = "ACTION_STANDALONE"
                    startActivity(i)
                }
                DRAWER_MENU_REPORT_PROBLEM -> {
                    val i = Intent(this, ContatoActivity::class.java)
                    val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
                    // -1L is sent as the prefeitura id when none is selected.
                    i.putExtra(
                        "prefeitura_id",
                        prefeitura?.id ?: -1L
                    )
                    // The report-problem subject is passed as the intent action, using the key of
                    // ContatoActivity.Assunto.PROBLEMA.
                    i.action = ContatoActivity.Assunto.PROBLEMA.key
                    startActivity(i)
                }
                DRAWER_MENU_RATE -> {
                    val dialog = RateAppDialog(this)
                    dialog.show()
                }
                DRAWER_MENU_CONTACT_US -> {
                    val i = Intent(this, ChatActivity::class.java)
                    startActivity(i)
                }
                // Builds a plain-text ACTION_SEND and shows the system chooser, so the user picks
                // the sharing app.
                DRAWER_MENU_SHARE -> {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Vaga Certa")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "http://app.example/download")
                    startActivity(Intent.createChooser(sendIntent, "Compartilhar com"))
                }
                // Like bike stations, the parking information screen requires a selected
                // prefeitura.
                DRAWER_MENU_ORIENTATION_ROTATIVE_PARKING -> if (mPrefeituraDAO.findPrefeituraSelecionada() != null) {
                    val i = Intent(this, InfoActivity::class.java)
                    startActivity(i)
                } else {
                    Dialog.toast(this, "Selecione uma prefeitura para obter as informações sobre a Zona Azul.")
                }
                DRAWER_MENU_TERMS_AND_CONDITIONS -> {
                    val i = Intent(this, TermosCondicoesActivity::class.java)
                    startActivity(i)
                }
                DRAWER_MENU_EXIT -> buildAlertMessageLogout()
                DRAWER_MENU_POS -> {
                    val i = Intent(this, PosListActivity::class.java)
                    startActivity(i)
                }
                DRAWER_MENU_GIFT_CARD -> {
                    val i = Intent(this, GiftCardActivity::class.java)
                    // Started for a result under RC_GIFT_CARD, so onActivityResult sees this code
                    // when it returns.
                    startActivityForResult(i, RC_GIFT_CARD)
                }
            }
            if (binding != null && binding!!.drawerLayout != null) {
                binding!!.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
        // Enables nested scrolling on the drawer list inside the drawer layout.
        binding?.drawerList?.isNestedScrollingEnabled = true
    }

    // Alert notifications are rebuilt on every resume. The current fragment is then re-derived
    // from the bottom bar, which covers restored activities where onCreate left mCurrentFragment
    // unset.
    override fun onResume() {
        super.onResume()
        NotificacaoAlertaReceiver.recreateNotifications(applicationContext)

        val menuItem = binding?.navigationBottomBar?.selectedItemId
        val fragment = when (menuItem) {
            R.id.navigation_home -> {
                // Returning to the home tab refreshes the prime check, so the service tab follows
                // any change in the selected prefeitura.
                requestPrefeiturasPrime()
                mHomeFragment
            }
            R.id.navigation_profile -> mProfileFragment
            R.id.navigation_service -> mPrimeServices
            else -> {
                // With no binding or an unknown selection, mCurrentFragment becomes null. The next
                // changeToFragment then shows its target without hiding anything.
                null
            }
        }

        mCurrentFragment = fragment
    }

    /**
     * Opens the support chat, as the drawer's "Fale conosco" item does.
     */
    fun onChatClick() {
        startActivity(Intent(this, ChatActivity::class.java))
    }

    /*
     * DÁ A VISIBILIDADE PARA O ITEM DO MENU LATERAL.
     */
    fun setMenuItemVisibility(itemId: Int, visibility: Boolean) {
        // Throws if the drawer list adapter is not a DrawerMenuAdapter, so this must only run
        // after setupMenu. An id not in the list (index -1) changes nothing. notifyItemChanged
        // rebinds the row, and onBindViewHolder applies the new height and visibility.
        if (binding != null) {
            val adapter = binding!!.drawerList.adapter as DrawerMenuAdapter
            val (item, index) = adapter.findItem(itemId)
            if (index >= 0) {
                item?.isVisible = visibility
                adapter.notifyItemChanged(index)
            }
        }
    }

    /*
     * PEGA AS PREFEITURAS E VE SE A PREFEITURA SELECIONADA TEM SERVIÇO PRIME
     */
    private fun requestPrefeiturasPrime() {
        // While the request runs, every bottom bar item is disabled and a progress bar is shown,
        // so the user cannot switch tabs mid-check. Both callbacks undo this.
        if (binding != null) {
            //seta os icones para diabled
            setBottomBarItemsEnabled(false)
            //mostra o progresso
            val progressConfigurations: ProgressBar = binding!!.progressConfigurations
            progressConfigurations.visibility = View.VISIBLE
            ServiceGenerator.service(PrefeituraService::class.java)
                .prefeiturasPrime()
                .enqueue(object : Callback<PrefeiturasPrime> {
                    override fun onFailure(call: Call<PrefeiturasPrime>, error: Throwable) {
                        progressConfigurations.visibility = View.GONE
                        setBottomBarItemsEnabled(true)
                        // On network failure the service tab is hidden.
                        hideBottomBarItem(R.id.navigation_service, false)
                    }

                    override fun onResponse(
                        call: Call<PrefeiturasPrime>,
                        response: Response<PrefeiturasPrime>
                    ) {
                        // Defaults to showing the service tab. It stays true when the body is null
                        // or the selected prefeitura is not in the list.
                        var hasPrime = true
                        val primes = response.body()
                        if (primes != null) {
                            val prefeituraSelecionada = mPrefeituraDAO.findPrefeituraSelecionada()
                            // Example: the result holds {prefeituraId 5, hasPrime false} and
                            // prefeitura 5 is selected, so the tab is hidden. With prefeitura 7
                            // selected nothing matches, and the tab stays visible. With no
                            // selection, the id is null, and only an entry with a null
                            // prefeituraId could match.
                            val prefPrime = primes.resultado.find {
                                it.prefeituraId == prefeituraSelecionada?.id
                            }
                            if (prefPrime != null) {
                                hasPrime = prefPrime.hasPrime
                            }
                        }
                        // The second argument is the visibility itself: true shows the service
                        // tab.
                        hideBottomBarItem(R.id.navigation_service, hasPrime)
                        progressConfigurations.visibility = View.GONE
                        setBottomBarItemsEnabled(true)
                    }
                })
        }
    }

    // Applies the same enabled flag to every item of the bottom bar menu. It does nothing once the
    // binding is gone.
    private fun setBottomBarItemsEnabled(enabled: Boolean) {
        if (binding != null) {
            val menu = binding!!.navigationBottomBar.menu
            val menuSize = menu.size()
            for (i in 0 until menuSize) {
                val menuItem = menu.getItem(i)
                menuItem.isEnabled = enabled
            }
        }
    }

    // Caches the fleet list for the drawer listener. Failures only print the stack trace and keep
    // any earlier list.
    private fun requestFrotas() {
        if (binding != null) {

            ServiceGenerator.service(FrotasService::class.java)
                .obterFrotas()
                .enqueue(object : Callback<List<Frota>> {
                    override fun onResponse(
                        call: Call<List<Frota>>,
                        response: Response<List<Frota>>
                    ) {
                        // A null body leaves fleetsResponse unchanged rather than clearing it.
                        if(response.body() != null) {
                            fleetsResponse = response.body()
                        }
                    }

                    override fun onFailure(call: Call<List<Frota>>, t: Throwable) {
                        t.printStackTrace()
                    }
                })
        }
    }

    // Sets the menu item's visibility to the given flag (true shows it). A missing binding or an
    // unknown item id does nothing.
    fun hideBottomBarItem(item: Int, visibility: Boolean) {
        val bnv = binding?.navigationBottomBar
        val menu = bnv?.menu
        val itemMenu = menu?.findItem(item)
        itemMenu?.isVisible = visibility
    }

    // Loads the user's email preferences from the server, then always opens ConfiguracaoActivity,
    // on success, on a null body and on failure. Only a non-null body overwrites the stored flags.
    private fun requestUsuarioConfiguracao() {
        if (binding == null) {
            return
        }
        val progressConfigurations: ProgressBar = binding!!.progressConfigurations
        progressConfigurations.visibility = View.VISIBLE
        // The user is read from the local DAO. This method is reached only from the drawer, after
        // onCreate confirmed a logged-in user.
        val idUsuario = mUsuarioDao.usuarioLogado.id
        ServiceGenerator.service(UsuarioService::class.java)
            .getConfiguracoesUsuario(idUsuario)
            .enqueue(object : Callback<RespostaConfiguracaoEmailUsuario?> {
                override fun onFailure(
                    call: Call<RespostaConfiguracaoEmailUsuario?>,
                    error: Throwable
                ) {
                    progressConfigurations.visibility = View.GONE
                    val i = Intent(baseContext, ConfiguracaoActivity::class.java)
                    startActivity(i)
                }

                override fun onResponse(
                    call: Call<RespostaConfiguracaoEmailUsuario?>,
                    response: Response<RespostaConfiguracaoEmailUsuario?>
                ) {
                    // The three server flags are copied into default SharedPreferences under fixed
                    // keys, so the settings screen starts from the server's values.
                    val confUsuario = response.body()
                    if (confUsuario != null) {
                        val sharedPref = PreferenceManager.getDefaultSharedPreferences(baseContext)
                        val editor = sharedPref.edit()
                        editor.putBoolean("email_ativacao", confUsuario.receberEmailAtivacao)
                        editor.putBoolean("email_recarga", confUsuario.receberEmailRecarga)
                        editor.putBoolean("email_notificacao", confUsuario.receberEmailNotificacao)
                        editor.commit()
                        editor.apply()
                    }
                    // The progress bar was captured before the call, so it is hidden through that
                    // reference even though the binding is not checked again.
                    progressConfigurations.visibility = View.GONE
                    val i = Intent(baseContext, ConfiguracaoActivity::class.java)
                    startActivity(i)
                }
            })
    }

    // Back is handled in priority order: close an open drawer, then return to the home tab, then
    // close the home fragment's park card, and only then finish.
    override fun onBackPressed() {
        if (binding == null) {
            return
        }
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (binding!!.navigationBottomBar.selectedItemId != R.id.navigation_home) {
            // Setting selectedItemId fires the bottom bar listener, which swaps the fragments
            // through changeToFragment.
            binding!!.navigationBottomBar.selectedItemId = R.id.navigation_home
        } else if (mHomeFragment != null && mHomeFragment!!.isParkBoxOpen()) {
            mHomeFragment!!.hideParkCard()
        } else {
            finish()
        }
    }

    // Only RC_SETTINGS with RESULT_OK is acted on, by rebuilding the alert notifications. Other
    // request codes just go to the superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SETTINGS && resultCode == RESULT_OK) {
            NotificacaoAlertaReceiver.recreateNotifications(applicationContext)
        }
    }

    // View holder that keeps its own row binding, so bind calls use the holder's views and not the
    // adapter's latest inflated binding.
    private class MenuItemViewHolderBinding(val binding: SimpleListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Stores the prefeitura configuration in Realm. prefId is the summary id captured when the
    // request was made.
    private inner class PrefeituraConfiguracaoCallback (private val prefId: Long) : Callback<PrefeituraConfiguracao> {

        override fun onResponse(call: Call<PrefeituraConfiguracao>, response: Response<PrefeituraConfiguracao>) {
            // HTTP 200 writes the body with copyToRealmOrUpdate, inside a transaction opened and
            // committed around it.
            if (response.code() == 200) {
                val config = response.body()
                mRealm.beginTransaction()
                mRealm.copyToRealmOrUpdate(config!!)
                mRealm.commitTransaction()
            } else {
                // On any other status, an empty configuration keyed to the currently selected
                // prefeitura is stored. This happens only when none is stored yet, so an existing
                // configuration is never overwritten. No selected prefeitura means nothing is
                // stored.
                val config = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
                val prefeitura = mPrefeituraDAO.findPrefeituraSelecionada()
                if (config == null && prefeitura != null) {
                    mRealm.beginTransaction()
                    val configToStore = PrefeituraConfiguracao()
                    configToStore.setPrefeituraId(prefeitura.id)
                    mRealm.copyToRealmOrUpdate(configToStore)
                    mRealm.commitTransaction()
                }
            }
        }

        /**
         * On network failure the placeholder uses the captured prefId rather than the current
         * selection. It too is written only when no configuration is stored.
         */
        override fun onFailure(call: Call<PrefeituraConfiguracao>, t: Throwable) {
            val config = mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
            if (config == null) {
                mRealm.beginTransaction()
                val configToStore = PrefeituraConfiguracao()
                configToStore.setPrefeituraId(prefId)
                mRealm.copyToRealmOrUpdate(configToStore)
                mRealm.commitTransaction()
            }
        }

    }

    // Handles the disconnect-all-devices call. Only HTTP 204 continues to the local logout. Any
    // other status or a failure shows a toast and leaves the user logged in.
    private inner class LogoutCallback : Callback<Void?> {
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            if (response.code() == 204) {
                logout()
            } else {
                Dialog.toast(
                    this@MainActivity, "Falha ao desconectar dispositivo, por favor tente novamente."
                )
            }
        }

        override fun onFailure(call: Call<Void?>, error: Throwable) {
            Dialog.toast(
                this@MainActivity, "Falha ao desconectar dispositivo, por favor tente novamente."
            )
        }
    }

    // Confirmation dialog for logout. setCancelable(false) means only the buttons dismiss it, and
    // cancel does nothing.
    private fun buildAlertMessageLogout() {
        val v = View.inflate(applicationContext, R.layout.desconnect_users_alert, null)
        val checkboxDesconectarDispositivos =
            v.findViewById<View>(R.id.checkboxDesconectarDispositivos) as CheckBox
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(v)
            .setMessage(R.string.message_user_logout)
            .setPositiveButton(R.string.exit) { _, _ ->
                if (checkboxDesconectarDispositivos.isChecked) {
                    val usuario = mUsuarioDao.usuarioLogado
                    if (usuario != null) {
                        ServiceGenerator.service(UsuarioService::class.java)
                            .desconectarTodosDispositivos(usuario.id)
                            .enqueue(LogoutCallback())
                    }
                } else {
                    logout()
                }
            }.setNegativeButton(R.string.cancel, null)
        val alert = builder.create()
        alert.show()
    }

    // Clears alert notifications, hides the banner, runs LoginHelper.logout, and deletes the
    // user-related Realm tables in one transaction. It then starts StartActivity and finishes this
    // activity.
    private fun logout() {
        NotificacaoAlertaReceiver.clearNotifications(applicationContext)
        updateBannerVisibility(false)
        LoginHelper.logout()
        mRealm.beginTransaction()
        // Prefeitura data is not in this delete list, so the selected prefeitura survives logout.
        mRealm.delete(Usuario::class.java)
        mRealm.delete(AtivacaoCartao::class.java)
        mRealm.delete(Veiculo::class.java)
        mRealm.delete(AtivacaoTempo::class.java)
        mRealm.delete(TransacaoHistorico::class.java)
        mRealm.delete(AtivacaoHistorico::class.java)
        mRealm.delete(NotificacaoHistorico::class.java)
        mRealm.commitTransaction()
        val i = Intent(this, StartActivity::class.java)
        startActivity(i)
        finish()
    }

    // Hides the current fragment and shows the target in a single transaction. A null target
    // returns early, so nothing changes and mCurrentFragment keeps its value.
    private fun changeToFragment(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        mCurrentFragment?.let { transaction.hide(it) }
        transaction.show(fragment)
        transaction.commit()
        mCurrentFragment = fragment
    }

    // Drawer list adapter. A null entry in items renders as a divider row, and each non-null entry
    // renders as a clickable row whose id is passed to clickListener.
    private class DrawerMenuAdapter(
        private val context: Context,
        private val items: List<MenuItem?>,
        private val clickListener: (Int) -> Unit
    ) : RecyclerView.Adapter<MenuItemViewHolderBinding>() {
        /**
         * Holds only the binding inflated by the latest onCreateViewHolder call. Each holder keeps
         * its own binding for later binds.
         */
        private var _binding: SimpleListItemBinding? = null

        private val binding: SimpleListItemBinding
            get() {
                return _binding!!
            }

        private val layoutInflater = LayoutInflater.from(context)

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): MenuItemViewHolderBinding {
            _binding = SimpleListItemBinding.inflate(layoutInflater, parent, false)
            // The icon's original LayoutParams are saved in its tag. A recycled row whose width
            // was zeroed for an icon-less item can then get the full size back.
            binding.icon.tag = LinearLayout.LayoutParams(binding.icon.layoutParams as LinearLayout.LayoutParams)
            // Divider rows show only the line and no icon. Menu rows hide the line.
            if (viewType == DIVIDER_ITEM) {
                binding.menuline.visibility = View.VISIBLE
                binding.icon.visibility = View.GONE
            } else {
                binding.menuline.visibility = View.GONE
            }
            return MenuItemViewHolderBinding(binding)
        }

        /**
         * Returns (item, index) for the first entry with that id. Divider entries never match
         * because their id reads as null. A miss returns (null, -1).
         */
        fun findItem(id: Int) : Pair<MenuItem?, Int> {
            val index = items.indexOfFirst { it?.id == id }
            val item = if (index >= 0) items[index] else null
            return Pair(item, index)
        }

        override fun onBindViewHolder(@NonNull holder: MenuItemViewHolderBinding, position: Int) {
            val item = items[position]
            // Divider rows need no binding beyond what onCreateViewHolder set up.
            if (holder.itemViewType == MENU_ITEM && item != null) {
                // Items with an icon restore the saved full-size params before setting the image.
                // Icon 0 collapses the icon to zero width with no end margins, so the text starts
                // at the row edge.
                if (item.icon != 0) {
                    holder.binding.icon.layoutParams = LinearLayout.LayoutParams(holder.binding.icon.tag as LinearLayout.LayoutParams)
                    holder.binding.icon.setImageResource(item.icon)
                } else {
                    val params = holder.binding.icon.layoutParams as LinearLayout.LayoutParams
                    params.width = 0
                    params.rightMargin = 0
                    params.marginEnd = 0
                    holder.binding.icon.layoutParams = params
                }
                holder.binding.text.setText(item.title)
                holder.itemView.setOnClickListener { clickListener.invoke(item.id) }
                // Hidden rows get height 0 and GONE, and visible rows are reset to WRAP_CONTENT
                // and VISIBLE. Both branches are needed because recycled holders keep whatever
                // params the previous bind left.
                if (item.isVisible) {
                    val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    val layoutParams = RecyclerView.LayoutParams(params)
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.itemView.layoutParams = layoutParams
                    holder.itemView.visibility = View.VISIBLE
                } else {
                    val params = holder.itemView.layoutParams
                    val layoutParams = RecyclerView.LayoutParams(params)
                    layoutParams.height = 0
                    holder.itemView.layoutParams = layoutParams
                    holder.itemView.visibility = View.GONE
                }
            }
        }

        /**
         * The view type is decided purely by whether the entry is null.
         */
        override fun getItemViewType(position: Int): Int {
            return if (items[position] != null) MENU_ITEM else DIVIDER_ITEM
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * isVisible is the only mutable field. setMenuItemVisibility flips it, and
         * onBindViewHolder reads it.
         */
        class MenuItem(
            internal val id: Int,
            internal val title: Int,
            internal val icon: Int = 0,
            internal var isVisible: Boolean = true
        )

        companion object {
            /**
             * View type codes returned by getItemViewType and checked in onCreateViewHolder and
             * onBindViewHolder.
             */
            private const val MENU_ITEM = 11
            private const val DIVIDER_ITEM = 10
        }
    }

    // Drawer item ids. They are matched by the click dispatch in setupMenu and by findItem, which
    // returns only the first entry with a given id, so each id must stay unique.
    companion object {
        const val DRAWER_MENU_HISTORY = 801
        const val DRAWER_MENU_NOTIFICATIONS = 802
        const val DRAWER_MENU_ALERTS = 803
        const val DRAWER_MENU_CREDIT_CARDS = 804
        const val DRAWER_MENU_REPORT_PROBLEM = 805
        const val DRAWER_MENU_RATE = 806
        const val DRAWER_MENU_CONTACT_US = 807
        const val DRAWER_MENU_SHARE = 808
        const val DRAWER_MENU_ORIENTATION_ROTATIVE_PARKING = 809
        const val DRAWER_MENU_TERMS_AND_CONDITIONS = 810
        const val DRAWER_MENU_EXIT = 811
        const val DRAWER_MENU_POS = 812
        const val DRAWER_MENU_GIFT_CARD = 813
        const val DRAWER_MENU_FLEETS = 820
        const val DRAWER_MENU_BIKE_STATION = 819

        /**
         * Request codes. RC_GIFT_CARD is passed when starting the gift card screen, and
         * RC_SETTINGS is the one code onActivityResult acts on.
         */
        private const val RC_GIFT_CARD = 546
        private const val RC_SETTINGS = 50

        /**
         * SOURCE retention keeps this annotation out of class files, so it has no runtime effect.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DrawerMenuItem
    }
}
