/*
 * Robolectric tests for the local services category list and the list of helps in one category.
 * The screens are opened either directly with LocalServicesStartActivityTest.open or through a
 * deep link into SplashActivity. The tests check the names shown, the requests in the stub
 * server's log, search by name, the way on to a category's list and a help's passport profile, and
 * that a page loaded before a filter change is not shown after it.
 */
package com.selrivo.user.modules.helpservices.ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H3: the passport flat's local services home lists the help categories and finds a help by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class LocalServicesCategoryListActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void categoriesShowAndAHelpIsFoundByName() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        open(device, LocalServicesCategoryListActivity.class);
        assertTrue(device.showsSoon("Maid"));
        assertTrue(device.shows("Cook") && device.shows("Driver"));
        // The [^/]+ segment lets the category request match for any provider id in the path.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/category")));
        device.click("action_search");
        device.settle();
        // A three-letter lowercase fragment is typed to show that part of a name finds Radha.
        device.type("etSearch", "rad");
        assertTrue(device.showsSoon("Radha"));
        // The search goes to the profilelist request, not the category request checked above.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/profilelist")));
    }

    /** H4: a category opens the passport list of its helps. */
    @Test
    public void aCategoryListsItsHelps() throws Exception {
        Device device = Device.signedIn("9876500042", "Asha Rao");
        open(device, LocalServicesCategoryListActivity.class);
        assertTrue(device.showsSoon("Maid"));
        device.click("\"Maid\"");
        device.settle();
        assertEquals(LocalServicesListActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Radha"));
        // The empty-state text must not show beside the listed help.
        assertTrue(!device.shows("No local services found"));
    }

    /** H3, H5: where the society runs the help passport (Palm Grove), daily help opens the categories and a help's passport profile. */
    @Test
    public void aPassportSocietyOpensTheCategoriesAndThePassportProfile() throws Exception {
        Device device = Device.signedInTo("505", "9876500043");
        // The deep link is sent to SplashActivity, which is expected to route it to the category
        // list checked below.
        device.open(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.example/dl/localdailyhelp"))
                .setClass(RuntimeEnvironment.getApplication(), com.selrivo.user.modules.shared.SplashActivity.class));
        device.settle();
        assertEquals(LocalServicesCategoryListActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Maid"));
        assertTrue(device.shows("Cook") && device.shows("Driver"));
        device.click("\"Maid\"");
        device.settle();
        assertTrue(device.showsSoon("Geeta"));
        device.click("\"Geeta\"");
        device.settle();
        assertEquals(DailyHelpProfileEnhancedActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Add to household"));
    }

    /** H4: the first page, asked for before Inside now was ticked and arriving after, is not listed. */
    @Test
    public void aPageAskedForBeforeAFilterChangeIsNotListed() throws Exception {
        Device device = Device.signedIn("9876504901", "Asha Rao");
        device.open(new android.content.Intent(RuntimeEnvironment.getApplication(), LocalServicesListActivity.class).putExtra("id", "1").putExtra("typeName", "Maid"));
        LocalServicesListActivity screen = (LocalServicesListActivity) device.current();
        java.util.List<com.selrivo.user.modules.helpservices.entity.LocalServicePojo> pages = new java.util.ArrayList<>();
        // observeForever records every page the ViewModel emits, so the first loaded page can be
        // posted again later.
        screen.viewModel.localServices.observeForever(pages::add);
        assertTrue(device.showsSoon("Radha"));
        device.click("insideBox");
        // Posting the first page again after insideBox is ticked makes an answer to the old
        // request arrive once the filter has changed.
        screen.viewModel.localServices.setValue(pages.get(0));
        // Ten settles give the screen time to render that page if it were going to.
        for (int i = 0; i < 10; i++) {
            device.settle();
        }
        assertTrue(!device.shows("Radha"));
    }
}
