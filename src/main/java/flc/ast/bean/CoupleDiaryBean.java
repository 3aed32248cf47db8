package flc.ast.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One diary entry. It travels as a Serializable extra, so the photo list given to it must be
 * serializable too (an ArrayList is).
 */
public class CoupleDiaryBean implements Serializable {
    private String title;
    private String content;
    private List<String> photoList;
    private String createDate;

    public CoupleDiaryBean(String title, String content, List<String> photoList, String createDate) {
        this.title = title;
        this.content = content;
        this.photoList = photoList;
        this.createDate = createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getCreateDate() {
        return createDate;
    }
}
