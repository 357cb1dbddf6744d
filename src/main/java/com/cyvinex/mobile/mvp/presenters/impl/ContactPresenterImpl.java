/*
 * Fills the contact view from the contact interactor and turns its mail address and hotline number
 * into mailto and tel intents for the view to launch.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Intent;
import android.net.Uri;

import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;
import com.cyvinex.mobile.mvp.presenters.ContactPresenter;
import com.cyvinex.mobile.mvp.views.ContactView;

import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class ContactPresenterImpl implements ContactPresenter {
    private final ContactView contactView;
    private GfKContactInteractorImpl contactInteractor;

    @Inject
    public ContactPresenterImpl(ContactView contactView, GfKContactInteractorImpl contactInteractor) {
        this.contactView = contactView;
        this.contactInteractor = contactInteractor;
    }

    @Override
    public void show(){
        contactView.showMail(contactInteractor.getGfKMailAddress());
        // Phone and hours appear only while the hotline is open; getFormattedOpeningTime runs
        // after showPhone and may hide it again, in which case the hours are shown as an empty
        // string.
        if(contactInteractor.isHotlineCurrentlyOpen()){
            contactView.showPhone(contactInteractor.getGfKHotlineNumber());
            contactView.showOpeningTime(this.getFormattedOpeningTime());
        }
        // Checked regardless of opening state, so a null or empty number hides the phone even if
        // it was just shown.
        if(contactInteractor.getGfKHotlineNumber() == null || contactInteractor.getGfKHotlineNumber().isEmpty()){
            contactView.hidePhone();
        }
    }

    private String getFormattedOpeningTime() {
        String formattedOpeningTime = "";
        if(contactInteractor.getOpeningDateTime() != null && contactInteractor.getClosingDateTime() != null) {
            // SHORT localized time in the device locale and zone, e.g. "09:00 - 17:00" for a
            // German locale or "9:00 AM - 5:00 PM" for US English.
            DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()).withZone(ZoneId.systemDefault());
            formattedOpeningTime = timeFormatter.format(contactInteractor.getOpeningDateTime()) + " - " + timeFormatter.format(contactInteractor.getClosingDateTime());
        } else {
            contactView.hidePhone();
        }
        return formattedOpeningTime;
    }

    @Override
    public void openMail (){
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:" + contactInteractor.getGfKMailAddress()));
        contactView.openMailIntent(emailIntent);
    }
    @Override
    public void openDialer (){
        final Intent call = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call
        // itself.
        call.setData(Uri.parse("tel:" + contactInteractor.getGfKHotlineNumber()));
        contactView.openDialerIntent(call);
    }
}
