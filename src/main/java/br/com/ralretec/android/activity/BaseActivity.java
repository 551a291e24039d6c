/*
 * Base class for the app's activities. Each instance opens its own Realm in onCreate and closes it
 * in onDestroy. Every setContentView that inflates wraps the screen in a base LinearLayout that
 * also holds the identity banner, and buildSupportActionBar then finds the toolbar inside that
 * content. While an activity is visible, it checks connectivity, with a delayed recheck before the
 * offline dialog. It also hides the keyboard on taps outside a focused PAEditText, hides the
 * banner while the soft keyboard is up, and repeats the phone-state permission prompt until the
 * permission is granted. Subclasses should call super.onCreate, then setContentView, then
 * buildSupportActionBar.
 */
package br.com.ralretec.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.databinding.BaseLayoutBinding;
import br.com.ralretec.android.databinding.TooltipBinding;
import br.com.ralretec.android.realm.UsuarioDAO;
import br.com.ralretec.android.util.Helper;
import br.com.ralretec.android.util.NetworkUtil;
import br.com.ralretec.android.widget.Dialog;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.realm.Realm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity extends AppCompatActivity implements Validator.ValidationListener {

    private static final String TAG = BaseActivity.class.getSimpleName();

    public static final int REQUEST_CODE_PERMISSION_LOCATION = 1000;
    /**
     * TELEPHONY is the request code that onRequestPermissionsResult reacts to. TELEPHONY_SETTINGS
     * marks the return from the app settings screen in onActivityResult.
     */
    public static final int REQUEST_CODE_PERMISSION_TELEPHONY = 1020;
    public static final int REQUEST_CODE_PERMISSION_TELEPHONY_SETTINGS = 1021;

    /**
     * Valid only between onCreate and onDestroy, where it is opened and closed. Subclasses must
     * not use it outside that span.
     */
    public Realm mRealm;
    protected Toolbar mToolbar;
    protected Button mToolbarIconBack;
    private TextView mToolbarTitle;

    protected UsuarioDAO mUsuarioDao;

    /**
     * Holds the position of the last ACTION_DOWN, so that ACTION_UP can tell a tap from a drag.
     */
    private MotionEvent.PointerCoords lastTouchCoords = new MotionEvent.PointerCoords();
    private View activityRootView;
    /**
     * Lets GlobalListener change the banner only when the keyboard appears or disappears, not on
     * every layout pass.
     */
    private boolean isSoftKeyboardShowing = false;
    private ImageView bannerIdentidade;
    /**
     * Static, so the value is shared by every BaseActivity. Setting it in one screen changes the
     * banner in each activity that resumes afterwards.
     */
    private static boolean hasBanner = false;
    /**
     * Replaced by each setContentView overload that inflates. onResume reads the banner from it
     * again so the banner reference matches the layout on screen.
     */
    private BaseLayoutBinding binding;

    protected Helper helper;

    private final GlobalListener globalListener = new GlobalListener();
    /**
     * Defaults to true. A subclass calls setDisplayOfflineDialog(false) before onResume to skip
     * the connectivity check.
     */
    private boolean displayOfflineDialog = true;

    /**
     * When offline, it waits 5000 ms and checks again, and shows the offline dialog only if the
     * second check also fails. A brief drop therefore shows nothing. When online, it dismisses any
     * offline dialog already shown.
     */
    private Function1<Boolean, Unit> isConnectedCallback =  new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean isConnected) {
            if (!isConnected) {
                // Aguarda alguns segundos e verifica a conexão novamente antes de exibir o diálogo 'offline'
                Handler handler = new Handler();
                // new Handler() binds to the Looper of the thread that runs this callback, so the
                // first result must arrive on a thread that has a Looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NetworkUtil.Companion.isConnected(BaseActivity.this, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean isConnected) {
                                if (!isConnected) {
                                    // The dialog is posted with runOnUiThread so that it is shown
                                    // on the main thread, whatever thread delivers the second
                                    // result.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            NetworkUtil.Companion.showOfflineDialog(BaseActivity.this, mRealm);
                                        }
                                    });
                                }
                                return null;
                            }
                        });

                    }
                }, 5000);
            } else {
                NetworkUtil.Companion.dismissOfflineDialog();
            }
            return null;
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated here so that binding and the banner view exist even if the subclass uses the
        // setContentView(View, LayoutParams) overload, which does not inflate.
        binding = BaseLayoutBinding.inflate(getLayoutInflater());
        mRealm = Realm.getDefaultInstance();
        mUsuarioDao = new UsuarioDAO(mRealm);
        helper = Helper.getInstance();

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.isLightTheme, typedValue, true);
        // A non-zero data value means the theme's isLightTheme attribute is true. Only dark themes
        // draw the content behind a transparent status bar.
        boolean isLightTheme = typedValue.data != 0;
        if (!isLightTheme) {
            if ( android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP ) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ) {
                // On Lollipop and later the translucent flag is cleared, because it would override
                // the colour passed to setStatusBarColor.
                setWindowFlag( this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false );
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // The content frame. GlobalListener compares its height with the root view's height to
        // detect the keyboard.
        activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        bannerIdentidade = binding.ivIdentidade;
    }

    /**
     * Sets or clears only the given bits and leaves the other window flags as they are. For
     * example, flags 0b0101 with bits 0b0100 and on false gives 0b0001.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |=  bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            event.getPointerCoords(0, lastTouchCoords);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            MotionEvent.PointerCoords pc = new MotionEvent.PointerCoords();
            event.getPointerCoords(0, pc);
            // A tap must move less than 5 px on both axes. Down at (100,200) and up at (103,198)
            // give diffs of 3 and 2, so it is a tap; down at (100,200) and up at (110,200) is a
            // drag, and the keyboard stays open.
            float threshold = 5.f;
            float diffx = Math.abs(pc.x - lastTouchCoords.x);
            float diffy = Math.abs(pc.y - lastTouchCoords.y);
            if (diffx < threshold && diffy < threshold) {
                View currentFocus = getCurrentFocus();
                if (currentFocus instanceof PAEditText) {
                    Rect outRect = new Rect();
                    currentFocus.getGlobalVisibleRect(outRect);
                    // The keyboard closes only when the tap falls outside the focused field's
                    // visible rectangle, so tapping inside the field keeps it open.
                    boolean closeKeyboard = !outRect.contains((int) event.getX(), (int) event.getY());
                    if (closeKeyboard) {
                        currentFocus.clearFocus();
                        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (manager != null) {
                            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the tap.
        return super.dispatchTouchEvent( event );
    }

    public void updateBannerVisibility() {
        // Does nothing until a banner view has been taken from the binding.
        if (bannerIdentidade != null) {
            if (hasBanner) {
                bannerIdentidade.setVisibility(View.VISIBLE);
            } else {
                bannerIdentidade.setVisibility(View.GONE);
            }
        }
    }

    public void updateBannerVisibility(boolean hasBanner) {
        // Stores the flag for every instance, then applies it to this activity's banner.
        BaseActivity.hasBanner = hasBanner;
        updateBannerVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checa se está online (apenas para as Activities que possuem o diálogo de 'offline').
        if (displayOfflineDialog) {
            // The callback runs every time the activity resumes, so returning to a screen while
            // offline schedules a new check.
            NetworkUtil.Companion.isConnected(this, isConnectedCallback);
        }

        // Read again because setContentView may have replaced binding after onCreate.
        bannerIdentidade = binding.ivIdentidade;

        // Added here and removed in onPause, so it is registered once while the activity is
        // visible. The single globalListener instance lets the removal find the same listener.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(globalListener);

        updateBannerVisibility();

        if (mToolbar != null) {
            ImageView ivHelp = mToolbar.findViewById(R.id.helpToolbarIcon);
            // The listener is attached only if none exists, so later resumes do not replace it.
            // The check needs mToolbar, which buildSupportActionBar sets.
            if (ivHelp != null && !ivHelp.hasOnClickListeners()) {
                ivHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(BaseActivity.this, AjudaActivity.class));
                    }
                });
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        binding = BaseLayoutBinding.inflate(getLayoutInflater());
        LinearLayout linearLayout = binding.getRoot();
        // Height 0 with weight 1 makes the screen's layout fill the height left by the base
        // layout's other children. Index 0 puts it first.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
        linearLayout.addView(LayoutInflater.from(this).inflate(layoutResID, linearLayout, false), 0, lParams);
        super.setContentView(linearLayout);
    }

    /**
     * isNewView false skips the wrapper, so the base layout and banner are not shown, and binding
     * keeps its earlier inflation.
     */
    public void setContentView(int layoutResId, boolean isNewView) {
        if (isNewView) {
            setContentView(layoutResId);
        } else {
            super.setContentView(layoutResId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalListener);
    }
    

    @Override
    public void setContentView(View view) {
        binding = BaseLayoutBinding.inflate(getLayoutInflater());
        LinearLayout linearLayout = binding.getRoot();
        linearLayout.addView(view, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.setContentView(linearLayout);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Does not inflate again. It reuses the current binding and the caller's params instead of
        // weight 1.
        LinearLayout linearLayout = binding.getRoot();
        linearLayout.addView(view, 0, params);
        super.setContentView(linearLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so subclass teardown that runs inside onDestroy before
        // this point can still use the Realm.
        mRealm.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public boolean shouldDisplayOfflineDialog() {
        return displayOfflineDialog;
    }

    protected void setDisplayOfflineDialog(boolean displayOfflineDialog) {
        this.displayOfflineDialog = displayOfflineDialog;
    }

    @Override
    public void onValidationSucceeded() {
        Log.d(TAG, "Validation succeeded");
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown as a tooltip. An empty errors list would throw
        // IndexOutOfBoundsException here. Focus moves to the view only when it is an EditText.
        ValidationError validationError = errors.get(0);
        View errorView = validationError.getView();
        buildTooltip(errorView, validationError.getCollatedErrorMessage(this));
        if (errorView instanceof EditText) {
            errorView.requestFocus();
        }
    }

    /**
     * Chamar essa linha depois de chamar setContentView(R.id.view_layout)
     * @param titleId id da String a ser usada no título
     */
    protected void buildSupportActionBar(int titleId) {
        // The content must contain views tagged app_toolbar and app_toolbar_title. Without the
        // title view, setToolbarTitle throws NullPointerException.
        mToolbar = activityRootView.findViewWithTag("app_toolbar");
        mToolbarIconBack = activityRootView.findViewById(R.id.toolbar_back);
        mToolbarTitle = activityRootView.findViewWithTag("app_toolbar_title");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarTitle(titleId);
    }

    /**
     *
     * @param titleId id da String a ser usada no título
     * @param isBackButton se a seta para voltar deve ser exibida ou não na action bar
     */
    public void buildSupportActionBar(int titleId, boolean isBackButton){
        buildSupportActionBar(titleId);
        // With a back button it relies on the up arrow, which onOptionsItemSelected handles.
        // Otherwise a toolbar_back button, if the layout has one, triggers back.
        if (isBackButton) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (mToolbarIconBack != null) {
            mToolbarIconBack.setClickable(true);
            mToolbarIconBack.setOnClickListener(v -> onBackPressed());
        }
    }

    public void buildSupportActionBarWithoutButton(int titleId){
        buildSupportActionBar(titleId);
        // Turns off every home and up affordance that buildSupportActionBar may have enabled.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    public void setToolbarTitle(int id){
        mToolbarTitle.setText(id);
    }

    public void setToolbarTitle(String newTitle){
        mToolbarTitle.setText(newTitle);
    }

    /**
     * Retorna o array de strings a partir do seu id/resId
     * @param resId R.array.idDaArray
     */
    public String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    @Deprecated
    protected void setToolbarAsUp() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * !! DO NOT USE THIS METHOD !!
     * Usar o método Snackbar.make(...)
     * @param view view em relacao a qual o tooltip sera exibido
     * @param message mensagem do tooltip
     */
    @Deprecated
    public void buildTooltip(View view, String message) {
        View tipLayout = TooltipBinding.inflate(getLayoutInflater()).getRoot();
        new SimpleTooltip.Builder(this)
                .anchorView(view)
                .text(message)
                .contentView(tipLayout, R.id.text_message)
                .build()
                .show();
    }

    /**
     * !! DO NOT USE THIS METHOD !!
     * Usar o método Snackbar.make(...)
     * @param view view em relacao a qual o tooltip sera exibido
     * @param resId id da String
     */
    @Deprecated
    public void buildTooltip(View view, int resId) {
        buildTooltip(view, getString(resId));
    }

    /**
     * !! DO NOT USE THIS METHOD !!
     */
    @Deprecated
    public RecyclerView findRecyclerViewById(int id, View view) {
        // One span with orientation 1 (VERTICAL) gives a single-column list. The search runs
        // inside view when one is given, and in the activity otherwise.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager (1, 1);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        RecyclerView rv = (view == null) ? findViewById(id) : view.findViewById(id);
        if (rv != null) {
            rv.setLayoutManager(mLayoutManager);
        }
        return rv;
    }

    /**
     * If the permission is already granted, it requests it anyway, so the result still reaches
     * onRequestPermissionsResult without a dialog. Otherwise it shows an explanation first. "Not
     * now" reports a denial straight to onRequestPermissionsResult, so callers handle both
     * outcomes in one place; with the telephony code that denial starts the mandatory flow.
     */
    public void requestPermissionRationale(final String permission, int resId, final int permissionRequestCode) {
        if (isPermissionGranted(permission)) {
            ActivityCompat.requestPermissions(this, new String[] {permission}, permissionRequestCode);
            return;
        }

        Dialog.alert(this, resId, R.drawable.ic_info_white)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityCompat.requestPermissions(BaseActivity.this, new String[] { permission },permissionRequestCode);
            }
        })
        .setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onRequestPermissionsResult(permissionRequestCode, new String[] { permission }, new int[] { PackageManager.PERMISSION_DENIED });
            }
        })
        .create()
        .show();
    }

    public boolean isPermissionGranted(String permission) {
        // Below API 23, permissions are granted at install, so the check always returns true.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    public void buildAlertMessageRequestPermissionRationale(int resId, String[] permission, int permissionRequestCode) {
        // Optional variant: "Not now" only closes the dialog and produces no permission result.
        Dialog.alert(this, resId, R.drawable.ic_info_white)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityCompat.requestPermissions(BaseActivity.this, permission, permissionRequestCode);
            }
        })
        .setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
        .create()
        .show();
    }

    protected void buildAlertMessageRequestPermissionRationale(int resId, String permission, int permissionRequestCode) {
    	buildAlertMessageRequestPermissionRationale(resId, new String[] { permission }, permissionRequestCode);
    }

    protected void buildAlertMessageRequestPermissionRationaleMandatory(int resId, String[] permission, int permissionRequestCode) {
        // Mandatory variant: the dialog is not cancelable and has no negative button, so the only
        // way out is the permission request. It calls Activity.requestPermissions, which exists
        // only on API 23 and later.
        Dialog.alert(this, resId, R.drawable.ic_info_white)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseActivity.this.requestPermissions(permission, permissionRequestCode);
            }
        })
        .create()
        .show();
    }

    protected void buildAlertMessageRequestPermissionRationaleMandatory(int resId, String permission, int permissionRequestCode) {
        buildAlertMessageRequestPermissionRationaleMandatory(resId, new String[] { permission }, permissionRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reacts only to the telephony request when it is denied or has an empty result array, for
        // example because the request was interrupted.
        if (requestCode == REQUEST_CODE_PERMISSION_TELEPHONY && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {

            // Sem justificativa a exibir: abre as configurações do app para habilitar a permissão manualmente
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                // After a denial, no rationale to show means the user chose not to be asked again,
                // so the only path left is the app's settings screen.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, REQUEST_CODE_PERMISSION_TELEPHONY_SETTINGS);
            } else {
                // Shows the mandatory prompt again. Each further denial comes back here, so the
                // loop repeats until the permission is granted or the settings path is taken.
                buildAlertMessageRequestPermissionRationaleMandatory(R.string.alert_phone_permission, new String[] { Manifest.permission.READ_PHONE_STATE }, REQUEST_CODE_PERMISSION_TELEPHONY);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the settings screen, the mandatory prompt is shown again if the
        // permission is still missing.
        if (requestCode == REQUEST_CODE_PERMISSION_TELEPHONY_SETTINGS && !isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
            buildAlertMessageRequestPermissionRationaleMandatory(R.string.alert_phone_permission, new String[] { Manifest.permission.READ_PHONE_STATE }, REQUEST_CODE_PERMISSION_TELEPHONY);
        }
    }

    private class GlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // The root view includes the system bars, and the content view shrinks when the
            // keyboard resizes the window. For example, a root of 1920 px and content of 1100 px
            // give a difference of 820, which is more than 200, so the keyboard counts as shown.
            int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
            if (heightDiff > 200) {
                if (!isSoftKeyboardShowing) {
                    // The banner is hidden only when the keyboard first appears and hasBanner is
                    // set. It is restored in the branch below when the keyboard goes away.
                    if (bannerIdentidade != null && hasBanner) {
                        bannerIdentidade.setVisibility(View.GONE);
                    }
                }
                isSoftKeyboardShowing = true;
            } else if (isSoftKeyboardShowing) {
                isSoftKeyboardShowing = false;
                if (bannerIdentidade != null && hasBanner){
                    bannerIdentidade.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
