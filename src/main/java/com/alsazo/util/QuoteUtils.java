package com.alsazo.util;

import com.alsazo.data.models.CategoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/*
QuoteUtils class which include:
 formating the date , provide BaseUrl by category id and
 DateDescComparator class to sort data by date
*/
public class QuoteUtils {

    // formating the date
    public static int currentTimeStamp() {
        // Packs day of month, hour, minute and second into one int. For example, the 25th at
        // 14:03:07 gives 25140307. The largest value, 31235959, fits in an int, and values repeat
        // every month.
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        String strDate = sdf.format(now);

        return Integer.parseInt(strDate);
    }

    /**
     * Rewrites a "yyyy-MM-dd'T'HH:mm:ss" string as "MM/dd/yyyy HH:mm:ss". Input that does not
     * parse gives an empty string.
     */
    public static String formatDate(String date) {

        try {
            final String OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
            final String NEW_FORMAT = "MM/dd/yyyy HH:mm:ss";

            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
            Date d = sdf.parse(date);
            sdf.applyPattern(NEW_FORMAT);

            return sdf.format(d);
        } catch (ParseException e) {
            return "";
        }
    }

    /* This method to provide the right  baseUrl by the
    categoryId pass, this number from category data
    that we use it*/
    public static String getBaseUrl(int categoryId) {

        // Ids 1 to 11 each map to a source. Any other id falls back to the source for 1, and that
        // includes the 0 HomeActivity uses when the "id" extra is missing.
        switch (categoryId) {
            case 1:
                return "http://source1.example";
            case 2:
                return "http://source2.example";
            case 3:
                return "http://source3.example";
            case 4:
                return "http://source4.example";
            case 5:
                return "http://source5.example";
            case 6:
                return "http://source6.example";
            case 7:
                return "http://source7.example";
            case 8:
                return "http://source8.example";
            case 9:
                return "http://source9.example";
            case 10:
                return "http://source10.example";
            case 11:
                return "http://source11.example";
            default:
                return "http://source1.example";
        }
    }
     /*
    DateDescComparator class that implement Comparator interface
    this class call when we want to sort the data by date
    and we use this class on Collections.sort(categoryDataList, new QuoteUtils.DateDescComparator())
    to sort the data by date desc
     */

    public static class DateDescComparator implements Comparator<CategoryData> {
        /**
         * SimpleDateFormat keeps state, so one comparator instance should not be used from several
         * threads at once.
         */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(CategoryData a, CategoryData b) {
            try {
                // Comparing b against a puts the newest date first.
                return Long.valueOf(sdf.parse(b.getDate()).getTime())
                        .compareTo(Long.valueOf(sdf.parse(a.getDate()).getTime()));
            } catch (ParseException | NullPointerException e) {
            }
            // Reached when a date is missing or fails to parse. Such an item goes after every item
            // whose date parses, and two such items are equal.
            return Boolean.compare(parses(b), parses(a));
        }

        private boolean parses(CategoryData data) {
            try {
                sdf.parse(data.getDate());
                return true;
            } catch (ParseException | NullPointerException e) {
                return false;
            }
        }
    }
}
