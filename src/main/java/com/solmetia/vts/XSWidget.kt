package com.solmetia.vts

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

class XSWidget : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
    companion object{
        internal fun updateAppWidget(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {

            val intent =  Intent(context,VoiceCommand::class.java).apply {
                // Lets VoiceCommand tell that it was opened from the home-screen widget.
                putExtra("FROM_WIDGET",true)
            }
            // Every widget uses request code 0 and the same intent, so they share one
            // PendingIntent. FLAG_UPDATE_CURRENT keeps that one valid and only refreshes its
            // extras, so every widget bound to it keeps responding.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.xswidget)
            views.setOnClickPendingIntent(R.id.widgetIcon, pendingIntent)

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
