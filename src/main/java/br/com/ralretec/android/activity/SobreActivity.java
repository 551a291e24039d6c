/*
 * Shows the app's installed version name on the about screen, formatted through the versao string
 * resource.
 */
package br.com.ralretec.android.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import br.com.ralretec.android.R;
import br.com.ralretec.android.databinding.ActivitySobreBinding;

public class SobreActivity extends BaseActivity {

    private static final String TAG = SobreActivity.class.getSimpleName();

    private TextView mVersaoText;

    private ActivitySobreBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySobreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mVersaoText = binding.textVersao;
        buildSupportActionBar(R.string.title_activity_sobre, true);

        mVersaoText.setText(getString(R.string.versao, getVersaoApp()));
    }

    private String getVersaoApp() {
        String versaoApp;
        try {
            // Looks up this app's own package with no flags and reads its version name.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versaoApp = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Erro ao obter versão do app");
            versaoApp = "1.0";
        }

        return versaoApp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }
}
