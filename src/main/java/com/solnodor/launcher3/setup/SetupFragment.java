package com.solnodor.launcher3.setup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.solnodor.launcher3.Utilities;
import com.solnodor.v8sdk.metrics.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * Guides the user to make this app the default home, grant widget-bind permission and fetch the
 * configuration APK. mDefaultLauncher holds one of the DEFAULT_* states and decides what onClick
 * does.
 */
public class SetupFragment extends Fragment implements View.OnClickListener {
    private static final int DEFAULT_NONE = 0;
    private static final int DEFAULT_US = 1;
    private static final int DEFAULT_NOT_US = 2;
    private static final int DEFAULT_RESOLVER = 3;
    private static final String RESOLVER_ACTIVITY = "com.android.internal.app.ResolverActivity";
    private static final String RESOLVER_ACTIVITY_EX = "com.android.internal.app.ResolverActivityEx";

    /**
     * Rebuilt in every onCreate. LAUNCHER_INTENT is a copy of HOME_INTENT with an explicit
     * component added.
     */
    private static Intent HOME_INTENT = null;
    private static Intent LAUNCHER_INTENT = null;

    private TextView mInstructions1TextView;
    private TextView mCurrentDefaultTextView;
    private TextView mInstructions2TextView;
    private Button mNextButton;
    private AppWidgetManager mAppWidgetManager;
    private AppWidgetHost mAppWidgetHost;
    private Map<String, Map<String, String>> mEventMap;

    private int mDefaultLauncher = DEFAULT_NONE;

    public static SetupFragment newInstance() {
        return new SetupFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HOME_INTENT = new Intent();
        HOME_INTENT.setAction(Intent.ACTION_MAIN);
        HOME_INTENT.addCategory(Intent.CATEGORY_HOME);
        HOME_INTENT.addCategory(Intent.CATEGORY_DEFAULT);
        HOME_INTENT.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        LAUNCHER_INTENT = new Intent(HOME_INTENT);
        LAUNCHER_INTENT.setComponent(new ComponentName(getContext().getPackageName(), Launcher.class.getName()));
        mAppWidgetManager = AppWidgetManager.getInstance(getContext());
        mAppWidgetHost = new AppWidgetHost(getContext(), 1024);
        // Events are keyed by name and sent only from onDestroy. A repeated name keeps only its
        // latest params.
        mEventMap = new HashMap<>();
    }

    @Override
    public void onDestroy() {
        logEvents();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setup_fragment, container, false);

        TextView title = (TextView) view.findViewById(R.id.setup_title);
        title.setText(getString(R.string.setup_fragment_title, getString(R.string.app_name_launcher)));
        mInstructions1TextView = (TextView) view.findViewById(R.id.setup_instructions_1);
        mCurrentDefaultTextView = (TextView) view.findViewById(R.id.setup_instructions_current_default);
        mInstructions2TextView = (TextView) view.findViewById(R.id.setup_instructions_2);
        mNextButton = (Button) view.findViewById(R.id.setup_next_button);
        mNextButton.setOnClickListener(this);
        mNextButton.setText(R.string.setup_fragment_next);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    void updateUI() {
        // Runs on every resume, so coming back from the home chooser or Settings re-evaluates the
        // default.
        mDefaultLauncher = determineWhoIsDefaultLauncher(getDefaultLauncher(), true);
        if (mDefaultLauncher == DEFAULT_US) {
            mCurrentDefaultTextView.setVisibility(View.GONE);
            // bindAppWidgetIdIfAllowed binds only when bind permission is already granted; the
            // new id is only used for this check and is deleted straight after.
            int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
            boolean allowed = hasPermission(appWidgetId);
            mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            if (!allowed) {
                mInstructions1TextView.setText(R.string.setup_fragment_instructions1b);
                mInstructions2TextView.setText(R.string.setup_fragment_instructions2c);
                mNextButton.setText(R.string.setup_fragment_next);
                addEvent("CONFIG_WITH_BIND", null);
            } else if (Utilities.haveCustomWorkspaceApk(getContext()) || Utilities.hasNoCustomWorkspace(getContext())) {
                startLauncherActivity(getActivity());
            } else {
                mInstructions1TextView.setText(R.string.setup_fragment_instructions1c);
                mInstructions2TextView.setText(R.string.setup_fragment_instructions2d);
                mNextButton.setText(R.string.setup_fragment_next);
                Map<String, String> params = new HashMap<>();
                params.put("CARRIER_NAME", Utilities.getCarrierName(getContext()));
                params.put("MANUFACTURER", Build.MANUFACTURER);
                params.put("MODEL", Build.MODEL);
                addEvent("CONFIG", params);
            }
        } else if (mDefaultLauncher == DEFAULT_NOT_US) {
            PackageManager pm = getContext().getPackageManager();
            // Known to differ from a resolver here, so its label and icon describe the other home
            // app the user has chosen.
            ActivityInfo resolverActivityInfo = HOME_INTENT.resolveActivityInfo(pm, PackageManager.MATCH_DEFAULT_ONLY);
            CharSequence label = resolverActivityInfo.loadLabel(pm);
            Drawable icon = resolverActivityInfo.loadIcon(pm);

            mInstructions1TextView.setText(getString(R.string.setup_fragment_instructions1a, getString(R.string.app_name_launcher)));
            mCurrentDefaultTextView.setVisibility(View.VISIBLE);
            mCurrentDefaultTextView.setText(getString(R.string.setup_fragment_instructions_default_set, label));
            mCurrentDefaultTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            mInstructions2TextView.setText(R.string.setup_fragment_instructions2b);
            mNextButton.setText(R.string.setup_fragment_settings);

            Map<String, String> params = new HashMap<>();
            params.put("USERS_LAUNCHER", label.toString());
            addEvent("CHOOSE_HOME_NOT_US", params);
        } else {
            mInstructions1TextView.setText(getString(R.string.setup_fragment_instructions1a, getString(R.string.app_name_launcher)));
            mCurrentDefaultTextView.setVisibility(View.GONE);
            mCurrentDefaultTextView.setText("");
            mCurrentDefaultTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mInstructions2TextView.setText(getString(R.string.setup_fragment_instructions2a, getString(R.string.app_name_launcher)));
            mNextButton.setText(R.string.setup_fragment_next);
            addEvent("CHOOSE_HOME", null);
        }
    }

    private ComponentName getDefaultLauncher() {
        return HOME_INTENT.resolveActivity(getContext().getPackageManager());
    }

    /**
     * Null gives DEFAULT_NONE. DEFAULT_US requires this package and the hosting activity's class
     * name, so that activity must be the declared home. A chooser gives DEFAULT_RESOLVER. Any
     * other app is re-checked once.
     */
    private int determineWhoIsDefaultLauncher(@Nullable ComponentName defaultLauncher, boolean recursive) {
        int result = DEFAULT_NONE;
        if (defaultLauncher != null) {
            result = DEFAULT_NOT_US;
            if (TextUtils.equals(defaultLauncher.getPackageName(), getContext().getPackageName())
                    && TextUtils.equals(defaultLauncher.getClassName(), getActivity().getClass().getName())) {

                result = DEFAULT_US;
            } else if (TextUtils.equals(defaultLauncher.getClassName(), RESOLVER_ACTIVITY)
                    || TextUtils.equals(defaultLauncher.getClassName(), RESOLVER_ACTIVITY_EX)) {
                result = DEFAULT_RESOLVER;
            } else if (recursive) {
                // Briefly enable a second home activity to see whether the default still resolves
                ComponentName clearResolver = new ComponentName(getContext(), FakeHomeActivity.class);
                PackageManager pm = getContext().getPackageManager();
                // With a second home candidate from this app, a default that came only from being
                // the sole candidate now resolves to the chooser instead.
                pm.setComponentEnabledSetting(clearResolver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                ComponentName currentDefault = getDefaultLauncher();
                // Disabled straight away so the fake activity never stays a home candidate.
                pm.setComponentEnabledSetting(clearResolver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                // recursive is false here, so the component toggle happens at most once per check.
                result = determineWhoIsDefaultLauncher(currentDefault, false);
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // With no default or only the chooser, firing the home intent lets the system ask the user
        // to pick.
        if (mDefaultLauncher == DEFAULT_NONE || mDefaultLauncher == DEFAULT_RESOLVER) {
            startHomeActivity(getContext());
        } else if (mDefaultLauncher == DEFAULT_US) {
            // Without bind permission the system bind dialog is shown, and its result returns
            // through SetupActivity with REQUEST_BIND_APPWIDGET. Otherwise the download dialog
            // runs and reports back through onDownloadComplete.
            int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
            if (!hasPermission(appWidgetId)) {
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, new ComponentName(getContext(), StartSetupWidgetProvider.class));
                getActivity().startActivityForResult(intent, SetupActivity.REQUEST_BIND_APPWIDGET);
            } else {
                SetupProgressDialogFragment.newInstance().show(getFragmentManager());
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_HOME_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only on API 23 is this extra added, asking Settings to open the home picker fragment
            // directly.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                intent.putExtra(":settings:show_fragment", "com.android.settings.applications.defaultapps.DefaultHomePicker");
            }
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no activity handles home settings, setup is abandoned by finishing the
                // activity.
                getActivity().finish();
            }
        }
    }

    public void startHomeActivity(@NonNull Context context) {
        context.startActivity(HOME_INTENT);
    }

    public void startLauncherActivity(Activity activity) {
        addEvent("HOME", null);
        activity.startActivity(LAUNCHER_INTENT);
        activity.finish();
        // Called after finish with zero animations, together with FLAG_ACTIVITY_NO_ANIMATION, so
        // the switch to the launcher shows no transition.
        activity.overridePendingTransition(0, 0);
    }

    private boolean hasPermission(int appWidgetId) {
        return mAppWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId
                , new ComponentName(getContext(), StartSetupWidgetProvider.class));
    }

    /**
     * On success setup ends in the launcher. On failure a non-cancelable dialog with only OK keeps
     * the user on this screen to try Next again.
     */
    public void onDownloadComplete(boolean success) {
        Map<String, String> params = new HashMap<>();
        params.put("CARRIER_NAME", Utilities.getCarrierName(getContext()));
        params.put("MANUFACTURER", Build.MANUFACTURER);
        params.put("MODEL", Build.MODEL);
        if (success) {
            addEvent("DL_CONFIG_SUCESS", params);
            startLauncherActivity(getActivity());
        } else {
            addEvent("DL_CONFIG_FAILED", params);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

            // set title
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle(R.string.app_name_launcher);

            // set dialog message
            alertDialogBuilder.setMessage(R.string.setup_activity_download_failed_message);
            alertDialogBuilder.setPositiveButton(android.R.string.ok, null);

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        }
    }

    public void onActivityResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK alone does not show that later binds are allowed; checking a fresh id
            // tells those cases apart.
            int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
            boolean success = hasPermission(appWidgetId);
            mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            if (success) {
                addEvent("REQ_BIND_AW_ACCEPTED", null);
            } else {
                addEvent("REQ_BIND_AW_NOT_ALWAYS", null);
            }
        } else {
            addEvent("REQ_BIND_AW_DECLINED", null);
        }
    }

    private void addEvent(@NonNull String eventName, @Nullable Map<String, String> params) {
        mEventMap.put(eventName, params);
    }

    /**
     * Events are sent in HashMap order, not the order they happened, and cleared so they are never
     * reported twice.
     */
    private void logEvents() {
        for (String eventName : mEventMap.keySet()) {
            Utilities.logEvent(getContext(), new Event(eventName, mEventMap.get(eventName)));
        }
        mEventMap.clear();
    }
}
