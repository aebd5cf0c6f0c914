/*
 * Describes one menu entry as decoded by Gson: id, name, description, actions, icons, position
 * values and a list of Child values, plus a viewLine flag that has no JSON annotation. Several
 * keys are typed Object so that any JSON value fits. Nothing here sorts, validates or links
 * entries; parentId and child are stored exactly as received.
 */
package biz.valsanor.assettracker.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopMenu {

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
     * parentId and the other Object-typed fields take whatever JSON token arrives. A number such
     * as 3 becomes Double 3.0, so parentId.equals(menuId) with an Integer 3 is false until one
     * side is converted.
     */
    @SerializedName("parentId")
    @Expose
    private Object parentId;
    @SerializedName("web_action")
    @Expose
    private Object webAction;
    @SerializedName("app_action")
    @Expose
    private Object appAction;
    @SerializedName("svg_icon")
    @Expose
    private Object svgIcon;
    @SerializedName("png_icon")
    @Expose
    private String pngIcon;
    /**
     * position and groupPosition are only stored. Any ordering must be done by the caller, and
     * either may be null when its key is absent.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("groupPosition")
    @Expose
    private Integer groupPosition;
    @SerializedName("menuTypeId")
    @Expose
    private Object menuTypeId;
    /**
     * Null when the key is absent. An empty JSON array gives an empty list.
     */
    @SerializedName("child")
    @Expose
    private List<Child> child = null;

    private Boolean viewLine;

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

    public List<Child> getChild() {
        return child;
    }

    public void setChild(List<Child> child) {
        this.child = child;
    }

    public Boolean getViewLine() {
        return viewLine;
    }

    public void setViewLine(Boolean viewLine) {
        this.viewLine = viewLine;
    }
}
