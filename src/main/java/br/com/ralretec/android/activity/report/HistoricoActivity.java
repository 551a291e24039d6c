/*
 * Shows the user's history in two swipeable tabs, activation cards first and transactions second,
 * with tab titles taken from a string array. onCreate builds the pager and opens the second tab
 * when launched with the notificacao_compra flag. onResume checks login on every return and shows
 * either the tabs or a login message in the progress layout. The nested PagerAdapter keeps the
 * fragments in a fixed array whose order matches the titles.
 */
package br.com.ralretec.android.activity.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.activity.BaseActivity;
import br.com.ralretec.android.activity.report.fragment.AtivacaoCartaoHistoricoFragment;
import br.com.ralretec.android.activity.report.fragment.TransacaoHistoricoFragment;
import br.com.ralretec.android.databinding.ActivityHistoricoBinding;
import br.com.ralretec.android.helper.LoginHelper;
import br.com.ralretec.android.widget.ProgressLayout;
import br.com.ralretec.android.widget.SlidingTabLayout;

public class HistoricoActivity extends BaseActivity {

    private ProgressLayout mProgressLayout;
    private SlidingTabLayout mTabLayout;

    private ActivityHistoricoBinding binding = null;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHistoricoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressLayout = binding.progressLayout;
        mTabLayout = binding.tabLayout;
        mViewPager = binding.viewPager;

        buildSupportActionBar(R.string.title_activity_historico, true);

        // A true flag selects index 1, the transaction tab. A missing extra defaults to false,
        // which selects index 0.
        boolean notificacaoCompra = getIntent().getBooleanExtra("notificacao_compra", false);
        buildTabLayout(notificacaoCompra ? 1 : 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the view follows the current login state when the user comes
        // back to this screen.
        if (LoginHelper.isLoggedIn()) {
            mProgressLayout.showContent();
        }
        else {
            showLoginMessage();
        }
    }

    private void showLoginMessage() {
        mProgressLayout.showMessage(R.string.mensagem_fazer_login)
                       .setAction(R.string.fazer_login, new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                           }
                       });
    }

    private void buildTabLayout(int position) {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), getStringArray(R.array.abas_historico));

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(position);

        mTabLayout.setViewPager(mViewPager);
        // Every tab position gets the same white indicator.
        mTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.white);
            }
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        /**
         * The array order sets the tab order, and titles is read by the same index. The string
         * array therefore needs at least as many entries as there are fragments, since getCount
         * follows this array's length of two.
         */
        private Fragment[] fragments = { AtivacaoCartaoHistoricoFragment.newInstance(), TransacaoHistoricoFragment.newInstance() };
        private String[]   titles;

        PagerAdapter(FragmentManager manager, String[] titles) {
            super(manager);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
