/*
 * A callback an implementer provides in order to receive a ModelNews value.
 */
package net.telvivik.pharmadirectory.news_directory;

public interface InterNewsDirectory {
    void getModelNews(ModelNews modelNews);
}
