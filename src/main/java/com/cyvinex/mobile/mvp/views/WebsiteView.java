/*
 * Website screen contract: toolbar title, the shown website, the navigation drawer adapter and
 * closing, plus panel login (given its URL), contact and settings buttons.
 */
package com.cyvinex.mobile.mvp.views;

import com.cyvinex.mobile.adapters.NavigationDrawerAdapter;
import com.cyvinex.mobile.models.content.Website;

public interface WebsiteView extends BaseView{
    void showPanelLoginButton(String panelLoginUrl);
    void showContactButton();
    void showSettingsButton();
    void setToolBarTitle(String title);
    void showWebsite(Website website);
    void setNavigationDrawerAdapter(NavigationDrawerAdapter adapter);
    void closeDrawer();

}
