/*
 * Describes one top-level menu entry as Gson reads it from JSON: identity, labels, actions, icon
 * references, positions and a nested child list typed as Child__1. The fields are plain values
 * with getters and setters, and nothing here sorts or links entries. The tree is typed only two
 * levels deep, because each Child__1 keeps its own children as a raw List<Object>.
 */
package biz.valsanor.assettracker.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BottomMenu {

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
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a number such as 7
     * becomes the Double 7.0, a string stays a String, and null stays null. Child and Child__1
     * declare the same key as Integer instead.
     */
    @SerializedName("parentId")
    @Expose
    private Object parentId;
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
     * Also an Object, so code reading it must check its runtime type before casting, for the same
     * reason as parentId.
     */
    @SerializedName("menuTypeId")
    @Expose
    private Object menuTypeId;
    /**
     * The element type comes from the generic parameter, so each JSON object in child becomes a
     * Child__1. An absent key leaves null rather than an empty list.
     */
    @SerializedName("child")
    @Expose
    private List<Child__1> child = null;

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

    public List<Child__1> getChild() {
        return child;
    }

    public void setChild(List<Child__1> child) {
        this.child = child;
    }

}
