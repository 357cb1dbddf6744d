/*
 * Supplies the pages of a news-widget flipper from a list of news items passed in the launching
 * intent's extras. Each page shows a message, and tapping it sends a fill-in intent carrying the
 * item's URL. The host merges that intent into the flipper's click template. An item lacking a URL
 * or a message renders as an empty layout.
 */
package com.cyvinex.mobile.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.models.WidgetNews;
import com.cyvinex.mobile.models.widget.News;

import java.util.ArrayList;
import java.util.List;

public class NewsWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public static final String NEWS_URL = "news_url";
    public static final String WIDGET_FLIPPER_ITEM_CLICKED_ACTION = "GfKNewsClicked";

    private Context context;
    private List<News> newsItems = new ArrayList<>();

    public NewsWidgetRemoteViewsFactory(final Context context, final Intent intent) {
        this.context = context;
        // The intent must carry a bundle under this key, and the same key names the serialized
        // news list inside it.
        final Bundle newsBundle = intent.getBundleExtra(WidgetProvider.WIDGET_NEWS);
        final WidgetNews widgetNews = (WidgetNews) newsBundle.getSerializable(WidgetProvider.WIDGET_NEWS);
        if (widgetNews != null && !widgetNews.isEmpty()) {
            newsItems = widgetNews.getNews();
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        newsItems.clear();
    }

    @Override
    public int getCount() {
        return newsItems.size();
    }

    @Override
    public RemoteViews getViewAt(final int position) {
        final RemoteViews rowView = new RemoteViews(context.getPackageName(), R.layout.widget_flipper_item);
        final News news = newsItems.get(position);
        final String url = news.getUrl();
        final String message = news.getMessage();
        // Both values must be non-null; an empty message still passes and gives a blank page that
        // can be clicked.
        if (url != null && message != null) {
            rowView.setTextViewText(R.id.widget_item_message, message);
            // The click target is the message view itself, so only taps on the text send the URL.
            rowView.setOnClickFillInIntent(R.id.widget_item_message, getFillInIntent(url));
        }
        return rowView;
    }

    private Intent getFillInIntent(final String url) {
        final Bundle extras = new Bundle();
        extras.putString(NEWS_URL, url);
        final Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        fillInIntent.setAction(WIDGET_FLIPPER_ITEM_CLICKED_ACTION);
        return fillInIntent;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
