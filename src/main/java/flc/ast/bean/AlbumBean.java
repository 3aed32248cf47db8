package flc.ast.bean;

import java.util.List;

/**
 * One album: a title, its photo paths and the day it was made.
 */
public class AlbumBean {
    private String title;
    private List<String> photoList;
    private String createDate;

    public AlbumBean(String title, List<String> photoList, String createDate) {
        this.title = title;
        this.photoList = photoList;
        this.createDate = createDate;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getCreateDate() {
        return createDate;
    }
}
