/*
 * Uploads one file plus text fields as a multipart/form-data POST and returns the server's reply
 * as text. The file goes first as a binary part, streamed in chunks of up to 1 MB. Each map entry
 * follows as its own part, then the closing boundary. A reply other than 200 and any exception
 * during the upload both return "couldNotUpload".
 */
package net.telvivik.pharmadirectory.connection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class RequestConnectionFileMap {

    public String multipartRequest(String setSitUrl, String filePath, String nameFile, String typeNameFile, HashMap<String, String> hashMapParams) {
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        InputStream inputStream = null;
        String twoHyphens = "--";
        // The boundary includes the current time in milliseconds, which makes it unlikely to
        // appear inside the file bytes.
        String boundary = "*****" + Long.toString(System.currentTimeMillis()) + "*****";
        String lineEnd = "\r\n";
        // The filename sent is the last segment after "/"; for example, "/sdcard/a/photo.jpg"
        // splits into four pieces, index 3 gives "photo.jpg". A null filePath throws here, before
        // the try, so it reaches the caller instead of returning "couldNotUpload".
        String[] stringArray = filePath.split("/");
        int intResult = stringArray.length - 1;
        int bytesRead, bytesAvailable, bufferSize;
        byte[] buffer;
        int maxBufferSize = 1024 * 1024;

        try {
            File file = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(file);

            URL url = new URL(setSitUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("User-Agent", "Android Multipart HTTP Client 1.0");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.writeBytes(twoHyphens + boundary + lineEnd);
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + nameFile + "\"; filename=\"" + stringArray[intResult] + "\"" + lineEnd);
            outputStream.writeBytes("Content-Type: " + typeNameFile + lineEnd);
            outputStream.writeBytes("Content-Transfer-Encoding: binary" + lineEnd);

            // A blank line ends the part headers; the file bytes follow it.
            outputStream.writeBytes(lineEnd);
            // For a file stream, available() reports the bytes left, so a 2.5 MB file is sent as 1
            // MB, 1 MB and 0.5 MB.
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);

            // Once no bytes remain, the next read asks for zero bytes and returns 0, which ends
            // the loop.
            while (bytesRead > 0) {
                outputStream.write(buffer, 0, bufferSize);
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            }

            outputStream.writeBytes(lineEnd);

            // Each entry becomes a separate part: the boundary, a Content-Disposition header
            // naming the key, a blank line, then the value. A null map throws and ends in
            // "couldNotUpload".
            for (Object object : hashMapParams.keySet()) {
                String key = (String) object;
                String value = hashMapParams.get(key);
                outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                outputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + lineEnd);
                outputStream.writeBytes(lineEnd);
                outputStream.writeBytes(value);
                outputStream.writeBytes(lineEnd);
            }

            // The closing boundary has two extra hyphens at the end, which marks the end of the
            // body.
            outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            // getInputStream sends the request and waits for the reply. For error statuses it
            // throws, which the catch turns into "couldNotUpload".
            inputStream = connection.getInputStream();
            int serverResponseCode = connection.getResponseCode();
            String response;
            // Only 200 is read as success; other success codes such as 201 also return
            // "couldNotUpload".
            if (serverResponseCode == HttpURLConnection.HTTP_OK) {
                response = convertStreamToString(inputStream);
            } else {
                response = "couldNotUpload";
            }

            fileInputStream.close();
            inputStream.close();
            outputStream.flush();
            outputStream.close();

            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return "couldNotUpload";
        }
    }

    /**
     * Joins every line of the reply with no separators, so "a\nb" comes back as "ab". If reading
     * fails partway, the text read so far is returned, and the stream is closed either way.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
