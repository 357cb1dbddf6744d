/*
 * Shows the contact screen with a toolbar, a mail entry and a phone entry with opening times.
 * After binding and injection it sets the headings and asks the presenter to render; the presenter
 * then works through the ContactView methods, which fill in mail, phone and opening time, hide the
 * phone section or hand over intents to start. Taps on the mail views go to openMail and taps on
 * the phone views go to openDialer, both via the presenter. The toolbar's home button finishes the
 * activity.
 */
package com.cyvinex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.ContactModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerContactComponent;
import com.cyvinex.mobile.mvp.presenters.ContactPresenter;
import com.cyvinex.mobile.mvp.views.ContactView;

import javax.inject.Inject;

public class ContactActivity extends TranslatedActivity implements ContactView {
	@Inject
	protected ContactPresenter contactPresenter;

	@BindView(R.id.toolbar)
	protected Toolbar toolbar;

	@BindView(R.id.iv_mail)
	protected ImageView iv_mail;

	@BindView(R.id.tv_mail)
	protected TextView tv_mail;

	@BindView(R.id.iv_phone)
	protected ImageView iv_phone;

	@BindView(R.id.tv_phoneNumber)
	protected TextView tv_phoneNumber;

	@BindView(R.id.tv_openingTime)
	protected TextView tv_openingTime;

	@BindView(R.id.email_login_title)
	protected TextView tv_title;

	@BindView(R.id.contact_subtitle)
	protected TextView tv_subtitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact);

		ButterKnife.bind(this);
		// The toolbar must be bound before it can become the action bar, which getSupportActionBar
		// relies on below.
		setSupportActionBar(toolbar);

		// ContactModule receives this activity, so the presenter it builds can call the
		// ContactView methods on it.
		DaggerContactComponent.builder().applicationComponent(Injector.INSTANCE.getApplicationComponent()).contactModule(new ContactModule(this)).build().inject(this);
		tv_title.setText(R.string.contact_us_top_title);
		tv_subtitle.setText(R.string.friendly_contact_message);
		// Called only after injection, since contactPresenter is null until then.
		contactPresenter.show();

		// Clicklistener for Back Button in the top-left corner of the page
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Only the home button finishes; every item, including others, is reported as handled
		// because true is always returned.
		if(menuItem.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}

	/**
	 * The icon and the address text both open mail.
	 */
	@OnClick({R.id.iv_mail, R.id.tv_mail})
	void openMail() {
		contactPresenter.openMail();
	}

	/**
	 * The icon, the number and the opening-time text all open the dialer.
	 */
	@OnClick({R.id.iv_phone, R.id.tv_phoneNumber, R.id.tv_openingTime})
	void openDialer() {
		contactPresenter.openDialer();
	}

	@Override
	public void showMail(String mail) {
		tv_mail.setText(mail);
	}

	@Override
	public void showPhone(String phone) {
		tv_phoneNumber.setText(phone);
	}

	/**
	 * INVISIBLE rather than GONE keeps the phone section's space in the layout, so the rest of the
	 * screen does not move.
	 */
	@Override
	public void hidePhone() {
		iv_phone.setVisibility(View.INVISIBLE);
		tv_phoneNumber.setVisibility(View.INVISIBLE);
		tv_openingTime.setVisibility(View.INVISIBLE);
	}
	@Override
	public void showOpeningTime(String openingTime) {
		tv_openingTime.setText(openingTime);
	}

	@Override
	public void showTitle() {}

	@Override
	public void openMailIntent(Intent mailIntent) {
		// Wrapping the intent in a chooser lets the user pick a mail app each time rather than
		// using a default.
		this.startActivity(Intent.createChooser(mailIntent, "Select..."));
	}

	@Override
	public void openDialerIntent(Intent dialerIntent) {
		startActivity(dialerIntent);
	}
}
