/*
 * Reports whether a page is the home page, and its menu id.
 */
package biz.pelmemex.ui.listener;

public interface MenuCheckedListener {
    boolean isHomePage();

    int getPageMenuId();
}
