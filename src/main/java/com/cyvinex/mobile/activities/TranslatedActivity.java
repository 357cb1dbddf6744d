/*
 * Activity base whose getResources returns a ResourcesTranslator, created lazily over the platform
 * resources and the translation file path stored in the app's shared preferences.
 */
package com.cyvinex.mobile.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.translator.ResourcesTranslator;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;

public class TranslatedActivity extends BaseActivity {

  protected ResourcesTranslator resourcesTranslator;

  @Override
  public Resources getResources() {
    // The translator is built on first use and then reused for every later call.
    if (resourcesTranslator == null) {
      try {
        resourcesTranslator = new ResourcesTranslator(super.getResources(), getTranslationFilePath());
      } catch (FileNotFoundException | JsonIOException | JsonSyntaxException | NullPointerException e) {
        // On a missing or malformed file, or a null during setup, the platform resources are
        // returned and the translator stays null, so the next call tries again.
        return super.getResources();
      }
    }
    return resourcesTranslator;
  }

  protected String getTranslationFilePath() {
    SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    return prefs.getString("translationFilePath", "");
  }

}
