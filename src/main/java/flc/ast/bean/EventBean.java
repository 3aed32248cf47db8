package flc.ast.bean;

/**
 * A thing to do together. One the user adds has a description and a picture path; a default one
 * has only a title and a drawable resource for its icon.
 */
public class EventBean {
    private String title;
    private String desc;
    private String imgPath;
    private int defIcon;
    private boolean selected;

    public EventBean(String title, String desc, String imgPath) {
        this.title = title;
        this.desc = desc;
        this.imgPath = imgPath;
    }

    public EventBean(String title, int defIcon) {
        this.title = title;
        this.defIcon = defIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getDefIcon() {
        return defIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
