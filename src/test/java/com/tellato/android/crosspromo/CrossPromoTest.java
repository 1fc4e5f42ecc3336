/*
 * Runs DownloadAdsTask end to end against a local HTTP server that answers from a copy of
 * promotions.json in a temporary folder, so each test can edit the served data and read back every
 * request. Each test starts its own server and a plain Activity, and stops the server afterwards.
 * The tests check that promotions fill a ListView or a PreferenceCategory, that views and taps
 * reach the listeners and post a click event, and that the cache in shared preferences decides
 * whether the full list, only the metadata or nothing is fetched. They also check the offline
 * fallback and both generated API clients.
 */
package com.tellato.android.crosspromo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.cross_promotions.crosspromo.CrossPromotionsAPI;
import com.appspot.cross_promotions.crosspromo.model.AppClickRequest;
import com.appspot.cross_promotions.crosspromo.model.CrossPromo;
import com.appspot.cross_promotions.standin.CrossPromoServer;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.jalbeza.app.explosion_lock_screen.TestState;
import com.tellato.android.crosspromo.components.CrossLinkPreference;
import com.tellato.android.crosspromo.domain.LinkedAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoTest {
    /**
     * Must match the prefix the server answers under, or count() and the POST checks find nothing.
     */
    private static final String SERVICE = "/_ah/api/crosspromo/v2/";
    private CrossPromoServer server;
    /**
     * The server rereads this file at each request, so editData changes what the next call
     * returns.
     */
    private File data;
    private Activity activity;
    private ListView list;
    /**
     * Event ids gathered by the listeners that listening() attaches, in the order they fire;
     * clicks works the same way.
     */
    private final List<String> views = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // A new folder per test keeps one test's edits out of the next; the image goes beside the
        // data because the server looks for placeholder.png in the data file's folder.
        File folder = Files.createTempDirectory("crosspromo").toFile();
        data = new File(folder, "promotions.json");
        Files.copy(new File("stubs/crosspromo/promotions.json").toPath(), data.toPath());
        Files.copy(new File("stubs/crosspromo/placeholder.png").toPath(), new File(folder, "placeholder.png").toPath());
        server = TestState.startCrossPromoServer(data);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Rewrites the whole file with one top-level key replaced, so a change to lastModificationDate
     * shows up in the next metadata answer.
     */
    private void editData(String key, Object value) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        json.put(key, value);
        Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the same task so the call can be chained into execute().
     */
    private DownloadAdsTask listening(DownloadAdsTask task) {
        task.setOnCrossClickListener(new OnCrossClickListener() {
            @Override
            public void onItemClick(LinkedAd linkedAd) {
                clicks.add(linkedAd.getAdEventClicled());
            }
        });
        task.setOnCrossViewListener(new OnCrossViewListener() {
            @Override
            public void onItemView(LinkedAd linkedAd) {
                views.add(linkedAd.getAdEventView());
            }
        });
        return task;
    }

    /** Downloads into a new list, as the launcher does, and gives the titles shown. */
    private List<String> download() throws Exception {
        // A new ListView each time, so the wait below sees a null adapter until this download is
        // done, not the previous list's adapter.
        list = new ListView(activity);
        listening(new DownloadAdsTask(list, activity, AdLocations.launcher)).execute();
        // The result arrives asynchronously, so the test polls until the task has set an adapter.
        TestState.waitFor(() -> list.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((LinkedAd) list.getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    /** A settings screen, where the promotions go into a preference category. */
    public static class Settings extends PreferenceActivity {
    }

    /**
     * Matches the call name followed by a slash, so only that call is counted, whatever app name
     * and type code follow.
     */
    private long count(String call) {
        return server.received().stream().filter(r -> r.startsWith("GET " + SERVICE + call + "/")).count();
    }

    @Test
    public void theServersPromotionsFillTheListAndATapReportsTheClick() throws Exception {
        // Titles come in the order of the served data, which the server also numbers by position
        // as sequenceNo.
        assertEquals(List.of("Puzzle for all", "Night vision"), download());
        LinkedAd first = (LinkedAd) list.getItemAtPosition(0);
        // The server points each preview at its own /images/ path, so the URL is the root URL with
        // /_ah/api/ replaced.
        assertTrue(first.getImgResource().startsWith(server.rootUrl().replace("/_ah/api/", "/images/")));
        // After only row 0 is rendered, both view events are already recorded, in list order.
        list.getAdapter().getView(0, null, list);
        assertEquals(List.of("puzzle_view", "night_vision_view"), views);

        // A click at position 1 with a null view must give the second ad to the click listener and
        // start a view of its download link.
        list.performItemClick(null, 1, 1);
        assertEquals(List.of("night_vision_click"), clicks);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.night_vision", opened.getDataString());
        // The click event is posted in the background, so the server's log is polled before its
        // body is read.
        TestState.waitFor(() -> server.received().stream().anyMatch(r -> r.startsWith("POST " + SERVICE + "saveClickEvent")));
        // The logged POST holds the JSON body after its first line; the checks look for the
        // clicked app, the promotion key and this app's package in it.
        String click = server.received().stream().filter(r -> r.startsWith("POST")).findFirst().get();
        assertTrue(click, click.contains("\"clickedAppName\":\"com.example.night_vision\""));
        assertTrue(click, click.contains("\"crossPromoKeyString\":\"stand-in-cross-promo\""));
        assertTrue(click, click.contains("\"appName\":\"com.jalbeza.app.explosion_lock_screen\""));
    }

    @Test
    public void theListIsCachedAndDownloadedAgainOnlyWhenTheServerChanged() throws Exception {
        download();
        assertEquals(1, count("takeCrossPromoForApp"));

        // within five minutes the cache answers alone
        download();
        // The one metadata call comes from the first download; the second download, inside the
        // cache window, adds none.
        assertEquals(1, count("takeCrossPromoMetadataForApp"));

        // older cache, same date on the server: only the metadata is asked
        DownloadAdsTask cache = new DownloadAdsTask(activity, AdLocations.launcher);
        List<LinkedAd> cached = cache.loadLocalAds();
        Date modified = cache.deserialiseAds().getLastModificationDate();
        // Same ads and server date, but saved 10 * 60 * 1000 = 600000 ms, ten minutes, ago, past
        // the five-minute window, so the next download must ask the server.
        cache.serialiseAds(cached, new Date(System.currentTimeMillis() - 10 * 60 * 1000), modified);
        assertEquals(List.of("Puzzle for all", "Night vision"), download());
        // The metadata shows an unchanged date, so the list comes from the cache: one more
        // metadata call and no second full download.
        assertEquals(2, count("takeCrossPromoMetadataForApp"));
        assertEquals(1, count("takeCrossPromoForApp"));

        // older cache, newer date on the server: downloaded again
        cache.serialiseAds(cached, new Date(System.currentTimeMillis() - 10 * 60 * 1000), modified);
        // A later date in the data makes the metadata differ from the cached date, which forces
        // the second full download.
        editData("lastModificationDate", "2026-12-02T00:00:00.000Z");
        download();
        assertEquals(2, count("takeCrossPromoForApp"));
    }

    @Test
    public void offlineTheBundledPromotionsFillTheList() throws Exception {
        // Offline, no request may reach the server and the list falls back to the three bundled
        // promotions.
        TestState.offline(activity);
        assertEquals(List.of("Broken Glass", "Water Drops", "Love Tester"), download());
        assertTrue(server.received().isEmpty());
        // The bundled entry at row 1 keeps its own view and click event ids.
        assertEquals("water_drops_view", ((LinkedAd) list.getItemAtPosition(1)).getAdEventView());
        assertEquals("water_drops_click", ((LinkedAd) list.getItemAtPosition(1)).getAdEventClicled());
    }

    @Test
    public void inAPreferenceCategoryEachPromotionIsALinkPreference() throws Exception {
        // This promotion has no appDownloadURL; optString gives null and put drops the key, so the
        // served app has no download link.
        JSONObject noLink = new JSONObject().put("name", "com.example.quiz").put("title", "Quiz")
                .put("adViewEventId", "quiz_view").put("adClickEventId", "quiz_click");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        // Appends to the served array, so three promotions are served.
        editData("promotions", json.getJSONArray("promotions").put(noLink));

        PreferenceActivity settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Adding the category to a screen attaches it to the preference manager before the task
        // adds preferences to it.
        PreferenceScreen screen = settings.getPreferenceManager().createPreferenceScreen(settings);
        final PreferenceCategory category = new PreferenceCategory(settings);
        screen.addPreference(category);
        // With a category as target, each promotion becomes a CrossLinkPreference.
        listening(new DownloadAdsTask(category, settings, AdLocations.offerwall)).execute();
        // Waits until all three are added, including the one without a link.
        TestState.waitFor(() -> category.getPreferenceCount() == 3);

        LinearLayout parent = new LinearLayout(settings);
        // getView with a throwaway parent inflates the row, so its title and click handling can be
        // tested.
        View puzzle = ((CrossLinkPreference) category.getPreference(0)).getView(null, parent);
        assertEquals("Puzzle for all", ((TextView) puzzle.findViewById(R.id.textViewAdTitle)).getText().toString());
        puzzle.performClick();
        assertEquals("market://details?id=com.example.puzzle", shadowOf(settings).getNextStartedActivity().getDataString());
        assertEquals(List.of("puzzle_click"), clicks);
        TestState.waitFor(() -> server.received().stream().anyMatch(r -> r.startsWith("POST " + SERVICE + "saveClickEvent")));

        // Index 2 is the promotion without a link: a tap starts nothing and reports no click,
        // though its view event was recorded.
        View quiz = ((CrossLinkPreference) category.getPreference(2)).getView(null, parent);
        quiz.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(List.of("puzzle_click"), clicks);
        assertTrue(views.contains("quiz_view"));
    }

    @Test
    public void localAdsAreWhatTheLastDownloadCached() throws Exception {
        DownloadAdsTask local = new DownloadAdsTask(activity, AdLocations.launcher);
        // Nothing is cached before the first download.
        assertTrue(local.loadLocalAds().isEmpty());
        download();
        assertEquals("Night vision", local.loadLocalAds().get(1).getTitle());
        // Each location has its own cache entry, so native_ads stays empty after a launcher
        // download.
        assertTrue(new DownloadAdsTask(activity, AdLocations.native_ads).loadLocalAds().isEmpty());

        // A corrupt launcher entry must give an empty list and be removed rather than make loading
        // fail.
        activity.getSharedPreferences("CROSSPROMO_STATE", Context.MODE_PRIVATE).edit().putString("launcher", "{not json").commit();
        assertTrue(local.loadLocalAds().isEmpty());
        assertFalse(activity.getSharedPreferences("CROSSPROMO_STATE", Context.MODE_PRIVATE).contains("launcher"));
    }

    @Test
    public void bothApiClientsReachTheirPathsAndParseTheModels() throws Exception {
        // Built with no request initializer; its root URL must already be the local server's
        // address.
        CrossPromotionsAPI api = new CrossPromotionsAPI.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null).build();
        assertEquals(server.rootUrl(), api.getRootUrl());
        CrossPromo crossPromo = api.takeCrossPromoForApp("some.app", "launcher").execute();
        assertEquals("some.app", crossPromo.getAppName());
        assertEquals(2, crossPromo.getAppPromotions().size());
        assertEquals("Night vision", crossPromo.getAppPromotions().get(1).getApp().getTitle());
        // sequenceNo is the promotion's position in the data file, so the second one is 1.
        assertEquals(Integer.valueOf(1), crossPromo.getAppPromotions().get(1).getSequenceNo());

        com.appspot.cross_promotions_tst.crosspromo.CrossPromotionsAPI tst = new com.appspot.cross_promotions_tst.crosspromo.CrossPromotionsAPI.Builder(
                AndroidHttp.newCompatibleTransport(), new GsonFactory(), null).build();
        CrossPromo metadata = tst.takeCrossPromoMetadataForApp("other.app", "native_ads").execute();
        assertEquals("native_ads", metadata.getTypeCode());
        // The metadata call sends no appPromotions, so the model gives null.
        assertNull(metadata.getAppPromotions());
        // The date arrives as a DateTime; its millisecond value is compared as a Date.
        assertEquals(new Date(1796083200000L), new Date(metadata.getLastModificationDate().getValue()));
        tst.saveClickEvent(new AppClickRequest().setAppName("other.app").setClickedAppName("some.app")).execute();

        // The first two log entries are the GETs in call order, with the app name and then the
        // type code in the path.
        assertEquals(List.of("GET " + SERVICE + "takeCrossPromoForApp/some.app/launcher",
                "GET " + SERVICE + "takeCrossPromoMetadataForApp/other.app/native_ads"), server.received().subList(0, 2));
        String click = server.received().get(2);
        // The newline separates method and path from the body in each logged POST.
        assertTrue(click, click.startsWith("POST " + SERVICE + "saveClickEvent\n"));
        assertTrue(click, click.contains("\"clickedAppName\":\"some.app\""));
    }
}
