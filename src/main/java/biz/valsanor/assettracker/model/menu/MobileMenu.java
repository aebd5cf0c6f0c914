package biz.valsanor.assettracker.model.menu;

import biz.valsanor.assettracker.model.Menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The drawer menu the server gives the user: the entries above and below the divider.
 */
public class MobileMenu {

    @SerializedName("topMenu")
    @Expose
    private List<Menu> topMenu = null;
    @SerializedName("bottomMenu")
    @Expose
    private List<Menu> bottomMenu = null;

    public List<Menu> getTopMenu() {
        return topMenu;
    }

    public List<Menu> getBottomMenu() {
        return bottomMenu;
    }

}
