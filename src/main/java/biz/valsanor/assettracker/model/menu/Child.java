/*
 * Describes one menu entry with the same JSON keys as BottomMenu and Child__1, read by Gson into
 * plain fields with getters and setters. Unlike in BottomMenu, parentId here is an Integer, while
 * menuTypeId and child stay untyped. The class only holds data: nothing here orders entries by
 * position or resolves parentId to another entry.
 */
package biz.valsanor.assettracker.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Child {

    @SerializedName("menuId")
    @Expose
    private Integer menuId;
    @SerializedName("menuName")
    @Expose
    private String menuName;
    @SerializedName("menuDescription")
    @Expose
    private String menuDescription;
    /**
     * Declared as Integer, so a whole JSON number such as 12 reads directly as 12, and a numeric
     * string "12" is also accepted. A fractional number or non-numeric text makes Gson reject the
     * payload with an exception.
     */
    @SerializedName("parentId")
    @Expose
    private Integer parentId;
    @SerializedName("web_action")
    @Expose
    private String webAction;
    @SerializedName("app_action")
    @Expose
    private String appAction;
    @SerializedName("svg_icon")
    @Expose
    private String svgIcon;
    @SerializedName("png_icon")
    @Expose
    private String pngIcon;
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("groupPosition")
    @Expose
    private Integer groupPosition;
    /**
     * Typed as Object, so its runtime type follows the JSON value: Double for a number, String for
     * a string, null when absent.
     */
    @SerializedName("menuTypeId")
    @Expose
    private Object menuTypeId;
    /**
     * A raw List<Object>, so nested JSON objects arrive as Gson's generic maps and numbers as
     * Double, not as Child instances. Deeper levels must be read by key lookups or parsed again
     * into a typed class.
     */
    @SerializedName("child")
    @Expose
    private List<Object> child = null;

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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getWebAction() {
        return webAction;
    }

    public void setWebAction(String webAction) {
        this.webAction = webAction;
    }

    public String getAppAction() {
        return appAction;
    }

    public void setAppAction(String appAction) {
        this.appAction = appAction;
    }

    public String getSvgIcon() {
        return svgIcon;
    }

    public void setSvgIcon(String svgIcon) {
        this.svgIcon = svgIcon;
    }

    public String getPngIcon() {
        return pngIcon;
    }

    public void setPngIcon(String pngIcon) {
        this.pngIcon = pngIcon;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(Integer groupPosition) {
        this.groupPosition = groupPosition;
    }

    public Object getMenuTypeId() {
        return menuTypeId;
    }

    public void setMenuTypeId(Object menuTypeId) {
        this.menuTypeId = menuTypeId;
    }

    public List<Object> getChild() {
        return child;
    }

    public void setChild(List<Object> child) {
        this.child = child;
    }

}
