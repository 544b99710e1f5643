/*
 * Holds one news entry as an integer id and four strings for title, post, image and URL name, set
 * once by the constructor.
 */
package net.telvivik.pharmadirectory.models;

public class ModelNewsDirectory {

    private int id;
    /**
     * All four are kept as raw strings, and nothing here parses the URL name or loads the image.
     */
    private String title, post, img, urlName;

    public ModelNewsDirectory(int id, String title, String post, String img, String urlName) {
        setId(id);
        setTitle(title);
        setPost(post);
        setImg(img);
        setUrlName(urlName);
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    public String getPost() {
        return post;
    }

    private void setPost(String post) {
        this.post = post;
    }

    public String getImg() {
        return img;
    }

    private void setImg(String img) {
        this.img = img;
    }

    public String getUrlName() {
        return urlName;
    }

    private void setUrlName(String urlName) {
        this.urlName = urlName;
    }
}
