package com.ixmelia.richface.ultra.viewmodel

import com.google.android.horologist.data.apphelper.AppHelperNodeStatus

/**
 * What the main screen shows: whether the watch app is installed on a connected watch, whether
 * that is still being checked, and the connected watches that have it.
 */
data class MainUiState(
    val isInstalledOnWatch: Boolean = false,
    val isLoading: Boolean = true,
    val workingNodes: List<AppHelperNodeStatus> = emptyList(),
)
