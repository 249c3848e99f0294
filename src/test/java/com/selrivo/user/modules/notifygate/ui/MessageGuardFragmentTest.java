/*
 * Tests the message-to-guard dialog. It checks the dialog's title, its hint and the Send button's
 * content description, that a typed message is stored by the server with the user's flat, and that
 * pressing Send with an empty box makes no request. openMessageToGuard signs in a separate mobile
 * number for each test, shows the dialog with a screenName argument and settles the device before
 * any view is read. Results are read from the server's state map and request log, and the server
 * is stopped after each test.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** N1: a message to the guard (titled, hinted, its Send button labelled) reaches the gate; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MessageGuardFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private Device openMessageToGuard(String mobile) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        MessageGuardFragment fragment = new MessageGuardFragment();
        Bundle args = new Bundle();
        args.putString("screenName", "1189");
        fragment.setArguments(args);
        fragment.show(((FragmentActivity) device.current()).getSupportFragmentManager(), "MessageGuardFragment");
        device.settle();
        return device;
    }

    @Test
    public void messageReachesTheGate() throws Exception {
        Device device = openMessageToGuard("9876500051");
        // The dialog draws in its own window, so its views are looked up in the latest dialog's
        // decor view rather than in the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Device.shows(dialog, "Message to guard"));
        assertEquals("Type your message for the guard", ((TextView) dialog.findViewById(R.id.message_to_guard)).getHint().toString());
        assertEquals("Send", dialog.findViewById(R.id.send_message).getContentDescription().toString());
        device.type("message_to_guard", "Please let the plumber in");
        device.click("send_message");
        device.settle();
        // gateMessages maps message entries to their JSON bodies. The test takes the first value
        // and expects it to be the message it just sent.
        Map<?, ?> messages = (Map<?, ?>) Device.server.state.get("gateMessages");
        JsonObject m = (JsonObject) messages.values().iterator().next();
        assertEquals("Please let the plumber in", m.get("nmsg").getAsString());
        // 50211 is the flat id this test expects the signed-in user's message to carry.
        assertEquals("50211", m.get("flatid").getAsString());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        Device device = openMessageToGuard("9876500052");
        device.click("send_message");
        device.settle();
        // The two checks cover different things: the log shows that no /notify request was made at
        // all, and the missing gateMessages key shows that nothing was stored.
        assertTrue(Device.server.log.stream().noneMatch(l -> l.contains("/notify")));
        assertNull(Device.server.state.get("gateMessages"));
    }
}
