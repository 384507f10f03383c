/*
 * Writes reminders into the device calendar through the CalendarContract provider. Each insert
 * first gets a calendar id from getCalendarId, then insertEvent adds an event row and an alert
 * reminder row for it. Events are matched by title alone, so addCalendarReminder deletes
 * same-titled events before inserting.
 */
package com.soltano.lightfasting.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import java.util.Date;
import java.util.TimeZone;

/**
 * Reminders kept as events of the device's calendar; the callers hold the calendar permissions.
 */
public class ReminderDialogs {

    /**
     * Used as the name, account and owner of the calendar this class creates when the device lists
     * none.
     */
    private static final String ACCOUNT = "lightfasting";
    /**
     * Ten minutes, the length of a one-off event; repeating events get the same length as PT10M.
     */
    private static final long EVENT_MILLIS = 10 * 60 * 1000L;

    /**
     * Replaces the events of this title with one event every day at start, and every intervalHours
     * after it up to end.
     */
    public static void addCalendarReminder(Context context, String title, String desc, Date start, Date end, int intervalHours) {
        long calendarId = getCalendarId(context);
        // No calendar or a non-positive interval adds nothing; a zero interval would also never
        // advance the loop below.
        if (calendarId < 0 || intervalHours <= 0) {
            return;
        }
        // Deleting first means a second call with the same title replaces the schedule rather than
        // adding duplicates.
        deleteCalendarReminder(context, title);
        // Each time from start to end inclusive becomes its own daily repeating event: 08:00 to
        // 20:00 every 4 hours gives four events, at 08, 12, 16 and 20.
        for (long time = start.getTime(); time <= end.getTime(); time += intervalHours * 60 * 60 * 1000L) {
            insertEvent(context, calendarId, title, desc, time, "FREQ=DAILY");
        }
    }

    /**
     * Deletes every event with this title.
     */
    public static void deleteCalendarReminder(Context context, String title) {
        // Matches the title across all calendars, not only the one this class creates.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{title});
    }

    /**
     * One event at the given time.
     */
    public static void insertCalendarEvent(Context context, String content, String desc, long time) {
        long calendarId = getCalendarId(context);
        // A negative id means no calendar was found or made, and the event is skipped without
        // notice.
        if (calendarId >= 0) {
            insertEvent(context, calendarId, content, desc, time, null);
        }
    }

    public static void showReminder(Context context, String title) {
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }

    private static void insertEvent(Context context, long calendarId, String title, String desc, long time, String rule) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, desc);
        values.put(CalendarContract.Events.DTSTART, time);
        // The provider expects DTEND for a single event and RRULE with DURATION for a repeating
        // one, so exactly one of these sets is filled in.
        if (rule == null) {
            values.put(CalendarContract.Events.DTEND, time + EVENT_MILLIS);
        } else {
            values.put(CalendarContract.Events.RRULE, rule);
            values.put(CalendarContract.Events.DURATION, "PT10M");
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // A failed insert yields no event id, so no reminder row is added.
        if (event == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(event));
        // Zero minutes: the alert fires at the event's start time.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * The first calendar on the device, or a local one made for the app; -1 when there is none.
     */
    private static long getCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Takes whichever calendar the provider lists first, which may belong to any
                // account.
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Creating a calendar needs the sync-adapter flag and the account parameters on the URI,
        // or the provider refuses the insert.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri calendar = resolver.insert(uri, values);
        return calendar == null ? -1 : ContentUris.parseId(calendar);
    }
}
