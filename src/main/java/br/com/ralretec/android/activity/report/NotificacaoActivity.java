/*
 * Shows the notification lists for the selected Prefeitura as swipeable tabs. onCreate binds the
 * views and builds the tabs once. The tab-title array is trimmed by the Prefeitura's settings, and
 * the adapter makes one fragment per remaining title, so the title count decides how many pages
 * exist. onResume shows either the content or a login prompt. updateNotificationList asks
 * whichever fragments the pager currently holds to reload their data.
 */
package br.com.ralretec.android.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.activity.report.fragment.NotificacaoFragment;
import br.com.ralretec.android.activity.report.fragment.NotificacaoFragmentPagar;
import br.com.ralretec.android.databinding.ActivityNotificacaoBinding;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.model.prefeitura.Prefeitura;
import br.com.ralretec.android.realm.PrefeituraDAO;
import br.com.ralretec.android.widget.ProgressLayout;
import br.com.ralretec.android.widget.SlidingTabLayout;

import java.util.Arrays;

public class NotificacaoActivity extends BaseActivity {

    private ProgressLayout mProgressLayout;

    private SlidingTabLayout mTabLayout;

    private ViewPager mViewPager;

    private ActivityNotificacaoBinding binding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificacaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressLayout = binding.progressLayout;
        mTabLayout = binding.tabLayout;
        mViewPager = binding.viewPager;
        buildSupportActionBar(R.string.title_activity_notificacao, true);
        // Must run after the binding fields are assigned, because buildTabLayout uses mViewPager
        // and mTabLayout.
        buildTabLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is checked again on every resume, not only at creation, so the screen follows the
        // current login state each time it returns to the front.
        if (LoginHelper.isLoggedIn()) {
            mProgressLayout.showContent();
        } else {
            showLoginMessage();
        }
    }

    private void showLoginMessage() {
        mProgressLayout.showMessage(R.string.mensagem_fazer_login).setAction(R.string.fazer_login, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void buildTabLayout() {
        Prefeitura prefeitura = new PrefeituraDAO(mRealm).findPrefeituraSelecionada();

        String[] titles = getStringArray(R.array.abas_notificacoes);
        // A missing Prefeitura or a null type becomes "", so the contains call below never throws
        // and yields false.
        String tipoNotificacao = prefeitura != null && prefeitura.getTipoNotificacao() != null ? prefeitura.getTipoNotificacao() : "";
        // This is a substring match, so any type text containing AUTUACAO anywhere counts.
        boolean isAutuacao = tipoNotificacao.contains("AUTUACAO");

        // These cities always hide the last tab
        if (prefeitura != null && Arrays.asList("RPB", "PNV", "IBA").contains(prefeitura.getSigla())) {
            isAutuacao = true;
        }

        // This drops only the last title. For example, a two-entry array becomes one entry, so the
        // adapter builds just the first fragment.
        if ((prefeitura != null) && (isAutuacao)) {
            titles = Arrays.copyOfRange(titles,0, titles.length-1);
        }

        // The adapter sizes itself from titles, so the trimming above sets the page count.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(pagerAdapter);

        Intent tab = getIntent();
        // The index defaults to 0 when the extra is absent. ViewPager clamps an index past the
        // last page to the last page, for example after the payment tab was trimmed.
        int paymentTab = tab.getIntExtra("payment_tab", 0);
        mViewPager.setCurrentItem(paymentTab);

        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.white);
            }
        });

        // With a single page there is nothing to switch between, so the tab strip is hidden.
        if (titles.length == 1) {
            mTabLayout.setVisibility(View.GONE);
        }

    }

    public void updateNotificationList() {
        // The adapter is null if this is called before buildTabLayout has run.
        PagerAdapter adapter = (PagerAdapter) mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Each fragment is matched to its own reload call. Any other kind of fragment is skipped.
        for (Fragment fragment : adapter.fragments) {
            if (NotificacaoFragment.class.isInstance(fragment)) {
                ((NotificacaoFragment) fragment).fillTransacaoList();
            } else if (NotificacaoFragmentPagar.class.isInstance(fragment)) {
                ((NotificacaoFragmentPagar) fragment).requestNotificacaoPagar();
            }
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        private Fragment[] fragments;

        private String[] titles;

        PagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            // The fragment array has one slot per title. Index 0 always holds NotificacaoFragment.
            // Index 1 holds NotificacaoFragmentPagar and exists only with two or more titles.
            fragments = new Fragment[titles.length];
            fragments[0] = NotificacaoFragment.newInstance();
            if (titles.length > 1) {
                fragments[1] = NotificacaoFragmentPagar.newInstance();
            }
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        // A rebuilt screen gets back the fragments it had, not those made above, so the array
        // keeps the ones shown, which updateNotificationList reloads.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return fragments[position] = (Fragment) super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            // This equals titles.length, so page titles and fragments stay aligned by index.
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
