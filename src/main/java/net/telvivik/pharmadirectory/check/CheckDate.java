/*
 * Counts whole days between calendar dates by hand, using Gregorian leap-year rules, and measures
 * against today's date taken from Calendar. daysBetweenDates adds full year lengths from the first
 * year up to the second. It then subtracts the day offset of date 1 within its year and adds the
 * offset of date 2. Months run from 1 to 12 throughout, and dates given in the wrong order yield 0
 * rather than a negative count.
 */
package net.telvivik.pharmadirectory.check;

import java.util.Calendar;

public class CheckDate {
    /* Days are counted only when date 1 occurs on or before date 2, otherwise 0 is returned */

    // returns true if the year is a leap year
    private boolean isLeapYear(int year) {
        // Example: 2024 and 2000 are leap years. 1900 is not, because it is divisible by 100 but
        // not by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    // returns 365 or 366 depending on whether the year is a leap year
    private int daysInYear(int year) {
        return isLeapYear(year) ? 366 : 365;
    }

    // returns number of days in the given month (reflecting leap years, too)
    private int daysInMonth(int month, int year) {
        // Months outside 1 to 12 keep the value 0, so daysFromBeginning adds nothing for them.
        int days = 0;

        if (month ==  1) days = 31;
        if (month == 2) days = isLeapYear(year) ? 29 : 28;
        if (month ==  3) days = 31;
        if (month ==  4) days = 30;
        if (month ==  5) days = 31;
        if (month ==  6) days = 30;
        if (month ==  7) days = 31;
        if (month ==  8) days = 31;
        if (month ==  9) days = 30;
        if (month == 10) days = 31;
        if (month == 11) days = 30;
        if (month == 12) days = 31;

        return days;
    }

    // returns number of days from January 1 to the given date in a year
    private int daysFromBeginning(int year, int month, int day) {
        int days = 0;
        for (int i = 1; i < month; i++)
            days += daysInMonth(i, year);
        // January 1 counts as 0. March 1, 2020 gives 31 + 29 + 0 = 60.
        return days + (day - 1);
    }

    // returns number of days between the two dates
    public int daysBetweenDates(int y1, int m1, int d1, int y2, int m2, int d2) {
        // Equal dates pass isBefore and produce 0 through the normal sum.
        if (! isBefore(y1, m1, d1, y2, m2, d2)) return 0;

        int days = 0;

        // go in whole year increments as much as possible
        int year = y1;
        while (year < y2) {
            days += daysInYear(year);
            year++;
        }
        // subtract days back from the beginning of year to reach date 1
        days -= daysFromBeginning(y1, m1, d1);
        // add days from the beginning of year to reach date 2
        days += daysFromBeginning(y2, m2, d2);
        // Example: 2020-03-01 to 2021-03-01 adds 366 for 2020, subtracts 60 and adds 59, giving
        // 365.
        return days;
    }

    /**
     * Counts from today forward to the given date, so a date that has already passed returns 0.
     */
    public int daysOld(int y2, int m2, int d2) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the 1 to 12 months used in this
        // class.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        return daysBetweenDates(currentYear, currentMonth, currentDay, y2, m2, d2);
    }

    /**
     * Counts from the given date up to today, so a date after today returns 0.
     */
    private int daysOldDateBirth(int y1, int m1, int d1) {
        int dateOld = 0;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        try {
            dateOld = daysBetweenDates(y1, m1, d1, currentYear, currentMonth, currentDay);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dateOld;
    }

    // returns true if date 1 is on or before date 2, false otherwise
    private boolean isBefore(int year1, int month1, int day1, int year2, int month2, int day2) {
        boolean dateBefore = false;
        if (year1 > year2) dateBefore = false;
        else if (year1 < year2) dateBefore = true;
        else { // year1==year2
            if (month1 > month2) dateBefore = false;
            else if (month1 < month2) dateBefore = true;
            else { // month1==month2
                if (day1 <= day2) dateBefore = true;
                else dateBefore = false;
            }
        }

        return dateBefore;
    }

    /**
     * Age in days of a birth date relative to today. A birth date in the future gives 0.
     */
    public int checkDateBirth(int birthYear, int birthMonth, int birthDay) {
        int dateBirth = 0;
        try {
            dateBirth = daysOldDateBirth(birthYear, birthMonth, birthDay);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return dateBirth;
    }

}
