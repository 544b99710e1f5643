/*
 * Pairs a URL string with a map of string keys to string values, both fixed at construction.
 */
package net.telvivik.pharmadirectory.models;

import java.util.HashMap;

public class ModelWebSiteHashMap
{

    private String webSiteUrl;
    private HashMap<String, String> hashMap;

    public ModelWebSiteHashMap(String webSiteUrl, HashMap<String, String> hashMap)
    {

        setWebSiteUrl(webSiteUrl);
        setHashMap(hashMap);

    }

    public String getWebSiteUrl()
    {

        return webSiteUrl;
    }

    private void setWebSiteUrl(String webSiteUrl)
    {

        this.webSiteUrl = webSiteUrl;
    }

    public HashMap<String, String> getHashMap()
    {

        return hashMap;
    }

    private void setHashMap(HashMap<String, String> hashMap)
    {

        // Stores the caller's map reference itself, and getHashMap returns that same object, so
        // any change made through either side is seen by every holder.
        this.hashMap = hashMap;
    }

}
