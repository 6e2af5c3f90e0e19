/*
 * Fetches the whole response body of a URL as a single string over a blocking HttpURLConnection,
 * so callers wait for the full download.
 */
package ir.calleza.driver.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetching the url json string
 */

public class JsonFromUrlGetter {
    /**
     * The URL is only parsed when downloadUrl runs, so a malformed string fails there and not in
     * the constructor.
     */
    private final String strUrl;


    public JsonFromUrlGetter(String url) {
        strUrl = url;
    }

    public String downloadUrl() throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line ;
            // readLine drops line terminators and lines are appended without them. A multi-line
            // body comes back joined on one line; JSON still parses fine this way.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.d("Exception while downloading url", e.toString());
        }
        finally {
            if (iStream != null)
                iStream.close();
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return data;
    }

}
