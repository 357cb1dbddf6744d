/*
 * Hosts a web page inside the app for a panel member, with a navigation drawer, toolbar and a few
 * drawer actions that are handed to an injected presenter. onCreate wires things in a fixed order:
 * layout, view binding, action bar, dependency injection, then the presenter receives the launch
 * URI before the WebView and drawer toggle are set up. The presenter drives the screen back
 * through the view callbacks such as showWebsite, setToolBarTitle and the show-button methods. The
 * WebView keeps the presenter's known sites in-app, sends other links to outside apps, and exposes
 * a JavaScript bridge object to loaded pages.
 */
package com.cyvinex.mobile.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.adapters.NavigationDrawerAdapter;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.WebsiteModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerWebsiteComponent;
import com.cyvinex.mobile.models.content.Website;
import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;
import com.cyvinex.mobile.mvp.views.WebsiteView;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class WebsiteActivity extends TranslatedActivity implements WebsiteView, AdapterView.OnItemClickListener {

    static final String LOG_TAG = "GFK Webview Log";

    @BindView(R.id.drawer_root_layout)
    protected DrawerLayout navigationDrawer;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.left_drawer)
    protected ListView lv_navigationDrawer;
    @BindView(R.id.wv_website)
    protected WebView wv_website;
    @BindView(R.id.website_progress)
    protected ProgressBar progressBar;
    @BindView(R.id.btn_contact)
    protected AppCompatButton contactButton;
    @BindView(R.id.privacy)
    protected TextView tv_privacyItem;
    @BindView(R.id.panelLogin)
    protected TextView tv_panelLogin;
    @BindView(R.id.contentLoading)
    protected TextView tv_contentLoading;

    @BindView(R.id.settings)
    protected TextView tv_settings;

    @Inject
    protected WebsitePresenter websitePresenter;
    @Inject
    protected EventClient awsAnalyticsEventClient;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * The steps run in this order because each needs the one before it: binding needs the inflated
     * layout, setSupportActionBar needs the bound toolbar, and websitePresenter is null until the
     * component injects it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        DaggerWebsiteComponent
                .builder()
                .applicationComponent(Injector.INSTANCE.getApplicationComponent())
                .websiteModule(new WebsiteModule(this))
                .build()
                .inject(this);

        // A launch intent without a data URI passes null, so the presenter must handle a missing
        // URL.
        String intentUrl = (getIntent().getData() == null) ? null : getIntent().getData().toString();
        websitePresenter.onCreateHandler(intentUrl);
        setupWebview();
        setupDrawerToggle();

        tv_privacyItem.setText(R.string.privacy_title);
    }

    private void setupDrawerToggle() {
        // The two zero arguments are the open and close description string resources for
        // accessibility.
        drawerToggle = new ActionBarDrawerToggle(this, navigationDrawer, toolbar, 0, 0) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // syncState makes the toolbar's drawer icon match whether the drawer is currently open or
        // closed.
        drawerToggle.syncState();
    }

    private void setupWebview() {
        tv_contentLoading.setText(R.string.content_is_loading);
        fadeView(tv_contentLoading, IN);
        wv_website.getSettings().setJavaScriptEnabled(true);
        wv_website.setWebViewClient(new WebViewClient() {

            // Returning false lets the WebView load the URL itself; returning true means the
            // WebView never loads it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Pages here reach the SDK bridge, so only the panel's own sites stay in the app;
                // any other link opens outside it.
                if (websitePresenter.isKnownSiteUrl(request.getUrl().toString())) {
                    return false;
                }
                // If no installed app can handle the link, the exception is swallowed and the tap
                // does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException ignored) {
                    // nothing on the device opens this link
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                fadeView(tv_contentLoading, OUT);
            }
        });

        wv_website.setWebChromeClient(new WebChromeClient() {
            // Thresholds are strict, so exactly 20 neither shows the bar nor fades the text; at
            // 100 the text fades and the bar hides.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 20) {
                    showProgress();
                }

                if (progress > 20) {
                    fadeView(tv_contentLoading, OUT);
                }

                if (progress == 100) {
                    hideProgress();
                }

                progressBar.setProgress(progress);
            }
        });

        // Page JavaScript reaches this object under the given global name; the callback ignores
        // its argument and calls the set-up method on this activity.
        wv_website.addJavascriptInterface(
                new SensicPanelConnectSDK(getApplicationContext(), dontUse -> setUpSensicPanelConnectSDKAndReadCustomMessage(), wv_website),
                "SensicPanelConnectSDK");
    }

    /**
     * Back steps through the WebView's history first and only leaves the activity once no earlier
     * page remains.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_website.canGoBack()) {
            wv_website.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registering this activity as the listener sends drawer taps to onItemClick, which passes
     * only the row position to the presenter.
     */
    @Override
    public void setNavigationDrawerAdapter(NavigationDrawerAdapter drawerAdapter) {
        lv_navigationDrawer.setAdapter(drawerAdapter);
        lv_navigationDrawer.setOnItemClickListener(this);
    }

    @Override
    public void showWebsite(Website website) {
        wv_website.loadUrl(website.getUrl());
    }

    @Override
    public void setToolBarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void showPanelLoginButton(String text) {
        tv_panelLogin.setText(text);
        tv_panelLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContactButton() {
        contactButton.setText(R.string.contact);
        contactButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSettingsButton() {
        tv_settings.setText(R.string.settings);
        tv_settings.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeDrawer() {
        navigationDrawer.closeDrawers();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        websitePresenter.onNavigationDrawerItemClicked(position);
    }

    @OnClick(R.id.settings)
    void onSettingsClicked() {
        websitePresenter.handleOnSettingsClicked();
    }

    /**
     * The drawer is closed after starting the contact screen, so it is shut when the user returns
     * here.
     */
    @OnClick(R.id.btn_contact)
    void onContactClicked() {
        startActivity(new Intent(this, ContactActivity.class));
        closeDrawer();
    }

    @OnClick(R.id.panelLogin)
    void onPanelLoginClicked() {
        websitePresenter.handleOnPanelLoginClicked();
    }

    /**
     * The privacy URL comes from a string resource, so it can differ between translations.
     */
    @OnClick(R.id.privacy)
    void onPrivacyClicked() {
        websitePresenter.handleOnPrivacyClicked(Uri.parse(getResources().getString(R.string.privacy_url)));
    }

    @Override
    public void hideProgress() {
        fadeView(progressBar, OUT);
    }

    @Override
    public void showProgress() {
        fadeView(progressBar, IN);
    }

    /**
     * LENGTH_INDEFINITE keeps the message on screen until the user taps its action, which finishes
     * this activity.
     */
    @Override
    public void showSnackBar(int messageResId) {
        Snackbar snackbar = Snackbar.make(navigationDrawer, messageResId, Snackbar.LENGTH_INDEFINITE);

        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);

        // The icon is set as a left compound drawable on the Snackbar's own text view, with
        // padding from a dimension resource.
        snackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_back_gfk_orange_24dp, 0, 0, 0);
        snackbarTextView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.snackbar_icon_padding));
        snackbar.setAction(R.string.error_network_connection, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        snackbar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    /**
     * Returns true for every item, so the menu event is treated as handled even when it is not the
     * refresh item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_refresh) {
            wv_website.reload();
        }

        return true;
    }

    /**
     * Saving the WebView state alongside the activity state lets onRestoreInstanceState bring back
     * its page history after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        wv_website.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        wv_website.restoreState(savedInstanceState);
    }
}
