/*
 * Hosts the app's single screen container. Before super.onCreate it applies a saved language to
 * the resource configuration. It then builds a Mortar activity scope under the application scope,
 * injects the action bar presenter and takes the Flow from the root view. Back and up navigation
 * go through that Flow, except that on the last standpoint back leads to a thank-you screen. While
 * the activity is resumed it listens for connectivity broadcasts, and a granted permission
 * recreates the activity, which runs the language and scope setup again.
 */
package com.seldavel.audioguide.orava;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavel.audioguide.orava.data.ConnectionReceiver;
import com.seldavel.audioguide.orava.data.PermissionUtils;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarDelegate;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;
import com.seldavel.audioguide.orava.ui.root.UiRoot;
import com.seldavel.audioguide.orava.ui.root.UiRootView;
import com.seldavel.audioguide.orava.ui.standpoint.StandpointScreen;
import com.seldavel.audioguide.orava.ui.thankyou.ThankYouScreen;

import flow.Flow;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import mortar.Mortar;
import mortar.MortarActivityScope;

public class MainActivity extends AppCompatActivity implements ActivityRestarter {

	private final ConnectionReceiver connectionReceiver = new ConnectionReceiver();

	private MortarActivityScope activityScope;
	private Flow flow;
	private String scopeName;
	private ActionBarDelegate actionBarDelegate;

	@Inject
	ActionBarPresenter actionBarPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SharedPreferences sp = getSharedPreferences("audioguide", Context.MODE_PRIVATE);
		Resources resources = getResources();
		// A null default means no language was saved, and the device locale is then left as it is.
		String savedLang = sp.getString("selected.language", null);
		if (savedLang != null) {
			DisplayMetrics metrics = resources.getDisplayMetrics();
			Configuration config = resources.getConfiguration();
			// Set before super.onCreate so that views inflated later resolve strings for the
			// chosen language; a saved "de", for example, selects German resources.
			config.locale = new Locale(savedLang);
			resources.updateConfiguration(config, metrics);
		}
		super.onCreate(savedInstanceState);

		// If the intent is a MAIN action causing the app to be relaunched...
		if (isWrongInstance()) {
			// ...stop this instance immediately
			finish();
			// Returning here skips the scope setup, so activityScope and actionBarDelegate stay
			// null, which is why onDestroy checks both.
			return;
		}

		//Create activity scope
		activityScope = Mortar.requireActivityScope(Mortar.getScope(getApplication()),
				new UiRoot(this, getScopeName()));

		// Runs only after activityScope exists, because injection finds its scope through this
		// activity's getSystemService.
		Mortar.inject(this, this);
		// Passes the saved bundle so the scope can restore its state; the bundle is null on a
		// first launch.
		activityScope.onCreate(savedInstanceState);

		setContentView(R.layout.ui_root);
		UiRootView container = findViewById(R.id.container);
		// Flow is available only after setContentView, and onBackPressed and onOptionsItemSelected
		// rely on it.
		flow = container.getFlow();

		actionBarDelegate = new ActionBarDelegate(this, actionBarPresenter);
		actionBarDelegate.onCreate();
	}

	/**
	 * Takes the name from a retained non-configuration object's toString if one exists, so
	 * requireActivityScope finds the same scope after a configuration change. Otherwise it builds
	 * the class name plus "-" and a random UUID.
	 */
	private String getScopeName() {
		Object retained = getLastNonConfigurationInstance();
		if (scopeName == null && retained != null) {
			scopeName = retained.toString();
		}
		if (scopeName == null) {
			scopeName = getClass().getName() + "-" + UUID.randomUUID().toString();
		}
		return scopeName;
	}

	@Override
	public Object getSystemService(String name) {
		// Mortar finds this activity's scope through this method; the scope is null before
		// onCreate builds it and after onDestroy clears it.
		if (Mortar.isScopeSystemService(name)) {
			return activityScope;
		}
		return super.getSystemService(name);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the scope's state into the same bundle that onCreate later hands back to it.
		activityScope.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		Object screen = flow.getBackstack().current().getScreen();
		// On the last standpoint, back replaces the history with the thank-you screen. Otherwise
		// Flow pops its backstack, and only when there is nothing to pop does the system back
		// close the activity.
		if (screen instanceof StandpointScreen && ((StandpointScreen) screen).isLastStandpoint()) {
			flow.replaceTo(new ThankYouScreen());
		} else if (!flow.goBack()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (actionBarDelegate != null) actionBarDelegate.onDestroy();
		// The scope is destroyed only when the activity is finishing. A configuration change
		// therefore keeps the scope for the recreated activity, which reuses it under the same
		// name.
		if (isFinishing()) {
			if (activityScope != null) {
				Mortar.getScope(getApplication()).destroyChild(activityScope);
				activityScope = null;
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		actionBarDelegate.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The home button maps to Flow's up navigation, and the result of goUp decides whether
			// the event counts as handled.
			return flow.goUp();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * True only when this activity is not the task root and was started by a launcher MAIN intent,
	 * that is, when it relaunches on top of an existing task.
	 */
	private boolean isWrongInstance() {
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final boolean isMainAction = intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN);

			return isMainAction && intent.hasCategory(Intent.CATEGORY_LAUNCHER);

		}

		return false;
	}

	@Override
	public void restart() {
		this.recreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		// Registered here and removed in onPause, so connectivity changes are heard only while the
		// activity is in the foreground.
		registerReceiver(connectionReceiver, filter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			unregisterReceiver(connectionReceiver);
		} catch (Exception e) {
			// The receiver may not be registered.
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only PERMISSION_REQUEST_CODE is handled, and only the first result is checked.
		if (requestCode == PermissionUtils.PERMISSION_REQUEST_CODE) {
			// An empty results array, as when the request is interrupted, leaves the activity
			// unchanged.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				this.restart();
			}
		}
	}

	/**
	 * Unwraps nested ContextWrappers one level at a time until it reaches an Activity. A context
	 * that is neither an Activity nor a wrapper throws RuntimeException.
	 */
	public static Activity getActivity(Context context) {
		if (context instanceof Activity) {
			return (Activity) context;
		} else if (context instanceof ContextWrapper) {
			return getActivity(((ContextWrapper) context).getBaseContext());
		} else {
			throw new RuntimeException("Context " + context.getClass().getName() + " is not conext wrapper");
		}
	}
}
