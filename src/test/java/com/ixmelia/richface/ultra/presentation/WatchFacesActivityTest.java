/*
 * Tests the watch face catalogue screen against a local HttpStandIn server that is started before
 * each test and stopped after. open() builds WatchFacesActivity, keeps it in the activity field
 * for the store page test, fetches the screen's WatchFaceViewModel, and waits until it stops
 * loading. The tests check the served faces and their image URLs, the store intent for a face, and
 * the error state when the server is down.
 */
package com.ixmelia.richface.ultra.presentation;

import static com.ixmelia.richface.ultra.presentation.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixmelia.richface.ultra.viewmodel.WatchFaceViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

import standin.HttpStandIn;
import watch.richface.wear.marketplace.shared.data.data.WatchFace;

/**
 * The watch face catalogue, started directly as the system would, with the shop behind the HTTP
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFacesActivityTest {

    private HttpStandIn shop;
    private WatchFacesActivity activity;

    @Before
    public void setUp() throws Exception {
        shop = HttpStandIn.start().useForAll();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    private WatchFaceViewModel open() {
        activity = Robolectric.buildActivity(WatchFacesActivity.class).setup().get();
        // A ViewModelProvider scoped to the activity returns the instance the screen itself uses,
        // not a new one.
        WatchFaceViewModel viewModel = new ViewModelProvider(activity).get(WatchFaceViewModel.class);
        waitFor(() -> !viewModel.isLoading().getValue());
        return viewModel;
    }

    @Test
    public void screenListsTheServedFaces() {
        WatchFaceViewModel viewModel = open();

        // The names come back in the order served: Classic, Sport, Night.
        assertEquals(Arrays.asList("Classic", "Sport", "Night"),
                viewModel.getWatchFaces().getValue().stream().map(WatchFace::getName).collect(Collectors.toList()));
        // The image URL is the shop URL plus "/faces/", the face's package name, and ".png".
        assertEquals(shop.url() + "/faces/com.ixmelia.richface.classic.png",
                viewModel.getWatchFaces().getValue().get(0).getImageUrl());
    }

    @Test
    public void tapOpensTheFacesStorePage() {
        WatchFace face = open().getWatchFaces().getValue().get(1);

        // Index 1 is Sport. Opening its page must start an ACTION_VIEW intent whose data is the
        // Play store details page for that face's package.
        WatchFacesScreenKt.openStorePage(activity, face);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixmelia.richface.sport",
                intent.getDataString());
    }

    @Test
    public void shopDownShowsTheError() {
        // Stopped before the screen opens, so the catalogue request fails. The error is set and
        // the list stays empty.
        shop.stop();
        WatchFaceViewModel viewModel = open();

        assertNotNull(viewModel.getError().getValue());
        assertTrue(viewModel.getWatchFaces().getValue().isEmpty());
    }
}
