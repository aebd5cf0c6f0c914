/*
 * Maps one top-level menu entry from JSON: ids, names, position, icons and actions under the
 * server's keys, a banner flag with its URL, and a list of SubMenu children. Fields typed Object
 * take whatever JSON shape arrives, so readers must check the runtime type. viewLine has no key
 * annotation and starts false.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Menu {

    /**
     * Typed Object, so Gson fills it by JSON shape: a string stays a String, an object becomes a
     * map, a list becomes a List, and a number such as 3 becomes the Double 3.0.
     */
    @SerializedName("app_action")
    private Object appAction;
    @SerializedName("menuDescription")
    private String menuDescription;
    @SerializedName("menuId")
    private Integer menuId;
    @SerializedName("menuName")
    private String menuName;
    @SerializedName("menuTypeId")
    private Object menuTypeId;
    /**
     * Held as Object here but as Integer in SubMenu, so the same JSON value arrives in a different
     * Java type depending on the class.
     */
    @SerializedName("parentId")
    private Object parentId;
    @SerializedName("png_icon")
    private Object pngIcon;
    @SerializedName("position")
    private Integer position;
    @SerializedName("svg_icon")
    private Object svgIcon;
    @SerializedName("web_action")
    private Object webAction;
    @SerializedName("banner_url")
    private String bannerUrl;

    /**
     * The key is "isBanner", but the accessors are getBanner and setBanner; the field is boxed, so
     * it is null when the key is absent.
     */
    @SerializedName("isBanner")
    private Boolean isBanner;

    /**
     * Stays null, not empty, when the JSON has no "child" key, so code that walks the children has
     * to check for null first.
     */
    @SerializedName("child")
    private List<SubMenu> child = null;

    public Boolean getViewLine() {
        return viewLine;
    }

    public void setViewLine(Boolean viewLine) {
        this.viewLine = viewLine;
    }

    /**
     * With no annotation, Gson reads and writes this under the field name "viewLine"; the field
     * initializer runs, so it stays false when the key is absent.
     */
    private Boolean viewLine = false;

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuDescription() {
        return menuDescription;
    }

    public void setMenuDescription(String menuDescription) {
        this.menuDescription = menuDescription;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getWebAction() {
        return webAction;
    }

    public void setWebAction(Object webAction) {
        this.webAction = webAction;
    }

    public Object getAppAction() {
        return appAction;
    }

    public void setAppAction(Object appAction) {
        this.appAction = appAction;
    }

    public Object getSvgIcon() {
        return svgIcon;
    }

    public void setSvgIcon(Object svgIcon) {
        this.svgIcon = svgIcon;
    }

    public Object getPngIcon() {
        return pngIcon;
    }

    public void setPngIcon(Object pngIcon) {
        this.pngIcon = pngIcon;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Object getMenuTypeId() {
        return menuTypeId;
    }

    public void setMenuTypeId(Object menuTypeId) {
        this.menuTypeId = menuTypeId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this Menu.
     */
    public List<SubMenu> getChild() {
        return child;
    }

    public void setChild(List<SubMenu> child) {
        this.child = child;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public Boolean getBanner() {
        return isBanner;
    }

    public void setBanner(Boolean banner) {
        isBanner = banner;
    }
}
