/*
 * Serves contact details and hotline hours from the cached Content model. The constructor
 * initializes the ThreeTen time library, loads the content once, and, only when the content is
 * valid, picks the opening entry for the current weekday. That entry stays fixed for the life of
 * the instance, while each time query combines its hour and minute with the current date. Mail and
 * number fall back to an empty string, availability and open status to false, and the two time
 * getters to null when the data is missing.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyvinex.mobile.models.content.OpeningDate;
import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class GfKContactInteractorImpl extends ContentInteractorImpl implements GfKContactInteractor {

    /**
     * Set once in the constructor; null if content is missing, invalid, or has no entry for that
     * weekday.
     */
    private OpeningDate openingDate;

    @Inject
    public GfKContactInteractorImpl(Gson gson, SharedPreferences sharedPreferences, Context context) {
        super(gson, sharedPreferences);
        // The cast requires the injected Context to be the Application object, or construction
        // fails with ClassCastException.
        AndroidThreeTen.init((Application) context);
        content = getContentFileFromAwsS3LocalCache();
        if (content != null && content.isValid()) {
            openingDate = getOpeningDateForToday();
        }
    }

    @Override
    public String getGfKMailAddress() {
        if (content != null) {
            // Expects a non-null contact whenever content loaded; the validity check is not
            // applied here.
            return content.getContact().getEmail();
        }
        return "";
    }

    @Override
    public String getGfKHotlineNumber() {
        if (content != null) {
            return content.getContact().getPhonenumber();
        }
        return "";
    }

    @Override
    public boolean isContactAvailable() {
        if (content == null) {
            return false;
        }
        return content.getContact().isAvailable();
    }

    @Override
    public boolean isHotlineCurrentlyOpen() {
        if (openingDate == null) {
            return false;
        }

        LocalDateTime now = LocalDateTime.now();
        // Both bounds are strict: with hours 09:00 to 17:00, exactly 09:00:00.000 and exactly
        // 17:00:00.000 both count as closed.
        return now.isAfter(getOpeningDateTime()) && now.isBefore(getClosingDateTime());
    }

    @Override
    public LocalDateTime getClosingDateTime() {
        if (openingDate == null) {
            return null;
        }
        // Hour and minute are applied to the current date, giving e.g. 17:30 today from closesHour
        // 17 and closesMinute 30.
        return LocalDate.now().atTime(openingDate.getClosesHour(), openingDate.getClosesMinute());
    }

    @Override
    public LocalDateTime getOpeningDateTime() {
        if (openingDate == null) {
            return null;
        }
        return LocalDate.now().atTime(openingDate.getOpensHour(), openingDate.getOpensMinute());
    }

    private OpeningDate getOpeningDateForToday() {
        DayOfWeek currentDayOfWeek = LocalDate.now().getDayOfWeek();
        // Returns the first entry whose weekday matches; later entries for the same day are
        // ignored.
        for (OpeningDate date : content.getContact().getOpeningDates()) {
            if (currentDayOfWeek.equals(date.getDayOfWeek())) {
                return date;
            }
        }

        return null;
    }
}
