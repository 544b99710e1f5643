/*
 * Callback taking an integer id together with a year, month and day.
 */
package net.telvivik.pharmadirectory.check;

public interface InterFaceDatePicker {
    void setOnFaceDatePicker(int id, int year, int month, int dayOfMonth);
}
