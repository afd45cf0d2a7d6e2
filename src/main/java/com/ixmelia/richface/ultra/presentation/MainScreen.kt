/*
 * Builds the companion's main screen in Compose. mainContent wraps MainScreen in a theme and a
 * full-size surface. MainScreen reads its state from the MainViewModel's flows, so each new value
 * redraws it. Buttons and radio rows call straight into the view model, whose state then opens the
 * no-watch dialog, the promo dialog or the bottom sheet. Toasts come from a message flow collected
 * in an effect, not from state.
 */
package com.ixmelia.richface.ultra.presentation

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixmelia.richface.ultra.R
import com.ixmelia.richface.ultra.RichfaceCompanionApplication
import com.ixmelia.richface.ultra.viewmodel.BottomDialogState
import com.ixmelia.richface.ultra.viewmodel.MainViewModel

/**
 * The main screen, as MainActivity sets it as its content.
 */
fun mainContent(activity: Activity, viewModel: MainViewModel): @Composable () -> Unit = {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            MainScreen(activity, viewModel)
        }
    }
}

/**
 * Whether the watch app is installed, the connected watches with the selected one, the buttons for
 * the view model's calls, and its dialogs, sheets and toasts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(activity: Activity, viewModel: MainViewModel) {
    // Each collectAsState turns a view model flow into state read during composition, so a new
    // value recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    val nodes by viewModel.connectedNodes.collectAsState()
    val selectedNode by viewModel.selectedNode.collectAsState()
    val openNoNodesDialog by viewModel.openNoNodesDialog.collectAsState()
    val showPromoDialog by viewModel.showPromoDialog.collectAsState()
    val promoBannerUrl by viewModel.promoBannerUrl.collectAsState()
    val promoPackage by viewModel.promoPackage.collectAsState()
    // Keyed on the view model, the collector starts once and restarts only when a different view
    // model is passed. Each emitted message shows one short toast.
    LaunchedEffect(viewModel) {
        viewModel.toastMessage.collect { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    }
    Column(
        Modifier.safeDrawingPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(if (uiState.isInstalledOnWatch) R.string.main_installed else R.string.main_not_installed))
        nodes.forEach { node ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A row is selected when its node equals the view model's selected node. A tap
                // only asks the view model to select the node, and the radio button follows once
                // selectedNode changes.
                RadioButton(selected = node == selectedNode, onClick = { viewModel.setSelectedNode(node) })
                Text(node.displayName)
            }
        }
        Button(onClick = viewModel::installWatchApp, Modifier.fillMaxWidth()) { Text(stringResource(R.string.main_install)) }
        Button(onClick = viewModel::openWatchApp, Modifier.fillMaxWidth()) { Text(stringResource(R.string.main_open)) }
        // purchase needs the activity, so it gets a lambda instead of a method reference like the
        // other buttons.
        Button(onClick = { viewModel.purchase(activity) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.premium_google_payment))
        }
        Button(onClick = viewModel::requestActivePermissionOnWatchApp, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.main_set_active))
        }
    }
    if (openNoNodesDialog) {
        // Dismissing and the close button both call hideNoNodeDialog, so the dialog closes only
        // when the view model's flag turns false.
        AlertDialog(
            onDismissRequest = viewModel::hideNoNodeDialog,
            confirmButton = { TextButton(onClick = viewModel::hideNoNodeDialog) { Text(stringResource(R.string.main_close)) } },
            text = { Text(stringResource(R.string.main_no_watch)) },
        )
    }
    if (showPromoDialog) {
        // The banner loads through the application's shared image loader. The promo package serves
        // as its content description.
        AlertDialog(
            onDismissRequest = viewModel::dismissPromoDialog,
            confirmButton = { TextButton(onClick = viewModel::dismissPromoDialog) { Text(stringResource(R.string.main_close)) } },
            text = {
                AsyncImage(
                    model = promoBannerUrl,
                    contentDescription = promoPackage,
                    imageLoader = (activity.application as RichfaceCompanionApplication).imageLoader,
                )
            },
        )
    }
    // Each sheet state maps to its text resource, and Hidden maps to null, which keeps the sheet
    // closed.
    val sheetText = when (viewModel.bottomDialogState.value) {
        BottomDialogState.Install -> R.string.main_install_sheet
        BottomDialogState.SetActive -> R.string.main_set_active_sheet
        BottomDialogState.Hidden -> null
    }
    if (sheetText != null) {
        // Dismissing the sheet goes back through hideBottomSheetDialog, so whether the sheet shows
        // is left to the view model's state.
        ModalBottomSheet(onDismissRequest = viewModel::hideBottomSheetDialog) {
            Text(stringResource(sheetText), Modifier.padding(16.dp))
        }
    }
}
