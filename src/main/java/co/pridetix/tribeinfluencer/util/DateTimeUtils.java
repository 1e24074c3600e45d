/*
 * Turns server timestamp strings into Dates, Calendars, day counts and display text for inbox
 * rows, messages, brand activity, auctions and posts. Parsing goes through a fresh
 * SimpleDateFormat from one of two private factories: one pattern with milliseconds and one
 * without, both ending in a literal Z and pinned to UTC. Output formatting uses the device's
 * default zone and locale. Relative checks (isToday, isDaysAgo, isSameWeek) compare calendar
 * fields against a Calendar for the current moment. Differences truncate millisecond spans through
 * TimeUnit. No formatter is shared between calls, so the methods keep no state between them.
 */
package co.pridetix.tribeinfluencer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.BrandLastActiveModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {
    private static final String TAG = "DateTimeUtils";
    /**
     * The pattern is a two-digit day, a short month name and a four-digit year. It is used for
     * inbox items older than the current week and for joining dates.
     */
    private static final String INBOX_TIME_FORMAT = "dd MMM yyyy";

    /**
     * The label depends on how recent the time is, tested in this order. Today gives the clock
     * time with a lowercase am/pm. Yesterday gives a localized string resource. The same calendar
     * week gives the short English weekday name. Anything else is formatted with
     * INBOX_TIME_FORMAT. Today and yesterday can also fall in the current week, so the week test
     * must stay after them. Input that cannot be parsed yields "".
     */
    public static String convertInboxTimeToString(Context context, String time) {
        long inputTimeInMills;
        try {
            inputTimeInMills = parseStringToDate(time).getTime();
        } catch (ParseException e) {
            Log.e(TAG,e.toString(),e);
            return "";
        }

        if (isToday(inputTimeInMills)) {
            // The h field has no leading zero, so a late evening time comes out like "9:05 PM"
            // before postFormat lowercases the marker.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            String stringTime = simpleDateFormat.format(new Date(inputTimeInMills));
            return postFormat(stringTime);

        } else if (isDaysAgo(inputTimeInMills, 1)) {
            return context.getResources().getString(R.string.val_yesterday);

        } else if (isSameWeek(inputTimeInMills)) {
            return getWeekName(inputTimeInMills);

        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(INBOX_TIME_FORMAT, Locale.getDefault());
            return simpleDateFormat.format(new Date(inputTimeInMills));
        }
    }

    /**
     * Parses with the millisecond UTC pattern and reformats the result in the device zone. A
     * ParseException is logged and yields "".
     */
    static String formatJoiningDate(Context context, String time) {
        long inputTimeInMills;
        try {
            inputTimeInMills = parseUTCStringToDate(time).getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(INBOX_TIME_FORMAT, Locale.getDefault());
            return simpleDateFormat.format(new Date(inputTimeInMills));
        } catch (ParseException e) {
            Log.e(TAG,e.toString(),e);
            return "";
        }
    }

    /**
     * From API 24, XXX accepts ISO-8601 offsets such as "+05:30" or "Z". Older versions fall back
     * to Z, which reads RFC 822 offsets such as "+0530".
     */
    @SuppressLint("SimpleDateFormat")
    static SimpleDateFormat getSimpleDateFormat() {
        SimpleDateFormat format;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        }
        return format;
    }

    private static SimpleDateFormat getUTCSimpleDateFormat() {
        // The quoted 'Z' is matched as plain text, not read as an offset. Setting the UTC zone
        // below is what makes the parsed instant correct.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        return format;
    }

    private static SimpleDateFormat getUTCSimpleDateFormatISO8601() {
        // This matches timestamps without fractional seconds. A string with milliseconds fails
        // here, because "." appears where the literal Z is expected. Likewise, a string without
        // milliseconds fails the millisecond pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        return format;
    }

    public static Date parseStringToDate(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = getUTCSimpleDateFormat();
        return simpleDateFormat.parse(dateString);
    }

    public static Date parseUTCStringToDate(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = getUTCSimpleDateFormat();
        return simpleDateFormat.parse(dateString);
    }

    public static Date parseUTCStringToDateISO8601(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = getUTCSimpleDateFormatISO8601();
        return simpleDateFormat.parse(dateString);
    }

    /**
     * Returns a Calendar in the device default zone that holds the parsed instant. A bad string
     * throws ParseException to the caller.
     */
    public static Calendar getCalendarFromTimeStamp(String inputTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        Date date = parseUTCStringToDate(inputTime);
        calendar.setTime(date);
        return calendar;
    }

    public static Calendar getCalendarFromTimeStampISO8601(String inputTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        Date date = parseUTCStringToDateISO8601(inputTime);
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns the whole days until a future ISO-8601 timestamp, truncated toward zero, and returns
     * 0 for past or current times. Example: a time 36 hours ahead gives 1.
     */
    public static long getDaysDifferenceISO8601(String dateString) throws ParseException {
        SimpleDateFormat simpleDateFormat = getUTCSimpleDateFormatISO8601();
        Date date = simpleDateFormat.parse(dateString);
        Date now = new Date(System.currentTimeMillis());

        if (date == null) {
            return 0;

        } else if (date.getTime() > now.getTime()) {
            //future date
            long futureDiff = date.getTime() - now.getTime();
            return TimeUnit.DAYS.convert(futureDiff, TimeUnit.MILLISECONDS);
        }

        return 0;
    }

    /**
     * Only "today" is marked active. Yesterday has its own string. Older times are put into
     * brand_active_days as a whole-day count, up to 30 days, and brand_active_month is used beyond
     * that. Setting the zone on the passed Calendar changes only its field view, not its instant.
     */
    public static BrandLastActiveModel getBrandActiveTime(Context context, Calendar date) {
        Calendar today = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        date.setTimeZone(tz);
        BrandLastActiveModel brandLastActiveModel;

        if (isToday(date.getTimeInMillis())) {
            brandLastActiveModel = getBrandActiveBundle(context.getString(R.string.brand_active_today),true);

        } else if (isDaysAgo(date.getTimeInMillis(), 1)) {

            brandLastActiveModel = getBrandActiveBundle(context.getString(R.string.brand_active_yesterday),false);

        } else {
            // getDayDiff truncates, so activity 50 hours ago gives diff = 2.
            long diff = getDayDiff(date.getTimeInMillis(), today.getTimeInMillis());
            final String active;
            // The bound is inclusive: 30 days still uses the days string, and 31 switches to the
            // month string.
            if (diff <= 30) {
                active = String.format(context.getString(R.string.brand_active_days), diff);
            } else {
                active = context.getString(R.string.brand_active_month);
            }
            brandLastActiveModel = getBrandActiveBundle(active,false);
        }
        return brandLastActiveModel;
    }

    private static BrandLastActiveModel getBrandActiveBundle(String active,boolean isActive) {
        return new BrandLastActiveModel(active,isActive);
    }

    /**
     * Returns 0 for the same calendar day, 1 for the previous day and 2 for two days back.
     * Anything else returns the truncated whole-day difference. The calendar checks come first
     * because an entry from late yesterday can be fewer than 24 hours old, and getDayDiff alone
     * would count it as 0.
     */
    public static long getBrandActiveDays(Calendar date) {
        Calendar today = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        date.setTimeZone(tz);

        if (isToday(date.getTimeInMillis())) {
            return 0;
        } else if (isDaysAgo(date.getTimeInMillis(), 1)) {
            return 1;
        } else if (isDaysAgo(date.getTimeInMillis(), 2)) {
            return 2;
        } else {
            return getDayDiff(date.getTimeInMillis(), today.getTimeInMillis());
        }
    }

    /**
     * Returns whole days from a millisecond UTC timestamp to now. Any exception, including a parse
     * failure or null input, returns -1. A timestamp in the future also gives zero or a negative
     * count.
     */
    public static long getBrandActiveTimeInDays(String brandActiveTime) {
        try {
            Calendar today = Calendar.getInstance();
            Calendar activeTime = getCalendarFromTimeStamp(brandActiveTime);
            activeTime.setTimeZone(TimeZone.getDefault());
            return getDayDiff(activeTime.getTimeInMillis(), today.getTimeInMillis());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns whole days from now until the parsed ISO-8601 instant. receivedDateNeutral holds the
     * current moment, so a time 3.5 days ahead gives 3 and one 1.5 days ago gives -1.
     */
    public static long getTimezoneNeutralDayDiff(String inputTime) throws ParseException {
        Calendar receivedDate = Calendar.getInstance();
        receivedDate.setTimeInMillis(DateTimeUtils.parseUTCStringToDateISO8601(inputTime).getTime());

        Calendar receivedDateNeutral = Calendar.getInstance();
        receivedDateNeutral.setTimeZone(receivedDate.getTimeZone());

        return getDayDiff(receivedDateNeutral.getTimeInMillis(), receivedDate.getTimeInMillis());
    }

    /**
     * The result is negative when from is after to, and truncation is toward zero. Example: 47
     * hours apart gives 1, and minus 47 hours gives -1.
     */
    private static long getDayDiff(long from, long to) {
        long diff = to - from;
        return TimeUnit.MILLISECONDS.toDays(diff);
    }

    /**
     * Uses the same truncation, in minutes: a span of 119 seconds gives 1.
     */
    private static long getMinuteDiff(long from, long to) {
        long diff = to - from;
        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    /**
     * Parses with the millisecond UTC pattern and delegates to the long overload. Any exception
     * yields "".
     */
    public static String convertMessageTimeToString(Context context, String time) {
        try {
            long inputTime = parseStringToDate(time).getTime();
            return convertMessageTimeToString(inputTime);
        } catch (Exception e) {
            return "";
        }
    }

    public static String convertMessageUTCTimeToString(Context context, String time) {
        try {
            long inputTime = parseUTCStringToDate(time).getTime();
            return convertMessageTimeToString(inputTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as the method above, but for timestamps without milliseconds.
     */
    public static String convertMessageUTCTimeToISO8601String(Context context, String time) {
        try {
            long inputTime = parseUTCStringToDateISO8601(time).getTime();
            return convertMessageTimeToString(inputTime);
        } catch (Exception e) {
            return "";
        }
    }

    public static String convertMessageTimeToString(long inputTime) {
        // Formats in the device zone and locale: day without a leading zero, short month, year,
        // then 12-hour time with a marker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault());
        return simpleDateFormat.format(new Date(inputTime));
    }

    /**
     * Lower-cases the AM/PM marker of a formatted time.
     */
    private static String postFormat(String time) {
        String pattern = "AM";
        String pattern2 = "PM";
        String R = "am";
        String R2 = "pm";

        // A plain text replace, not a regex. Markers in locales that do not use AM/PM pass through
        // unchanged.
        return time.replace(pattern, R).replace(pattern2, R2);
    }

    private static String getWeekName(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Locale.US keeps the weekday in English short form, such as "Mon", whatever the device
        // language.
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US);
    }

    static boolean isSameWeek(long time) {
        Calendar now = Calendar.getInstance();
        Calendar toCheck = Calendar.getInstance();
        toCheck.setTime(new Date(time));

        // Both Calendars come from Calendar.getInstance(), so week boundaries follow the default
        // locale's first day of the week.
        return now.get(Calendar.YEAR) == toCheck.get(Calendar.YEAR) &&
                now.get(Calendar.WEEK_OF_YEAR) == toCheck.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Builds a compact countdown from currentDate to an ISO-8601 end time. Anything under 2
     * minutes, including a time already past, gives "a minute". Otherwise hours are a running
     * total with no days split out, minutesLeft is the remainder within the hour, and exactly 1
     * takes the singular unit. Example: 2h 1m 30s gives "2hrs 1min". A parse failure leaves the
     * builder empty.
     */
    public static StringBuilder getTimeRemaining(Date currentDate, String auctionEndDate) {//in UTC
        StringBuilder remainingTime = new StringBuilder();
        try {
            Date endDate = parseUTCStringToDateISO8601(auctionEndDate);
            long minutes = getMinuteDiff(currentDate.getTime(),endDate.getTime());
            if (minutes < 2) {
                remainingTime = remainingTime.append("a minute");
            } else {
                long diff = endDate.getTime() - currentDate.getTime();
                long hours = TimeUnit.MILLISECONDS.toHours(diff);
                long minutesLeft = TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1);
                long secondsLeft = TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1);
                if (hours > 1) {
                    remainingTime.append(hours);
                    remainingTime.append("hrs ");
                } else if (hours > 0) {
                    remainingTime.append(hours);
                    remainingTime.append("hr ");
                }
                if (minutesLeft > 1) {
                    remainingTime.append(minutesLeft);
                    remainingTime.append("mins");
                } else if (minutesLeft > 0) {
                    remainingTime.append(minutesLeft);
                    remainingTime.append("min");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return remainingTime;
    }

    public static boolean isToday(String inputTime) throws ParseException {
        return isToday(parseUTCStringToDate(inputTime).getTime());
    }

    /**
     * This overload reads millisecond timestamps and compares them with CurrentTime. The overload
     * below reads timestamps without milliseconds against a clock supplied by the caller, so the
     * two overloads cannot be swapped for the same string. Both use a strict comparison, so an
     * equal time is not future.
     */
    public static boolean isFuture(String dateString) throws ParseException {
        Date auctionStartDateTime = parseUTCStringToDate(dateString);
        return auctionStartDateTime.getTime() > new CurrentTime().getCurrentTimeInMills();
    }

    public static boolean isFuture(String dateString, long currentTime) throws ParseException {
        Date auctionStartDateTime = parseUTCStringToDateISO8601(dateString);
        return auctionStartDateTime.getTime() > currentTime;
    }

    static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar toCheck = Calendar.getInstance();
        toCheck.setTime(new Date(time));

        // Compares YEAR and DAY_OF_YEAR in the device zone, so this tests the calendar day, not a
        // 24-hour window.
        return now.get(Calendar.YEAR) == toCheck.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == toCheck.get(Calendar.DAY_OF_YEAR);
    }

    static boolean isDaysAgo(long time, int daysAgo) {
        Calendar now = Calendar.getInstance();
        // add() rolls over the year boundary, so one day back from the first day of a year lands
        // on the previous year's last day. Comparing YEAR below covers this case.
        now.add(Calendar.DAY_OF_YEAR, -daysAgo); //minus number would decrement the days
        Calendar toCheck = Calendar.getInstance();
        toCheck.setTime(new Date(time));

        return now.get(Calendar.YEAR) == toCheck.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == toCheck.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * This overload reads millisecond timestamps against CurrentTime, and the next one reads
     * timestamps without milliseconds against the given clock. An equal time counts as neither
     * past nor future.
     */
    public static boolean isPast(String endDate) throws ParseException {
        Date biddingEndDate = parseUTCStringToDate(endDate);
        return biddingEndDate.getTime() < new CurrentTime().getCurrentTimeInMills();
    }

    public static boolean isPast(String endDate, long currentTime) throws ParseException {
        Date biddingEndDate = parseUTCStringToDateISO8601(endDate);
        return biddingEndDate.getTime() < currentTime;
    }

    public static String getDateAndMonth(String timeString) throws ParseException {
        long inputTime = parseUTCStringToDateISO8601(timeString).getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        return simpleDateFormat.format(inputTime);
    }

    public static String getTimeDateAndMonth(String timeString) throws ParseException {
        long inputTime = parseUTCStringToDateISO8601(timeString).getTime();
        // hh pads the hour with a leading zero, unlike the h used for inbox times.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a, dd MMM", Locale.getDefault());
        return simpleDateFormat.format(inputTime);
    }

    /**
     * Produces a label like "Mon, Mar 3rd". The suffix is wrapped in quotes inside the pattern so
     * that SimpleDateFormat copies it literally. Locale.ENGLISH keeps the names English to match
     * the English suffix. The Calendar and the formatter share the device zone, so the day number
     * and its suffix agree.
     */
    public static String getDayDateAndMonth(String timeString) throws ParseException {
        Date parsedDate = parseUTCStringToDateISO8601(timeString);
        long inputTime = parsedDate.getTime();
        Calendar c = Calendar.getInstance();
        c.setTime(parsedDate);
        int days = c.get(Calendar.DAY_OF_MONTH);

        String dayNumberSuffix = getDayOfMonthSuffix(days);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE',' MMM d" + '\'' + dayNumberSuffix + '\'', Locale.ENGLISH);

        return simpleDateFormat.format(inputTime);
    }

    /**
     * On a parse failure the input string is returned unchanged, not "". This keeps the raw text
     * visible.
     */
    public static String getPostFormattedDateTime(String dateString) {//iso8601
        String postFormat;
        Date date;
        try {
            date = DateTimeUtils.getUTCSimpleDateFormatISO8601().parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG,e.toString(),e);
            return dateString;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        postFormat = simpleDateFormat.format(date);

        return postFormat;
    }

    /**
     * Uses the same fallback as getPostFormattedDateTime, but without the time part.
     */
    public static String getPostFormattedDate(String dateString) {//iso8601
        String postFormat;
        Date date;
        try {
            date = DateTimeUtils.getUTCSimpleDateFormatISO8601().parse(dateString);
        } catch (ParseException e) {
            Log.e(TAG,e.toString(),e);
            return dateString;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        postFormat = simpleDateFormat.format(date);

        return postFormat;
    }

    public static Date getFormattedUserDOB(String stringDate) {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over instead of failing. Only text that does not match the pattern returns null.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date birthDate;
        try {
            birthDate = formatter.parse(stringDate);
            return birthDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Numbers 11 to 13 take "th" even though they end in 1 to 3. Otherwise the last digit decides:
     * 1 gives "st", 22 gives "nd", 23 gives "rd", and 12 or 30 gives "th".
     */
    public static String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        return switch (n % 10) {
            case 1 -> "st";
            case 2 -> "nd";
            case 3 -> "rd";
            default -> "th";
        };
    }
}
