/*
 * Callback contract where the implementer receives an int type and decides what to start.
 */
package net.telvivik.pharmadirectory.paid_services;

public interface InterPaidRegisterUserFrag {
    void onStartPaidRegisterFrag(int type);
}
