/*
 * Shows the watch face catalogue held by WatchFaceViewModel. watchFacesContent places the screen
 * in a theme and surface and takes the view model from the activity's ViewModelProvider.
 * WatchFacesScreen picks one of three views from the collected state: loading comes before an
 * error, and the list shows only when neither holds. A tap on a row passes that face to
 * openStorePage.
 */
package com.ixmelia.richface.ultra.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import com.ixmelia.richface.ultra.R
import com.ixmelia.richface.ultra.RichfaceCompanionApplication
import com.ixmelia.richface.ultra.viewmodel.WatchFaceViewModel
import watch.richface.wear.marketplace.shared.data.data.WatchFace

/**
 * The watch face catalogue, as WatchFacesActivity sets it as its content.
 */
fun watchFacesContent(activity: ComponentActivity): @Composable () -> Unit = {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            // The provider is scoped to the activity, so it returns the same WatchFaceViewModel
            // for that activity on every composition.
            WatchFacesScreen(activity, ViewModelProvider(activity)[WatchFaceViewModel::class.java])
        }
    }
}

/**
 * Each face's name and image, a spinner while loading, or the error; a tap opens the face's store page.
 */
@Composable
fun WatchFacesScreen(activity: Activity, viewModel: WatchFaceViewModel) {
    val watchFaces by viewModel.watchFaces.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Branch order matters. While loading, only the spinner shows, even if an error or a list is
    // also held. An error hides any faces.
    when {
        isLoading -> CircularProgressIndicator(Modifier.safeDrawingPadding().padding(16.dp))
        error != null -> Text(stringResource(R.string.watch_faces_error), Modifier.safeDrawingPadding().padding(16.dp))
        else -> LazyColumn(Modifier.safeDrawingPadding()) {
            // Each row is clickable across its full width, and each image uses the application's
            // shared image loader at a fixed 96 dp size.
            items(watchFaces) { face ->
                Row(
                    Modifier.fillMaxWidth().clickable { openStorePage(activity, face) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = face.imageUrl,
                        contentDescription = face.name,
                        imageLoader = (activity.application as RichfaceCompanionApplication).imageLoader,
                        modifier = Modifier.size(96.dp),
                    )
                    Text(face.name, Modifier.padding(start = 16.dp))
                }
            }
        }
    }
}

/**
 * Opens the face's store page.
 */
fun openStorePage(activity: Activity, face: WatchFace) {
    // The face's gpUrl is parsed as it is and handed to whichever app handles ACTION_VIEW for it.
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(face.gpUrl)))
}
