package com.cyvinex.mobile.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvinex.mobile.R;

/**
 * Connects the website activity's annotated fields and click handlers to views in a layout. The
 * constructor finds each view by id, stores it in the matching activity field, and attaches a
 * click listener to the four clickable views that calls the activity's handler. It keeps its own
 * references to those four views so unbind can remove their listeners after clearing the activity
 * fields. Base activity bindings are made first by the superclass constructor and released last in
 * unbind.
 */
public class WebsiteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebsiteActivity target;

  private View contactButtonView;

  private View privacyItemView;

  private View panelLoginView;

  private View settingsView;

  /**
   * Uses the window's decor view as the root, so every id below is looked up across the whole
   * window.
   */
  public WebsiteActivity_ViewBinding(WebsiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type throws, naming the
   * field in the message.
   */
  public WebsiteActivity_ViewBinding(final WebsiteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navigationDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_root_layout, "field 'navigationDrawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_navigationDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'lv_navigationDrawer'", ListView.class);
    target.wv_website = Utils.findRequiredViewAsType(source, R.id.wv_website, "field 'wv_website'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.website_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'contactButton' and method 'onContactClicked'");
    target.contactButton = Utils.castView(view, R.id.btn_contact, "field 'contactButton'", AppCompatButton.class);
    contactButtonView = view;
    // The debouncing listener drops further clicks that arrive right after one it has already
    // handled, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'tv_privacyItem' and method 'onPrivacyClicked'");
    target.tv_privacyItem = Utils.castView(view, R.id.privacy, "field 'tv_privacyItem'", TextView.class);
    privacyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.panelLogin, "field 'tv_panelLogin' and method 'onPanelLoginClicked'");
    target.tv_panelLogin = Utils.castView(view, R.id.panelLogin, "field 'tv_panelLogin'", TextView.class);
    panelLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPanelLoginClicked();
      }
    });
    target.tv_contentLoading = Utils.findRequiredViewAsType(source, R.id.contentLoading, "field 'tv_contentLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings, "field 'tv_settings' and method 'onSettingsClicked'");
    target.tv_settings = Utils.castView(view, R.id.settings, "field 'tv_settings'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  /**
   * A second call throws because target is already null; the activity fields are cleared before
   * the listeners are detached, and the base bindings are released last.
   */
  @Override
  public void unbind() {
    WebsiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationDrawer = null;
    target.toolbar = null;
    target.lv_navigationDrawer = null;
    target.wv_website = null;
    target.progressBar = null;
    target.contactButton = null;
    target.tv_privacyItem = null;
    target.tv_panelLogin = null;
    target.tv_contentLoading = null;
    target.tv_settings = null;

    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
    privacyItemView.setOnClickListener(null);
    privacyItemView = null;
    panelLoginView.setOnClickListener(null);
    panelLoginView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;

    super.unbind();
  }
}
