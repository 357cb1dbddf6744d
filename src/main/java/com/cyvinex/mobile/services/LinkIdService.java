/*
 * Takes a link UUID and a package name from an intent and checks both. If a panelist is logged in,
 * it submits the pair through the injected panelist interactor; otherwise it parks the pair in
 * private shared preferences. The interactor is injected in the constructor, so it is set before
 * the worker thread calls onHandleIntent for each queued intent.
 */
package com.cyvinex.mobile.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.cyvinex.mobile.injection.LinkIdServiceInjector;
import com.cyvinex.mobile.injection.modules.LinkIdModule;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class LinkIdService extends IntentService {
    /**
     * Matches one Java identifier; QUALIFIED_PACKAGENAME joins these with dots, so
     * "com.example.app" matches while "com..app", "1app.x" and a name with a trailing dot all
     * fail.
     */
    public static final String ID_PATTERN = "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*";
    public static final Pattern QUALIFIED_PACKAGENAME = Pattern.compile(ID_PATTERN + "(\\." + ID_PATTERN + ")*");


    @Inject
    PanelistInfoInteractor panelistInfoInteractor;

    public LinkIdService() {
        super("GfKLinkIdService");
        LinkIdServiceInjector
                .INSTANCE.buildLinkIdComponent(new LinkIdModule()).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null)
            return;

        if (!intent.hasExtra("linkId"))
            return;

        ParcelUuid linkId = intent.getParcelableExtra("linkId");
        if (linkId == null)
            return;

        // Read from Intent.getPackage, so an intent with no package set is dropped here.
        String linkApp = intent.getPackage();
        if (TextUtils.isEmpty(linkApp))
            return;

        // only accept well-formed package names
        if (!QUALIFIED_PACKAGENAME.matcher(linkApp).matches())
            return;

        if(panelistInfoInteractor.isPanelistLoggedIn()){
            panelistInfoInteractor.submitLinkId(linkId.getUuid(), linkApp);
        }else {
            // keep the link until a panelist is logged in
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only one pending pair is kept: a later link received while logged out overwrites
            // both keys. apply writes to disk in the background.
            editor.putString("linkId", linkId.getUuid().toString());
            editor.putString("linkApp", linkApp);
            editor.apply();
        }


    }

}
