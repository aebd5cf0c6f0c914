/*
 * Exercises the device order pages, the cart and card payment under Robolectric, checking screen
 * text and the charges written to the backend's JSON store. dashCamCart takes a signed-in user
 * from the Dash cams page into CartActivity. The cart tests then change the quantity and step the
 * Proceed button through its stages. The payment test expects one charge to be recorded and
 * declined, and checks both the message on screen and the stored charge.
 */
package biz.valsanor.assettracker.jobs;

import static biz.valsanor.assettracker.TestApp.idleUntil;
import static biz.valsanor.assettracker.TestApp.openMenu;
import static biz.valsanor.assettracker.TestApp.settle;
import static biz.valsanor.assettracker.TestApp.shows;
import static biz.valsanor.assettracker.TestApp.signIn;
import static biz.valsanor.assettracker.TestApp.startNext;
import static biz.valsanor.assettracker.TestApp.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.TestApp;
import biz.valsanor.assettracker.model.Menu;
import biz.valsanor.assettracker.ui.activity.CartActivity;
import biz.valsanor.assettracker.ui.activity.CreditCardPurchaseFlowActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.utils.Constants;

/** Order devices and pay by card (the billing stand-in declines every charge). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void backend() {
        TestApp.backend();
    }

    /**
     * Reads a TextView's text as a String for comparison with the expected labels.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Order devices > Dash cams, then Order now: the cart. */
    private static CartActivity dashCamCart() {
        HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
        openMenu(home, "Order devices", "Dash cams");
        // Waiting for the price shows the page has its data before Order now is pressed.
        idleUntil(() -> shows(home, "$ 29.99"));
        home.findViewById(R.id.btnOrderNow).performClick();
        CartActivity cart = (CartActivity) startNext(home);
        settle(200);
        return cart;
    }

    @Test
    public void purchasePageShowsTheServersPrice() {
        HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
        openMenu(home, "Order devices", "Asset trackers");
        idleUntil(() -> shows(home, "$ 19.99"));
        assertTrue(shows(home, string(R.string.asset_tracker)));
    }

    @Test
    public void tailLightPageSetsTheMenusBannerFlag() {
        JsonObject user = null;
        // Finds the seeded user by Email; if several matched, the last one would be kept.
        for (JsonElement e : TestApp.backend().store().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("Email").getAsString().equals("asset.user@example.com")) user = e.getAsJsonObject();
        }
        try {
            HomeActivity home = signIn("asset.user@example.com", "Assets#2024");
            openMenu(home, "Tail light tracker");
            idleUntil(() -> shows(home, "$ 19.99"));
            assertTrue(shows(home, string(R.string.tail_light_tracker)));
            // user is reassigned in the loop, so it is not effectively final; this copy lets the
            // lambdas refer to it.
            JsonObject seeded = user;
            // Opening the tail light page must set tailLightBanner on the user in the store.
            idleUntil(() -> seeded.has("tailLightBanner") && seeded.get("tailLightBanner").getAsBoolean());
            // MobileMe is asked again and the rebuilt drawer holds the flag.
            idleUntil(() -> {
                // Searches the drawer's groups for menu id 65 and waits until its banner is true;
                // if the group is missing, the wait goes on.
                ExpandableListAdapter menu = ((ExpandableListView) home.findViewById(R.id.listMenu)).getExpandableListAdapter();
                for (int g = 0; g < menu.getGroupCount(); g++) {
                    Menu m = (Menu) menu.getGroup(g);
                    if (m.getMenuId() == 65) return Boolean.TRUE.equals(m.getBanner());
                }
                return false;
            });
        } finally {
            // Sets the flag back to false even when an assertion fails.
            user.addProperty("tailLightBanner", false);
        }
    }

    @Test
    public void cartTotalsFollowTheQuantity() {
        CartActivity cart = dashCamCart();
        assertEquals("1", text(cart, R.id.txtCartNumberOfItems));
        // The expected figures fit per-unit amounts. Three units give 147.00 up front (49.00 each)
        // and 27.00 shipping (9.00 each), plus 3 × 29.99 = 89.97, for 263.97. One unit gives 49 +
        // 9 + 29.99 = 87.99.
        assertEquals("$87.99", text(cart, R.id.txtTotal));
        type(cart, R.id.txtCartNumberOfItems, "3");
        assertEquals("$147.00", text(cart, R.id.txtUpFrontPayment));
        assertEquals("$27.00", text(cart, R.id.txtShippingCost));
        assertEquals("$263.97", text(cart, R.id.txtTotal));
        // Decrement lowers 3 to 2, and the total follows to 98 + 18 + 59.98 = 175.98.
        cart.findViewById(R.id.btnDecrement).performClick();
        assertEquals("2", text(cart, R.id.txtCartNumberOfItems));
        assertEquals("$175.98", text(cart, R.id.txtTotal));
    }

    @Test
    public void cardPaymentIsPostedAndTheDeclineIsShown() {
        // The later size check reads this same array, so it relies on the backend appending
        // charges to it.
        JsonArray charges = TestApp.backend().store().getAsJsonArray("charges");
        int before = charges.size();
        CartActivity cart = dashCamCart();
        type(cart, R.id.txtCartNumberOfItems, "2");
        // The first Proceed leaves the cart for the shipping address form.
        cart.findViewById(R.id.btnProceed).performClick();
        type(cart, R.id.etFirstName, "Alex");
        type(cart, R.id.etLastName, "Morgan");
        type(cart, R.id.etPhone, "6145550101");
        type(cart, R.id.etStreet, "100 High St");
        type(cart, R.id.etCity, "Columbus");
        type(cart, R.id.etState, "Ohio");
        type(cart, R.id.etCountry, "USA");
        type(cart, R.id.etZipCode, "43215");
        // The second Proceed accepts the address and relabels the button Place order; the third
        // press starts the card payment screen.
        cart.findViewById(R.id.btnProceed).performClick();
        assertEquals(string(R.string.place_order), text(cart, R.id.btnProceed));
        cart.findViewById(R.id.btnProceed).performClick();

        CreditCardPurchaseFlowActivity pay = (CreditCardPurchaseFlowActivity) startNext(cart);
        type(pay, R.id.input_edit_card_number, "4111111111111111");
        type(pay, R.id.input_edit_expired_date, "12/30");
        type(pay, R.id.input_edit_card_holder, "Alex Morgan");
        type(pay, R.id.input_edit_cvv_code, "123");
        ((EditText) pay.findViewById(R.id.input_edit_cvv_code)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> shows(pay, "Your payment was declined: the card was not charged."));
        assertFalse(pay.findViewById(R.id.successRootView).isShown());

        assertEquals(before + 1, charges.size());
        // Exactly one charge was added, so the new one is the last element. It keeps only the
        // card's last four digits and the quantity of 2 typed in the cart.
        JsonObject charge = charges.get(charges.size() - 1).getAsJsonObject();
        assertEquals("declined", charge.get("status").getAsString());
        assertEquals("1111", charge.get("cardLast4").getAsString());
        assertEquals("asset.user@example.com", charge.get("email").getAsString());
        JsonObject item = charge.getAsJsonArray("customerPackages").get(0).getAsJsonObject();
        assertEquals(Constants.DASH_CAM_GUID, item.get("packageGUID").getAsString());
        assertEquals(2, item.get("qty").getAsInt());
        assertEquals("Columbus", charge.getAsJsonObject("shippingAddress").get("city").getAsString());
    }

    @Test
    public void emptiedQuantityStopsProceed() {
        CartActivity cart = dashCamCart();
        // An empty quantity must block Proceed: the message shows, the cart stays visible and the
        // address form stays GONE.
        type(cart, R.id.txtCartNumberOfItems, "");
        cart.findViewById(R.id.btnProceed).performClick();
        settle(200);
        assertTrue(shows(cart, string(R.string.please_enter_valid_counter)));
        assertTrue(cart.findViewById(R.id.cartRootView).isShown());
        assertEquals(View.GONE, cart.findViewById(R.id.shippingAddressRootView).getVisibility());
    }
}
