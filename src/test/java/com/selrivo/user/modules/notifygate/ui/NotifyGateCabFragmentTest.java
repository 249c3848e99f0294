/*
 * Drives the cab pre-approval screen from opening to submit. It opens through FeatureNavigation
 * with a single-use pass of user type 1022, and clicking the company field loads a sheet from the
 * society's delivery providers request. Picking the first row fills both the pass data and the
 * displayed company text, and submitting stores a preapproval whose card title joins the type and
 * the company; the cab fragment is then removed. The sheet's RecyclerView is laid out by hand
 * because its rows are not created until it is measured and laid out.
 */
package com.selrivo.user.modules.notifygate.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.common.navigation.model.NotifyGateCabModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N8: a cab of a company picked from the society's list (the company field clicked) is pre-approved at the gate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotifyGateCabFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aCabOfAPickedCompanyIsPreApproved() throws Exception {
        Device device = Device.signedIn("9876500201", "Asha Rao");
        FragmentActivity host = (FragmentActivity) device.current();
        // a once cab pass opened to go again, as a cab card's edit or re-invite opens it
        PreApproveData again = new PreApproveData();
        again.setUsertypeid("1022");
        again.setIsMulti(0);
        // The screen is opened through navigation so that it is added under the
        // NotifyGateCabFragment tag, which the lookup below depends on.
        FeatureNavigation.navigate(new NotifyGateCabModel(host, again, "VisitorProfileFragment"));
        device.settle();
        NotifyGateCabFragment cab = (NotifyGateCabFragment) host.getSupportFragmentManager().findFragmentByTag("NotifyGateCabFragment");
        device.click("\"Select company\"");
        device.settle();
        // The pattern accepts any society id in the path but requires the deliveryproviders suffix
        // exactly, since the sheet's list comes from this request.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/deliveryproviders")));
        CompanySelectionBottomSheet sheet = (CompanySelectionBottomSheet) host.getSupportFragmentManager()
                .findFragmentByTag("CompanySelectionBottomSheet");
        RecyclerView list = sheet.binding.companyList;
        // measure(0, 0) passes unspecified measure specs, and the layout then gives the list a
        // 1080 by 1200 box so the adapter binds its visible rows. Without this step getChildAt(0)
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        list.getChildAt(0).performClick();
        device.settle();
        // The stored company keeps its original capitalisation while the text on screen differs in
        // case, so the two assertions check separate paths: the pass data and the displayed label.
        assertEquals("Quick Cabs", cab.preApproveData.getVaddress());
        assertEquals("Quick cabs", cab.binding.cabOnce.onceAdvanceLayout.tvOTPPreapprovalText.getText().toString());
        // the submit button the user sees (the device's top window is the company sheet's, dismissed)
        assertTrue(cab.binding.closeButton.isShown());
        cab.binding.closeButton.performClick();
        device.settle();
        // The test takes the first stored preapproval and expects it to be the one this submit
        // created.
        JsonObject p = (JsonObject) ((Map<?, ?>) Device.server.state.get("preapprovals")).values().iterator().next();
        assertEquals("1022", p.get("userTypeId").getAsString());
        assertEquals("Quick Cabs", p.get("visitorAddress").getAsString());
        // its card is named by its type and company
        assertEquals("Cab, Quick Cabs", ((JsonObject) ((Map<?, ?>) Device.server.state.get("cards")).get(p.get("cardId").getAsString())).get("title").getAsString());
        // A null lookup shows that the screen closed itself after a successful submit.
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("NotifyGateCabFragment") == null);
    }
}
