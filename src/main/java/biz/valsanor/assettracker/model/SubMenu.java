/*
 * Maps a child menu entry using the same keys as Menu, without the banner fields or the viewLine
 * flag. Its own child list is List<Object>, so deeper entries arrive as generic maps rather than
 * SubMenu objects, and typed nesting stops at this level.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubMenu {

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
     * Integer here, unlike Menu's Object parentId, so a non-numeric or fractional parentId makes
     * parsing of the whole sub-menu fail.
     */
    @SerializedName("parentId")
    private Integer parentId;
    @SerializedName("png_icon")
    private Object pngIcon;
    @SerializedName("position")
    private Integer position;
    @SerializedName("svg_icon")
    private Object svgIcon;
    @SerializedName("web_action")
    private Object webAction;
    /**
     * Null when the key is absent; when present, each JSON object inside becomes a map, not a
     * SubMenu.
     */
    @SerializedName("child")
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

    /**
     * Boxed, so null when the JSON omitted parentId.
     */
    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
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
     * Returns the stored list itself, so callers editing it change this SubMenu.
     */
    public List<Object> getChild() {
        return child;
    }

    public void setChild(List<Object> child) {
        this.child = child;
    }

}
