/*
 * Each public method opens one HttpURLConnection, sets the timeouts and the method, sends the form
 * body when there is one, and hands the connection to getResponse, which reads the body only on
 * HTTP 200. Both request paths disconnect in finally. An instance holds no state of its own, so
 * callers create a new one per request.
 */
package net.telvivik.pharmadirectory.connection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one GET or POST request and returns the response body as one string. Any exception or a
 * response code other than 200 returns "", which fails CheckAllApp.checkResultRequest, so callers
 * treat it as no connection.
 */
public class RequestConnection {

    /**
     * Connect and read timeout, in milliseconds, of the GET and the plain POST.
     */
    private static final int millisSecondTimeDefault = 15000;

    /**
     * GET of setSitUrl with strGetId appended as it is, with no URL encoding; for example
     * "...?tabId=" + "42", or a path + "?a=1&b=2" from SetDataGet.
     */
    public String sendDataGetRequest(String setSitUrl, String strGetId) {
        HttpURLConnection connection = null;
        try {
            // Plain concatenation, e.g. a script URL ending in "?rowId=" followed by "6". A
            // malformed result throws MalformedURLException, which the catch below turns into "".
            connection = (HttpURLConnection) new URL(setSitUrl + strGetId).openConnection();
            connection.setConnectTimeout(millisSecondTimeDefault);
            connection.setReadTimeout(millisSecondTimeDefault);
            connection.setRequestMethod("GET");
            return getResponse(connection);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public String sendPostRequestException(String setSitUrl, HashMap<String, String> hashMap) {
        // The plain POST is the timed POST with the 15000 ms default.
        return sendPostRequestByMillisSecondTime(setSitUrl, hashMap, millisSecondTimeDefault);
    }

    /**
     * POST of the hash map as application/x-www-form-urlencoded UTF-8 text. millisSecondTime is
     * both the connect and the read timeout; 0 means no timeout.
     */
    public String sendPostRequestByMillisSecondTime(String setSitUrl, HashMap<String, String> hashMap, int millisSecondTime) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(setSitUrl).openConnection();
            // HttpURLConnection treats 0 as an infinite timeout, so sendPostRequestNotTime can
            // wait indefinitely.
            connection.setConnectTimeout(millisSecondTime);
            connection.setReadTimeout(millisSecondTime);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            // setDoOutput(true) must be set before getOutputStream can open the request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

            OutputStream outputStream = connection.getOutputStream();
            // An empty map writes an empty body.
            outputStream.write(getPostDataString(hashMap).getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            // The body has to be fully written and closed before getResponse asks for the response
            // code.
            outputStream.close();

            return getResponse(connection);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs after the return value has been built, so the connection is always released.
            if (connection != null) connection.disconnect();
        }
    }

    private String getResponse(HttpURLConnection connection) throws Exception {
        // Any code other than 200, including 201 or 204, gives "" and the body is not read.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return "";
        }
        // readLine drops the line breaks, so a multi-line body comes back as a single line.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        // The reader is closed only on this path; an exception while reading goes to the caller's
        // catch, which returns "".
        reader.close();
        return sb.toString();
    }

    /**
     * Builds "key1=value1&key2=value2" with every key and value URL-encoded as UTF-8.
     */
    private String getPostDataString(HashMap<String, String> hashMap) throws Exception {
        StringBuilder result = new StringBuilder();
        // HashMap iteration order is unspecified, so the pairs can appear in a different order
        // from one request to the next.
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            if (result.length() > 0) result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // A null key or value makes URLEncoder.encode throw, and the caller turns that into
            // ""; e.g. namePac "a b" becomes "namePac=a+b".
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }
}
