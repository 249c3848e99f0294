/*
 * Opens VisitorProfileFragment for visit cards that the stub server creates, then checks what the
 * card shows and what each button writes back to the stub. atGate stores a visitor waiting at the
 * gate for the user's first flat. open puts the fragment over the current activity with a
 * "card_id" argument. answer and card read entries back from the stub's "validations" and "cards"
 * maps. The tests cover allowing a visitor, a deny that needs confirming, leaving a delivery at
 * the gate, cancelling a guest invite and a cab pre-approval, reporting a wrong entry, and
 * re-inviting cancelled guests and cabs.
 */
package com.selrivo.user.modules.visitors.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** V2: a visitor card is fetched and its buttons act on the visit: allow, deny and leave at the gate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VisitorProfileFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Replaces the activity's content view and adds the fragment to the back stack, then settles
    // so the card fetch has finished before the test reads the fields.
    static VisitorProfileFragment open(Device device, JsonObject card) {
        VisitorProfileFragment fragment = new VisitorProfileFragment();
        Bundle args = new Bundle();
        args.putString("card_id", card.get("cardId").getAsString());
        fragment.setArguments(args);
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "VisitorProfileFragment").addToBackStack(null).commit();
        device.settle();
        return fragment;
    }

    // The visitor's own number is fixed, and the type and name come from the caller; the card is
    // stored for the user's first flat.
    static JsonObject atGate(String mobile, String type, String name) {
        JsonObject user = UserProfilePart.findUser(Device.server, mobile);
        return VisitorsPart.atGate(Device.server, user, user.getAsJsonArray("flats").get(0).getAsJsonObject(), type, name, "9876500149");
    }

    // Looks up the validation by the card's validationId and returns its status, the value the
    // tapped button wrote.
    private static String answer(JsonObject card) {
        return ((JsonObject) ((Map<?, ?>) Device.server.state.get("validations")).get(card.get("validationId").getAsString()))
                .get("status").getAsString();
    }

    @Test
    public void aVisitorAtTheGateIsAllowed() throws Exception {
        Device device = Device.signedIn("9876500141", "Asha Rao");
        JsonObject card = atGate("9876500141", "GUEST", "Ravi Guest");
        VisitorProfileFragment fragment = open(device, card);
        // Opening the fragment alone must post the card-details request.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /activity/[^/]+/carddetails")));
        assertEquals("Ravi Guest", fragment.visitorName.getText().toString());
        assertEquals("Waiting at gate", fragment.visitorStatus.getText().toString());
        device.click("\"Allow\"");
        device.settle();
        assertEquals("A", answer(card));
    }

    @Test
    public void aVisitorOfATypeThisAppDoesNotKnowStillShowsItsCard() throws Exception {
        Device device = Device.signedIn("9876500140", "Asha Rao");
        // The visitor type here differs from the types used in the other tests, yet the name and
        // waiting status must still be shown.
        JsonObject card = atGate("9876500140", "KID", "Ravi Guest");
        VisitorProfileFragment fragment = open(device, card);
        assertEquals("Ravi Guest", fragment.visitorName.getText().toString());
        assertEquals("Waiting at gate", fragment.visitorStatus.getText().toString());
    }

    @Test
    public void denyIsConfirmedFirstAndOnlyDeliveriesCanBeLeftAtTheGate() throws Exception {
        Device device = Device.signedIn("9876500142", "Asha Rao");
        JsonObject guest = atGate("9876500142", "GUEST", "Ravi Guest");
        VisitorProfileFragment fragment = open(device, guest);
        // A guest card keeps the third button hidden; only the delivery card below is offered
        // Leave at gate.
        assertEquals(android.view.View.GONE, fragment.button3CL.getVisibility());
        device.click("\"Deny\"");
        device.settle();
        // The first Deny tap only asks for confirmation, so the validation stays "pending" until
        // the second tap.
        assertEquals("pending", answer(guest));
        device.click("\"Deny\"");
        device.settle();
        assertEquals("D", answer(guest));

        // The same device is reused, and the delivery card opens in a second fragment over the
        // first.
        JsonObject parcel = atGate("9876500142", "DELIVERY", "Parcel Express");
        open(device, parcel);
        device.click("\"Leave at gate\"");
        device.settle();
        assertEquals("L", answer(parcel));
    }

    // Returns the stub's card stored under the source object's cardId, which is the record the
    // fragment is opened on.
    private static JsonObject card(JsonObject source) {
        return (JsonObject) ((Map<?, ?>) Device.server.state.get("cards")).get(source.get("cardId").getAsString());
    }

    @Test
    public void aGuestInviteIsCancelledAndAWrongEntryReported() throws Exception {
        Device device = Device.signedIn("9876500143", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500143");
        JsonObject flat = user.getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject invite = VisitorsPart.inviteGuest(Device.server, flat, user.get("userid").getAsString(), "Meera Guest", "9876500148");
        open(device, card(invite));
        device.click("\"Cancel\"");
        device.settle();
        device.click("\"Yes\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/invite")));
        // The invite object is the stub's own record, so it shows the cancellation without being
        // fetched again.
        assertEquals("CANCELLED", invite.get("status").getAsString());
        assertTrue(Device.shows(ShadowToast.getLatestToast().getView(), "Cancel invitation successful"));

        JsonObject entered = VisitorsPart.inviteGuest(Device.server, flat, user.get("userid").getAsString(), "Arun Guest", "9876500147");
        // Marking the invite as entered before opening its card is what brings up the Wrong entry
        // button tested here.
        VisitorsPart.guestEntered(Device.server, entered.get("inviteid").getAsString());
        open(device, card(entered));
        device.click("\"Wrong entry\"");
        device.settle();
        device.click("\"Mark\"");
        device.settle();
        assertEquals("WRONG_ENTRY", entered.get("status").getAsString());
    }

    @Test
    public void aCabPreApprovalIsCancelled() throws Exception {
        Device device = Device.signedIn("9876500144", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500144");
        JsonObject flat = user.getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject cab = VisitorsPart.preApproveFor(Device.server, flat, user.get("userid").getAsString(), "1022", "Quick Cabs");
        VisitorProfileFragment fragment = open(device, card(cab));
        assertEquals("Cab", fragment.titleHeader.getText().toString());
        device.click("\"Cancel\"");
        device.settle();
        device.click("\"Yes\"");
        device.settle();
        // Cancelling a cab updates two records: isDeleted becomes "1" on the pre-approval and the
        // card's status becomes CANCELLED.
        assertEquals("1", cab.get("isDeleted").getAsString());
        assertEquals("CANCELLED", card(cab).get("status").getAsString());
    }

    @Test
    public void aCancelledGuestIsReInvited() throws Exception {
        Device device = Device.signedIn("9876500145", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500145");
        JsonObject flat = user.getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject invite = VisitorsPart.inviteGuest(Device.server, flat, user.get("userid").getAsString(), "Meera Guest", "9876500146");
        // Both the invite and its card are set to CANCELLED directly, so the card opens in its
        // re-invite state.
        invite.addProperty("status", "CANCELLED");
        card(invite).addProperty("status", "CANCELLED");
        open(device, card(invite));
        device.click("\"Re-invite\"");
        device.settle();
        device.click("\"Submit\"");
        device.settle();
        // The original invite was set to CANCELLED, so a PRE_APPROVED invite with this number
        // proves the re-invite was stored.
        assertTrue(((Map<?, ?>) Device.server.state.get("invites")).values().stream().map(i -> (JsonObject) i)
                .anyMatch(i -> "9876500146".equals(i.get("mobile").getAsString()) && "PRE_APPROVED".equals(i.get("status").getAsString())));
        assertTrue(device.showsSoon("Entry Code created for Meera Guest"));
        assertTrue(Device.shows(ShadowToast.getLatestToast().getView(), "Check your pre-approved guest"));
    }

    @Test
    public void aCancelledCabIsReInvited() throws Exception {
        Device device = Device.signedIn("9876500146", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500146");
        JsonObject flat = user.getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject cab = VisitorsPart.preApproveFor(Device.server, flat, user.get("userid").getAsString(), "1022", "Quick Cabs");
        // Marks the cab as both deleted and cancelled, the state a cancelled cab card opens in.
        cab.addProperty("isDeleted", "1");
        card(cab).addProperty("status", "CANCELLED");
        open(device, card(cab));
        device.click("\"Re-invite\"");
        device.settle();
        com.selrivo.user.modules.notifygate.ui.NotifyGateCabFragment again = (com.selrivo.user.modules.notifygate.ui.NotifyGateCabFragment)
                ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("NotifyGateCabFragment");
        // Closing the cab form without submitting shows that pressing Re-invite alone is what
        // brought isDeleted back to "0".
        again.binding.closeButton.performClick();
        device.settle();
        assertEquals("0", cab.get("isDeleted").getAsString());
    }
}
