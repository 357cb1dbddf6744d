/*
 * Gson model of one day's opening and closing times, each stored as a two-element [hour, minute]
 * list.
 */
package com.cyvinex.mobile.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.DayOfWeek;

public class OpeningDate{

	@SerializedName("opens")
	@Expose
	private List<Integer> opens;

	@SerializedName("dayOfWeek")
	@Expose

	public String dayOfWeek;
	@Expose
	@SerializedName("closes")
	private List<Integer> closes;



	/**
	 * The name is upper-cased before lookup, so "monday" gives MONDAY; any other text throws
	 * IllegalArgumentException.
	 */
	public DayOfWeek getDayOfWeek(){
		return DayOfWeek.valueOf(dayOfWeek.toUpperCase());
	}

    /**
     * Index 0 is the hour and index 1 the minute, so opens [9, 30] means 9:30.
     */
    public Integer getOpensHour(){
        return opens.get(0);
    }
    public Integer getOpensMinute(){
	    return opens.get(1);
    }

    public Integer getClosesHour(){
        return closes.get(0);
    }
    public Integer getClosesMinute(){
        return closes.get(1);
    }
}
