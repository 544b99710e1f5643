/*
 * Callback that lets the news adapter pass item events back to its activity.
 */
package net.telvivik.pharmadirectory.news_directory;

interface InterFaceNewsDirectory {
    void setModelNewsDirectory(String getSend, String getUrl, int getId);
}
