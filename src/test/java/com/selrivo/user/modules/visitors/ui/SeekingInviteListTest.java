/*
 * Exercises the list of visit codes the signed-in user has asked for. Requests are seeded directly
 * into the stub with VisitorsPart.seekRequest, the SeekingInviteList activity is opened, and tests
 * check the GET and DELETE calls in the stub log and the size of its "seekRequests" map. One test
 * parks the business executor on a latch so both deletes are confirmed before either is answered,
 * then waits for the map to empty and checks no toast appeared. Another seeds twelve requests and
 * checks that ten load first and a scroll to the end fetches the remaining two with exactly one
 * more GET.
 */
package com.selrivo.user.modules.visitors.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.VisitorsPart;

import com.selrivo.user.R;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** V3: my passes lists the visit codes asked for, a page at a time as the user scrolls, and one can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SeekingInviteListTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsAndDeletesARequest() throws Exception {
        Device device = Device.signedIn("9876500021", "Asha Rao");
        JsonObject me = stubserver.UserProfilePart.findUser(Device.server, "9876500021");
        JsonObject host = Device.resident("9876500022", "Ravi Host");
        VisitorsPart.seekRequest(Device.server, "seekinvite/v1", me, me.getAsJsonArray("flats").get(0).getAsJsonObject(),
                host, host.getAsJsonArray("flats").get(0).getAsJsonObject(), "1765000000");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SeekingInviteList.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /seekinvite[/_][^/]+/myvisits")));
        // Taps the row's delete button, then confirms in the dialog that follows.
        device.click("delete_button_cl");
        device.settle();
        device.click("\"Yes\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("DELETE /seekinvite[/_][^/]+/myvisits")));
        // The only request is gone from the stub once the DELETE returns.
        assertEquals(0, ((Map<?, ?>) Device.server.state.get("seekRequests")).size());
    }

    @Test
    public void twoRequestsDeletedBeforeEitherIsAnsweredShowNoError() throws Exception {
        Device device = Device.signedIn("9876500025", "Asha Rao");
        JsonObject me = stubserver.UserProfilePart.findUser(Device.server, "9876500025");
        // Two hosts, one request each, so the list starts with two rows.
        for (String[] h : new String[][]{{"9876500026", "Ravi Host"}, {"9876500027", "Meera Host"}}) {
            JsonObject host = Device.resident(h[0], h[1]);
            VisitorsPart.seekRequest(Device.server, "seekinvite/v1", me, me.getAsJsonArray("flats").get(0).getAsJsonObject(),
                    host, host.getAsJsonArray("flats").get(0).getAsJsonObject(), "1765000000");
        }
        device.open(new Intent(RuntimeEnvironment.getApplication(), SeekingInviteList.class));
        device.settle();
        SeekingInviteList list = (SeekingInviteList) device.current();
        assertEquals(2, list.getVisits().size());
        // Baseline, so a toast raised by either delete would change the count.
        int toasts = ShadowToast.shownToastCount();
        // the phone is slow: the app's work waits, so the user confirms both deletes before either is answered
        CountDownLatch slow = new CountDownLatch(1);
        // This task parks on the latch until countDown below releases it.
        BusinessExecutor.instance.execute(() -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Each row's own delete button is clicked by index, so the two deletes target different
        // requests.
        RecyclerView rows = list.getBinding().rvSeekInvite;
        for (int i = 0; i < 2; i++) {
            rows.getChildAt(i).findViewById(R.id.delete_button_cl).performClick();
            device.settle();
            device.click("\"Yes\"");
            device.settle();
        }
        // Releases the parked task so the queued deletes can proceed.
        slow.countDown();
        Map<?, ?> requests = (Map<?, ?>) Device.server.state.get("seekRequests");
        // Polls up to 100 times at 100 ms, about ten seconds, because the deletes finish off the
        // test thread.
        for (int i = 0; i < 100 && requests.size() > 0; i++) {
            Thread.sleep(100);
        }
        device.settle();
        assertEquals(0, requests.size());
        // both were deleted: no delete error is shown
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void theNextPageLoadsOnScroll() throws Exception {
        Device device = Device.signedIn("9876500023", "Asha Rao");
        JsonObject me = stubserver.UserProfilePart.findUser(Device.server, "9876500023");
        JsonObject host = Device.resident("9876500024", "Ravi Host");
        // Twelve requests with distinct timestamps, from 1765000000 to 1765000011.
        for (int i = 0; i < 12; i++) {
            VisitorsPart.seekRequest(Device.server, "seekinvite/v1", me, me.getAsJsonArray("flats").get(0).getAsJsonObject(),
                    host, host.getAsJsonArray("flats").get(0).getAsJsonObject(), String.valueOf(1765000000 + i));
        }
        device.open(new Intent(RuntimeEnvironment.getApplication(), SeekingInviteList.class));
        device.settle();
        SeekingInviteList list = (SeekingInviteList) device.current();
        RecyclerView rows = list.getBinding().rvSeekInvite;
        // Waits up to about ten seconds for the first page, which must hold ten rows.
        for (int i = 0; i < 100 && list.getVisits().size() < 10; i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(10, list.getVisits().size());
        // Gives the list a fixed 1080 by 400 size and layout; without them it has no laid-out rows
        // and the scroll would not move.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400);
        // A scroll far beyond the content reaches the end of the list, which triggers the next
        // page.
        rows.scrollBy(0, 100000);
        for (int i = 0; i < 100 && list.getVisits().size() < 12; i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(12, list.getVisits().size());
        // Exactly two GETs: one for the first page and one for the page loaded on scroll.
        assertEquals(2, Device.server.log.stream().filter(l -> l.matches("GET /seekinvite[/_][^/]+/myvisits")).count());
    }
}
