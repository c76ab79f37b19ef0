package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: after an update its icon opens the voice commands, marked as from the widget. */
@RunWith(RobolectricTestRunner.class)
public class XSWidgetTest {

    @Test
    public void tappingTheUpdatedWidgetOpensVoiceCommands() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(XSWidget.class, R.layout.xswidget);
        widgets.createWidget(XSWidget.class, R.layout.xswidget); // a second widget leaves the first one working

        widgets.getViewFor(id).findViewById(R.id.widgetIcon).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceCommand.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("FROM_WIDGET", false));
    }
}
