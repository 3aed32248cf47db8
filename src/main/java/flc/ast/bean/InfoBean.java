package flc.ast.bean;

import java.io.Serializable;

/**
 * One partner's profile. It travels as a Serializable extra and is stored as JSON under the
 * "girl" or "boy" preference.
 */
public class InfoBean implements Serializable {
    private String iconImg;
    private String name;
    private String gender;
    private String city;

    public InfoBean(String iconImg, String name, String gender, String city) {
        this.iconImg = iconImg;
        this.name = name;
        this.gender = gender;
        this.city = city;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
