/*
 * Forwards each older request name to a new RequestConnection, so the names differ only in the
 * timeout they get. The plain POST, the paid-register POST and all three GETs use that class's
 * default, the long-time POST waits up to a minute, and the not-time POST has no limit.
 */
package net.telvivik.pharmadirectory;

import java.util.HashMap;

import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * The older request names, sent through RequestConnection. A failed request returns "", never
 * null.
 */
public class RequestHandler {

    /**
     * Connect and read timeout, in milliseconds, of the long-time POST.
     */
    private static final int millisSecondLongTime = 60000;

    public String sendPostRequestException(String setSitUrl, HashMap<String, String> hashMap) {
        return new RequestConnection().sendPostRequestException(setSitUrl, hashMap);
    }

    /**
     * Sends the same request as sendPostRequestException; nothing in the call marks it as a paid
     * registration.
     */
    public String sendPaidRegisterRequestException(String setSitUrl, HashMap<String, String> hashMap) {
        return new RequestConnection().sendPostRequestException(setSitUrl, hashMap);
    }

    /**
     * The 60000 ms applies to connecting and to reading separately, so each of the two can take up
     * to a minute.
     */
    public String sendPostRequestLongTime(String setSitUrl, HashMap<String, String> hashMap) {
        return new RequestConnection().sendPostRequestByMillisSecondTime(setSitUrl, hashMap, millisSecondLongTime);
    }

    /**
     * A timeout of 0 means the request waits with no time limit.
     */
    public String sendPostRequestNotTime(String setSitUrl, HashMap<String, String> hashMap) {
        return new RequestConnection().sendPostRequestByMillisSecondTime(setSitUrl, hashMap, 0);
    }

    /**
     * The three GET forms send setSitUrl with strGet appended, e.g. "...?namePac=" + value.
     */
    public String sendGetRequestParam(String setSitUrl, String strGet) {
        return new RequestConnection().sendDataGetRequest(setSitUrl, strGet);
    }

    /**
     * Identical to sendGetRequestParam; neither this name nor the long-time-by-id name below
     * changes the timeout or the request.
     */
    public String sendGetRequestParamDown(String setSitUrl, String strGet) {
        return new RequestConnection().sendDataGetRequest(setSitUrl, strGet);
    }

    public String sendGetRequestParamLongTimeById(String setSitUrl, String strGet) {
        return new RequestConnection().sendDataGetRequest(setSitUrl, strGet);
    }
}
